package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Test support: changes one clock setting of a client in the running backend stand-in (and gives
 * the old value back), for the punch rules a seed client doesn't switch on (selfie, signature,
 * geofence).
 */
public final class ClientSettings {
    private ClientSettings() {
    }

    public static JsonElement set(long clientId, String key, JsonElement value) {
        JsonObject settings = BackendServer.shared().store.find("Clients", "ClientId", clientId).getAsJsonObject("ClockSettings");
        JsonElement old = settings.get(key);
        settings.add(key, value);
        return old;
    }
}
