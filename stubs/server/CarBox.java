/*
 * Part of the stand-in backend (see StandInServer and CarApi): the telematics boxes, a plain device
 * stand-in inside the server. Each bound box has a stored state (table "boxStates", keyed by the
 * GOLO box number or the BCD device number: position, mileage, fuel, voltage, doors, windows,
 * trunk, locks, arming, engine, faults, BLE key); reads report it in the GOLO data-stream form
 * (CarYZInfoBean) or the BCD attribute form (XKDServerBean); a control command is applied to it by
 * the box and its result kept under a serial (table "controls"). Also the box's trips and GPS
 * points (seeded "trips" and "gpsPoints"), its alarms ("warnings"), health-check reports
 * ("reports") and the electronic fences ("fences").
 * A test may change a state row directly (e.g. "door_lf": true) to act as someone at the car.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static server.CarApi.dbl;
import static server.CarApi.fmt;
import static server.CarApi.obj;
import static server.CarApi.refuse;
import static server.CarApi.str;
import static server.CarApi.uid;
import static server.Helpers.bool;
import static server.Helpers.longOf;
import static server.Helpers.page;
import static server.Helpers.parseInt;

final class CarBox {

    private static final String[] DOORS = {"door_lf", "door_rf", "door_lb", "door_rb"};
    private static final String[] WINDOWS = {"win_lf", "win_rf", "win_lb", "win_rb"};
    private static final long DAY = 24L * 3600 * 1000;
    /** Diagnosable systems: code, name as the report shows it, report group (1 power, 3 safety, 4 body, 6 OBD). */
    private static final String[][] SYSTEMS = {{"ECM", "ECM 发动机系统", "1"}, {"TCM", "TCM 变速箱系统", "1"},
            {"ABS", "ABS 防抱死系统", "3"}, {"SRS", "SRS 安全气囊系统", "3"}, {"BCM", "BCM 车身控制系统", "4"}, {"OBD", "OBD", "6"}};

    private final Store store;
    private final CarApi api;
    private final SecureRandom random = new SecureRandom();

    CarBox(Store store, CarApi api) {
        this.store = store;
        this.api = api;
        prepareSeed();
    }

    Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "getCarState": return yzState(call);
            case "getXKDCarState": return xkdState(call);
            case "currentgps": return currentGps(call);
            case "getLatLon": return latLon(call);
            case "controlCar": return control(call);
            case "getControlResult": return controlResult(call);
            case "getPassword": return str(state(boxFor(call.user(), call.required("deviceNo"), "BCD")[0]), "bleKey");
            case "getCanControlCmd": return api.cmdsOf(call.user(), api.car(call.required("carId")));
            case "mileage": return trips(call);
            case "gpslist": return gpsList(call);
            case "deleteTrip": return deleteTrip(call);
            case "getWarningList": return warnings(call);
            case "diagnosis": return diagnosis(call);
            case "diagnosisinfo": return latestReport(call);
            case "getHistoryReportList": return reports(call);
            case "historyReport": return report(call);
            case "getElectronicFence": return fences(call);
            case "creatElectronic": return saveFence(call, true);
            case "updateElectronic": return saveFence(call, false);
            case "deleteElectronic": return deleteFence(call);
            default: throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }

    // ---- boxes and their state ----

    private JsonObject boxRow(String id) {
        for (JsonObject b : store.list("boxes")) {
            if (id.equals(str(b, "boxNumber")) || id.equals(str(b, "boxUid")) || id.equals(str(b, "deviceNo"))) {
                return b;
            }
        }
        return null;
    }

    private static String key(JsonObject box) {
        return str(box, "GOLO".equals(str(box, "type")) ? "boxNumber" : "deviceNo");
    }

    /** {box, car} for a bound box of the type (null: any) in a car the user may use (or, when reading, a manager). */
    private JsonObject[] boxFor(JsonObject user, String id, String type, boolean managerMay) throws StandInServer.ApiException {
        JsonObject box = id == null || id.trim().isEmpty() ? null : boxRow(id.trim());
        if (box == null) {
            throw refuse("设备不存在");
        }
        if (type != null && !type.equals(str(box, "type"))) {
            throw refuse("该设备不支持此功能");
        }
        JsonObject car = longOf(box, "carId", 0) == 0 ? null : store.find("cars", "carId", str(box, "carId"));
        if (car == null) {
            throw refuse("设备未绑定车辆");
        }
        if (!api.canUse(user, car) && !(managerMay && CarApi.manager(user))) {
            throw refuse(api.shareOf(user, car) != null ? "车辆共享已过期" : "无权使用该设备");
        }
        return new JsonObject[]{box, car};
    }

    private JsonObject[] boxFor(JsonObject user, String id, String type) throws StandInServer.ApiException {
        return boxFor(user, id, type, false);
    }

    /** The stored state of a box (made on first use), brought up to now. */
    JsonObject state(JsonObject box) {
        JsonObject s = store.find("boxStates", "box", key(box));
        if (s == null) {
            JsonObject car = store.find("cars", "carId", str(box, "carId"));
            s = new JsonObject();
            s.addProperty("box", key(box));
            s.addProperty("type", str(box, "type"));
            byte[] k = new byte[16];
            random.nextBytes(k);
            StringBuilder hex = new StringBuilder();
            for (byte b : k) {
                hex.append(String.format("%02X", b));
            }
            s.addProperty("bleKey", hex.toString());
            s.addProperty("lat", 30.274085);
            s.addProperty("lon", 120.155070);
            s.addProperty("direction", 0);
            s.addProperty("mileage", dbl(car, "current_mileage", 0));
            s.addProperty("fuel", 60);
            s.addProperty("voltage", 12.6);
            s.addProperty("speed", 0);
            s.addProperty("inTemp", 22);
            s.addProperty("outTemp", 18);
            for (String f : DOORS) {
                s.addProperty(f, false);
            }
            for (String f : WINDOWS) {
                s.addProperty(f, false);
            }
            for (String f : new String[]{"trunk", "hood", "skylight", "engine", "acc", "airCon", "headlight", "remoteStart"}) {
                s.addProperty(f, false);
            }
            s.addProperty("centralLock", true);
            s.addProperty("armed", true);
            s.addProperty("handbrake", true);
            s.addProperty("engineStopAt", 0);
            s.addProperty("flashUntil", 0);
            s.addProperty("oilLife", 90);
            s.addProperty("filterLife", 90);
            s.add("faults", new JsonArray());
            store.insert("boxStates", s);
        }
        long now = System.currentTimeMillis();
        if (bool(s, "engine")) {
            long stop = longOf(s, "engineStopAt", 0);
            // a remote start runs for its set time and ends when someone opens a door
            if ((stop > 0 && now >= stop) || (bool(s, "remoteStart") && anyOn(s, DOORS))) {
                engineOff(s);
            }
        }
        return s;
    }

    /** A box taken out of its car: its state, recorded trips and fences go with that car. */
    void forget(JsonObject box) {
        String device = str(box, "boxUid");
        store.list("boxStates").removeIf(s -> key(box).equals(str(s, "box")));
        store.list("fences").removeIf(f -> key(box).equals(str(f, "serial_no")));
        store.list("trips").removeIf(t -> !device.isEmpty() && device.equals(str(t, "DeviceUID")));
        store.list("gpsPoints").removeIf(p -> !device.isEmpty() && device.equals(str(p, "DeviceUID")));
    }

    private static boolean anyOn(JsonObject s, String[] fields) {
        for (String f : fields) {
            if (bool(s, f)) {
                return true;
            }
        }
        return false;
    }

    private static void engineOff(JsonObject s) {
        s.addProperty("engine", false);
        s.addProperty("acc", false);
        s.addProperty("remoteStart", false);
        s.addProperty("engineStopAt", 0);
    }

    private static int rpm(JsonObject s) {
        return bool(s, "engine") ? (longOf(s, "speed", 0) > 0 ? 1800 : 800) : 0;
    }

    private static double volts(JsonObject s) {
        return bool(s, "engine") ? 14.2 : dbl(s, "voltage", 12.6);
    }

    private static boolean flashing(JsonObject s) {
        return longOf(s, "flashUntil", 0) > System.currentTimeMillis();
    }

    // ---- reading the state ----

    /** GOLO box state as the data-stream items CarDeviceUtils.SYSYZMSG reads. */
    private JsonObject yzState(Call call) throws StandInServer.ApiException {
        JsonObject box = boxFor(call.user(), call.required("boxUid"), "GOLO")[0];
        JsonObject s = state(box);
        long now = System.currentTimeMillis();
        JsonArray items = new JsonArray();
        item(items, "0000030B", longOf(s, "speed", 0), "km/h", "车速");
        item(items, "00000300", rpm(s), "rpm", "发动机转速");
        item(items, "000001F0", volts(s), "V", "主发电机电压");
        item(items, "00000305", bool(s, "engine") ? 88 : 30, "℃", "冷却液温度");
        item(items, "00000303", longOf(s, "inTemp", 22), "℃", "进气温度");
        item(items, "0000041F", bool(s, "engine") ? 35 : 101, "kPa", "进气管压力");
        String[][] flags = {{"00000180", "door_lf", "左前车门状态"}, {"00000188", "door_rf", "右前车门状态"},
                {"00000190", "door_lb", "左后车门状态"}, {"00000198", "door_rb", "右后车门状态"}, {"000001E0", "trunk", "尾门开关状态"},
                {"000001B0", "win_lf", "左前车窗状态"}, {"000001B8", "win_rf", "右前车窗状态"}, {"000001C0", "win_lb", "左后车窗状态"},
                {"000001C8", "win_rb", "右后车窗状态"}, {"000001D8", "skylight", "天窗状态"}, {"00000370", "airCon", "空调开关"},
                {"00000360", "handbrake", "手刹状态"}, {"00000002", "headlight", "近光灯"}};
        for (String[] f : flags) {
            item(items, f[0], bool(s, f[1]) ? 1 : 0, "", f[2]);
        }
        item(items, "00000509", flashing(s) ? 1 : 0, "", "左转向灯");
        item(items, "0000050A", flashing(s) ? 1 : 0, "", "右转向灯");
        item(items, "0000050B", flashing(s) ? 1 : 0, "", "双闪灯开关");
        item(items, "00000001", 0, "", "远光灯");
        item(items, "000002A5", 0, "", "雾灯状态");
        item(items, "00000015", 0, "", "制动信号状态");
        item(items, "0000029A", longOf(s, "fuel", 0) < 15 ? 1 : 0, "", "油箱低油位");
        item(items, "00000404", longOf(s, "oilLife", 100), "%", "机油寿命");
        item(items, "0000040D", longOf(s, "filterLife", 100), "%", "机滤寿命百分比");
        item(items, "00000510", 0, "", "雨刮片寿命预估");
        item(items, "000002A1", faultCount(s, "ECM") + faultCount(s, "TCM") > 0 ? 1 : 0, "", "ECM故障等级");
        item(items, "0000029D", faultCount(s, "SRS") > 0 ? 1 : 0, "", "SRS故障等级");
        item(items, "00000295", faultCount(s, "ABS") > 0 ? 1 : 0, "", "ABS故障等级");
        item(items, "000002C0", 0, "", "安全带报警信号");
        item(items, "000002C4", 0, "", "副驾驶安全带报警信号");
        item(items, "00000342", bool(s, "acc") ? 1 : 0, "", "PEPS智能启停钥匙工作模式");
        item(items, "0000040F", 0.62, "元/km", "平均油费成本");
        item(items, "00000512", 4.2, "L", "机油量");
        JsonObject b = new JsonObject();
        b.addProperty("InstantUID", str(box, "boxUid") + "-" + now);
        b.addProperty("DeviceUID", str(box, "boxUid"));
        b.addProperty("DevCategory", "GOLO");
        b.addProperty("CarSeriesCode", str(store.find("cars", "carId", str(box, "carId")), "brandType"));
        b.addProperty("ModifyTime", fmt(now));
        b.addProperty("MileageTime", fmt(now));
        b.addProperty("GrandTime", fmt(now));
        b.addProperty("ISCreateTime", fmt(now));
        b.addProperty("ISServerIP", "127.0.0.1");
        b.addProperty("ASCreateTime", fmt(now));
        b.addProperty("DeviceTimeZone", "8");
        b.addProperty("LastOil", (int) (longOf(s, "fuel", 0) * 55 / 100));
        b.addProperty("LastOilPer", (int) longOf(s, "fuel", 0));
        b.addProperty("DFJsonContent", items.toString());
        b.addProperty("ArchivedSyncFlag", 1);
        b.addProperty("GPSTime", String.valueOf(now / 1000));
        b.addProperty("GPSTimeInDefaultTimeZone", fmt(now));
        b.addProperty("GPSLongValue", (int) (now / 1000));
        b.addProperty("LastMileage", String.valueOf(dbl(s, "mileage", 0)));
        b.addProperty("LastGrandMileage", String.valueOf(dbl(s, "mileage", 0)));
        b.add("itemValues", new JsonArray());
        b.add("itemSupports", new JsonArray());
        b.add("infoList", items);
        return b;
    }

    private static void item(JsonArray items, String id, Number value, String unit, String name) {
        JsonObject i = new JsonObject();
        i.addProperty("DFDataStreamID", id);
        i.addProperty("DFDataStreamValue", value instanceof Double ? String.valueOf(value) : String.valueOf(value.longValue()));
        i.addProperty("DFDataStreamUnitName", unit);
        i.addProperty("DFDataStreamUnitID", 0);
        i.addProperty("DFDataStreamName", name);
        items.add(i);
    }

    private static int faultCount(JsonObject s, String sys) {
        int n = 0;
        for (JsonElement f : s.has("faults") ? s.getAsJsonArray("faults") : new JsonArray()) {
            n += sys.equals(str(f.getAsJsonObject(), "sys")) ? 1 : 0;
        }
        return n;
    }

    /** BCD box state as the attribute list CarDeviceUtils.SYSXKDMSG(CarDevice, XKDServerBean) reads. */
    private JsonObject xkdState(Call call) throws StandInServer.ApiException {
        JsonObject s = state(boxFor(call.user(), call.required("deviceNo"), "BCD")[0]);
        boolean doorOpen = anyOn(s, DOORS);
        JsonArray atts = new JsonArray();
        String[][] flags = {{"left_front_door", "door_lf"}, {"right_front_door", "door_rf"}, {"left_rear_door", "door_lb"},
                {"right_rear_door", "door_rb"}, {"tail_box", "trunk"}, {"the_hood", "hood"}, {"headlight", "headlight"},
                {"left_front_window", "win_lf"}, {"right_front_window", "win_rf"}, {"left_rear_window", "win_lb"},
                {"right_rear_window", "win_rb"}, {"skylight", "skylight"}};
        for (String[] f : flags) {
            att(atts, f[0], bool(s, f[1]) ? "open" : "close");
        }
        att(atts, "small_light", flashing(s) ? "open" : "close");
        att(atts, "left_turn_lamp", flashing(s) ? "open" : "close");
        att(atts, "right_turn_lamp", flashing(s) ? "open" : "close");
        att(atts, "hand_brake_signal", bool(s, "handbrake") ? "pull" : "release");
        att(atts, "air_conditioning", bool(s, "airCon") ? "on" : "off");
        att(atts, "acc", bool(s, "acc") ? "on" : "off");
        att(atts, "eng", bool(s, "engine") ? "on" : "off");
        att(atts, "central_lock", bool(s, "centralLock") ? "lock" : "close");
        att(atts, "car_repair_mode", "close");
        att(atts, "burglar_proof_state", bool(s, "armed") ? "fortification" : "disarm");
        att(atts, "locked_but_not_closed", bool(s, "centralLock") && (doorOpen || bool(s, "trunk")) ? "alarm" : "normal");
        for (String a : new String[]{"ultrasonic_alarm", "vibration_alarm", "illegal_opening", "illegal_ignition",
                "safety_belt", "tire_pressure_alarm"}) {
            att(atts, a, "normal");
        }
        att(atts, "power_failure_alarm", dbl(s, "voltage", 12.6) < 11.8 ? "alarm" : "normal");
        att(atts, "gps_positioning_mark", "yes");
        att(atts, "gps_antenna_open_circuit", "no");
        att(atts, "gps_antenna_short_circuit", "no");
        att(atts, "good_gps_signal", "good");
        att(atts, "good_gsm_signal", "good");
        att(atts, "voltage", String.valueOf(volts(s)));
        att(atts, "speed", String.valueOf(longOf(s, "speed", 0)));
        att(atts, "gps_speed", String.valueOf(longOf(s, "speed", 0)));
        att(atts, "remaining_oil_volume", String.valueOf(longOf(s, "fuel", 0)));
        att(atts, "mileage", String.valueOf(dbl(s, "mileage", 0)));
        att(atts, "in_car_temperature", String.valueOf(longOf(s, "inTemp", 22)));
        att(atts, "outside_temperature", String.valueOf(longOf(s, "outTemp", 18)));
        att(atts, "engine_revolutions", String.valueOf(rpm(s)));
        raw(atts, "latitude", String.valueOf(dbl(s, "lat", 0)));
        raw(atts, "longitude", String.valueOf(dbl(s, "lon", 0)));
        JsonObject b = new JsonObject();
        for (String f : new String[]{"hasBjxx", "hasGpssj", "hasZjsj", "hasZswd"}) {
            b.addProperty(f, true);
        }
        for (String f : new String[]{"hasQwyd", "hasBysj", "hasJzdw", "hasTysj"}) {
            b.addProperty(f, false);
        }
        b.add("atts", atts);
        return b;
    }

    /** One attribute: attr and val are JSON texts of their own. */
    private static void att(JsonArray atts, String attr, String status) {
        JsonObject val = new JsonObject();
        val.addProperty("statusCode", status);
        raw(atts, attr, val.toString());
    }

    private static void raw(JsonArray atts, String attr, String val) {
        JsonObject a = new JsonObject();
        JsonObject name = new JsonObject();
        name.addProperty("attr", attr);
        a.addProperty("attr", name.toString());
        a.addProperty("val", val);
        a.add("bitCode", new JsonArray());
        atts.add(a);
    }

    /** The box named by deviceUid, or the user's first car's box when none is named. */
    private JsonObject[] namedOrFirst(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String id = call.param("deviceUid");
        if (id == null || id.isEmpty()) {
            for (JsonObject b : store.list("boxes")) {
                JsonObject car = longOf(b, "carId", 0) == 0 ? null : store.find("cars", "carId", str(b, "carId"));
                if (car != null && uid(user).equals(str(car, "userId"))) {
                    return new JsonObject[]{b, car};
                }
            }
            throw refuse("请先绑定盒子");
        }
        return boxFor(user, id, null);
    }

    private JsonObject currentGps(Call call) throws StandInServer.ApiException {
        JsonObject[] bc = namedOrFirst(call);
        JsonObject s = state(bc[0]);
        long now = System.currentTimeMillis();
        JsonObject p = point(str(bc[0], "GOLO".equals(str(bc[0], "type")) ? "boxUid" : "deviceNo"), now,
                dbl(s, "lat", 0), dbl(s, "lon", 0), longOf(s, "speed", 0), (int) longOf(s, "direction", 0));
        p.addProperty("carId", str(bc[1], "carId"));
        return p;
    }

    static JsonObject point(String device, long ms, double lat, double lon, double speed, int direction) {
        JsonObject p = new JsonObject();
        p.addProperty("carId", "");
        p.addProperty("GPSTime", String.valueOf(ms / 1000));
        p.addProperty("Speed", speed);
        p.addProperty("DeviceUID", device);
        p.addProperty("Latitude", lat);
        p.addProperty("Longitude", lon);
        p.addProperty("latitude", lat);
        p.addProperty("longitude", lon);
        p.addProperty("Direction", direction);
        p.addProperty("ES", "N");
        p.addProperty("EW", "E");
        p.addProperty("ISCreateTime", fmt(ms));
        p.addProperty("GPSTimeInDefaultTimeZone", fmt(ms));
        p.addProperty("GPSLongValue", String.valueOf(ms / 1000));
        p.addProperty("Accuracy", 10);
        p.addProperty("DeviceTimeZone", "8");
        p.addProperty("Height", 12);
        p.addProperty("GPSLocateModel", 1);
        return p;
    }

    /** The latest points the box recorded (newest last). */
    private JsonArray latLon(Call call) throws StandInServer.ApiException {
        JsonObject box = namedOrFirst(call)[0];
        List<JsonObject> pts = store.where("gpsPoints", p -> str(p, "DeviceUID").equals(str(box, "boxUid")));
        pts.sort((a, b) -> Long.compare(longOf(a, "GPSTime", 0), longOf(b, "GPSTime", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject p : pts.subList(Math.max(0, pts.size() - 20), pts.size())) {
            JsonObject o = new JsonObject();
            o.add("latitude", p.get("latitude"));
            o.add("longitude", p.get("longitude"));
            o.add("GPSTime", p.get("GPSTime"));
            out.add(o);
        }
        return out;
    }

    // ---- remote control (BCD boxes) ----

    private JsonObject control(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject[] bc = boxFor(user, call.required("deviceNo"), "BCD");
        String cmd = call.required("cmd").trim();
        if (!CarApi.CMDS.contains(cmd)) {
            throw refuse("不支持的控制命令");
        }
        if (!Arrays.asList(api.cmdsOf(user, bc[1]).split(",")).contains(cmd)) {
            throw refuse("没有" + cmd + "的控制权限");
        }
        long now = System.currentTimeMillis();
        String failure = apply(state(bc[0]), bc[1], cmd, parseInt(call.param("time"), 10), now);
        JsonObject row = new JsonObject();
        row.addProperty("deviceNo", key(bc[0]));
        row.addProperty("cmd", cmd);
        row.addProperty("userId", uid(user));
        row.addProperty("createTime", now);
        row.addProperty("state", failure == null ? "success" : "failed");
        row.addProperty("msg", failure == null ? cmd + "成功" : failure);
        store.insert("controls", row);
        String serial = String.format(Locale.ROOT, "%d%04d", now / 1000, row.get("id").getAsLong() % 10000);
        row.addProperty("serial", serial);
        JsonObject out = new JsonObject();
        out.addProperty("carControl", cmd);
        out.addProperty("serial", serial);
        out.addProperty("deviceNo", key(bc[0]));
        return out;
    }

    /** The box carries out a command on its state; returns the failure text, or null when done. */
    String apply(JsonObject s, JsonObject car, String cmd, int minutes, long now) {
        boolean doorOpen = anyOn(s, DOORS);
        switch (cmd) {
            case "设防":
                if (doorOpen) {
                    return "设防失败,车门没关";
                }
                if (bool(s, "trunk")) {
                    return "设防失败,后尾箱没关";
                }
                s.addProperty("centralLock", true);
                // with the engine running only the doors lock; the alarm is armed once it is off
                s.addProperty("armed", !bool(s, "engine"));
                return null;
            case "撤防":
                s.addProperty("armed", false);
                s.addProperty("centralLock", false);
                return null;
            case "启动":
                if (bool(s, "engine")) {
                    return "车辆已启动";
                }
                if (dbl(s, "voltage", 12.6) < 11.8) {
                    alarm(car, s, "低电压报警", "启动时电瓶电压过低", dbl(s, "voltage", 0) + "V", now);
                    return "启动失败,电池电压不足";
                }
                if (!bool(s, "centralLock")) {
                    return "启动失败,解锁状态";
                }
                if (doorOpen) {
                    return "启动失败,车门没关";
                }
                if (bool(s, "trunk")) {
                    return "启动失败,后尾箱没关";
                }
                if (!bool(s, "handbrake") || longOf(s, "speed", 0) > 0) {
                    return "启动失败,档位不正确";
                }
                s.addProperty("engine", true);
                s.addProperty("acc", true);
                s.addProperty("remoteStart", true);
                s.addProperty("engineStopAt", now + Math.max(1, Math.min(minutes, 60)) * 60000L);
                return null;
            case "熄火":
                if (!bool(s, "engine")) {
                    return "车辆未启动";
                }
                if (!bool(s, "centralLock")) {
                    return "撤防后无法远程熄火，请手动熄火";
                }
                engineOff(s);
                return null;
            case "寻车":
                s.addProperty("flashUntil", now + 10000);
                return null;
            case "开尾箱":
                if (longOf(s, "speed", 0) > 0) {
                    return "行驶中无法开启尾箱";
                }
                s.addProperty("trunk", true);
                return null;
            case "关尾箱":
                s.addProperty("trunk", false);
                return null;
            case "升窗":
            case "降窗":
                for (String w : WINDOWS) {
                    s.addProperty(w, cmd.equals("降窗"));
                }
                if (cmd.equals("升窗")) {
                    s.addProperty("skylight", false);
                }
                return null;
            default:
                return "功能不支持";
        }
    }

    private String controlResult(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String serial = call.param("serail") != null ? call.param("serail") : call.required("serial");
        JsonObject row = store.find("controls", "serial", serial);
        if (row == null || !str(row, "deviceNo").equals(call.required("deviceNo"))) {
            throw refuse("控制指令不存在");
        }
        if (!uid(user).equals(str(row, "userId"))) {
            boxFor(user, str(row, "deviceNo"), "BCD");
        }
        if (!"success".equals(str(row, "state"))) {
            throw refuse(str(row, "msg"));
        }
        return str(row, "msg");
    }

    /** An alarm the box raises: stored for the car's list and the dealer's alarm list. */
    private void alarm(JsonObject car, JsonObject s, String type, String desc, String value, long ms) {
        JsonObject owner = store.find("users", "userId", str(car, "userId"));
        JsonObject w = new JsonObject();
        w.addProperty("warningType", type);
        w.addProperty("warningDesc", desc);
        w.addProperty("warningValue", value);
        w.addProperty("warningTime", fmt(ms));
        w.addProperty("mineCarPlateNum", str(car, "licensePlate"));
        w.addProperty("phone", str(owner, "phone"));
        w.addProperty("lat", str(s, "lat"));
        w.addProperty("lon", str(s, "lon"));
        w.addProperty("address", str(s, "address"));
        w.addProperty("carId", parseInt(str(car, "carId"), 0));
        store.insert("warnings", w);
    }

    // ---- trips, points, alarms ----

    private JsonArray trips(Call call) throws StandInServer.ApiException {
        JsonObject data = obj(call.bodyObject(), "data");
        String id = str(data, "deviceUid").isEmpty() ? str(data, "boxNumber") : str(data, "deviceUid");
        JsonObject box = boxFor(call.user(), id, "GOLO")[0];
        String from = str(data, "startTime").replace('+', ' ');
        String to = str(data, "endTime").replace('+', ' ');
        List<JsonObject> rows = store.where("trips", t -> str(t, "DeviceUID").equals(str(box, "boxUid"))
                && (from.isEmpty() || str(t, "TripStartTime").compareTo(from) >= 0)
                && (to.isEmpty() || str(t, "TripStartTime").compareTo(to) <= 0));
        rows.sort((a, b) -> str(a, "TripStartTime").compareTo(str(b, "TripStartTime")));
        return Store.array(page(rows, parseInt(call.param("page"), 1), parseInt(call.param("limit"), 0)));
    }

    /** Points of a box between startTime and endTime (times of day of "date", or full times). */
    private JsonArray gpsList(Call call) throws StandInServer.ApiException {
        JsonObject box = boxFor(call.user(), call.required("deviceUid"), null)[0];
        String date = call.param("date") == null ? "" : call.param("date").trim();
        long from = time(date, call.required("startTime"));
        long to = time(date, call.required("endTime"));
        if (from < 0 || to < 0) {
            throw refuse("时间格式错误");
        }
        String device = str(box, "boxUid").isEmpty() ? key(box) : str(box, "boxUid");
        List<JsonObject> pts = store.where("gpsPoints", p -> device.equals(str(p, "DeviceUID"))
                && longOf(p, "GPSTime", 0) * 1000 >= from && longOf(p, "GPSTime", 0) * 1000 <= to);
        pts.sort((a, b) -> Long.compare(longOf(a, "GPSTime", 0), longOf(b, "GPSTime", 0)));
        return Store.array(pts);
    }

    private static long time(String date, String t) {
        t = t.trim().replace('+', ' ');
        return CarApi.parse(t.length() > 8 ? t : date + " " + t, CarApi.TIME);
    }

    /** Deletes one of the owner's trips (the app may send the trip's id in either field). */
    private Object deleteTrip(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject trip = null;
        for (String f : new String[]{"tripId", "carId"}) {
            String v = call.param(f);
            if (trip == null && v != null && !v.isEmpty()) {
                trip = store.find("trips", "OTripRecordUID", v);
            }
        }
        if (trip == null) {
            throw refuse("行程不存在");
        }
        JsonObject car = boxFor(user, str(trip, "DeviceUID"), "GOLO")[1];
        if (!uid(user).equals(str(car, "userId"))) {
            throw refuse("只有车主可以删除行程");
        }
        String id = str(trip, "OTripRecordUID");
        store.list("gpsPoints").removeIf(p -> id.equals(str(p, "tripId")));
        store.remove("trips", trip);
        return null;
    }

    private JsonArray warnings(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject data = obj(call.bodyObject(), "data");
        String plate = str(data, "mineCarPlateNum").trim();
        String from = str(data, "starttamp").replace('+', ' ').trim();
        String to = str(data, "endtamp").replace('+', ' ').trim();
        List<JsonObject> rows = store.where("warnings", w -> {
            JsonObject car = store.find("cars", "carId", str(w, "carId"));
            return (plate.isEmpty() || plate.equals(str(w, "mineCarPlateNum")))
                    && (CarApi.manager(user) || (car != null && api.canUse(user, car)))
                    && (from.isEmpty() || str(w, "warningTime").compareTo(from) >= 0)
                    && (to.isEmpty() || str(w, "warningTime").compareTo(to) <= 0);
        });
        rows.sort((a, b) -> str(a, "warningTime").compareTo(str(b, "warningTime")));
        return Store.array(page(rows, parseInt(call.param("page"), 1), parseInt(call.param("limit"), 0)));
    }

    // ---- health checks ----

    private String diagnosis(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject[] bc = boxFor(user, call.required("boxNumber"), "GOLO");
        JsonObject s = state(bc[0]);
        JsonObject car = bc[1];
        long now = System.currentTimeMillis();
        List<String> flows = new ArrayList<>();
        JsonArray dataFlow = new JsonArray();
        String[][] readings = {{"发动机转速", rpm(s) + "rpm"}, {"冷却液温度", (bool(s, "engine") ? 88 : 30) + "℃"},
                {"车速", longOf(s, "speed", 0) + "km/h"}, {"蓄电池电压", volts(s) + "V"}, {"剩余油量", longOf(s, "fuel", 0) + "%"},
                {"总里程", dbl(s, "mileage", 0) + "km"}, {"机油寿命", longOf(s, "oilLife", 100) + "%"}, {"机滤寿命", longOf(s, "filterLife", 100) + "%"}};
        for (String[] r : readings) {
            flows.add(r[0] + "：" + r[1]);
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(dataFlow.size() + 1));
            f.addProperty("name", r[0]);
            f.addProperty("value", r[1]);
            dataFlow.add(f);
        }
        JsonArray systems = new JsonArray();
        JsonArray syss = new JsonArray();
        int faultN = 0;
        for (String[] sys : SYSTEMS) {
            JsonArray dtcs = new JsonArray();
            JsonArray faults = new JsonArray();
            for (JsonElement e : s.has("faults") ? s.getAsJsonArray("faults") : new JsonArray()) {
                JsonObject f = e.getAsJsonObject();
                if (sys[0].equals(str(f, "sys"))) {
                    dtcs.add(str(f, "code") + " " + str(f, "desc"));
                    JsonObject fb = new JsonObject();
                    fb.addProperty("id", String.valueOf(++faultN));
                    fb.addProperty("code", str(f, "code"));
                    fb.addProperty("fault_description", str(f, "desc"));
                    fb.addProperty("status", "当前故障");
                    faults.add(fb);
                }
            }
            boolean warn = dtcs.size() > 0 || (sys[0].equals("BCM") && dbl(s, "voltage", 12.6) < 12.0)
                    || (sys[0].equals("ECM") && longOf(s, "oilLife", 100) < 15);
            JsonObject sb = new JsonObject();
            sb.addProperty("system_id", sys[0]);
            sb.addProperty("system_name", sys[1]);
            sb.addProperty("sys_type", Integer.parseInt(sys[2]));
            sb.add("dtcs", dtcs);
            JsonArray fl = new JsonArray();
            if (sys[0].equals("OBD")) {
                flows.forEach(fl::add);
            } else if (sys[0].equals("BCM")) {
                fl.add("蓄电池电压：" + dbl(s, "voltage", 12.6) + "V");
                fl.add("车门：" + (anyOn(s, DOORS) ? "未全部关闭" : "全部关闭"));
            }
            sb.add("flows", fl);
            sb.addProperty("warring", warn);
            systems.add(sb);
            JsonObject ss = new JsonObject();
            ss.addProperty("sys", sys[1]);
            ss.add("faults", faults);
            syss.add(ss);
        }
        JsonObject codes = new JsonObject();
        codes.add("syss", syss);
        JsonObject owner = store.find("users", "userId", str(car, "userId"));
        JsonObject r = new JsonObject();
        r.addProperty("car_id", str(car, "carId"));
        r.addProperty("theme", str(car, "licensePlate"));
        r.addProperty("cars", str(car, "brandTypeName"));
        r.addProperty("models", str(car, "modelName"));
        r.addProperty("model_year", str(car, "year"));
        r.addProperty("displacement", str(car, "displacement"));
        r.addProperty("transmission", str(car, "transmissionType"));
        r.addProperty("vin", str(car, "frameNumber"));
        r.addProperty("fault_codes", codes.toString());
        r.addProperty("data_flow", dataFlow.toString());
        r.addProperty("examination_time", fmt(now));
        r.addProperty("language", "zh");
        r.addProperty("type", parseInt(call.param("diagnosisType"), 1));
        r.addProperty("gps_type", "bd09ll");
        r.addProperty("car_lon", str(s, "lon"));
        r.addProperty("car_lat", str(s, "lat"));
        r.addProperty("user_id", str(owner, "userId"));
        r.addProperty("serial_no", key(bc[0]));
        r.addProperty("fault_n", String.valueOf(faultN));
        r.addProperty("flow_n", String.valueOf(dataFlow.size()));
        r.addProperty("report_url", "");
        store.insert("reports", r);
        String id = r.get("id").getAsString();
        JsonObject detail = r.deepCopy();
        detail.addProperty("id", id);
        detail.addProperty("addaress", str(s, "address"));
        JsonObject check = new JsonObject();
        check.addProperty("car_lon", str(s, "lon"));
        check.addProperty("car_lat", str(s, "lat"));
        check.addProperty("time_consuming", "35");
        check.addProperty("car_plate_number", str(car, "licensePlate"));
        check.addProperty("flow_n", String.valueOf(dataFlow.size()));
        // seconds, rounded up so the report is never older than the moment the check was asked for
        check.addProperty("rec_date", String.valueOf((now + 999) / 1000));
        check.addProperty("language", "zh");
        check.addProperty("report_type", str(r, "type"));
        check.addProperty("gpstype", "bd09ll");
        check.addProperty("fault_n", String.valueOf(faultN));
        check.addProperty("diagnose_record_id", id);
        check.addProperty("theme", str(car, "licensePlate"));
        check.addProperty("vin", str(car, "frameNumber"));
        check.addProperty("serial_no", key(bc[0]));
        check.addProperty("mileage", String.valueOf(dbl(s, "mileage", 0)));
        check.addProperty("addaress", str(s, "address"));
        check.add("systems", systems);
        r.addProperty("boxNumber", key(bc[0]));
        r.addProperty("licensePlate", str(car, "licensePlate"));
        r.add("detail", detail);
        r.add("check", check);
        return "正在体检";
    }

    private JsonObject latestReport(Call call) throws StandInServer.ApiException {
        JsonObject box = boxFor(call.user(), call.required("boxNumber"), "GOLO", true)[0];
        JsonObject last = null;
        for (JsonObject r : store.list("reports")) {
            if (key(box).equals(str(r, "boxNumber")) && (last == null || longOf(r, "id", 0) > longOf(last, "id", 0))) {
                last = r;
            }
        }
        if (last == null || !last.has("check")) {
            throw refuse("暂无体检报告");
        }
        return last.getAsJsonObject("check").deepCopy();
    }

    private JsonArray reports(Call call) throws StandInServer.ApiException {
        JsonObject data = obj(call.bodyObject(), "data");
        JsonObject box = boxFor(call.user(), str(data, "boxNumber"), "GOLO", true)[0];
        String from = str(data, "startTime").trim();
        String to = str(data, "endTime").trim();
        List<JsonObject> rows = store.where("reports", r -> key(box).equals(str(r, "boxNumber"))
                && (from.isEmpty() || str(r, "examination_time").compareTo(from) >= 0)
                && (to.isEmpty() || str(r, "examination_time").substring(0, Math.min(to.length(), str(r, "examination_time").length())).compareTo(to) <= 0));
        rows.sort((a, b) -> Long.compare(longOf(b, "id", 0), longOf(a, "id", 0)));
        JsonArray out = Store.array(page(rows, parseInt(call.param("page"), 1), parseInt(call.param("limit"), 0)));
        for (JsonElement e : out) {
            e.getAsJsonObject().remove("detail");
            e.getAsJsonObject().remove("check");
        }
        return out;
    }

    private JsonObject report(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject r = store.find("reports", "id", call.required("recordId"));
        JsonObject car = r == null ? null : store.find("cars", "carId", str(r, "car_id"));
        if (r == null || !r.has("detail")) {
            throw refuse("报告不存在");
        }
        if (!CarApi.manager(user) && (car == null || !api.canUse(user, car))) {
            throw refuse("无权查看该报告");
        }
        return r.getAsJsonObject("detail").deepCopy();
    }

    // ---- electronic fences (of GOLO boxes) ----

    private JsonArray fences(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String index = call.param("pageIndex");
        String size = call.param("pageSize");
        // the list screen sends the box number in the page-size slot
        String serial = size != null && boxRow(size.trim()) != null ? size.trim() : null;
        boolean paged = serial == null && size != null && size.matches("\\d{1,6}");
        List<JsonObject> rows = store.where("fences", f -> {
            JsonObject b = boxRow(str(f, "serial_no"));
            JsonObject car = b == null ? null : store.find("cars", "carId", str(b, "carId"));
            return car != null && api.canUse(user, car) && (serial == null || serial.equals(str(f, "serial_no")));
        });
        return Store.array(page(rows, parseInt(index, 1), paged ? Integer.parseInt(size) : 0));
    }

    private JsonObject saveFence(Call call, boolean create) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject fence;
        if (create) {
            boxFor(user, call.required("serial_no"), "GOLO");
            fence = new JsonObject();
        } else {
            fence = store.find("fences", "bounds_id", call.required("bounds_id"));
            if (fence == null) {
                throw refuse("电子围栏不存在");
            }
            boxFor(user, str(fence, "serial_no"), "GOLO");
        }
        String name = call.required("name").trim();
        double[] v = new double[4];
        String[] f = {"min_longitude", "min_latitude", "max_longitude", "max_latitude"};
        for (int i = 0; i < 4; i++) {
            try {
                v[i] = Double.parseDouble(call.required(f[i]));
            } catch (NumberFormatException e) {
                throw refuse("围栏范围错误");
            }
        }
        if (v[0] >= v[2] || v[1] >= v[3]) {
            throw refuse("围栏范围错误");
        }
        String now = fmt(System.currentTimeMillis());
        fence.addProperty("name", name);
        fence.addProperty("desc", call.param("desc") == null ? "" : call.param("desc"));
        for (int i = 0; i < 4; i++) {
            fence.addProperty(f[i], call.required(f[i]));
        }
        fence.addProperty("center_longitude", String.valueOf((v[0] + v[2]) / 2));
        fence.addProperty("center_latitude", String.valueOf((v[1] + v[3]) / 2));
        fence.addProperty("update_time", now);
        if (create) {
            fence.addProperty("serial_no", call.required("serial_no"));
            fence.addProperty("create_time", now);
            fence.addProperty("userId", uid(user));
            store.insert("fences", fence);
            fence.addProperty("bounds_id", fence.get("id").getAsString());
        }
        JsonObject out = new JsonObject();
        out.addProperty("bounds_id", parseInt(str(fence, "bounds_id"), 0));
        return out;
    }

    private Object deleteFence(Call call) throws StandInServer.ApiException {
        JsonObject fence = store.find("fences", "bounds_id", call.required("bounds_id"));
        if (fence == null) {
            throw refuse("电子围栏不存在");
        }
        boxFor(call.user(), str(fence, "serial_no"), "GOLO");
        store.remove("fences", fence);
        return null;
    }

    // ---- seed: recorded trips follow the run date; their alarms ----

    /**
     * The seeded trips and points are moved by whole days so the last one falls on yesterday (the
     * trip screen looks back from today), and the box's overspeed alarms on them are recorded.
     */
    private void prepareSeed() {
        if (store.find("carMeta", "key", "seedPrepared") != null) {
            return;
        }
        JsonObject mark = new JsonObject();
        mark.addProperty("key", "seedPrepared");
        store.insert("carMeta", mark);
        long latest = -1;
        for (JsonObject t : store.list("trips")) {
            latest = Math.max(latest, CarApi.parse(str(t, "TripEndTime"), CarApi.TIME));
        }
        int days = 0;
        if (latest > 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(latest);
            Calendar y = Calendar.getInstance();
            y.add(Calendar.DAY_OF_MONTH, -1);
            int step = c.before(y) ? 1 : -1;
            while (c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR) != y.get(Calendar.YEAR) * 1000 + y.get(Calendar.DAY_OF_YEAR)) {
                c.add(Calendar.DAY_OF_MONTH, step);
                days += step;
            }
        }
        for (JsonObject t : store.list("trips")) {
            for (String f : new String[]{"TripStartTime", "TripEndTime", "ISCreateTime", "GPSTimeInDefaultTimeZone"}) {
                long ms = CarApi.parse(str(t, f), CarApi.TIME);
                if (ms > 0) {
                    t.addProperty(f, shift(ms, days));
                }
            }
            t.addProperty("GPSLongValue", CarApi.parse(str(t, "TripStartTime"), CarApi.TIME) / 1000);
        }
        // a seeded point holds its time as text (local time) and its fix; the rest is made from them
        for (JsonObject p : store.list("gpsPoints")) {
            long ms = CarApi.parse(shift(CarApi.parse(str(p, "GPSTimeInDefaultTimeZone"), CarApi.TIME), days), CarApi.TIME);
            JsonObject full = point(str(p, "DeviceUID"), ms, dbl(p, "latitude", 0), dbl(p, "longitude", 0), dbl(p, "Speed", 0),
                    (int) longOf(p, "Direction", 0));
            full.remove("carId");
            for (String f : full.keySet()) {
                p.add(f, full.get(f));
            }
        }
        for (JsonObject t : store.list("trips")) {
            JsonObject box = boxRow(str(t, "DeviceUID"));
            JsonObject car = box == null ? null : store.find("cars", "carId", str(box, "carId"));
            if (car == null) {
                continue;
            }
            boolean over = false;
            List<JsonObject> pts = store.where("gpsPoints", p -> str(p, "tripId").equals(str(t, "OTripRecordUID")));
            pts.sort((a, b) -> Long.compare(longOf(a, "GPSTime", 0), longOf(b, "GPSTime", 0)));
            for (JsonObject p : pts) {
                boolean now = dbl(p, "Speed", 0) > 120;
                if (now && !over) {
                    JsonObject at = new JsonObject();
                    at.addProperty("lat", str(p, "latitude"));
                    at.addProperty("lon", str(p, "longitude"));
                    at.addProperty("address", str(t, "endAddress"));
                    alarm(car, at, "超速报警", "车速超过120km/h", (long) dbl(p, "Speed", 0) + "km/h", longOf(p, "GPSTime", 0) * 1000);
                }
                over = now;
            }
        }
    }

    private static String shift(long ms, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.add(Calendar.DAY_OF_MONTH, days);
        return fmt(c.getTimeInMillis());
    }
}
