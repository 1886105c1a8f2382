/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's UserService: events
 * (sign-up, pre-pay, cancel, venue sign-in), daily sign-in points, ads, server messages, feedback,
 * the boss mailbox, the user's policies, log-out and the user list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Helpers.aliPay;
import static server.Helpers.day;
import static server.Helpers.longOf;
import static server.Helpers.page;
import static server.Helpers.wxPay;

/**
 * handle picks the call by its method name and reads or changes Store tables, throwing
 * ApiException for a refusal (code 404 for an unknown name). A join's status moves through the
 * constants: join inserts UNPAID when the event's amount is above zero, else JOINED; closeActivity
 * turns UNPAID or JOINED into CANCELLED, or into REFUNDING when JOINED with a payTime; sign turns
 * JOINED into SIGNED from one day before startTime up to endTime. lastJoin takes the last-inserted
 * row of a user for an event, and any status up to SIGNED counts as enrolled, both for a positive
 * limitNum and for refusing a second sign-up.
 */
final class UserApi implements StandInServer.Api {

    /** Join states, as the event screens read them. */
    static final int UNPAID = 0, JOINED = 1, SIGNED = 2, CANCELLED = 3, REFUNDING = 4;
    /** Points a day's sign-in gives, shown on the days still to come. */
    static final int DAILY_POINTS = 1;
    static final long DAY = 24L * 3600 * 1000;
    private static final Pattern QR_ID = Pattern.compile("activityid=(\\d+)");

    private final Store store;

