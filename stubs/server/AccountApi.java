/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's AccountService:
 * registration and log-in with SMS codes (Store's gateway stand-in), tokens, passwords, profile,
 * avatar, the dealer config, the app update check and the points ledger.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static server.Helpers.longOf;
import static server.Helpers.md5;

final class AccountApi implements StandInServer.Api {

    static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "getVirty": {
                String phone = mobile(call.required("phone"));
                if (store.find("users", "phone", phone) != null) {
                    throw new StandInServer.ApiException("该手机号已注册");
                }
                store.sendSmsCode(phone);
                return "验证码已发送";
            }
            case "getVirty2": {
                String phone = mobile(call.required("phone"));
                if (store.find("users", "phone", phone) == null) {
                    throw new StandInServer.ApiException("该手机号未注册");
                }
                store.sendSmsCode(phone);
                return "验证码已发送";
            }
            case "register":
                return register(call);
            case "login":
                return login(call.required("phone"), call.required("password"));
            case "getWxInfo":
                // WeChat's own sign-in is not rebuilt: no code that it issued can be checked here
                call.required("code");
                throw new StandInServer.ApiException("微信授权码无效");
            case "refreshToken": {
                JsonObject user = store.find("users", "refreshToken", call.required("refreshToken"));
                if (user == null) {
                    throw new StandInServer.ApiException(401, "登录失效，请重新登录");
                }
                issueToken(user, false);
                return view(user);
            }
            case "resetPassword": {
                String phone = mobile(call.required("phone"));
                JsonObject user = store.find("users", "phone", phone);
                if (user == null) {
                    throw new StandInServer.ApiException("该手机号未注册");
                }
                String pwd = password(call.required("pasword"));
                if (!pwd.equals(call.param("pasword2"))) {
                    throw new StandInServer.ApiException("两次输入的密码不一致");
                }
                checkCode(phone, call.required("code"));
                user.addProperty("password", pwd);
                return "密码重置成功";
            }
            case "updatePassword": {
                JsonObject user = call.user();
                if (!call.required("usedPwd").equals(Store.text(user, "password"))) {
                    throw new StandInServer.ApiException("原密码错误");
                }
                user.addProperty("password", password(call.required("pwd")));
                return "密码修改成功";
            }
            case "initPassword": {
                JsonObject user = call.user();
                user.addProperty("password", password(call.required("imei")));
                user.remove("initPassword");
                return "密码设置成功";
            }
            case "changePhone": {
                JsonObject user = call.user();
                String phone = mobile(call.required("phone2"));
                if (phone.equals(Store.text(user, "phone"))) {
                    throw new StandInServer.ApiException("新手机号与当前手机号相同");
                }
                if (store.find("users", "phone", phone) != null) {
                    throw new StandInServer.ApiException("该手机号已注册");
                }
                checkCode(phone, call.required("code"));
                user.addProperty("phone", phone);
                user.addProperty("account", phone);
                return "手机号修改成功";
            }
            case "getUserInfo":
                return view(call.user());
            case "updateInfo":
                return updateInfo(call);
            case "uploadAvatar": {
                JsonObject user = call.user();
                byte[] file = call.parts.get("file");
                if (file == null || file.length == 0 || !call.fileNames.containsKey("file")) {
                    throw new StandInServer.ApiException("请选择头像图片");
                }
                String name = "avatar-" + user.get("userId").getAsLong() + ".jpg";
                store.keepFile(name, file);
                String url = StandInServer.fileUrl(name);
                user.addProperty("avatarUrl", url);
                return url;
            }
            case "updateDeviceToken": {
                JsonObject user = call.user();
                user.addProperty("deviceToken", call.required("deviceToken"));
                return null;
            }
            case "getAppBASEInfo": {
                JsonArray rows = new JsonArray();
                for (JsonObject row : store.list("baseConfig")) {
                    JsonObject out = new JsonObject();
                    out.add("key", row.get("key"));
                    out.add("value", row.get("value"));
                    rows.add(out);
                }
                return rows;
            }
            case "getAPPUpdate":
                return appUpdate(call);
            case "getIntegral":
                return integral(call);
            default:
                throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }

    private Object register(Call call) throws StandInServer.ApiException {
        String phone = mobile(call.required("phone"));
        if (store.find("users", "phone", phone) != null) {
            throw new StandInServer.ApiException("该手机号已注册");
        }
        String pwd = password(call.required("pasword"));
        String invite = call.param("invaildCode");
        JsonObject inviter = null;
        if (invite != null && !invite.trim().isEmpty()) {
            inviter = store.find("users", "inviteCode", invite.trim());
            if (inviter == null) {
                throw new StandInServer.ApiException("邀请码无效");
            }
        }
        checkCode(phone, call.required("code"));
        JsonObject user = new JsonObject();
        user.addProperty("account", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", pwd);
        user.addProperty("nickName", "车主" + phone.substring(phone.length() - 4));
        user.addProperty("userName", "");
        user.addProperty("sex", 1);
        user.addProperty("vipLv", 1);
        user.addProperty("integral", 0);
        user.addProperty("roleId", 2);
        user.addProperty("manger", false);
        user.addProperty("inviterId", inviter == null ? 0 : inviter.get("userId").getAsInt());
        user.addProperty("createTime", System.currentTimeMillis());
        store.insert("users", user);
        long id = user.get("id").getAsLong();
        user.addProperty("userId", id);
        user.addProperty("appuserId", id);
        user.addProperty("inviteCode", String.format("U%04d", id));
        return "注册成功";
    }

    private JsonObject login(String phone, String pwd) throws StandInServer.ApiException {
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new StandInServer.ApiException("该手机号未注册");
        }
        if (!pwd.equals(Store.text(user, "password"))) {
            throw new StandInServer.ApiException("密码错误");
        }
        issueToken(user, true);
        if (user.has("initPassword") && user.get("initPassword").getAsBoolean()) {
            // an account opened by the dealer with an initial password: the user must set one first
            throw new StandInServer.ApiException(2, "请先设置新密码", view(user));
        }
        return view(user);
    }

    private static void issueToken(JsonObject user, boolean newRefresh) {
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        if (newRefresh || Store.text(user, "refreshToken") == null) {
            user.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        }
        user.addProperty("expireTime", System.currentTimeMillis() + TOKEN_LIFE);
        user.addProperty("lastLoginTime", System.currentTimeMillis());
    }

    private Object updateInfo(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String nick = call.param("nickName");
        if (nick != null && nick.trim().isEmpty()) {
            throw new StandInServer.ApiException("昵称不能为空");
        }
        String idNo = call.param("identityNo");
        if (idNo != null && !idNo.isEmpty() && !idNo.matches("\\d{17}[\\dXx]")) {
            throw new StandInServer.ApiException("身份证号格式不正确");
        }
        String sex = call.param("sex");
        if (sex != null && !sex.isEmpty()) {
            if (!sex.equals("1") && !sex.equals("2")) {
                throw new StandInServer.ApiException("性别不正确");
            }
            user.addProperty("sex", Integer.parseInt(sex));
        }
        for (String field : new String[]{"nickName", "userName", "identityNo", "avatarUrl"}) {
            String value = call.param(field);
            if (value != null) {
                user.addProperty(field, value.trim());
            }
        }
        return view(user);
    }

    private Object appUpdate(Call call) throws StandInServer.ApiException {
        int current = (int) number(call.required("version_code"));
        String system = call.param("system");
        JsonObject newest = null;
        for (JsonObject row : store.list("appVersions")) {
            if (system != null && row.has("system") && !system.equals(Store.text(row, "system"))) {
                continue;
            }
            int code = row.get("version_code").getAsInt();
            if (code > current && (newest == null || code > newest.get("version_code").getAsInt())) {
                newest = row;
            }
        }
        if (newest == null) {
            return null; // already the latest: no update
        }
        JsonObject out = new JsonObject();
        for (String f : new String[]{"version_code", "version_name", "introduction", "url", "md5", "version_type"}) {
            out.add(f, newest.get(f));
        }
        String url = Store.text(newest, "url");
        byte[] apk = url != null && url.startsWith("files/") ? store.file(url.substring(6)) : null;
        if (apk != null) {
            out.addProperty("md5", md5(apk));
        }
        return out;
    }

    private Object integral(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String index = call.param("index");
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        month.setLenient(false);
        Calendar from = Calendar.getInstance();
        try {
            from.setTime(index == null || index.isEmpty() ? month.parse(month.format(from.getTime())) : month.parse(index));
        } catch (ParseException e) {
            throw new StandInServer.ApiException("月份格式不正确");
        }
        long start = from.getTimeInMillis();
        from.add(Calendar.MONTH, 1);
        long end = from.getTimeInMillis();
        String userId = Store.text(user, "userId");
        List<JsonObject> rows = store.where("integrals", r -> userId.equals(Store.text(r, "appuserId"))
                && longOf(r, "createTime", 0) >= start && longOf(r, "createTime", 0) < end);
        rows.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "createTime", 0)).reversed());
        JsonObject out = new JsonObject();
        out.addProperty("currIntegral", user.has("integral") ? user.get("integral").getAsLong() : 0);
        out.add("appIntegralLogVOS", Store.array(rows));
        return out;
    }

    private void checkCode(String phone, String code) throws StandInServer.ApiException {
        if (!store.checkSmsCode(phone, code)) {
            throw new StandInServer.ApiException("验证码错误或已失效");
        }
    }

    private static String mobile(String phone) throws StandInServer.ApiException {
        phone = phone.trim();
        if (!phone.matches("1\\d{10}")) {
            throw new StandInServer.ApiException("手机号格式不正确");
        }
        return phone;
    }

    private static String password(String pwd) throws StandInServer.ApiException {
        if (pwd.length() < 6) {
            throw new StandInServer.ApiException("密码最少为6位");
        }
        return pwd;
    }

    // ---- helpers shared with the other areas ----

    /** The user as the app receives it: the row without its password. */
    static JsonObject view(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("deviceToken");
        return out;
    }

    /** Adds (or, when negative, takes) points: updates the user's balance and writes a ledger row. */
    static JsonObject addIntegral(Store store, JsonObject user, int points, String operation) {
        long balance = (user.has("integral") ? user.get("integral").getAsLong() : 0) + points;
        user.addProperty("integral", balance);
        JsonObject row = new JsonObject();
        row.addProperty("appuserId", user.get("userId").getAsInt());
        row.addProperty("integral", points);
        row.addProperty("operation", operation);
        row.addProperty("currIntegral", balance);
        row.addProperty("createTime", System.currentTimeMillis());
        return store.insert("integrals", row);
    }

    /** A number sent as text or JSON number ("12", "12.0"); refuses anything else. */
    static long number(String value) throws StandInServer.ApiException {
        try {
            return new BigDecimal(value.trim()).longValue();
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiException("参数格式不正确: " + value);
        }
    }
}
