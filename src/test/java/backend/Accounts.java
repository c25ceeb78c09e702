package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Test support: reads what the running backend stand-in holds for a seed user or list (what the
 * app's screens changed), and changes a value the seed doesn't give. Values cross as text: the
 * stand-in's classes are loaded outside Robolectric's sandbox, so no Gson type crosses.
 */
public final class Accounts {
    private Accounts() {
    }

    /** A field of the user with this id as text (a string's value, else its JSON), null when absent. */
    public static String get(long userId, String key) {
        return text(BackendServer.shared().store.userById(userId).get(key));
    }

    /** Sets a field of the user with this id to a JSON value (e.g. "true", "\"Ana\""). */
    public static void put(long userId, String key, String json) {
        BackendServer.shared().store.userById(userId).add(key, JsonParser.parseString(json));
    }

    /** Sets a field of an agency to a JSON value. */
    public static void putAgency(long agencyId, String key, String json) {
        BackendServer.shared().store.find("Agencies", "AgencyId", agencyId).add(key, JsonParser.parseString(json));
    }

    /** How many entries a list of the stand-in (e.g. "Feedback", "Outbox") holds. */
    public static int count(String list) {
        return BackendServer.shared().store.list(list).size();
    }

    /** A field of the n-th entry of a list, as text. */
    public static String item(String list, int n, String key) {
        return text(BackendServer.shared().store.list(list).get(n).getAsJsonObject().get(key));
    }

    /** Sets a field of the n-th entry of a list to a JSON value. */
    public static void putItem(String list, int n, String key, String json) {
        BackendServer.shared().store.list(list).get(n).getAsJsonObject().add(key, JsonParser.parseString(json));
    }

    /** Whether the stand-in still takes this token (a signed-in session). */
    public static boolean signedIn(String token) {
        return BackendServer.shared().store.session(token) != null;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
