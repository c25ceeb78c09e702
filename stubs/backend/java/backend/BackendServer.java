/*
 * Backend stand-in: a small working replacement for the SASR app's own server, which can't be had.
 * It replaces the REST API that com.dortato.core.api.APIInterface calls (Temp/..., User/...,
 * JobOrder/..., Timecard/..., DBCommons/... and the Okta sign-in path api/v1/authn), answering in
 * the app's GenericResponse envelope {Status, StatusCode, Message, Data} with the Data shapes of
 * the app's models. The JDK's com.sun.net.httpserver and Gson; state in memory, loaded at start
 * from stubs/backend/seed.json (on the test class path as /seed.json). Test sources only: the
 * app's code never references it; the app finds it through the setting sasr.backend.url.
 *
 * Test accounts (seed.json):
 *   ana.worker@example.com / Passw0rd!   (phone 5550100001; both modules, enrolled at two agencies;
 *                                         security answer "Rex")
 *   ben.new@example.com    / Welcome1!   (phone 5550100002; staffing only, enrolment not finished,
 *                                         agreements not yet accepted; security answer "Austin")
 * Social sign-in ids: Ana's Google id "google-ana-101", Ben's Facebook id "fb-ben-102".
 * One-time codes are printed to stdout ("[backend] OTP for ...") and readable with lastOtp(contact).
 *
 * Start it:  mvn -B -ntp -q test-compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.classpathScope=test
 *            (port: -Dsasr.backend.port=N or env SASR_BACKEND_PORT, default 8089; then point the app
 *            at it with -Dsasr.backend.url=http://127.0.0.1:8089/ or env SASR_BACKEND_URL).
 * In tests:  BackendServer.shared() starts it once per JVM on a free port and sets the system
 *            property sasr.backend.url to "http://127.0.0.1:PORT/"; BackendServer.fresh() also puts
 *            its state back to the seed's (call it before each test that reads or changes data).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static BackendServer shared;

    private final HttpServer http;
    final Store store;
    private final Api api = new Api();

    private BackendServer(int port) throws IOException {
        store = new Store();
        AccountApi.register(api, store);
        LookupApi.register(api, store);
        StaffingApi.register(api, store);
        ProfileApi.register(api, store);
        DocumentApi.register(api, store);
        ClockApi.register(api, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        store.baseUrl = url();
    }

    /**
     * Starts the stand-in once per JVM, on the port the build reserved (sasr.backend.port, which the
     * tests' sasr.backend.url already names) or else a free port, and points sasr.backend.url at it.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            try {
                shared = new BackendServer(Integer.getInteger("sasr.backend.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            System.setProperty("sasr.backend.url", shared.url());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        String env = System.getenv("SASR_BACKEND_PORT");
        int port = Integer.getInteger("sasr.backend.port", env == null || env.isBlank() ? 8089 : Integer.parseInt(env.trim()));
        BackendServer server = new BackendServer(port);
        System.out.println("[backend] SASR backend stand-in listening on " + server.url() + " (Ctrl-C stops it)");
        // the server's threads are daemons (so tests end); here the main thread keeps it running
        new java.util.concurrent.CountDownLatch(1).await();
    }

    /** shared(), with its state put back to the seed's, so a test does not see what an earlier one changed. */
    public static BackendServer fresh() {
        BackendServer s = shared();
        synchronized (s.store) {
            try {
                s.store.reset();
            } catch (IOException e) {
                throw new IllegalStateException("seed not readable", e);
            }
        }
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last one-time code issued for an email or phone (as the app sent it), or null. */
    public static String lastOtp(String contact) {
        BackendServer s = shared;
        return s == null ? null : s.store.lastOtp(contact);
    }

    /** Sets the app settings GetMobileTempStaffVersion answers with (a newer app version, maintenance). */
    public void appConfig(String androidVersion, boolean maintenance) {
        synchronized (store) {
            JsonObject config = store.db.getAsJsonObject("AppConfig");
            config.addProperty("TempStaffVer_Android", androidVersion);
            config.addProperty("IsEmpAppMaintenance", maintenance);
        }
    }

    /** Ends the lifetime of every signed-in token, as time passing would (the app then refreshes it). */
    public void expireTokens() {
        synchronized (store) {
            store.expireTokens();
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            Api.Route route = api.find(r.path);
            if (route == null) {
                send(ex, 404, envelope(false, 404, "No such path: " + r.path, null));
                return;
            }
            Object out;
            synchronized (store) {
                if (!route.open) {
                    Store.Session s = store.session(r.authToken);
                    if (r.authToken == null || r.authToken.isEmpty()) throw new Api.Fail(401, 401, "Please sign in.");
                    if (s == null) throw new Api.Fail(409, 409, "Your session has ended. Please sign in again.");
                    if (System.currentTimeMillis() > s.expires) throw new Api.Fail(406, 406, "Token expired.");
                    r.user = store.userById(s.userId);
                }
                out = route.handler.handle(r);
            }
            if (out instanceof Api.File) {
                Api.File f = (Api.File) out;
                ex.getResponseHeaders().set("Content-Type", f.type);
                ex.sendResponseHeaders(200, f.bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(f.bytes);
                }
            } else if (out instanceof Api.Raw) {
                send(ex, ((Api.Raw) out).http, ((Api.Raw) out).body);
            } else if (out instanceof Api.Msg) {
                send(ex, 200, envelope(true, 200, ((Api.Msg) out).message, ((Api.Msg) out).data));
            } else {
                send(ex, 200, envelope(true, 200, "Success", out));
            }
        } catch (Api.Fail f) {
            send(ex, f.http, envelope(false, f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(false, 500, "Server error: " + e, null));
        }
    }

    private static JsonObject envelope(boolean ok, int code, String message, Object data) {
        return J.obj("Status", ok, "StatusCode", code, "Message", message, "Data", data == null ? com.google.gson.JsonNull.INSTANCE : J.tree(data));
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- placeholder files for the download paths

    /** A small solid PNG (a colour from the name, so different files look different), written by hand. */
    static byte[] png(String name) {
        int size = 64;
        int h = String.valueOf(name).hashCode();
        byte red = (byte) (128 + (h & 0x7f)), green = (byte) (128 + ((h >> 8) & 0x7f)), blue = (byte) (128 + ((h >> 16) & 0x7f));
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[i++] = red;
                raw[i++] = green;
                raw[i++] = blue;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF whose text names the file. */
    static byte[] pdf(String title) {
        String text = String.valueOf(title).replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A placeholder for a file name the stand-in never received (the seed's own): PDF for .pdf, else PNG. */
    static Api.File placeholder(String fileName) {
        String n = String.valueOf(fileName).toLowerCase();
        return n.endsWith(".pdf") ? new Api.File(pdf(fileName), "application/pdf") : new Api.File(png(fileName), "image/png");
    }

    /** The content type a file name's extension stands for. */
    static String type(String fileName) {
        String n = String.valueOf(fileName).toLowerCase();
        return n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png"
                : n.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
    }
}
