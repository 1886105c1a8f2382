/*
 * Part of the stand-in backend (see StandInServer): one request as the areas read it: the query
 * parameters, the JSON body, the multipart parts, and the user its token belongs to.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {

    final Map<String, String> query = new HashMap<>();
    /** The JSON body, JsonNull when there is none. */
    final JsonElement body;
    /** Multipart parts by name: the bytes of each. */
    final Map<String, byte[]> parts = new HashMap<>();
    /** The file name of each multipart file part. */
    final Map<String, String> fileNames = new HashMap<>();
    private final com.sun.net.httpserver.Headers headers;
    private final Store store;

    Call(HttpExchange exchange, byte[] bytes, Store store) {
        this.store = store;
        this.headers = exchange.getRequestHeaders();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = JsonNull.INSTANCE;
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(type, bytes, parts, fileNames);
        } else if (bytes.length > 0) {
            try {
                json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }
        body = json;
    }

    /** A field of the JSON body, else a query parameter, else a text part; null when absent. */
    String param(String name) {
        if (body.isJsonObject()) {
            JsonElement e = body.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        byte[] part = parts.get(name);
        return part == null || fileNames.containsKey(name) ? null : new String(part, StandardCharsets.UTF_8);
    }

    /** A request header, or null. */
    String header(String name) {
        return headers.getFirst(name);
    }

    /** Like param, but refuses the call when the value is missing or empty. */
    String required(String name) throws StandInServer.ApiException {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new StandInServer.ApiException("缺少参数 " + name);
        }
        return value;
    }

    JsonObject bodyObject() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The logged-in user of this request, or null. */
    JsonObject userOrNull() {
        String token = header("token");
        return token == null || token.isEmpty() ? null : store.find("users", "token", token);
    }

    /** The logged-in user; refuses the call (code 401) when the token is missing or stale. */
    JsonObject user() throws StandInServer.ApiException {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new StandInServer.ApiException(401, "登录失效");
        }
        return user;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
