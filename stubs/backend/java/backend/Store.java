package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-memory state of the backend stand-in, loaded from seed.json (the test class path's
 * /seed.json, or stubs/backend/seed.json). Dates in the seed may be written relative to the day
 * the server starts: "@today", "@today+3", "@today-2T08:30:00".
 */
final class Store {
    /** Minutes an AuthToken stays valid; after that the app gets 406 and refreshes it. */
    static long tokenMinutes = Long.getLong("sasr.backend.tokenMinutes", 600);

    final JsonObject db;
    /** The server's own address (with trailing slash), for URLs it hands out. */
    String baseUrl = "http://127.0.0.1:8089/";
    private final AtomicInteger ids = new AtomicInteger(90000);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> resetGuids = new HashMap<>();

    static final class Session {
        final long userId;
        final String refresh;
        final long expires;

        Session(long userId, String refresh, long expires) {
            this.userId = userId;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    Store() throws IOException {
        db = JsonParser.parseString(relativeDates(readSeed())).getAsJsonObject();
    }

    /** Puts the state back to the seed's: data, sessions and one-time codes. */
    void reset() throws IOException {
        JsonObject seed = JsonParser.parseString(relativeDates(readSeed())).getAsJsonObject();
        for (String key : new java.util.ArrayList<>(db.keySet())) db.remove(key);
        seed.entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        sessions.clear();
        otps.clear();
        resetGuids.clear();
    }

    private static String readSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/backend/seed.json"));
    }

    private static String relativeDates(String seed) {
        Matcher m = Pattern.compile("\"@today([+-]\\d+)?(T[0-9:]{8})?\"").matcher(seed);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            LocalDate d = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
            m.appendReplacement(out, "\"" + d + (m.group(2) == null ? "T00:00:00" : m.group(2)) + "\"");
        }
        m.appendTail(out);
        return out.toString();
    }

    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject find(String list, String key, long value) {
        return J.first(list(list), J.eq(key, value));
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    // ---- users and sessions

    JsonObject userById(long id) {
        return find("Users", "UserId", id);
    }

    /** The user whose login email or phone (digits compared) is name. */
    JsonObject userByName(String name) {
        if (name == null || name.isBlank()) return null;
        String n = name.trim();
        String digits = n.replaceAll("\\D", "");
        for (JsonObject u : J.objects(list("Users"))) {
            if (n.equalsIgnoreCase(J.str(u, "Email"))) return u;
            String phone = String.valueOf(J.str(u, "Phone")).replaceAll("\\D", "");
            if (!digits.isEmpty() && !n.contains("@") && digits.equals(phone)) return u;
        }
        return null;
    }

    JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        sessions.put(token, new Session(J.num(user, "UserId"), refresh, System.currentTimeMillis() + tokenMinutes * 60_000));
        return J.obj("AuthToken", token, "RefreshToken", refresh);
    }

    /** Every session's token reaches the end of its lifetime now; its refresh token still works. */
    void expireTokens() {
        sessions.replaceAll((token, s) -> new Session(s.userId, s.refresh, 0));
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void logout(String token) {
        sessions.remove(token);
    }

    /** Ends every other session of a user (password change); the one in use stays. */
    void logoutOthers(long userId, String keep) {
        sessions.entrySet().removeIf(e -> e.getValue().userId == userId && !e.getKey().equals(keep));
    }

    /** Swaps an (expired) token and its refresh token for a new pair, or null when they don't match. */
    JsonObject refresh(String token, String refresh) {
        Session s = session(token);
        if (s == null || !s.refresh.equals(refresh)) return null;
        sessions.remove(token);
        return login(userById(s.userId));
    }

    // ---- one-time codes

    String issueOtp(String contact) {
        String otp = String.valueOf(1000 + random.nextInt(9000)); // four digits, no leading zero: the app reads four (OTP screens, SMS autofill) and sends them as a number
        otps.put(contact.toLowerCase(), otp);
        System.out.println("[backend] OTP for " + contact + ": " + otp);
        return otp;
    }

    String lastOtp(String contact) {
        return contact == null ? null : otps.get(contact.toLowerCase());
    }

    /** True once when otp is the code issued for contact; the code is then used up. */
    boolean takeOtp(String contact, String otp) {
        String key = contact == null ? "" : contact.toLowerCase();
        if (otp == null || !otp.equals(otps.get(key))) return false;
        otps.remove(key);
        return true;
    }

    String resetGuid(long userId) {
        String g = UUID.randomUUID().toString();
        resetGuids.put(g, String.valueOf(userId));
        return g;
    }

    JsonObject takeResetGuid(String guid) {
        String id = guid == null ? null : resetGuids.remove(guid);
        return id == null ? null : userById(Long.parseLong(id));
    }

    // ---- per-user documents (profile sections, forms, settings)

    JsonObject docs(JsonObject user) {
        if (!user.has("Docs")) user.add("Docs", new JsonObject());
        return user.getAsJsonObject("Docs");
    }

    JsonElement doc(JsonObject user, String key) {
        return docs(user).get(key);
    }

    void putDoc(JsonObject user, String key, JsonElement value) {
        docs(user).add(key, value);
    }

    /** The user's link to an agency (enrollment, profile id, worker ids), or null. */
    JsonObject membership(JsonObject user, long agencyId) {
        return J.first(user.getAsJsonArray("Agencies"), J.eq("AgencyId", agencyId));
    }

    /** The agency id a request names, else the user's first agency. */
    long agencyOf(Req r) {
        long a = r.num("AgencyId");
        if (a == 0 && r.user != null && r.user.has("Agencies") && r.user.getAsJsonArray("Agencies").size() > 0) {
            a = J.num(r.user.getAsJsonArray("Agencies").get(0).getAsJsonObject(), "AgencyId");
        }
        return a;
    }

    static JsonPrimitive id(long v) {
        return new JsonPrimitive(v);
    }
}
