package backend;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The router of the backend stand-in: path to handler, with whether the route needs an AuthToken.
 * A handler returns the Data of the app's GenericResponse envelope (or a Msg with its own Message,
 * a File, or a Raw answer), or throws Fail.
 */
final class Api {
    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A failure: HTTP code (200 for a business refusal read from Status/StatusCode), StatusCode and Message. */
    static final class Fail extends Exception {
        final int http;
        final int code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }

        /** A refusal the app shows as a toast: HTTP 200, Status false. */
        static Fail no(String message) {
            return new Fail(200, 400, message);
        }
    }

    /** Data with a Message other than "Success". */
    static final class Msg {
        final Object data;
        final String message;

        Msg(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /** A file answer (image or document download). */
    static final class File {
        final byte[] bytes;
        final String type;

        File(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** A JSON answer sent as is, outside the GenericResponse envelope (the Okta path). */
    static final class Raw {
        final int http;
        final JsonElement body;

        Raw(int http, JsonElement body) {
            this.http = http;
            this.body = body;
        }
    }

    static final class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    final Map<String, Route> routes = new LinkedHashMap<>();

    /** A route that needs a valid AuthToken. */
    void on(String path, Handler h) {
        routes.put(path.toLowerCase(), new Route(false, h));
    }

    /** A route open without a token (sign-in, password reset, version check, public lists). */
    void open(String path, Handler h) {
        routes.put(path.toLowerCase(), new Route(true, h));
    }

    Route find(String path) {
        return routes.get(path.toLowerCase());
    }
}
