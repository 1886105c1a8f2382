/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's JuheService, the
 * traffic-violation provider, served by the same stand-in. It answers its own envelope
 * {"resultcode","reason","result","error_code"} (entity.JuheBaseDate), sent as it is (Raw).
 * Tables: "violations" (seeded: hphm, date, area, act, fen, money), "juheCities" (seeded: the query
 * rule of each plate prefix), "juheKeys" (per key and day: queries used of a daily quota).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import static server.CarApi.str;

final class JuheApi implements StandInServer.Api {

    private static final int DAILY_QUOTA = 100;

    private final Store store;

    JuheApi(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "queryTime":
            case "queryCarpare":
            case "query":
                return new StandInServer.Raw(answer(method, call));
            default:
                throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }

    private JsonObject answer(String method, Call call) {
        String key = call.param("key");
        if (key == null || key.trim().isEmpty()) {
            return envelope("101", "错误的请求KEY", null, 10001);
        }
        JsonObject quota = quota(key.trim());
        int used = quota.get("used").getAsInt();
        if (method.equals("queryTime")) {
            JsonObject t = new JsonObject();
            t.addProperty("surplus", String.valueOf(DAILY_QUOTA - used));
            return envelope("200", "查询成功", t, 0);
        }
        if (used >= DAILY_QUOTA) {
            return envelope("112", "当前KEY请求次数超过限制", null, 10012);
        }
        String plate = (method.equals("query") ? call.param("hphm") : call.param("shortSearch"));
        plate = plate == null ? "" : plate.trim().toUpperCase(Locale.ROOT);
        if (plate.length() < 2) {
            return envelope("201", "车牌号不能为空", null, 203601);
        }
        JsonObject rule = store.find("juheCities", "abbr", plate.substring(0, 2));
        if (rule == null) {
            return envelope("201", "暂不支持该城市的查询", null, 203604);
        }
        quota.addProperty("used", used + 1);
        if (method.equals("queryCarpare")) {
            JsonObject r = new JsonObject();
            for (String f : new String[]{"city_code", "engine", "engineno", "classa", "classno"}) {
                r.addProperty(f, str(rule, f));
            }
            return envelope("200", "查询成功", r, 0);
        }
        String city = call.param("city");
        if (city != null && !city.isEmpty() && !city.equals(str(rule, "city_code"))) {
            return envelope("201", "城市代码错误", null, 203602);
        }
        String engine = call.param("engineno");
        String frame = call.param("classno");
        if ("1".equals(str(rule, "engine")) && (engine == null || engine.isEmpty())) {
            return envelope("201", "发动机号不能为空", null, 203603);
        }
        if ("1".equals(str(rule, "classa")) && (frame == null || frame.isEmpty())) {
            return envelope("201", "车架号不能为空", null, 203603);
        }
        JsonObject car = store.find("cars", "licensePlate", plate);
        if (car != null && ((engine != null && !engine.isEmpty() && !suffix(str(car, "engineNo"), engine, 4))
                || (frame != null && !frame.isEmpty() && !suffix(str(car, "frameNumber"), frame, 6)))) {
            return envelope("201", "车辆信息不匹配", null, 203605);
        }
        return envelope("200", "查询成功", violations(store, plate), 0);
    }

    private JsonObject quota(String key) {
        String day = CarApi.fmt(System.currentTimeMillis()).substring(0, 10);
        for (JsonObject k : store.list("juheKeys")) {
            if (key.equals(str(k, "key")) && day.equals(str(k, "day"))) {
                return k;
            }
        }
        JsonObject k = new JsonObject();
        k.addProperty("key", key);
        k.addProperty("day", day);
        k.addProperty("used", 0);
        return store.insert("juheKeys", k);
    }

    /** True when given is the whole of full or its last n (or more) characters. */
    static boolean suffix(String full, String given, int n) {
        if (given == null) {
            return false;
        }
        String g = given.trim().toUpperCase(Locale.ROOT);
        String f = full.toUpperCase(Locale.ROOT);
        return !g.isEmpty() && f.endsWith(g) && g.length() >= Math.min(n, f.length());
    }

    static JsonObject envelope(String code, String reason, JsonObject result, int error) {
        JsonObject e = new JsonObject();
        e.addProperty("resultcode", code);
        e.addProperty("reason", reason);
        e.add("result", result);
        e.addProperty("error_code", error);
        return e;
    }

    /** The violations recorded for a plate, newest first, as JuheViolationBean. */
    static JsonObject violations(Store store, String plate) {
        List<JsonObject> rows = store.where("violations", v -> plate.equals(str(v, "hphm")));
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonArray lists = new JsonArray();
        for (JsonObject v : rows) {
            JsonObject l = new JsonObject();
            for (String f : new String[]{"date", "area", "act", "fen", "money"}) {
                l.addProperty(f, str(v, f));
            }
            lists.add(l);
        }
        JsonObject r = new JsonObject();
        r.addProperty("hphm", plate);
        r.add("lists", lists);
        return r;
    }
}
