/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine's
 * loopback that answers every call of the app's seven Retrofit services and of GeelyService with
 * real work on an in-memory store (Store), seeded from data.json beside this file. Started by the
 * start command and by the tests. Replies are the app's BaseData envelope: {"code":0,"msg":"操作成功","data":...};
 * a refused call answers a non-zero code and its message.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The app's setting base_url points here. */
    public static final int PORT = 8090;
    static final String ROOT = "/golo/app/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The full address a file kept or shipped under files/ is served at. */
    static String fileUrl(String name) {
        return "http://127.0.0.1:" + PORT + ROOT + "files/" + name;
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Api> areas = new HashMap<>();

    /** One area of the backend: answers the calls of one service. */
    interface Api {
        Object handle(String method, Call call) throws ApiException;
    }

    /** A refused call: the envelope carries this code and message. */
    static final class ApiException extends Exception {
        final int code;
        /** Data the refusal still carries (null: none). */
        final Object data;

        ApiException(int code, String msg) {
            this(code, msg, null);
        }

        ApiException(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        ApiException(String msg) {
            this(1, msg);
        }
    }

    /** An answer sent as it is, without the envelope (a provider with an envelope of its own). */
    static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        Areas.register(areas, store);
    }

    /** Starts a server with a fresh store seeded from data.json. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port, Store.seeded());
        server.http.start();
        return server;
    }

    public Store store() {
        return store;
    }

    /**
     * A BCD box (by its device number) as a Bluetooth LE peripheral at the given address, for
     * com.inuker.bluetooth.library.BluetoothClient.addDevice: see CarBoxBle.
     */
    public com.inuker.bluetooth.library.BleDevice carBox(String deviceNo, String mac) {
        return new CarBoxBle(store, ((CarApi) areas.get("car")).box(), deviceNo, mac);
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port + ROOT);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith(ROOT + "files/")) {
                byte[] file = store.file(path.substring((ROOT + "files/").length()));
                if (file == null) {
                    send(exchange, 404, "application/octet-stream", new byte[0]);
                } else {
                    send(exchange, 200, "application/octet-stream", file);
                }
                return;
            }
            if (!path.startsWith(ROOT)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String[] parts = path.substring(ROOT.length()).split("/");
            Api api = parts.length == 2 ? areas.get(parts[0]) : null;
            if (api == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            Call call = new Call(exchange, body, store);
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    data = api.handle(parts[1], call);
                }
                if (data instanceof Raw) {
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(((Raw) data).body).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "操作成功");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (ApiException e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                if (e.data != null) {
                    envelope.add("data", GSON.toJsonTree(e.data));
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
