package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Test support: reads what the running backend stand-in holds for a seed user or list (what the
 * settings screens changed), and puts a value back, so that a test that changed an account leaves
 * it as the other tests expect it.
 */
public final class Accounts {
    private Accounts() {
    }

    /** A field of the user with this id, as the stand-in holds it now (null when absent). */
    public static JsonElement get(long userId, String key) {
        return BackendServer.shared().store.userById(userId).get(key);
    }

    /** Sets a field of the user with this id; gives the old value back. */
    public static JsonElement put(long userId, String key, JsonElement value) {
        JsonObject user = BackendServer.shared().store.userById(userId);
        JsonElement old = user.get(key);
        user.add(key, value);
        return old;
    }

    /** A list of the stand-in (e.g. "Feedback", "Outbox"). */
    public static JsonArray list(String name) {
        return BackendServer.shared().store.list(name);
    }

    /** Sets a field of an agency; gives the old value back. */
    public static JsonElement putAgency(long agencyId, String key, JsonElement value) {
        JsonObject agency = BackendServer.shared().store.find("Agencies", "AgencyId", agencyId);
        JsonElement old = agency.get(key);
        agency.add(key, value);
        return old;
    }
}
