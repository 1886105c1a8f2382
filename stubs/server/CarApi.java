/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's CarService. This file
 * holds the user's cars, box binding, sharing, per-car settings, the new-car catalogue and
 * calculator, enquiries, renewals, test drives and service bookings, rescue reports and
 * remote-diagnosis messages; CarBox holds the telematics boxes (the device stand-in), trips, reports
 * and fences.
 * Own tables: shares, carSettings, enquiries, renewals, testDrives, rescues (created by calls);
 * carSeries, carModels, brands, brandModels, violations, bookingTimes (seeded). Shared: users, cars,
 * boxes, bookings, messages.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static server.Helpers.bool;
import static server.Helpers.day;
import static server.Helpers.longOf;
import static server.Helpers.parseInt;

final class CarApi implements StandInServer.Api {

    /** Every remote command of a BCD box, as the control screen and the share screen name them. */
    static final List<String> CMDS = Arrays.asList("启动", "熄火", "设防", "撤防", "寻车", "关尾箱", "开尾箱", "升窗", "降窗");
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] EDITABLE = {"licensePlate", "frameNumber", "engineNo", "insuranceCompany",
            "loanCompany", "flowCardNumber", "phone", "year", "displacement", "buyDate", "qualityDate",
            "expiryDateOfInsurance", "next_maintenance_date", "brandTypeName", "modelName", "transmissionType",
            "powerType", "emergency_contact", "emergency_contact1"};

    final Store store;
    private final CarBox box;

    CarApi(Store store) {
        this.store = store;
        this.box = new CarBox(store, this);
    }

    /** The boxes (the device stand-in), for the box's Bluetooth side. */
    CarBox box() {
        return box;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "carlist": return carList(call, false);
            case "shareCarlist": return carList(call, true);
            case "save": return save(call);
            case "delete": return delete(call);
            case "updateCar": return updateCar(call);
            case "addbox": return bindBox(call, "GOLO");
            case "addxkdbox": return bindBox(call, "BCD");
            case "urgent": return urgent(call);
            case "getRemind": return getRemind(call);
            case "setRemind": return setRemind(call);
            case "ShareCar": return shareCar(call);
            case "getShareCarList": return shareList(call);
            case "getGestureCode": return gestureCode(call);
            case "getGesturePassword": return str(settings(usableCar(call.user(), call.required("carId"))), "gesturePwd");
            case "setGesturePassword": return setGesture(call);
            case "requestPushMessage":
            case "replyPushMessage": return pushMessage(call);
            case "carlocation": return rescue(call);
            case "getCarList": return carSeries(call);
            case "getCarModelList": return carModels(call);
            case "getCarCompare": return compare(call);
            case "getAdminPhone": return adminPhone(call);
            case "getAddConsu": return enquiry(call);
            case "getServerCalculator": return calculate(call.bodyObject());
            case "saveRenewal": return renewal(call);
            case "getbookingList": return bookings(call);
            case "bookingCarDrive": return testDrive(call);
            case "getBookingCarDriveList": return testDrives(call);
            case "getAdvocerList": return advisers();
            case "getAvailableTimeList": return freeSlots(call);
            case "bookingServise": return bookService(call);
            case "brand": return brands(call);
            case "model": return brandModels(call);
            case "getCarViolation": return violation(call);
            default: return box.handle(method, call);
        }
    }

    // ---- helpers shared with CarBox ----

    static String fmt(long ms) {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(ms));
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or "+"-joined) text, -1 when it doesn't parse. */
    static long parse(String text, String pattern) {
        if (text == null) {
            return -1;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim().replace('+', ' ')).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    static String str(JsonObject row, String field) {
        String s = row == null ? null : Store.text(row, field);
        return s == null ? "" : s;
    }

    static double dbl(JsonObject row, String field, double def) {
        try {
            return Double.parseDouble(str(row, field));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject obj(JsonObject parent, String field) {
        JsonElement e = parent.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String uid(JsonObject user) {
        return str(user, "userId");
    }

    static boolean manager(JsonObject user) {
        return bool(user, "manger");
    }

    static StandInServer.ApiException refuse(String msg) {
        return new StandInServer.ApiException(msg);
    }

    JsonObject car(String carId) throws StandInServer.ApiException {
        JsonObject car = carId == null ? null : store.find("cars", "carId", carId);
        if (car == null) {
            throw refuse("车辆不存在");
        }
        return car;
    }

    /** The share of a car with a user (expired or not), null when none. */
    JsonObject shareOf(JsonObject user, JsonObject car) {
        for (JsonObject s : store.list("shares")) {
            if (str(s, "carId").equals(str(car, "carId")) && str(s, "shareUserId").equals(uid(user))) {
                return s;
            }
        }
        return null;
    }

    static boolean active(JsonObject share) {
        return share != null && longOf(share, "shareEndTime", 0) > System.currentTimeMillis();
    }

    JsonObject ownedCar(JsonObject user, String carId) throws StandInServer.ApiException {
        JsonObject car = car(carId);
        if (!uid(user).equals(str(car, "userId"))) {
            throw refuse("只有车主可以进行此操作");
        }
        return car;
    }

    /** A car the user owns or holds an unexpired share of. */
    JsonObject usableCar(JsonObject user, String carId) throws StandInServer.ApiException {
        JsonObject car = car(carId);
        if (!canUse(user, car)) {
            throw refuse(shareOf(user, car) != null ? "车辆共享已过期" : "无权使用该车辆");
        }
        return car;
    }

    boolean canUse(JsonObject user, JsonObject car) {
        return uid(user).equals(str(car, "userId")) || active(shareOf(user, car));
    }

    /** Commands the user may send to the car: all for the owner, the share's for a shared user. */
    String cmdsOf(JsonObject user, JsonObject car) throws StandInServer.ApiException {
        if (uid(user).equals(str(car, "userId"))) {
            return String.join(",", CMDS);
        }
        JsonObject share = shareOf(user, car);
        if (share == null) {
            throw refuse("无权控制该车辆");
        }
        if (!active(share)) {
            throw refuse("车辆共享已过期");
        }
        return str(share, "shareCmds");
    }

    JsonObject settings(JsonObject car) {
        JsonObject s = store.find("carSettings", "carId", str(car, "carId"));
        if (s == null) {
            s = new JsonObject();
            s.addProperty("carId", str(car, "carId"));
            s.addProperty("remindCode", 0L);
            s.addProperty("gesturePwd", "");
            store.insert("carSettings", s);
        }
        return s;
    }

    // ---- cars ----

    private JsonArray carList(Call call, boolean shared) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String who = call.param("userId");
        if (who != null && !who.isEmpty() && !who.equals(uid(user)) && !who.equals(str(user, "appuserId"))) {
            if (!manager(user)) {
                throw refuse("无权查看其他用户的车辆");
            }
            user = store.find("users", "userId", who);
            if (user == null) {
                return new JsonArray();
            }
        }
        JsonArray out = new JsonArray();
        if (!shared) {
            for (JsonObject car : store.list("cars")) {
                if (uid(user).equals(str(car, "userId"))) {
                    out.add(car.deepCopy());
                }
            }
            return out;
        }
        for (JsonObject s : store.list("shares")) {
            JsonObject car = str(s, "shareUserId").equals(uid(user)) ? store.find("cars", "carId", str(s, "carId")) : null;
            if (car == null) {
                continue;
            }
            JsonObject copy = car.deepCopy();
            for (JsonElement p : copy.has("peripherals") ? copy.getAsJsonArray("peripherals") : new JsonArray()) {
                p.getAsJsonObject().addProperty("shareEndTime", longOf(s, "shareEndTime", 0));
            }
            out.add(copy);
        }
        return out;
    }

    private JsonObject save(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject in = call.bodyObject();
        String plate = plate(str(in, "licensePlate"));
        JsonObject car = new JsonObject();
        car.addProperty("userId", parseInt(uid(user), 0));
        car.addProperty("licensePlate", plate);
        for (String f : new String[]{"frameNumber", "brandType", "brandTypeName", "model", "modelName", "displacement",
                "year", "flowCardNumber", "engineNo", "systemType", "transmissionType", "powerType"}) {
            car.addProperty(f, str(in, f));
        }
        long buy = longOf(in, "buyDate", 0);
        car.addProperty("buyDate", buy > 0 ? fmt(buy).substring(0, 10) : "");
        car.addProperty("boxNumber", "");
        car.addProperty("boxUid", "");
        car.addProperty("boxPassword", "");
        car.addProperty("phone", str(user, "phone"));
        car.addProperty("userName", str(user, "userName"));
        car.addProperty("createTime", fmt(System.currentTimeMillis()).substring(0, 10));
        car.addProperty("current_mileage", 0.0);
        car.add("peripherals", new JsonArray());
        store.insert("cars", car);
        car.addProperty("carId", car.get("id").getAsInt());
        return car.deepCopy();
    }

    /** A plate in upper case; refuses a malformed one or one another car already has. */
    private String plate(String raw) throws StandInServer.ApiException {
        String plate = raw.trim().toUpperCase(Locale.ROOT);
        if (!plate.matches("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u4e00-\\u9fa5]$")) {
            throw refuse("车牌号格式错误");
        }
        if (store.find("cars", "licensePlate", plate) != null) {
            throw refuse("该车牌号已被添加");
        }
        return plate;
    }

    private Object delete(Call call) throws StandInServer.ApiException {
        JsonObject car = ownedCar(call.user(), call.required("carId"));
        for (JsonObject b : store.list("boxes")) {
            if (str(b, "carId").equals(str(car, "carId"))) {
                b.addProperty("carId", 0);
                box.forget(b);
            }
        }
        store.list("shares").removeIf(s -> str(s, "carId").equals(str(car, "carId")));
        store.list("carSettings").removeIf(s -> str(s, "carId").equals(str(car, "carId")));
        store.remove("cars", car);
        return null;
    }

    private String updateCar(Call call) throws StandInServer.ApiException {
        JsonObject car = ownedCar(call.user(), call.required("carId"));
        JsonObject in = call.bodyObject();
        JsonObject changes = new JsonObject();
        for (String f : EDITABLE) {
            if (in.has(f) && !in.get(f).isJsonNull()) {
                String v = str(in, f).trim();
                if (f.equals("licensePlate")) {
                    v = v.toUpperCase(Locale.ROOT);
                    if (!v.equals(str(car, f))) {
                        v = plate(v);
                    }
                }
                changes.addProperty(f, v);
            }
        }
        if (changes.size() == 0) {
            throw refuse("没有可修改的内容");
        }
        for (String f : changes.keySet()) {
            car.add(f, changes.get(f));
        }
        car.addProperty("modifyTime", fmt(System.currentTimeMillis()).substring(0, 10));
        return "修改成功";
    }

    /** Binds an unbound box of the kind to an own car: GOLO by boxNumber+boxPassword, BCD by deviceNo+activePwd. */
    private String bindBox(Call call, String type) throws StandInServer.ApiException {
        JsonObject car = ownedCar(call.user(), call.required("carId"));
        boolean golo = type.equals("GOLO");
        String number = call.required(golo ? "boxNumber" : "deviceNo").trim();
        String pwd = call.required(golo ? "boxPassword" : "activePwd");
        JsonArray ps = car.has("peripherals") && car.get("peripherals").isJsonArray() ? car.getAsJsonArray("peripherals") : new JsonArray();
        for (JsonElement p : ps) {
            if (type.equals(str(p.getAsJsonObject(), "type"))) {
                throw refuse("该车辆已绑定" + (golo ? "智联版" : "控车版") + "盒子");
            }
        }
        JsonObject box = null;
        for (JsonObject b : store.list("boxes")) {
            if (type.equals(str(b, "type")) && number.equals(str(b, golo ? "boxNumber" : "deviceNo"))) {
                box = b;
            }
        }
        if (box == null) {
            throw refuse("盒子不存在");
        }
        if (longOf(box, "carId", 0) != 0) {
            throw refuse("该盒子已被绑定");
        }
        if (!pwd.equals(str(box, golo ? "boxPassword" : "activePwd"))) {
            throw refuse(golo ? "盒子密码错误" : "激活密码错误");
        }
        box.addProperty("carId", car.get("carId").getAsInt());
        long pid = 0;
        for (JsonObject c : store.list("cars")) {
            for (JsonElement p : c.has("peripherals") && c.get("peripherals").isJsonArray() ? c.getAsJsonArray("peripherals") : new JsonArray()) {
                pid = Math.max(pid, longOf(p.getAsJsonObject(), "id", 0));
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", pid + 1);
        p.addProperty("boxNum", number);
        p.addProperty("type", type);
        p.addProperty("shareEndTime", 0);
        ps.add(p);
        car.add("peripherals", ps);
        if (golo) {
            car.addProperty("boxNumber", number);
            car.addProperty("boxUid", str(box, "boxUid"));
            car.addProperty("boxPassword", pwd);
        }
        box.addProperty("bindTime", System.currentTimeMillis());
        this.box.state(box);
        return "绑定成功";
    }

    private String urgent(Call call) throws StandInServer.ApiException {
        JsonObject car = ownedCar(call.user(), call.required("carId"));
        String c1 = call.param("emergency_contact");
        String c2 = call.param("emergency_contact1");
        for (String phone : new String[]{c1, c2}) {
            if (phone != null && !phone.isEmpty() && !phone.matches("^1\\d{10}$|^0\\d{2,3}-?\\d{7,8}$")) {
                throw refuse("紧急联系人电话格式错误");
            }
        }
        if (c1 != null) {
            car.addProperty("emergency_contact", c1);
        }
        car.addProperty("emergency_contact1", c2 == null ? "" : c2);
        car.addProperty("faulty_switch", parseInt(call.param("faulty_switch"), parseInt(str(car, "faulty_switch"), 1)));
        car.addProperty("collision_switch", parseInt(call.param("collision_switch"), parseInt(str(car, "collision_switch"), 1)));
        return "保存成功";
    }

    private String getRemind(Call call) throws StandInServer.ApiException {
        JsonObject car = usableCar(call.user(), call.required("carId"));
        return String.valueOf(longOf(settings(car), "remindCode", 0));
    }

    /** The reminder switches: 20 bits, a set bit turns that reminder off (see the switch screen). */
    private Object setRemind(Call call) throws StandInServer.ApiException {
        JsonObject car = ownedCar(call.user(), call.required("carId"));
        long code;
        try {
            code = Long.parseLong(call.required("code").trim());
        } catch (NumberFormatException e) {
            throw refuse("提醒设置错误");
        }
        if (code < 0 || code >= (1L << 20)) {
            throw refuse("提醒设置错误");
        }
        settings(car).addProperty("remindCode", code);
        return null;
    }

    // ---- sharing ----

    private String shareCar(Call call) throws StandInServer.ApiException {
        JsonObject owner = call.user();
        JsonObject car = ownedCar(owner, call.required("carId"));
        String account = call.required("share2UserAccount").trim();
        JsonObject to = store.find("users", "phone", account);
        if (to == null) {
            to = store.find("users", "account", account);
        }
        if (to == null) {
            throw refuse("该账号未注册");
        }
        if (uid(to).equals(uid(owner))) {
            throw refuse("不能共享给自己");
        }
        long sec = (long) dbl(call.bodyObject(), "authSec", parseInt(call.param("authSec"), 0));
        if (sec <= 0) {
            throw refuse("共享时间必须晚于当前时间");
        }
        List<String> cmds = new ArrayList<>();
        for (String c : (call.param("cmds") == null ? "" : call.param("cmds")).split(",")) {
            if (CMDS.contains(c.trim()) && !cmds.contains(c.trim())) {
                cmds.add(c.trim());
            }
        }
        if (cmds.isEmpty()) {
            throw refuse("请选择共享的控制权限");
        }
        long now = System.currentTimeMillis();
        JsonObject share = shareOf(to, car);
        if (share == null) {
            share = new JsonObject();
            share.addProperty("carId", str(car, "carId"));
            share.addProperty("ownerId", uid(owner));
            share.addProperty("shareUserId", uid(to));
            share.addProperty("shareUserAccount", str(to, "phone"));
            store.insert("shares", share);
        }
        share.addProperty("createTime", now);
        share.addProperty("authSec", sec);
        share.addProperty("shareEndTime", now + sec * 1000);
        share.addProperty("shareCmds", String.join(",", cmds));
        return "共享成功";
    }

    private JsonArray shareList(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String carId = call.param("carId");
        JsonArray out = new JsonArray();
        for (JsonObject s : store.list("shares")) {
            if (str(s, "ownerId").equals(uid(user)) && (carId == null || carId.isEmpty() || carId.equals(str(s, "carId")))) {
                JsonObject b = new JsonObject();
                for (String f : new String[]{"shareUserAccount", "shareEndTime", "createTime", "shareCmds", "carId", "authSec"}) {
                    b.add(f, s.get(f));
                }
                out.add(b);
            }
        }
        return out;
    }

    // ---- gesture password ----

    private String gestureCode(Call call) throws StandInServer.ApiException {
        JsonObject car = usableCar(call.user(), call.required("carId"));
        JsonObject owner = store.find("users", "userId", str(car, "userId"));
        if (owner == null || str(owner, "phone").isEmpty()) {
            throw refuse("车主未绑定手机号");
        }
        store.sendSmsCode(str(owner, "phone"));
        return "验证码已发送";
    }

    /** Sets the car's gesture password (MD5 text as the app sends it): a code sent with it must be the one sent to the owner; without one, the old password must match. */
    private String setGesture(Call call) throws StandInServer.ApiException {
        JsonObject car = usableCar(call.user(), call.required("carId"));
        JsonObject s = settings(car);
        String now = str(s, "gesturePwd");
        String pwd = call.param("gesturePwd") == null ? "" : call.param("gesturePwd").trim();
        String code = call.param("code");
        if (code != null && !code.isEmpty()) {
            JsonObject owner = store.find("users", "userId", str(car, "userId"));
            if (owner == null || !store.checkSmsCode(str(owner, "phone"), code)) {
                throw refuse("验证码错误");
            }
        } else if (!now.isEmpty() && !now.equals(call.param("oldGesturePwd"))) {
            throw refuse("原手势密码错误");
        }
        if (!pwd.isEmpty() && !pwd.matches("^[0-9a-fA-F]{32}$")) {
            throw refuse("手势密码格式错误");
        }
        s.addProperty("gesturePwd", pwd);
        return pwd.isEmpty() ? "已关闭手势密码" : "设置成功";
    }

    // ---- remote diagnosis messages and rescue ----

    /** type 1: a user asks the dealer to look at a report; type 2: a manager accepts or refuses. */
    private String pushMessage(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject in = call.bodyObject();
        String reportId = str(in, "reportId");
        JsonObject report = reportId.isEmpty() ? null : store.find("reports", "id", reportId);
        if (report == null) {
            throw refuse("诊断报告不存在");
        }
        long now = System.currentTimeMillis();
        if (parseInt(str(in, "type"), 1) != 2) {
            JsonObject car = store.find("cars", "carId", str(report, "car_id"));
            if (car == null || !canUse(user, car)) {
                throw refuse("无权提交该报告");
            }
            for (JsonObject m : store.list("messages")) {
                if ("diagnosisRequest".equals(str(m, "kind")) && reportId.equals(str(m, "reportId"))
                        && uid(user).equals(str(m, "requesterId")) && !bool(m, "replied")) {
                    throw refuse("已提交，请等待服务人员确认");
                }
            }
            JsonObject vo = diagnosisVO(1, str(user, "userName"), str(user, "phone"), str(car, "licensePlate"), reportId, "", "");
            int sent = 0;
            for (JsonObject m : store.list("users")) {
                if (manager(m)) {
                    JsonObject msg = message(uid(m), vo, now);
                    msg.addProperty("kind", "diagnosisRequest");
                    msg.addProperty("requesterId", uid(user));
                    msg.addProperty("replied", false);
                    sent++;
                }
            }
            if (sent == 0) {
                throw refuse("暂无服务人员");
            }
            return "已提交";
        }
        if (!manager(user)) {
            throw refuse("只有服务人员可以回复");
        }
        String agreement = "true".equals(str(in, "agreement")) ? "true" : "false";
        List<JsonObject> pending = store.where("messages", m -> "diagnosisRequest".equals(str(m, "kind"))
                && reportId.equals(str(m, "reportId")) && !bool(m, "replied"));
        if (pending.isEmpty()) {
            throw refuse("该请求已处理");
        }
        List<String> told = new ArrayList<>();
        for (JsonObject m : pending) {
            m.addProperty("replied", true);
            m.addProperty("agreement", agreement);
            m.addProperty("repliedBy", uid(user));
            String requester = str(m, "requesterId");
            if (!told.contains(requester)) {
                told.add(requester);
                JsonObject vo = diagnosisVO(2, str(user, "userName"), str(user, "phone"), str(report, "licensePlate"), reportId,
                        agreement, str(user, "userName"));
                message(requester, vo, now).addProperty("kind", "diagnosisReply");
            }
        }
        return "true".equals(agreement) ? "已接受" : "已拒绝";
    }

    private static JsonObject diagnosisVO(int type, String name, String phone, String plate, String reportId, String agreement, String admin) {
        JsonObject vo = new JsonObject();
        vo.addProperty("type", type);
        vo.addProperty("name", name);
        vo.addProperty("phone", phone);
        vo.addProperty("carplance", plate);
        vo.addProperty("reportId", reportId);
        vo.addProperty("agreement", agreement);
        vo.addProperty("admin_name", admin);
        vo.addProperty("url", "");
        return vo;
    }

    /** Stores a server push message (message type 7, remote diagnosis) for a user. */
    private JsonObject message(String userId, JsonObject vo, long now) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", parseInt(userId, 0));
        row.addProperty("reportId", str(vo, "reportId"));
        row.addProperty("createTime", now);
        store.insert("messages", row);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", row.get("id").getAsLong());
        msg.addProperty("type", 7);
        msg.addProperty("creattime", now);
        msg.addProperty("isread", false);
        msg.add("diagnosisVO", vo);
        row.addProperty("extra", msg.toString());
        return row;
    }

    private Object rescue(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject car = usableCar(user, call.required("car_id"));
        JsonObject row = call.bodyObject().deepCopy();
        row.remove("id");
        row.addProperty("carId", str(car, "carId"));
        row.addProperty("licensePlate", str(car, "licensePlate"));
        row.addProperty("userId", parseInt(uid(user), 0));
        row.addProperty("phone", str(user, "phone"));
        row.addProperty("createTime", System.currentTimeMillis());
        store.insert("rescues", row);
        return null;
    }

    // ---- new cars ----

    private JsonArray carSeries(Call call) {
        String q = call.param("params") == null ? "" : call.param("params").trim();
        JsonArray out = new JsonArray();
        for (JsonObject s : store.list("carSeries")) {
            if (!q.isEmpty() && !str(s, "cl_cx").contains(q)) {
                continue;
            }
            JsonObject b = s.deepCopy();
            double min = Double.MAX_VALUE, max = 0;
            int count = 0;
            for (JsonObject m : store.list("carModels")) {
                if (str(m, "cl_cx").equals(str(s, "cl_cx"))) {
                    count++;
                    min = Math.min(min, dbl(m, "jbcs_cszdj", min));
                    max = Math.max(max, dbl(m, "jbcs_cszdj", max));
                }
            }
            b.addProperty("cout", count);
            b.addProperty("minimum", count == 0 ? "0" : trim(min));
            b.addProperty("highest", count == 0 ? "0" : trim(max));
            out.add(b);
        }
        return out;
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private JsonArray carModels(Call call) throws StandInServer.ApiException {
        String series = call.required("cl_cx");
        JsonArray out = new JsonArray();
        for (JsonObject m : store.list("carModels")) {
            if (series.equals(str(m, "cl_cx"))) {
                out.add(m.deepCopy());
            }
        }
        return out;
    }

    private JsonArray compare(Call call) throws StandInServer.ApiException {
        JsonArray ids = call.body.isJsonArray() ? call.body.getAsJsonArray() : new JsonArray();
        if (call.body.isJsonPrimitive()) {
            ids.add(call.body);
        }
        if (ids.size() == 0) {
            throw refuse("请选择车型");
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject m = id.isJsonPrimitive() ? store.find("carModels", "id", String.valueOf(parseInt(id.getAsString(), -1))) : null;
            if (m != null) {
                out.add(m.deepCopy());
            }
        }
        return out;
    }

    /** The sales phone for an invite code (an inviter's user id or invite code): that manager, else the dealer's first manager. */
    private String adminPhone(Call call) throws StandInServer.ApiException {
        String code = call.param("inviteCode");
        JsonObject inviter = code == null || code.isEmpty() ? null : store.find("users", "userId", code);
        if (inviter == null && code != null && !code.isEmpty()) {
            inviter = store.find("users", "inviteCode", code);
        }
        if (inviter != null && manager(inviter) && !str(inviter, "phone").isEmpty()) {
            return str(inviter, "phone");
        }
        for (JsonObject u : store.list("users")) {
            if (manager(u) && !str(u, "phone").isEmpty()) {
                return str(u, "phone");
            }
        }
        throw refuse("暂无销售顾问");
    }

    private String enquiry(Call call) throws StandInServer.ApiException {
        JsonObject in = call.bodyObject();
        String name = str(in, "name").trim();
        String phone = str(in, "phone").trim();
        if (name.isEmpty()) {
            throw refuse("请输入姓名");
        }
        if (!phone.matches("^1\\d{10}$")) {
            throw refuse("请输入正确的手机号");
        }
        JsonObject row = new JsonObject();
        for (String f : new String[]{"brandType", "brandTypeName", "model", "modelName"}) {
            row.addProperty(f, str(in, f));
        }
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        JsonObject user = call.userOrNull();
        row.addProperty("userId", user == null ? 0 : parseInt(uid(user), 0));
        row.addProperty("createTime", System.currentTimeMillis());
        row.addProperty("state", 0);
        store.insert("enquiries", row);
        return "提交成功";
    }

    private String renewal(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject row = call.bodyObject().deepCopy();
        row.remove("id");
        String carId = str(row, "carId");
        if (!carId.isEmpty()) {
            row.addProperty("licensePlate", str(usableCar(user, carId), "licensePlate"));
        }
        row.addProperty("userId", parseInt(uid(user), 0));
        row.addProperty("userName", str(user, "userName"));
        row.addProperty("phone", str(user, "phone"));
        row.addProperty("createTime", System.currentTimeMillis());
        row.addProperty("state", 0);
        store.insert("renewals", row);
        return "提交成功";
    }

    private JsonArray bookings(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String phone = call.param("userPhone");
        if (phone == null || phone.isEmpty()) {
            phone = str(user, "phone");
        } else if (!phone.equals(str(user, "phone")) && !manager(user)) {
            throw refuse("无权查看该手机号的预约");
        }
        String p = phone;
        List<JsonObject> rows = store.where("bookings", b -> p.equals(str(b, "phone")));
        rows.sort((a, b) -> Long.compare(longOf(b, "appointmenTime", 0), longOf(a, "appointmenTime", 0)));
        return Store.array(rows);
    }

    // ---- test drives and service bookings ----

    /**
     * A test-drive booking, its fields named as the app's contract names them: carId (the chosen
     * series ids, comma-joined), realName, phone, channel (the drive date, yyyy-MM-dd), remark,
     * servicer (years of driving), policy (男/女), isLogin and openid (the user's id). Kept under
     * review (state 1) until the dealer answers: 2 booked, 3 refused.
     */
    private String testDrive(Call call) throws StandInServer.ApiException {
        JsonObject in = call.bodyObject();
        List<String> names = new ArrayList<>();
        JsonArray ids = new JsonArray();
        for (String id : str(in, "carId").split(",")) {
            JsonObject series = id.trim().isEmpty() ? null : store.find("carSeries", "id", id.trim());
            if (series != null) {
                names.add(str(series, "cl_cx"));
                ids.add(parseInt(id.trim(), 0));
            }
        }
        if (names.isEmpty()) {
            throw refuse("请选择试驾车型");
        }
        String name = str(in, "realName").trim();
        String phone = str(in, "phone").trim();
        if (name.isEmpty()) {
            throw refuse("请输入姓名");
        }
        if (!phone.matches("^1\\d{10}$")) {
            throw refuse("请输入正确的手机号");
        }
        long date = parse(str(in, "channel"), "yyyy-MM-dd");
        if (date < 0) {
            throw refuse("请选择预约时间");
        }
        if (date < parse(day(System.currentTimeMillis()), "yyyy-MM-dd")) {
            throw refuse("请勿选择历史时间");
        }
        JsonObject user = call.userOrNull();
        String userId = user != null ? uid(user) : str(in, "openid");
        JsonObject row = new JsonObject();
        row.addProperty("userId", parseInt(userId, 0));
        row.add("carIds", ids);
        row.addProperty("jbcs_brand", String.join("、", names));
        row.addProperty("realName", name);
        row.addProperty("phone", phone);
        row.addProperty("driver_date", date);
        row.addProperty("drivingYears", str(in, "servicer"));
        row.addProperty("sex", str(in, "policy"));
        row.addProperty("remark", str(in, "remark"));
        row.addProperty("state", 1);
        row.addProperty("createTime", System.currentTimeMillis());
        store.insert("testDrives", row);
        return "预约成功";
    }

    /** The user's test drives in one state ("status": 1 under review, 2 booked, 3 refused), latest drive first. */
    private JsonArray testDrives(Call call) throws StandInServer.ApiException {
        String userId = uid(call.user());
        String status = call.param("status");
        List<JsonObject> rows = store.where("testDrives", d -> userId.equals(str(d, "userId"))
                && (status == null || status.isEmpty() || status.equals(str(d, "state"))));
        rows.sort((a, b) -> Long.compare(longOf(b, "driver_date", 0), longOf(a, "driver_date", 0)));
        return Store.array(rows);
    }

    /** The service advisers: the dealer's managers, without their secrets. */
    private JsonArray advisers() {
        JsonArray out = new JsonArray();
        for (JsonObject u : store.list("users")) {
            if (manager(u)) {
                JsonObject a = u.deepCopy();
                for (String secret : new String[]{"password", "token", "refreshToken"}) {
                    a.remove(secret);
                }
                out.add(a);
            }
        }
        return out;
    }

    /** Live bookings (not refused) of an adviser in one slot of one day. */
    private int taken(String adviserId, int timeId, String day) {
        int n = 0;
        for (JsonObject b : store.list("bookings")) {
            if (adviserId.equals(str(b, "adviserId")) && parseInt(str(b, "timeId"), -1) == timeId
                    && parseInt(str(b, "state"), 0) != 3
                    && day.equals(day(longOf(b, "appointmenTime", 0)))) {
                n++;
            }
        }
        return n;
    }

    /** The slots of a day (planDate, yyyy-MM-dd) with what the adviser (category) has booked in each; none for a past day. */
    private JsonArray freeSlots(Call call) throws StandInServer.ApiException {
        String day = call.required("planDate");
        String adviser = call.required("category");
        JsonArray out = new JsonArray();
        long start = parse(day, "yyyy-MM-dd");
        if (start < 0) {
            throw refuse("日期格式错误");
        }
        if (start < parse(day(System.currentTimeMillis()), "yyyy-MM-dd")) {
            return out;
        }
        for (JsonObject slot : store.list("bookingTimes")) {
            JsonObject s = slot.deepCopy();
            s.addProperty("today_count", String.valueOf(taken(adviser, parseInt(str(slot, "id"), -1), day)));
            out.add(s);
        }
        return out;
    }

    /**
     * A repair (type 1), fast repair (2) or maintenance (3) booking of one of the user's cars with
     * an adviser in a slot: {type, adviserId, carId, timeId, appointmenTime ("yyyy-MM-dd+HH:mm:ss"),
     * remark}. It starts to be confirmed (state 1); the dealer moves it on (AdminApi).
     */
    private String bookService(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject in = call.bodyObject();
        int type = parseInt(str(in, "type"), 0);
        if (type < 1 || type > 3) {
            throw refuse("预约类型错误");
        }
        JsonObject adviser = store.find("users", "userId", str(in, "adviserId"));
        if (adviser == null || !manager(adviser)) {
            throw refuse("请选择服务顾问");
        }
        JsonObject car = usableCar(user, str(in, "carId"));
        long time = parse(str(in, "appointmenTime"), TIME);
        if (time < 0) {
            throw refuse("请选择维修时间");
        }
        if (time < System.currentTimeMillis()) {
            throw refuse("请勿选择历史时间");
        }
        JsonObject slot = store.find("bookingTimes", "id", str(in, "timeId"));
        if (slot == null) {
            throw refuse("请选择维修时间");
        }
        String day = day(time);
        if (taken(uid(adviser), parseInt(str(slot, "id"), -1), day) >= parseInt(str(slot, "max_count"), 0)) {
            throw refuse("该时段已约满");
        }
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("userId", parseInt(uid(user), 0));
        row.addProperty("user_name", !str(user, "userName").isEmpty() ? str(user, "userName") : str(user, "nickName"));
        row.addProperty("phone", str(user, "phone"));
        row.addProperty("carId", parseInt(str(car, "carId"), 0));
        row.addProperty("adviserId", parseInt(uid(adviser), 0));
        row.addProperty("timeId", parseInt(str(slot, "id"), 0));
        row.addProperty("appointmenTime", time);
        row.addProperty("remark", str(in, "remark"));
        row.addProperty("state", 1);
        row.addProperty("createTime", System.currentTimeMillis());
        store.insert("bookings", row);
        return "预约成功";
    }

    /** Brands (parentId "0") with their series as subList, of one type. */
    private JsonArray brands(Call call) {
        String type = call.param("type");
        JsonArray out = new JsonArray();
        for (JsonObject b : store.list("brands")) {
            if (!"0".equals(str(b, "parentId")) || (type != null && !type.equals(str(b, "type")))) {
                continue;
            }
            JsonObject brand = b.deepCopy();
            JsonArray subs = new JsonArray();
            for (JsonObject s : store.list("brands")) {
                if (str(b, "carSeriesId").equals(str(s, "parentId"))) {
                    subs.add(s.deepCopy());
                }
            }
            brand.add("subList", subs);
            out.add(brand);
        }
        return out;
    }

    private JsonArray brandModels(Call call) throws StandInServer.ApiException {
        String brandId = call.required("brandId");
        String type = call.param("type");
        JsonArray out = new JsonArray();
        for (JsonObject m : store.list("brandModels")) {
            if (brandId.equals(str(m, "brandId")) && (type == null || type.equals(str(m, "type")))) {
                out.add(m.deepCopy());
            }
        }
        return out;
    }

    /** The violation look-up through the server: the provider's envelope inside BaseData. */
    private JsonObject violation(Call call) throws StandInServer.ApiException {
        String plate = call.required("licensePlate").trim().toUpperCase(Locale.ROOT);
        JsonObject car = store.find("cars", "licensePlate", plate);
        if (car != null && (!JuheApi.suffix(str(car, "engineNo"), call.param("engineno"), 4)
                || !JuheApi.suffix(str(car, "frameNumber"), call.param("frameNumber"), 6))) {
            throw refuse("车辆信息不匹配，请核对发动机号和车架号");
        }
        return JuheApi.envelope("200", "查询成功", JuheApi.violations(store, plate), 0);
    }

    // ---- purchase cost calculator ----

    private static double r2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** Purchase cost: price (yuan), down payment (%), loan years and the insurance switches. */
    static JsonObject calculate(JsonObject in) throws StandInServer.ApiException {
        double price = dbl(in, "totalMoney", 0);
        if (price <= 0) {
            throw refuse("请输入车辆价格");
        }
        int seats = parseInt(str(in, "carSetCount"), 5);
        boolean foreign = bool(in, "foreign");
        double tax = r2(price / 1.13 * 0.1);
        int licensing = 500;
        int vessel = vesselTax(str(in, "carDisplacement"));
        int compulsory = seats < 6 ? 950 : 1100;
        double necessary = r2(tax + licensing + vessel + compulsory);
        int third = thirdParty(parseInt(str(in, "thirdPartyAmount"), 0), seats);
        double loss = on(in, "vehicleLossInsuranceEnable") ? r2(459 + price * 0.01088) : 0;
        double theft = on(in, "vehicleTheftOrRescueEnable") ? r2(102 + price * 0.004505) : 0;
        double glass = on(in, "breakageRiskOfGlassEnable") ? r2(price * (foreign ? 0.0031 : 0.0019)) : 0;
        double fire = on(in, "spontaneousCombustionEnable") ? r2(price * 0.0015) : 0;
        double deductible = on(in, "excludingDeductibleSpecialEnable") ? r2((third + loss) * 0.2) : 0;
        double noFault = on(in, "noFaultBiabilityInsuranceEnable") ? r2(third * 0.2) : 0;
        double personnel = on(in, "vehiclePersonnelLiabilityInsuranceEnable")
                ? r2(seats * parseInt(str(in, "vehicleLiabilityInsuranceAmount"), 50) * 0.0042 * 100) : 0;
        int scratch = on(in, "carBodyScratchRiskEnable") ? scratch(str(in, "carBodyScratchRiskAmount"), price) : 0;
        double wading = on(in, "wadingRiskEnable") ? r2(loss * 0.05) : 0;
        double optional = r2(third + loss + theft + glass + fire + deductible + noFault + personnel + scratch + wading);
        JsonObject out = new JsonObject();
        double down = Math.min(100, Math.max(0, dbl(in, "downpayment", 100)));
        int years = parseInt(str(in, "loanYear"), 0);
        double interest = 0;
        if (down < 100 && years > 0) {
            double[] rates = {0.0485, 0.1050, 0.1575, 0.2100, 0.2625};
            double rate = rates[Math.min(years, 5) - 1];
            double downPay = r2(price * down / 100);
            double principal = r2(price - downPay);
            interest = r2(principal * rate);
            JsonObject loan = new JsonObject();
            loan.addProperty("downPayments", downPay);
            loan.addProperty("principal", principal);
            loan.addProperty("months", Math.min(years, 5) * 12);
            loan.addProperty("rate", rate);
            loan.addProperty("totalRepayment", r2(principal + interest));
            loan.addProperty("interest", interest);
            loan.addProperty("monthlyRepayment", r2((principal + interest) / (Math.min(years, 5) * 12)));
            out.add("loandetails", loan);
        } else {
            out.add("loandetails", null);
        }
        out.addProperty("necessaryCost", necessary);
        out.addProperty("unnecessaryCost", optional);
        out.addProperty("estimatedCost", r2(price + necessary + optional + interest));
        out.addProperty("purchaseTax", tax);
        out.addProperty("licensingFee", licensing);
        out.addProperty("accidentLiabilityFree", compulsory);
        out.addProperty("vehicleAndVesselUseTax", vessel);
        out.addProperty("thirdPartyLiabilityFree", third);
        out.addProperty("vehicleLossInsuranceFree", loss);
        out.addProperty("vehicleTheftOrRescueFree", theft);
        out.addProperty("breakageRiskOfGlassFree", glass);
        out.addProperty("spontaneousCombustionFree", fire);
        out.addProperty("excludingDeductibleSpecialFree", deductible);
        out.addProperty("noFaultBiabilityInsuranceFree", noFault);
        out.addProperty("vehiclePersonelLiabilityFree", personnel);
        out.addProperty("carBodyScratchRiskFree", scratch);
        out.addProperty("wadingRiskFree", wading);
        out.addProperty("serviceCharge", 0);
        return out;
    }

    private static boolean on(JsonObject in, String f) {
        return !in.has(f) || bool(in, f);
    }

    private static int vesselTax(String displacement) {
        switch (displacement) {
            case "1.0L": return 300;
            case "1.6-2.0L": return 480;
            case "2.0-2.5L": return 900;
            case "2.5-3.0L": return 1920;
            case "3.0-4.0L": return 3480;
            case "4.0L": return 5280;
            default: return 420;
        }
    }

    /** Third-party liability premium by cover (10k yuan); 0 when not taken. */
    private static int thirdParty(int amount, int seats) {
        if (amount <= 0) {
            return 0;
        }
        int[][] table = {{5, 516}, {10, 746}, {20, 924}, {30, 1043}, {50, 1252}, {100, 1630}};
        int fee = table[table.length - 1][1];
        for (int[] t : table) {
            if (amount <= t[0]) {
                fee = t[1];
                break;
            }
        }
        return seats < 6 ? fee : fee * 11 / 10;
    }

    private static int scratch(String amount, double price) {
        int cover = parseInt(amount.replaceAll("[^0-9]", ""), 2) * 1000;
        int base = cover <= 2000 ? 400 : cover <= 5000 ? 570 : cover <= 10000 ? 760 : 1140;
        return price > 300000 ? base * 3 / 2 : base;
    }
}
