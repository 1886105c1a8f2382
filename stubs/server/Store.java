/*
 * Part of the stand-in backend (see StandInServer): the in-memory store. Tables of JSON records
 * whose fields are named as the app's beans read them, seeded from data.json (what no call
 * creates: car series and models, goods, events, the dealer config, the admin tiles, a manager
 * and a few users with cars); the files under files/ are the downloads (an APK, the placeholder
 * pictures of the ads, goods, events, car series and models that the screens show), and so are
 * the files that calls keep (avatars, contract PDFs).
 * Also the SMS gateway's stand-in: codes it "sent", which a run or test reads with smsCode().
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> kept = new HashMap<>();
    private final Random random = new Random();

    static Store seeded() throws IOException {
        Store store = new Store();
        try (InputStream in = resource("data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : data.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.insert(table.getKey(), row.getAsJsonObject());
                }
            }
        }
        return store;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/server/" + name);
        if (in == null) {
            throw new IOException("missing stand-in data: server/" + name);
        }
        return in;
    }

    /** The rows of a table (live: callers may change them). */
    public synchronized List<JsonObject> list(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : list(table)) {
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose field, read as text, equals value; null when none. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : list(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row; a row without "id" gets the next id of its table. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long id;
        if (row.has("id")) {
            id = row.get("id").getAsLong();
        } else {
            id = lastIds.getOrDefault(table, 0L) + 1;
            row.addProperty("id", id);
        }
        lastIds.put(table, Math.max(id, lastIds.getOrDefault(table, 0L)));
        list(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return list(table).remove(row);
    }

    /** Sends an SMS code to a phone: the stand-in gateway keeps it for smsCode(). */
    synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last SMS code sent to a phone, as a user would read it on the phone. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up the SMS code of a phone. */
    synchronized boolean checkSmsCode(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** Keeps a file that a call makes or receives, served under files/ by its name. */
    synchronized void keepFile(String name, byte[] bytes) {
        kept.put(name, bytes);
    }

    /** A download under files/ (a kept file first), or null. */
    synchronized byte[] file(String name) {
        if (kept.containsKey(name)) {
            return kept.get(name);
        }
        if (name.contains("..")) {
            return null;
        }
        try (InputStream in = resource("files/" + name)) {
            return StandInServer.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The rows as a JSON array of copies. */
    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }
}
