package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the app's Retrofit client sends it: form fields (@Field), query (@Query), a JSON
 * body (@Body), or multipart parts (@Part: files under their own names, JSON under "data" or
 * "objAttachment"), plus the AuthToken / DeviceToken headers. Part of the backend stand-in.
 */
final class Req {
    final String method;
    final String path;
    final String authToken;
    final String deviceToken;
    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    JsonElement json = JsonNull.INSTANCE;
    /** The signed-in user, set by the router for routes that need a token. */
    JsonObject user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        path = p.replaceAll("^/+", "").replaceAll("/+$", "");
        authToken = ex.getRequestHeaders().getFirst("AuthToken");
        deviceToken = ex.getRequestHeaders().getFirst("DeviceToken");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"),
                    ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (body.length > 0) {
            json = parseJson(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static JsonElement parseJson(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.put(k, v);
        }
    }

    /** Splits multipart/form-data by its boundary; text parts become fields, a JSON part the body. */
    private void parseMultipart(byte[] body, String lowerBoundary, String header) {
        // the boundary is case-sensitive: take it from the original header
        String boundary = header.substring(header.toLowerCase().indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (filename != null) {
                    if (!filename.isEmpty() && data.length > 0) { // an empty file part is no file
                        files.put(name, data);
                        fileNames.put(name, filename);
                    }
                } else if (name != null) {
                    String text = new String(data, StandardCharsets.UTF_8);
                    JsonElement parsed = text.startsWith("{") || text.startsWith("[") ? parseJson(text) : JsonNull.INSTANCE;
                    if (parsed.isJsonObject() && json.isJsonNull()) json = parsed;
                    else fields.put(name, text.startsWith("\"") && text.endsWith("\"") && text.length() > 1 ? text.substring(1, text.length() - 1) : text);
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The JSON body as an object, or the form fields as one when the app sent a form. */
    JsonObject obj() {
        if (json.isJsonObject()) return json.getAsJsonObject();
        JsonObject o = new JsonObject();
        fields.forEach(o::addProperty);
        return o;
    }

    /** The members of a request object under the names stored already (matched without regard to case), as the app's server binds them. */
    static JsonObject keysOf(JsonObject stored, JsonObject sent) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            String key = e.getKey();
            for (String k : stored.keySet()) if (k.equalsIgnoreCase(key)) key = k;
            out.add(key, e.getValue());
        }
        return out;
    }

    /** A value by name from form fields, query or the JSON body, ignoring the case of the name. */
    String str(String name) {
        for (Map.Entry<String, String> e : fields.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return json.isJsonObject() ? J.str(json.getAsJsonObject(), name) : null;
    }

    long num(String name) {
        return J.toLong(str(name));
    }

    /** Whether a non-empty file part came. */
    boolean hasFile() {
        return !files.isEmpty();
    }
}
