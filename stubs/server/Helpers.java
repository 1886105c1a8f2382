/*
 * Part of the stand-in backend (see StandInServer): the helpers the areas share: reading a row's
 * fields and a request's parameters, pages of rows, MD5, the day of a time, and the pre-pay answers
 * of a payment.
 */
package server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Helpers {

    private Helpers() {
    }

    /** The first of the named parameters that the request gives, or null. */
    static String first(Call call, String... names) {
        for (String n : names) {
            String v = call.param(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** One page (1-based) of rows; all rows when limit is not positive. */
    static <T> List<T> page(List<T> rows, int page, int limit) {
        if (limit <= 0) {
            return rows;
        }
        int from = (Math.max(page, 1) - 1) * limit;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    /** A page of rows when the request gives page (1-based) and limit/size; all rows otherwise. */
    static <T> List<T> page(List<T> rows, Call call) {
        int page = parseInt(first(call, "page", "pageNum", "pageNo", "current"), 0);
        return page <= 0 ? rows : page(rows, page, parseInt(first(call, "limit", "size", "pageSize", "rows"), 0));
    }

    static int parseInt(String s, int dflt) {
        if (s == null) {
            return dflt;
        }
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static int intOf(JsonObject row, String field, int dflt) {
        return parseInt(Store.text(row, field), dflt);
    }

    static long longOf(JsonObject row, String field, long dflt) {
        String s = Store.text(row, field);
        if (s == null) {
            return dflt;
        }
        try {
            return new BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static boolean bool(JsonObject row, String field) {
        String s = Store.text(row, field);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The day (yyyy-MM-dd) of a time. */
    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }

    /** The Alipay order string of an order: the app pay fields, sorted and URL-encoded. */
    static JsonObject aliPay(String orderNum, String total, String subject) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNum);
        biz.addProperty("total_amount", total);
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        TreeMap<String, String> p = new TreeMap<>();
        p.put("app_id", "2021000000000000");
        p.put("biz_content", biz.toString());
        p.put("charset", "utf-8");
        p.put("format", "JSON");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        p.put("version", "1.0");
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(urlEncode(e.getValue()));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("alipay", s.toString());
        bean.addProperty("orderNum", orderNum);
        return bean;
    }

    /** The PayReq fields of an order, signed as the WeChat app pay asks (MD5 of the sorted fields and the merchant key). */
    static JsonObject wxPay(String orderNum) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("appid", "YOUR_WECHAT_APP_ID");
        p.put("partnerid", "1900000000");
        p.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + orderNum);
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.put("package", "Sign=WXPay");
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        s.append("key=stand-in-merchant-key");
        JsonObject bean = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!"package".equals(e.getKey())) {
                bean.addProperty(e.getKey(), e.getValue());
            }
        }
        bean.addProperty("sign", md5(s.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase());
        bean.addProperty("orderNum", orderNum);
        return bean;
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
