/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's AdminService, for the
 * dealer's staff (users with manger true; others are refused). The power tiles are seed data
 * ("adminPowers"); contracts ("policies") are made here; the lists read what the other areas store
 * (users, cars, warnings, bookings, reports, orders, coupons). downloadFile is a GET of a full URL,
 * served by the server's files route.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Helpers.bool;
import static server.Helpers.first;
import static server.Helpers.intOf;
import static server.Helpers.longOf;
import static server.Helpers.page;
import static server.Helpers.parseInt;
import static server.MallApi.money;

final class AdminApi implements StandInServer.Api {

    /** Commission on the sales a staff member brings (shared goods orders, contracts): 5%. */
    private static final BigDecimal COMMISSION_RATE = new BigDecimal("0.05");
    /** The dealer's site, the centre of the data centre's "cars within 10/20 km". */
    private static final double DEALER_LAT = 28.9700, DEALER_LON = 118.8700;
    private static final long DAY = 86400000L;

    private final Store store;

    AdminApi(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "getPolicyInfo":
            case "getGlassPolicyInfo":
                return policyInfo(call);
            default:
                break;
        }
        JsonObject manager = manager(call);
        switch (method) {
            case "getAdminPower":
                return powers();
            case "getCustomerList":
                return customers(call);
            case "updateCustomerNote":
                return updateNote(call);
            case "getUserList":
                return userList(call);
            case "getUserCarList":
                return userCars(call.required("userId"));
            case "submitPolicy":
                return submitPolicy(call, manager, "warranty");
            case "submitPolicyGlass":
                return submitPolicy(call, manager, "glass");
            case "sgetPolicyList":
                return policyList(call, "warranty");
            case "sgetGlassPolicyList":
                return policyList(call, "glass");
            case "getWarningList":
                return warnings(call);
            case "getAppointList":
                return appointments(call);
            case "updateAppointState":
                return updateAppointState(call, manager);
            case "getMedicalList":
                return medicalList(call);
            case "getCenterData":
                return centerData();
            case "queryCommissionByUser":
                return commission(call, manager);
            case "queryCouponByCode":
                return queryCoupon(call.required("couponCode"));
            case "couponWriteOff":
                return writeOff(call.required("couponCode"), manager);
            default:
                throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }

    private static JsonObject manager(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        if (!bool(user, "manger")) {
            throw new StandInServer.ApiException(403, "无管理权限");
        }
        return user;
    }

    /** A user as UserInfo, without its credentials. */
    static JsonObject userBean(JsonObject user) {
        JsonObject bean = user.deepCopy();
        bean.remove("password");
        bean.remove("token");
        bean.remove("refreshToken");
        bean.remove("id");
        return bean;
    }

    private List<JsonObject> customersOf() {
        List<JsonObject> users = store.where("users", u -> !bool(u, "manger"));
        users.sort(Comparator.comparingInt(u -> intOf(u, "userId", 0)));
        return users;
    }

    private List<JsonObject> carsOf(String userId) {
        return store.where("cars", c -> userId != null && userId.equals(Store.text(c, "userId")));
    }