    UserApi(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "getActivityBanner":
                return activityList(call);
            case "getActivityDetails": {
                JsonObject event = event(call.required("id"));
                JsonObject out = new JsonObject();
                out.add("active", item(event));
                JsonArray form = new JsonArray();
                JsonElement rows = event.get("form");
                if (rows != null && rows.isJsonArray()) {
                    for (JsonElement q : rows.getAsJsonArray()) {
                        JsonObject f = q.getAsJsonObject().deepCopy();
                        f.add("activeId", event.get("id"));
                        form.add(f);
                    }
                }
                out.add("form", form);
                return out;
            }
            case "getJoinStatus": {
                JsonObject user = call.userOrNull();
                JsonObject event = event(call.required("id"));
                JsonObject join = user == null ? null : lastJoin(user, event);
                return join == null ? null : status(join);
            }
            case "joinActivity":
                return join(call);
            case "prePay":
            case "prePayWX":
                return prePay(call, method.equals("prePayWX"));
            case "getJoinActivityList": {
                String userId = Store.text(call.user(), "userId");
                List<JsonObject> joins = store.where("activityJoins", j -> userId.equals(Store.text(j, "userId")));
                joins.sort(Comparator.comparingLong((JsonObject j) -> longOf(j, "id", 0)).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject j : page(joins, intParam(call, "page", 1), intParam(call, "limit", 10))) {
                    JsonObject ev = store.find("activities", "id", Store.text(j, "activityId"));
                    JsonObject row = new JsonObject();
                    row.add("id", j.get("id"));
                    row.addProperty("title", ev == null ? "" : Store.text(ev, "title"));
                    row.addProperty("banner", ev == null ? "" : Store.text(ev, "banner"));
                    row.addProperty("startTime", ev == null ? 0 : longOf(ev, "startTime", 0));
                    row.addProperty("endTime", ev == null ? 0 : longOf(ev, "endTime", 0));
                    row.add("status", j.get("status"));
                    out.add(row);
                }
                return out;
            }
            case "closeActivity": {
                JsonObject join = ownJoin(call.user(), call.required("joinId"));
                int st = join.get("status").getAsInt();
                if (st != UNPAID && st != JOINED) {
                    throw new StandInServer.ApiException("该报名不能取消");
                }
                boolean paid = st == JOINED && Store.text(join, "payTime") != null;
                join.addProperty("status", paid ? REFUNDING : CANCELLED);
                join.addProperty("cancelTime", System.currentTimeMillis());
                return status(join);
            }
            case "signActivity":
                return sign(call);
            case "getAdsImage": {
                String type = call.required("picture_type");
                List<JsonObject> rows = store.where("ads", r -> type.equals(Store.text(r, "picture_type")));
                rows.sort(Comparator.comparingLong(r -> longOf(r, "sort", 0)));
                JsonArray out = new JsonArray();
                for (JsonObject r : rows) {
                    JsonObject a = new JsonObject();
                    a.add("href", r.get("href"));
                    a.add("pic_img", r.get("pic_img"));
                    out.add(a);
                }
                return out;
            }
            case "getFirstAds":
                return carAds(1);
            case "getSecendAds":
                return carAds(2);
            case "getAttendance":
                return attendanceInfo(call.user());
            case "attendance": {
                JsonObject user = call.user();
                long points = AccountApi.number(call.required("integralCount"));
                if (points < 1 || points > 100) {
                    throw new StandInServer.ApiException("签到积分不正确");
                }
                String today = day(System.currentTimeMillis());
                String userId = Store.text(user, "userId");
                if (!store.where("attendances", a -> userId.equals(Store.text(a, "userId")) && today.equals(Store.text(a, "date"))).isEmpty()) {
                    throw new StandInServer.ApiException("今天已签到");
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", user.get("userId").getAsInt());
                row.addProperty("date", today);
                row.addProperty("integralCount", points);
                row.addProperty("createTime", System.currentTimeMillis());
                store.insert("attendances", row);
                AccountApi.addIntegral(store, user, (int) points, "每日签到");
                return "签到成功，积分+" + points;
            }
            case "getPushMessageServer":
                return messages(Store.text(call.user(), "userId"), intParam(call, "page", 1));
            case "getPublicMessageServer":
                return messages("0", intParam(call, "page", 1));
            case "feedback": {
                JsonObject user = call.user();
                String text = call.param("Feedback");
                if (text == null || text.trim().isEmpty()) {
                    throw new StandInServer.ApiException("请输入反馈内容");
                }
                JsonObject row = new JsonObject();
                row.add("userId", user.get("userId"));
                row.addProperty("content", text.trim());
                row.addProperty("createTime", System.currentTimeMillis());
                store.insert("feedbacks", row);
                return "提交成功";
            }
            case "BossMail": {
                JsonObject user = call.user();
                String text = call.param("content");
                if (text == null || text.trim().isEmpty()) {
                    throw new StandInServer.ApiException("请输入信件内容");
                }
                JsonObject row = new JsonObject();
                row.add("userId", user.get("userId"));
                row.addProperty("content", text.trim());
                row.addProperty("createtime", System.currentTimeMillis());
                row.add("reply", null);
                row.addProperty("replytime", 0);
                store.insert("bossMails", row);
                return "提交成功";
            }
            case "BossMailList": {
                String userId = Store.text(call.user(), "userId");
                List<JsonObject> rows = store.where("bossMails", r -> userId.equals(Store.text(r, "userId")));
                rows.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "createtime", 0)).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject r : rows) {
                    JsonObject m = new JsonObject();
                    for (String f : new String[]{"content", "createtime", "reply", "replytime"}) {
                        m.add(f, r.get(f));
                    }
                    out.add(m);
                }
                return out;
            }
            case "LoginOut": {
                JsonObject user = call.user();
                user.remove("token");
                user.remove("refreshToken");
                user.addProperty("expireTime", 0);
                return "退出成功";
            }
            case "sgetPolicyList": {
                String userId = Store.text(call.user(), "userId");
                String carId = call.required("carId");
                JsonObject car = store.find("cars", "carId", carId);
                boolean owner = car != null && userId.equals(Store.text(car, "userId"));
                List<JsonObject> rows = store.where("policies", p -> carId.equals(Store.text(p, "carId"))
                        && (owner || userId.equals(Store.text(p, "userId"))));
                rows.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "createTime", 0)).reversed());
                JsonArray out = new JsonArray();
                for (JsonObject r : rows) {
                    JsonObject p = new JsonObject();
                    for (String f : new String[]{"contractId", "no", "phone", "licensePlate", "createTime", "fileName", "filePath", "status"}) {
                        p.add(f, r.get(f));
                    }
                    out.add(p);
                }
                return out;
            }
            case "getUsers": {
                long after = call.param("lastIdQueried") == null ? 0 : AccountApi.number(call.param("lastIdQueried"));
                List<JsonObject> rows = store.where("users", u -> longOf(u, "userId", 0) > after);
                rows.sort(Comparator.comparingLong(u -> longOf(u, "userId", 0)));
                JsonArray out = new JsonArray();
                for (JsonObject u : page(rows, 1, 10)) {
                    JsonObject row = new JsonObject();
                    row.add("id", u.get("userId"));
                    String name = Store.text(u, "nickName");
                    row.addProperty("name", name == null || name.isEmpty() ? Store.text(u, "account") : name);
                    row.add("avatarUrl", u.get("avatarUrl"));
                    out.add(row);
                }
                return out;
            }
            default:
                throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }

    // ---- events ----

    private Object activityList(Call call) throws StandInServer.ApiException {
        JsonObject body = call.bodyObject();
        String showAd = call.param("showAd");
        JsonElement data = body.get("data");
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("showAd")) {
            showAd = data.getAsJsonObject().get("showAd").getAsString();
        }
        String filter = showAd;
        List<JsonObject> rows = store.where("activities", r -> filter == null || filter.equals(Store.text(r, "showAd")));
        rows.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "startTime", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject e : page(rows, intParam(call, "page", 1), intParam(call, "limit", 10))) {
            out.add(item(e));
        }
        return out;
    }

    /** An event as ActivityItemBean, with its sign-up count. */
    private JsonObject item(JsonObject event) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"id", "title", "banner", "startTime", "endTime", "enrollStart", "enrollEnd", "amount", "content", "rule"}) {
            out.add(f, event.get(f));
        }
        out.addProperty("enrollNum", enrolled(event));
        return out;
    }

    private int enrolled(JsonObject event) {
        String id = Store.text(event, "id");
        return store.where("activityJoins", j -> id.equals(Store.text(j, "activityId"))
                && j.get("status").getAsInt() <= SIGNED).size();
    }

    private JsonObject event(String id) throws StandInServer.ApiException {
        JsonObject event = store.find("activities", "id", String.valueOf(AccountApi.number(id)));
        if (event == null) {
            throw new StandInServer.ApiException("活动不存在");
        }
        return event;
    }

    private JsonObject lastJoin(JsonObject user, JsonObject event) {
        String userId = Store.text(user, "userId"), id = Store.text(event, "id");
        JsonObject last = null;
        for (JsonObject j : store.list("activityJoins")) {
            if (userId.equals(Store.text(j, "userId")) && id.equals(Store.text(j, "activityId"))) {
                last = j;
            }
        }
        return last;
    }

    private JsonObject ownJoin(JsonObject user, String joinId) throws StandInServer.ApiException {
        JsonObject join = store.find("activityJoins", "id", String.valueOf(AccountApi.number(joinId)));
        if (join == null || !Store.text(user, "userId").equals(Store.text(join, "userId"))) {
            throw new StandInServer.ApiException("报名记录不存在");
        }
        return join;
    }

    private static JsonObject status(JsonObject join) {
        JsonObject out = new JsonObject();
        out.add("id", join.get("id"));
        out.add("status", join.get("status"));
        return out;
    }

    private Object join(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject event = event(call.required("id"));
        long now = System.currentTimeMillis();
        if (now < longOf(event, "enrollStart", 0)) {
            throw new StandInServer.ApiException("报名尚未开始");
        }
        if (now > longOf(event, "enrollEnd", 0)) {
            throw new StandInServer.ApiException("报名已截止");
        }
        JsonObject last = lastJoin(user, event);
        if (last != null && last.get("status").getAsInt() <= SIGNED) {
            throw new StandInServer.ApiException("您已报名该活动");
        }
        long limit = longOf(event, "limitNum", 0);
        if (limit > 0 && enrolled(event) >= limit) {
            throw new StandInServer.ApiException("报名人数已满");
        }
        String extra = call.param("extra");
        JsonElement form = event.get("form");
        if (form != null && form.isJsonArray() && form.getAsJsonArray().size() > 0 && (extra == null || extra.trim().isEmpty())) {
            throw new StandInServer.ApiException("请填写报名信息");
        }
        double amount = event.has("amount") ? event.get("amount").getAsDouble() : 0;
        JsonObject join = new JsonObject();
        join.add("activityId", event.get("id"));
        join.add("userId", user.get("userId"));
        join.addProperty("phone", Store.text(user, "phone"));
        join.addProperty("code", call.param("code") == null ? "" : call.param("code"));
        join.addProperty("extra", extra == null ? "" : extra);
        join.addProperty("amount", amount);
        join.addProperty("status", amount > 0 ? UNPAID : JOINED);
        join.addProperty("createTime", now);
        store.insert("activityJoins", join);
        return status(join);
    }

    /** Builds the payment order of an unpaid join; the payment itself can't be had, so it stays unpaid. */
    private Object prePay(Call call, boolean wx) throws StandInServer.ApiException {
        JsonObject join = ownJoin(call.user(), call.required("joinId"));
        if (join.get("status").getAsInt() != UNPAID) {
            throw new StandInServer.ApiException("该报名无需支付");
        }
        JsonObject event = store.find("activities", "id", Store.text(join, "activityId"));
        double amount = join.has("amount") ? join.get("amount").getAsDouble() : 0;
        String orderNum = Store.text(join, "orderNum");
        if (orderNum == null) {
            orderNum = "HD" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + String.format("%06d", join.get("id").getAsLong());
            join.addProperty("orderNum", orderNum);
        }
        join.addProperty("payWay", wx ? 2 : 1);
        String subject = event == null ? "活动报名" : Store.text(event, "title");
        return wx ? wxPay(orderNum) : aliPay(orderNum, String.format(Locale.US, "%.2f", amount), subject);
    }

    private Object sign(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String id = call.required("id").trim();
        Matcher m = QR_ID.matcher(id);
        if (m.find()) {
            id = m.group(1);
        } else if (!id.matches("\\d+")) {
            throw new StandInServer.ApiException("无效的签到码");
        }
        JsonObject event = event(id);
        JsonObject join = lastJoin(user, event);
        if (join == null || join.get("status").getAsInt() > SIGNED) {
            throw new StandInServer.ApiException("您未报名该活动");
        }
        int st = join.get("status").getAsInt();
        if (st == UNPAID) {
            throw new StandInServer.ApiException("请先完成报名支付");
        }
        if (st == SIGNED) {
            throw new StandInServer.ApiException("您已签到");
        }
        long now = System.currentTimeMillis();
        if (now < longOf(event, "startTime", 0) - DAY || now > longOf(event, "endTime", 0)) {
            throw new StandInServer.ApiException("不在活动签到时间内");
        }
        join.addProperty("status", SIGNED);
        join.addProperty("signTime", now);
        return status(join);
    }

    // ---- sign-in points, ads, messages ----

    /**
     * entity.AttendanceDate, what the car tab shows: the days signed
     * this month, whether today is signed, the run of consecutive days, the points balance and
     * the seven-day strip (AttendanceBean rows: data "MM-dd", sp offset from today, integralCount).
     */
    private Object attendanceInfo(JsonObject user) {
        String userId = Store.text(user, "userId");
        Set<String> signed = new HashSet<>();
        JsonObject points = new JsonObject();
        for (JsonObject a : store.where("attendances", a -> userId.equals(Store.text(a, "userId")))) {
            signed.add(Store.text(a, "date"));
            points.addProperty(Store.text(a, "date"), longOf(a, "integralCount", 0));
        }
        long now = System.currentTimeMillis();
        String today = day(now);
        String month = today.substring(0, 7);
        JsonArray days = new JsonArray();
        signed.stream().filter(d -> d.startsWith(month)).sorted().forEach(days::add);
        Calendar c = Calendar.getInstance();
        if (!signed.contains(today)) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        int run = 0;
        while (signed.contains(day(c.getTimeInMillis()))) {
            run++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        JsonArray strip = new JsonArray();
        SimpleDateFormat label = new SimpleDateFormat("MM-dd", Locale.US);
        for (int sp = -3; sp <= 3; sp++) {
            Calendar d = Calendar.getInstance();
            d.add(Calendar.DAY_OF_MONTH, sp);
            String key = day(d.getTimeInMillis());
            JsonObject b = new JsonObject();
            b.addProperty("data", label.format(d.getTime()));
            b.addProperty("sp", sp);
            b.addProperty("integralCount", sp > 0 ? DAILY_POINTS : points.has(key) ? points.get(key).getAsInt() : 0);
            strip.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("signDays", days);
        out.addProperty("monthCount", days.size());
        out.addProperty("todaySigned", signed.contains(today));
        out.addProperty("continuousDays", run);
        out.addProperty("sumIntegral", user.has("integral") ? user.get("integral").getAsLong() : 0);
        out.add("attendanceList", strip);
        return out;
    }

    private Object carAds(int slot) {
        List<JsonObject> rows = store.where("carAds", r -> String.valueOf(slot).equals(Store.text(r, "slot")));
        rows.sort(Comparator.comparingLong(r -> longOf(r, "sort", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject a = new JsonObject();
            for (String f : new String[]{"title", "content", "image_url", "see_more"}) {
                a.add(f, r.get(f));
            }
            out.add(a);
        }
        return out;
    }

    /** A page of 10 server messages of a user ("0" = public), newest first. */
    private Object messages(String userId, int page) {
        List<JsonObject> rows = store.where("messages", r -> userId.equals(Store.text(r, "userId") == null ? "0" : Store.text(r, "userId")));
        rows.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "id", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : page(rows, page, 10)) {
            JsonObject m = new JsonObject();
            m.add("id", r.get("id"));
            JsonElement extra = r.get("extra");
            m.addProperty("extra", extra == null || extra.isJsonNull() ? null : extra.isJsonPrimitive() ? extra.getAsString() : extra.toString());
            out.add(m);
        }
        return out;
    }

    // ---- helpers ----

    private static int intParam(Call call, String name, int def) throws StandInServer.ApiException {
        String v = call.param(name);
        return v == null || v.isEmpty() ? def : (int) AccountApi.number(v);
    }
}