    /** Keyword filter (name, phone, plate) when the request gives one. */
    private static boolean matches(String keyword, String... values) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String v : values) {
            if (v != null && v.contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---- tiles, customers, users ----

    private JsonArray powers() {
        List<JsonObject> rows = new ArrayList<>(store.list("adminPowers"));
        rows.sort(Comparator.comparingInt(r -> intOf(r, "sort", 0)));
        JsonArray result = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject config = new JsonObject();
            config.addProperty("icon", StandInServer.fileUrl(Store.text(r, "icon")));
            JsonObject bean = new JsonObject();
            bean.addProperty("code", Store.text(r, "code"));
            bean.addProperty("name", Store.text(r, "name"));
            bean.addProperty("config", config.toString());
            result.add(bean);
        }
        return result;
    }

    /** Customers (users who are not staff), each with its first car as carDevice. */
    private JsonArray customers(Call call) {
        String keyword = first(call, "keyword", "key", "phone");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : customersOf()) {
            List<JsonObject> cars = carsOf(Store.text(u, "userId"));
            String plates = "";
            for (JsonObject c : cars) {
                plates += Store.text(c, "licensePlate") + " ";
            }
            if (!matches(keyword, Store.text(u, "phone"), Store.text(u, "userName"), Store.text(u, "nickName"), plates)) {
                continue;
            }
            JsonObject bean = userBean(u);
            if (!cars.isEmpty()) {
                JsonObject device = new JsonObject();
                device.add("carVo", cars.get(0).deepCopy());
                device.addProperty("carId", Store.text(cars.get(0), "carId"));
                device.addProperty("own", true);
                bean.add("carDevice", device);
            }
            bean.addProperty("showEditText", false);
            rows.add(bean);
        }
        return Store.array(page(rows, call));
    }

    private String updateNote(Call call) throws StandInServer.ApiException {
        String id = first(call, "appuserId", "userId", "id");
        if (id == null) {
            throw new StandInServer.ApiException("缺少参数 appuserId");
        }
        String note = first(call, "remark", "note", "notes", "content");
        JsonObject u = store.find("users", "appuserId", id);
        if (u == null) {
            u = store.find("users", "userId", id);
        }
        if (u == null || bool(u, "manger")) {
            throw new StandInServer.ApiException("用户不存在");
        }
        u.addProperty("remark", note == null ? "" : note);
        return "修改成功";
    }

    private JsonArray userList(Call call) {
        String keyword = first(call, "keyword", "key", "phone");
        JsonArray result = new JsonArray();
        for (JsonObject u : customersOf()) {
            if (matches(keyword, Store.text(u, "phone"), Store.text(u, "userName"))) {
                JsonObject bean = userBean(u);
                List<JsonObject> cars = carsOf(Store.text(u, "userId"));
                bean.addProperty("chooseCarId", cars.isEmpty() ? "" : Store.text(cars.get(0), "carId"));
                result.add(bean);
            }
        }
        return result;
    }

    private JsonArray userCars(String userId) throws StandInServer.ApiException {
        JsonObject u = store.find("users", "appuserId", userId);
        if (u == null) {
            u = store.find("users", "userId", userId);
        }
        if (u == null) {
            throw new StandInServer.ApiException("用户不存在");
        }
        JsonArray result = new JsonArray();
        for (JsonObject c : carsOf(Store.text(u, "userId"))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("carId", intOf(c, "carId", 0));
            bean.addProperty("licensePlate", Store.text(c, "licensePlate"));
            bean.addProperty("buyDate", Store.text(c, "buyDate"));
            String model = Store.text(c, "modelName");
            bean.addProperty("factoryPlate", model != null && !model.isEmpty() ? model : Store.text(c, "model"));
            bean.addProperty("engineNo", Store.text(c, "engineNo"));
            bean.addProperty("frameNumber", Store.text(c, "frameNumber"));
            result.add(bean);
        }
        return result;
    }

    // ---- contracts ----

    /**
     * A contract from the form fields and the customer's signature (part "file"): a generated number,
     * its own PDF (kept under files/), in force. The seller is the user the saleId names (id, invite code or phone),
     * else the staff member who submits it.
     */
    private JsonObject submitPolicy(Call call, JsonObject manager, String kind) throws StandInServer.ApiException {
        String userId = call.required("userId");
        String carId = call.required("carId");
        JsonObject user = store.find("users", "appuserId", userId);
        if (user == null) {
            user = store.find("users", "userId", userId);
        }
        if (user == null) {
            throw new StandInServer.ApiException("用户不存在");
        }
        JsonObject car = store.find("cars", "carId", carId);
        if (car == null || !Store.text(user, "userId").equals(Store.text(car, "userId"))) {
            throw new StandInServer.ApiException("车辆不属于该用户");
        }
        byte[] sign = call.parts.get("file");
        if (sign == null || sign.length == 0 || !call.fileNames.containsKey("file")) {
            throw new StandInServer.ApiException("请先签名");
        }
        String[] fields = "warranty".equals(kind)
                ? new String[]{"buyMileage", "carType", "coverage", "extendedDate", "mileage", "premium", "scope", "saleId"}
                : new String[]{"carType", "year", "warrantyServicePrice", "agent", "saleId"};
        long now = System.currentTimeMillis();
        String no = contractNo("warranty".equals(kind) ? "YB" : "BL");
        JsonObject p = new JsonObject();
        p.addProperty("no", no);
        p.addProperty("phone", Store.text(user, "phone"));
        p.addProperty("licensePlate", Store.text(car, "licensePlate"));
        p.addProperty("createTime", now);
        p.addProperty("fileName", no + ".pdf");
        p.addProperty("filePath", "files/" + no + ".pdf");
        p.addProperty("status", 1);
        p.addProperty("carId", intOf(car, "carId", 0));
        p.addProperty("userId", intOf(user, "userId", 0));
        p.addProperty("kind", kind);
        for (String f : fields) {
            String v = call.param(f);
            p.addProperty(f, v == null ? "" : v);
        }
        p.addProperty("signFile", call.fileNames.get("file"));
        p.addProperty("signSize", sign.length);
        p.addProperty("createdBy", intOf(manager, "userId", 0));
        JsonObject seller = userByRef(call.param("saleId"));
        p.addProperty("saleUserId", intOf(seller != null ? seller : manager, "userId", 0));
        store.insert("policies", p);
        p.addProperty("contractId", p.get("id").getAsInt());
        store.keepFile(no + ".pdf", contractPdf(p, user, fields));
        return policyBean(p);
    }

    /** The contract as a one-page PDF (its title the number): number, customer, car, signing date, then the form fields. */
    private static byte[] contractPdf(JsonObject p, JsonObject user, String[] fields) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 22 TL 50 790 Td");
        List<String> lines = new ArrayList<>();
        lines.add(("glass".equals(Store.text(p, "kind")) ? "玻璃险合同 " : "延保合同 ") + Store.text(p, "no"));
        lines.add("客户：" + Store.text(user, "nickName") + " " + Store.text(p, "phone"));
        lines.add("车辆：" + Store.text(p, "licensePlate"));
        lines.add("签订日期：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(longOf(p, "createTime", 0))));
        for (String f : fields) {
            lines.add(f + "：" + Store.text(p, f));
        }
        for (String line : lines) {
            text.append(" <");
            for (char c : line.toCharArray()) {
                text.append(String.format("%04X", (int) c));
            }
            text.append("> Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /W [1 95 500] /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [0 -200 1000 900] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>",
                "<< /Title (" + Store.text(p, "no") + ") >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info ")
                .append(objects.length).append(" 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private String contractNo(String prefix) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        int n = 1;
        for (JsonObject p : store.list("policies")) {
            String no = Store.text(p, "no");
            if (no != null && no.startsWith(prefix + day)) {
                n++;
            }
        }
        return prefix + day + String.format("%04d", n);
    }

    /** A user named by id, invite code or phone; null when none. */
    private JsonObject userByRef(String ref) {
        if (ref == null || ref.trim().isEmpty() || "null".equals(ref)) {
            return null;
        }
        for (String f : new String[]{"userId", "inviteCode", "phone"}) {
            JsonObject u = store.find("users", f, ref.trim());
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    /** The end of cover: the warranty's extendedDate, the glass cover's years from signing; 0 when unknown. */
    private static long policyEnd(JsonObject p) {
        if ("glass".equals(Store.text(p, "kind"))) {
            Matcher m = Pattern.compile("\\d+").matcher(String.valueOf(Store.text(p, "year")));
            if (!m.find()) {
                return 0;
            }
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(longOf(p, "createTime", 0));
            c.add(Calendar.YEAR, Integer.parseInt(m.group()));
            return c.getTimeInMillis();
        }
        return Math.max(parseTime(Store.text(p, "extendedDate")), 0);
    }

    /** A contract as AdminAddTimeResultBean, shown expired (2) once its cover has ended. */
    static JsonObject policyBean(JsonObject p) {
        JsonObject bean = p.deepCopy();
        bean.remove("id");
        long end = policyEnd(p);
        if (intOf(p, "status", 0) == 1 && end > 0 && end < System.currentTimeMillis()) {
            bean.addProperty("status", 2);
        }
        return bean;
    }

    private JsonArray policyList(Call call, String kind) {
        String keyword = first(call, "keyword", "key", "phone", "licensePlate", "no");
        String userId = call.param("userId");
        String carId = call.param("carId");
        List<JsonObject> rows = store.where("policies", p -> kind.equals(Store.text(p, "kind"))
                && (userId == null || userId.isEmpty() || userId.equals(Store.text(p, "userId")))
                && (carId == null || carId.isEmpty() || carId.equals(Store.text(p, "carId")))
                && matches(keyword, Store.text(p, "phone"), Store.text(p, "licensePlate"), Store.text(p, "no")));
        rows.sort(Comparator.comparingLong((JsonObject p) -> longOf(p, "createTime", 0)).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject p : page(rows, call)) {
            result.add(policyBean(p));
        }
        return result;
    }

    /** One contract by contractId (or id / no): for staff, or for the customer it belongs to. */
    private JsonObject policyInfo(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String ref = first(call, "contractId", "id", "policyId", "no");
        if (ref == null && call.body.isJsonPrimitive()) {
            ref = call.body.getAsString();
        }
        if (ref == null) {
            throw new StandInServer.ApiException("缺少参数 contractId");
        }
        JsonObject p = store.find("policies", "contractId", ref);
        if (p == null) {
            p = store.find("policies", "no", ref);
        }
        if (p == null || !(bool(user, "manger") || Store.text(user, "userId").equals(Store.text(p, "userId")))) {
            throw new StandInServer.ApiException("合同不存在");
        }
        return policyBean(p);
    }

    // ---- warnings, appointments, diagnosis records ----

    private JsonObject carOf(JsonObject row) {
        String carId = Store.text(row, "carId");
        if (carId == null) {
            carId = Store.text(row, "car_id");
        }
        return carId == null ? null : store.find("cars", "carId", carId);
    }

    private JsonArray warnings(Call call) {
        String keyword = first(call, "keyword", "key", "licensePlate", "phone");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : store.list("warnings")) {
            JsonObject bean = w.deepCopy();
            bean.remove("id");
            JsonObject car = carOf(w);
            if (car != null) {
                if (Store.text(w, "mineCarPlateNum") == null) {
                    bean.addProperty("mineCarPlateNum", Store.text(car, "licensePlate"));
                }
                if (Store.text(w, "phone") == null) {
                    JsonObject owner = store.find("users", "userId", Store.text(car, "userId"));
                    bean.addProperty("phone", owner != null ? Store.text(owner, "phone") : Store.text(car, "phone"));
                }
            }
            // the alarm list reads the spot from the value's tail "::gps::lon,lat,"
            String value = Store.text(w, "warningValue");
            if (Store.text(w, "lat") != null && Store.text(w, "lon") != null && (value == null || !value.contains("::gps::"))) {
                bean.addProperty("warningValue", (value == null ? "" : value) + "::gps::" + Store.text(w, "lon") + "," + Store.text(w, "lat") + ",");
            }
            if (matches(keyword, Store.text(bean, "mineCarPlateNum"), Store.text(bean, "phone"))) {
                rows.add(bean);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject w) -> parseTime(Store.text(w, "warningTime"))).reversed());
        return Store.array(page(rows, call));
    }

    /** The query "body": the booking type (1 general, 2 fast repair, 3 maintenance; empty = all), bare or as JSON. */
    private static JsonObject queryBody(Call call) {
        String raw = call.query.get("body");
        if (raw != null && raw.trim().startsWith("{")) {
            try {
                return JsonParser.parseString(raw).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: a bare value
            }
        }
        JsonObject o = new JsonObject();
        if (raw != null) {
            o.addProperty("value", raw.trim());
        }
        return o;
    }

    private JsonArray appointments(Call call) {
        JsonObject q = queryBody(call);
        String type = null;
        for (String k : new String[]{"type", "category", "value"}) {
            if (Store.text(q, k) != null && !Store.text(q, k).isEmpty()) {
                type = Store.text(q, k);
                break;
            }
        }
        String state = Store.text(q, "state");
        final String t = type;
        List<JsonObject> rows = store.where("bookings", b -> (t == null || t.equals(Store.text(b, "type")))
                && (state == null || state.isEmpty() || state.equals(Store.text(b, "state"))));
        rows.sort(Comparator.comparingLong((JsonObject b) -> longOf(b, "createTime", longOf(b, "appointmenTime", 0))).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject b : rows) {
            JsonObject bean = new JsonObject();
            bean.addProperty("appointmentid", intOf(b, "id", 0));
            bean.addProperty("type", intOf(b, "type", 0));
            JsonObject user = store.find("users", "userId", Store.text(b, "userId"));
            String name = Store.text(b, "user_name");
            bean.addProperty("userName", name != null ? name : user != null ? Store.text(user, "userName") : null);
            String phone = Store.text(b, "phone");
            bean.addProperty("phone", phone != null ? phone : user != null ? Store.text(user, "phone") : null);
            bean.addProperty("state", intOf(b, "state", 0));
            JsonObject car = carOf(b);
            bean.addProperty("licensePlate", car != null ? Store.text(car, "licensePlate") : Store.text(b, "licensePlate"));
            bean.addProperty("brandTypeName", car != null ? Store.text(car, "brandTypeName") : Store.text(b, "brandTypeName"));
            bean.addProperty("modelName", car != null ? Store.text(car, "modelName") : Store.text(b, "modelName"));
            bean.addProperty("createTime", longOf(b, "createTime", 0));
            bean.addProperty("appointmenTime", longOf(b, "appointmenTime", 0));
            bean.addProperty("fixTime", longOf(b, "fixTime", 0));
            result.add(bean);
        }
        return result;
    }

    /**
     * Moves a booking on: to be confirmed (1) -> booked (4) or refused (3); booked (4) -> done (5),
     * which stamps fixTime. The booking is the query "body" (its id, bare or as JSON).
     */
    private String updateAppointState(Call call, JsonObject manager) throws StandInServer.ApiException {
        JsonObject q = queryBody(call);
        String id = null;
        for (String k : new String[]{"appointmentid", "id", "appointmentId", "value"}) {
            if (Store.text(q, k) != null && !Store.text(q, k).isEmpty()) {
                id = Store.text(q, k);
                break;
            }
        }
        int to = parseInt(call.required("state"), 0);
        JsonObject b = id == null ? null : store.find("bookings", "id", id);
        if (b == null) {
            throw new StandInServer.ApiException("预约不存在");
        }
        int from = intOf(b, "state", 0);
        boolean ok = from == 1 && (to == 4 || to == 3 || to == 2) || from == 4 && (to == 5 || to == 2);
        if (!ok) {
            throw new StandInServer.ApiException("当前状态不能修改为该状态");
        }
        b.addProperty("state", to);
        b.addProperty("modifyTime", System.currentTimeMillis());
        b.addProperty("handledBy", intOf(manager, "userId", 0));
        if (to == 5) {
            b.addProperty("fixTime", System.currentTimeMillis());
        }
        return "修改成功";
    }

    /** Diagnosis records: body {page, limit, data:{license_plate, starttamp, endtamp}}, dates as yyyy-MM-dd. */
    private JsonArray medicalList(Call call) {
        JsonObject body = call.bodyObject();
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        String plate = Store.text(data, "license_plate");
        long from = dayBound(Store.text(data, "starttamp"), false);
        long to = dayBound(Store.text(data, "endtamp"), true);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.list("reports")) {
            String p = Store.text(r, "licensePlate");
            if (p == null) {
                JsonObject car = carOf(r);
                p = car != null ? Store.text(car, "licensePlate") : null;
            }
            long t = parseTime(Store.text(r, "examination_time"));
            if (plate != null && !plate.trim().isEmpty() && (p == null || !p.toUpperCase().contains(plate.trim().toUpperCase()))) {
                continue;
            }
            if ((from > 0 && t < from) || (to > 0 && t > to)) {
                continue;
            }
            JsonObject bean = r.deepCopy();
            bean.remove("detail");
            bean.addProperty("id", Store.text(r, "id"));
            bean.addProperty("licensePlate", p);
            rows.add(bean);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> parseTime(Store.text(r, "examination_time"))).reversed());
        return Store.array(page(rows, call));
    }

    // ---- data centre ----

    private JsonObject centerData() {
        long now = System.currentTimeMillis();
        long today = startOfToday();
        long[] since = {today, now - 7 * DAY, now - 30 * DAY};
        JsonObject report = new JsonObject();

        JsonObject base = new JsonObject();
        List<JsonObject> users = store.list("users");
        base.addProperty("totalUserNum", users.size());
        long[] newUsers = countSince(users, "createTime", since);
        base.addProperty("newUserNum", newUsers[0]);
        base.addProperty("newUserNumLast7Day", newUsers[1]);
        base.addProperty("newUserNumLast30Day", newUsers[2]);
        long active = 0;
        for (JsonObject u : users) {
            long t = Math.max(parseTime(Store.text(u, "lastLoginTime")), parseTime(Store.text(u, "loginTime")));
            if (t >= today) {
                active++;
            }
        }
        base.addProperty("activeUserNum", active);
        long[] newCars = countSince(store.list("cars"), "createTime", since);
        base.addProperty("newCarNum", newCars[0]);
        base.addProperty("newCarNumLast7Day", newCars[1]);
        base.addProperty("newCarNumLast30Day", newCars[2]);
        base.addProperty("rescueNum", rows("rescues").size());
        base.addProperty("bookDriverNum", rows("testDrives", "driveBookings").size());
        base.addProperty("bookCarNum", rows("carRentals").size());
        base.addProperty("bookInsuranceNum", rows("renewals").size());
        List<JsonObject> coupons = store.list("coupons");
        base.addProperty("couponDrawNum", coupons.size());
        base.addProperty("couponCheckNum", store.where("coupons", c -> intOf(c, "state", 0) == MallApi.COUPON_USED).size());
        report.add("base", base);

        // mall: orders placed in each window; amounts and sales of the paid ones
        JsonObject mall = new JsonObject();
        String[] suffix = {"", "7Day", "30Day"};
        long[] windows = {0, now - 7 * DAY, now - 30 * DAY};
        Map<Integer, long[]> soldCount = new HashMap<>();
        Map<Integer, BigDecimal> soldAmount = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            long n = 0;
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonObject o : store.list("orders")) {
                if (longOf(o, "createTime", 0) < windows[i]) {
                    continue;
                }
                n++;
                if (paid(o)) {
                    amount = amount.add(money(o, "payMoney"));
                }
            }
            mall.addProperty("orderNum" + suffix[i], n);
            mall.addProperty("totalAmount" + suffix[i], amount.setScale(2, RoundingMode.HALF_UP));
        }
        for (JsonObject o : store.list("orders")) {
            if (paid(o) && o.has("items")) {
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    int id = intOf(it, "vgoodId", 0);
                    soldCount.computeIfAbsent(id, k -> new long[1])[0] += intOf(it, "num", 0);
                    soldAmount.merge(id, money(it, "price").multiply(money(it, "num")), BigDecimal::add);
                }
            }
        }
        JsonArray sales = new JsonArray();
        for (JsonObject g : store.list("goods")) {
            int id = intOf(g, "vgoodId", 0);
            JsonObject row = new JsonObject();
            row.addProperty("clicknum", longOf(g, "clickNum", 0));
            row.addProperty("createtime", longOf(g, "createTime", 0));
            row.addProperty("goodsid", id);
            row.addProperty("goodsname", Store.text(g, "vgoodName"));
            row.addProperty("totalamount", soldAmount.getOrDefault(id, BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP));
            row.addProperty("totalcount", soldCount.containsKey(id) ? soldCount.get(id)[0] : 0);
            sales.add(row);
        }
        mall.add("productSaleList", sales);
        report.add("mall", mall);

        // events
        JsonObject diy = new JsonObject();
        List<JsonObject> events = rows("activities");
        long open = 0, coming = 0, clicks = 0, enrolled = 0;
        for (JsonObject a : events) {
            long start = longOf(a, "startTime", 0), end = longOf(a, "endTime", 0);
            if (start > now) {
                coming++;
            } else if (end == 0 || end >= now) {
                open++;
            }
            clicks += longOf(a, "clickNum", longOf(a, "viewNum", 0));
            enrolled += longOf(a, "enrollNum", 0);
        }
        List<JsonObject> joins = rows("activityJoins", "joins");
        diy.addProperty("totalActiveNum", events.size());
        diy.addProperty("OpenActiveNum", open);
        diy.addProperty("newActiveNum", coming);
        diy.addProperty("signUpNum", joins.isEmpty() ? enrolled : joins.size());
        diy.addProperty("clickNum", clicks);
        report.add("diyActive", diy);

        report.add("obd", deviceGroup("GOLO", "obdMileageList", since));
        report.add("bcd", deviceGroup("BCD", "bcdDfDataList", since));
        report.addProperty("updateTime", now);
        return report;
    }

    private static boolean paid(JsonObject o) {
        int s = intOf(o, "orderStatus", 0);
        return s == MallApi.PAID || s == MallApi.IN_USE || s == MallApi.DONE;
    }

    /** The rows of the first of these tables that has any. */
    private List<JsonObject> rows(String... tables) {
        for (String t : tables) {
            if (!store.list(t).isEmpty()) {
                return store.list(t);
            }
        }
        return new ArrayList<>();
    }

    private static long[] countSince(List<JsonObject> rows, String field, long[] since) {
        long[] n = new long[since.length];
        for (JsonObject r : rows) {
            long t = parseTime(Store.text(r, field));
            for (int i = 0; i < since.length; i++) {
                if (t >= since[i]) {
                    n[i]++;
                }
            }
        }
        return n;
    }

    /** The statistics of the cars carrying a box of one type (GOLO: the OBD box, BCD: the control box). */
    private JsonObject deviceGroup(String type, String listField, long[] since) {
        List<JsonObject> cars = new ArrayList<>();
        long[] bound = new long[3];
        for (JsonObject c : store.list("cars")) {
            if (!c.has("peripherals") || !c.get("peripherals").isJsonArray()) {
                continue;
            }
            for (JsonElement e : c.getAsJsonArray("peripherals")) {
                JsonObject p = e.getAsJsonObject();
                if (type.equalsIgnoreCase(Store.text(p, "type"))) {
                    cars.add(c);
                    JsonObject box = boxOf(Store.text(p, "boxNum"));
                    long t = Math.max(parseTime(Store.text(p, "bindTime")), box == null ? -1 : parseTime(Store.text(box, "bindTime")));
                    for (int i = 0; i < 3; i++) {
                        if (t >= since[i]) {
                            bound[i]++;
                        }
                    }
                    break;
                }
            }
        }
        Set<String> carIds = new HashSet<>(), plates = new HashSet<>();
        long mileage = 0, near10 = 0, near20 = 0;
        JsonArray ranking = new JsonArray();
        cars.sort(Comparator.comparingDouble((JsonObject c) -> money(c, "current_mileage").doubleValue()).reversed());
        for (JsonObject c : cars) {
            carIds.add(Store.text(c, "carId"));
            plates.add(Store.text(c, "licensePlate"));
            long m = money(c, "current_mileage").longValue();
            mileage += m;
            JsonObject row = new JsonObject();
            row.addProperty("licensePlate", Store.text(c, "licensePlate"));
            row.addProperty("mileage", m);
            ranking.add(row);
            double[] pos = position(c);
            for (JsonElement e : c.getAsJsonArray("peripherals")) {
                JsonObject box = boxOf(Store.text(e.getAsJsonObject(), "boxNum"));
                pos = pos != null || box == null ? pos : position(box);
                // else the position the box last reported (its state, see CarBox)
                JsonObject state = store.find("boxStates", "box", Store.text(e.getAsJsonObject(), "boxNum"));
                pos = pos != null || state == null ? pos : position(state);
            }
            if (pos != null) {
                row.addProperty("lat", pos[0]);
                row.addProperty("lon", pos[1]);
                double km = distanceKm(pos[0], pos[1], DEALER_LAT, DEALER_LON);
                near10 += km <= 10 ? 1 : 0;
                near20 += km <= 20 ? 1 : 0;
            }
        }
        long inStore = 0, outStore = 0;
        for (JsonObject b : store.list("bookings")) {
            if (carIds.contains(Store.text(b, "carId")) && intOf(b, "type", 0) == 3) {
                int s = intOf(b, "state", 0);
                inStore += s == 4 ? 1 : 0;
                outStore += s == 5 || s == 6 ? 1 : 0;
            }
        }
        Set<String> faulty = new HashSet<>();
        for (JsonObject r : store.list("reports")) {
            String plate = Store.text(r, "licensePlate");
            if ((plates.contains(plate) || carIds.contains(Store.text(r, "car_id"))) && parseInt(Store.text(r, "fault_n"), 0) > 0) {
                faulty.add(plate != null ? plate : Store.text(r, "car_id"));
            }
        }
        Set<String> accidents = new HashSet<>();
        for (JsonObject w : store.list("warnings")) {
            String text = Store.text(w, "warningType") + " " + Store.text(w, "warningDesc");
            if (carIds.contains(Store.text(w, "carId")) && (text.contains("碰撞") || text.contains("事故") || text.toLowerCase().contains("collision"))) {
                accidents.add(Store.text(w, "carId"));
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("totalBind", cars.size());
        g.addProperty("bindNum", bound[0]);
        g.addProperty("bindNum7Day", bound[1]);
        g.addProperty("bindNum30Day", bound[2]);
        g.addProperty("maintainInStore", inStore);
        g.addProperty("maintainOutStore", outStore);
        g.addProperty("totalMileage", mileage);
        g.add(listField, ranking);
        g.addProperty("faultNum", faulty.size());
        g.addProperty("near10KM", near10);
        g.addProperty("near20KM", near20);
        g.addProperty("accidentNum", accidents.size());
        return g;
    }

    private JsonObject boxOf(String number) {
        if (number == null) {
            return null;
        }
        JsonObject box = store.find("boxes", "boxNumber", number);
        return box != null ? box : store.find("boxes", "deviceNo", number);
    }

    /** A car's (or box's) last position {lat, lon} as the rows carry it, or null. */
    private static double[] position(JsonObject c) {
        JsonObject src = c;
        for (String nested : new String[]{"gps", "location", "state", "gpsState"}) {
            if (c.has(nested) && c.get(nested).isJsonObject()) {
                src = c.getAsJsonObject(nested);
                break;
            }
        }
        String[][] names = {{"lat", "lon"}, {"latitude", "longitude"}, {"car_lat", "car_lon"}, {"lat", "lng"}};
        for (String[] n : names) {
            BigDecimal lat = money(src, n[0]), lon = money(src, n[1]);
            if (lat.signum() != 0 && lon.signum() != 0) {
                return new double[]{lat.doubleValue(), lon.doubleValue()};
            }
        }
        return null;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- commission ----

    /**
     * The staff member's commission (the body may name another user by userId): 5% of each goods
     * order bought through their share (the order's shareUserId names them) and of each contract
     * they sold. Settled once the order is paid / the contract in force; unsettled before.
     */
    private JsonObject commission(Call call, JsonObject manager) throws StandInServer.ApiException {
        JsonObject who = manager;
        String ref = call.param("userId");
        if (ref != null && !ref.isEmpty()) {
            who = userByRef(ref);
            if (who == null) {
                throw new StandInServer.ApiException("用户不存在");
            }
        }
        String userId = Store.text(who, "userId");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject o : store.list("orders")) {
            JsonObject seller = userByRef(Store.text(o, "shareUserId"));
            if (seller == null || !userId.equals(Store.text(seller, "userId")) || intOf(o, "orderStatus", 0) == MallApi.CLOSED
                    || intOf(o, "orderStatus", 0) == MallApi.REFUNDED) {
                continue;
            }
            JsonObject goods = o.getAsJsonObject("vgoodVo");
            records.add(record(money(o, "payMoney"), "商品订单 " + Store.text(o, "orderNum")
                    + (goods != null ? " " + Store.text(goods, "vgoodName") : ""), intOf(o, "userId", 0),
                    longOf(o, "createTime", 0), "order", paid(o) ? 1 : 0));
        }
        for (JsonObject p : store.list("policies")) {
            if (!userId.equals(Store.text(p, "saleUserId"))) {
                continue;
            }
            boolean glass = "glass".equals(Store.text(p, "kind"));
            BigDecimal price = money(p, glass ? "warrantyServicePrice" : "premium");
            records.add(record(price, (glass ? "玻璃险合同 " : "延保合同 ") + Store.text(p, "no"), intOf(p, "userId", 0),
                    longOf(p, "createTime", 0), "policy", intOf(p, "status", 0) >= 1 ? 1 : 0));
        }
        records.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "createTime", 0)).reversed());
        BigDecimal settled = BigDecimal.ZERO, unsettled = BigDecimal.ZERO;
        int n = 0;
        for (JsonObject r : records) {
            r.addProperty("commissionId", ++n);
            if (intOf(r, "status", 0) == 1) {
                settled = settled.add(money(r, "amount"));
            } else {
                unsettled = unsettled.add(money(r, "amount"));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", intOf(who, "userId", 0));
        info.addProperty("userId", intOf(who, "userId", 0));
        info.addProperty("needResetPwd", 0);
        info.addProperty("totalCommission", settled.add(unsettled).setScale(2, RoundingMode.HALF_UP));
        info.addProperty("offeredCommission", settled.setScale(2, RoundingMode.HALF_UP));
        info.addProperty("unsettledCommission", unsettled.setScale(2, RoundingMode.HALF_UP));
        JsonObject bean = new JsonObject();
        bean.add("userInfo", info);
        bean.add("shareCommissiom", Store.array(records));
        return bean;
    }

    private static JsonObject record(BigDecimal base, String from, int buyer, long time, String type, int status) {
        JsonObject r = new JsonObject();
        r.addProperty("amount", base.multiply(COMMISSION_RATE).setScale(2, RoundingMode.HALF_UP));
        r.addProperty("csnFrom", from);
        r.addProperty("needVerify", 0);
        r.addProperty("buyUser", buyer);
        r.addProperty("createTime", time);
        r.addProperty("createTy", type);
        r.addProperty("status", status);
        return r;
    }

    // ---- coupons at the counter ----

    private JsonObject queryCoupon(String code) throws StandInServer.ApiException {
        JsonObject c = MallApi.couponByCode(store, code);
        if (c == null) {
            throw new StandInServer.ApiException("未找到该券");
        }
        JsonObject bean = MallApi.couponBean(c);
        JsonObject owner = store.find("users", "userId", Store.text(c, "userId"));
        bean.addProperty("phone", owner != null ? Store.text(owner, "phone") : null);
        bean.addProperty("userName", owner != null ? Store.text(owner, "userName") : null);
        return bean;
    }

    private String writeOff(String code, JsonObject manager) throws StandInServer.ApiException {
        JsonObject c = MallApi.couponByCode(store, code);
        if (c == null) {
            throw new StandInServer.ApiException("未找到该券");
        }
        if (intOf(c, "state", 0) == MallApi.COUPON_USED) {
            throw new StandInServer.ApiException("该券已核销");
        }
        if (!MallApi.usable(c)) {
            throw new StandInServer.ApiException("该券已失效");
        }
        c.addProperty("state", MallApi.COUPON_USED);
        c.addProperty("available", "0");
        c.addProperty("writeOffTime", System.currentTimeMillis());
        c.addProperty("writeOffBy", intOf(manager, "userId", 0));
        return "核销成功";
    }

    // ---- time ----

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static final Pattern DATE = Pattern.compile("(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    /** Epoch milliseconds of a time given as epoch ms/seconds or as date text; -1 when unreadable. */
    static long parseTime(String s) {
        if (s == null || s.trim().isEmpty()) {
            return -1;
        }
        s = s.trim();
        if (s.matches("\\d+(\\.\\d+)?")) {
            long v = new BigDecimal(s).longValue();
            return v < 100000000000L ? v * 1000 : v;
        }
        Matcher m = DATE.matcher(s);
        if (!m.find()) {
            return -1;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(m.group(3)), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (m.group(4) != null) {
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
            c.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
            c.set(Calendar.SECOND, m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        }
        return c.getTimeInMillis();
    }

    /** A range bound: the start of the given day, or its end (a day past the month's end counts as its last day). */
    private static long dayBound(String s, boolean end) {
        long t = parseTime(s);
        if (t < 0) {
            return 0;
        }
        boolean dateOnly = s.trim().matches("\\d{4}[-/.]\\d{1,2}[-/.]\\d{1,2}");
        return end && dateOnly ? t + DAY - 1 : t;
    }
}
