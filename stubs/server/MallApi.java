/*
 * Part of the stand-in backend (see StandInServer): the calls of the app's MallService. Goods and
 * their types are seed data ("goods", "goodsTypes", "goodsCoupons"); the cart ("cart"), the user's
 * coupons ("coupons") and the orders ("orders") are made by these calls. Payment can't be had here:
 * the pre-pay calls answer an order string, and the order stays unpaid (orderStatus 1).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static server.Helpers.aliPay;
import static server.Helpers.bool;
import static server.Helpers.first;
import static server.Helpers.intOf;
import static server.Helpers.longOf;
import static server.Helpers.page;
import static server.Helpers.parseInt;
import static server.Helpers.wxPay;

final class MallApi implements StandInServer.Api {

    /** Order stages as the order list tags them. */
    static final int UNPAID = 1, PAID = 2, IN_USE = 3, DONE = 4, REFUNDED = 5, CLOSED = 6;
    /** Coupon states as the coupon list reads them. */
    static final int COUPON_USABLE = 1, COUPON_INVALID = 2, COUPON_USED = 3;
    private static final long DAY = 86400000L;

    private final Store store;
    private final Random random = new Random();

    MallApi(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(String method, Call call) throws StandInServer.ApiException {
        switch (method) {
            case "getVgoodTypeList":
                return goodsTypes(call);
            case "getVgoodById":
                return goodsById(call);
            case "getShopCartList":
                return cartList(call.user());
            case "addGoodsToShopCar":
                return addToCart(call);
            case "shopCartUpdate":
                return updateCart(call);
            case "deleteGoods":
                return deleteFromCart(call);
            case "getGoodCouponById":
                return goodsCoupon(call);
            case "getGoodCoupon":
                return claimCoupon(call);
            case "getMyGoodCoupon":
                return myGoodsCoupon(call);
            case "getCoupon":
                return myCoupons(call);
            case "queryCouponStateByCode":
                return couponState(call);
            case "generateOrderInfoMore":
                return prePay(call, 1);
            case "generateOrderInfoByWX":
                return prePay(call, 2);
            case "generateOrderInfo":
                return oldOrder(call);
            case "getOrder":
                return out(order(call.user(), call.required("orderNum")));
            case "getOrderList":
                return orderList(call);
            case "deleteOrder":
                return deleteOrder(call);
            default:
                throw new StandInServer.ApiException(404, "no such call: " + method);
        }
    }

    // ---- goods ----

    private JsonArray goodsTypes(Call call) {
        List<JsonObject> types = new ArrayList<>(store.where("goodsTypes", t -> intOf(t, "vgoodTypeStatus", 1) == 1));
        types.sort(Comparator.comparingInt(t -> intOf(t, "vgoodType", 0)));
        JsonArray result = new JsonArray();
        for (JsonObject type : types) {
            JsonObject bean = type.deepCopy();
            bean.remove("id");
            JsonArray goods = new JsonArray();
            for (JsonObject g : store.list("goods")) {
                if (intOf(g, "vgoodType", -1) == intOf(type, "vgoodType", 0) && intOf(g, "vgoodStatus", 1) == 1) {
                    goods.add(goodsBean(g, 0, 0));
                }
            }
            bean.add("goodVos", goods);
            result.add(bean);
        }
        return result;
    }

    private JsonObject goodsById(Call call) throws StandInServer.ApiException {
        JsonObject g = goods(call.required("vgoodId"));
        g.addProperty("clickNum", longOf(g, "clickNum", 0) + 1);
        return goodsBean(g, 0, 0);
    }

    /** A goods row on sale; refuses otherwise. */
    JsonObject goods(String id) throws StandInServer.ApiException {
        JsonObject g = store.find("goods", "vgoodId", id);
        if (g == null || intOf(g, "vgoodStatus", 1) != 1) {
            throw new StandInServer.ApiException("商品不存在或已下架");
        }
        return g;
    }

    /** The goods as MallGoodsBean: its type's description, the chosen spec and the cart count. */
    private JsonObject goodsBean(JsonObject g, int specId, int count) {
        JsonObject bean = g.deepCopy();
        bean.remove("id");
        bean.remove("clickNum");
        JsonObject type = store.find("goodsTypes", "vgoodType", Store.text(g, "vgoodType"));
        if (type != null) {
            bean.addProperty("vgoodDescription", Store.text(type, "vgoodDescription"));
        }
        bean.addProperty("vgood_id", intOf(g, "vgoodId", 0));
        bean.addProperty("goodNum", count);
        bean.addProperty("vgood_specdetaID", specId);
        JsonObject spec = spec(g, specId);
        if (spec != null) {
            bean.addProperty("vgood_specName", Store.text(spec, "vgood_specName"));
            bean.addProperty("spec_price", money(spec, "spec_price"));
        }
        return bean;
    }

    static JsonObject spec(JsonObject goods, int specId) {
        if (specId <= 0 || !goods.has("vgoodSpecDetaVo")) {
            return null;
        }
        for (JsonElement e : goods.getAsJsonArray("vgoodSpecDetaVo")) {
            if (intOf(e.getAsJsonObject(), "vgood_specdetaID", 0) == specId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The unit price for the user's member level (1 register, 2 formal, 3 senior), of the spec when one is chosen. */
    static BigDecimal unitPrice(JsonObject goods, JsonObject spec, JsonObject user) {
        int level = intOf(user, "vipLv", 0);
        String field;
        if (spec != null) {
            field = level == 2 ? "formal_prices" : level == 3 ? "senior_prices" : "register_prices";
            return money(spec, field);
        }
        field = level == 2 ? "formalPrice" : level == 3 ? "seniorPrice" : "registerPrice";
        return money(goods, field);
    }

    // ---- cart ----

    private JsonArray cartList(JsonObject user) {
        JsonArray result = new JsonArray();
        for (JsonObject row : cartRows(user)) {
            int num = intOf(row, "vgoodNumber", 0);
            int specId = intOf(row, "vgood_specdetaID", 0);
            JsonObject g = store.find("goods", "vgoodId", Store.text(row, "vgoodId"));
            JsonObject car = new JsonObject();
            car.addProperty("shopCartId", Store.text(row, "id"));
            car.addProperty("userId", intOf(row, "userId", 0));
            car.addProperty("vgoodId", intOf(row, "vgoodId", 0));
            car.addProperty("vgoodNumber", num);
            car.addProperty("count", num);
            car.addProperty("vgood_specdetaID", specId);
            JsonArray specs = new JsonArray();
            if (g != null) {
                car.add("vgoodVo", goodsBean(g, specId, num));
                JsonObject spec = spec(g, specId);
                if (spec != null) {
                    specs.add(spec.deepCopy());
                }
            }
            car.add("vgoodSpecDetaVo", specs);
            result.add(car);
        }
        return result;
    }

    private List<JsonObject> cartRows(JsonObject user) {
        String userId = Store.text(user, "userId");
        return store.where("cart", r -> userId.equals(Store.text(r, "userId")));
    }

    private JsonObject cartRow(JsonObject user, int goodsId, int specId) {
        for (JsonObject r : cartRows(user)) {
            if (intOf(r, "vgoodId", 0) == goodsId && intOf(r, "vgood_specdetaID", 0) == specId) {
                return r;
            }
        }
        return null;
    }

    /** The spec a request names: must belong to the goods; none named on a goods with specs takes its first. */
    private int specOf(JsonObject g, int specId) throws StandInServer.ApiException {
        JsonArray specs = g.has("vgoodSpecDetaVo") ? g.getAsJsonArray("vgoodSpecDetaVo") : new JsonArray();
        if (specId > 0) {
            if (spec(g, specId) == null) {
                throw new StandInServer.ApiException("商品规格不存在");
            }
            return specId;
        }
        return specs.size() > 0 ? intOf(specs.get(0).getAsJsonObject(), "vgood_specdetaID", 0) : 0;
    }

    private Object addToCart(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject g = goods(call.required("vgoodId"));
        int num = parseInt(call.param("vgoodNumber"), 1);
        if (num <= 0) {
            throw new StandInServer.ApiException("请选择加入数量");
        }
        int goodsId = intOf(g, "vgoodId", 0);
        int specId = specOf(g, parseInt(call.param("vgood_specdetaID"), 0));
        JsonObject row = cartRow(user, goodsId, specId);
        int total = num + (row == null ? 0 : intOf(row, "vgoodNumber", 0));
        checkStock(g, goodsId, total, user, specId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", intOf(user, "userId", 0));
            row.addProperty("vgoodId", goodsId);
            row.addProperty("vgood_specdetaID", specId);
            row.addProperty("createTime", System.currentTimeMillis());
            store.insert("cart", row);
        }
        row.addProperty("vgoodNumber", total);
        return null;
    }

    /** Refuses a quantity above the stock (the stock counts the whole goods, across the user's cart specs). */
    private void checkStock(JsonObject g, int goodsId, int quantity, JsonObject user, int specId) throws StandInServer.ApiException {
        if (!g.has("stock")) {
            return;
        }
        int others = 0;
        if (user != null) {
            for (JsonObject r : cartRows(user)) {
                if (intOf(r, "vgoodId", 0) == goodsId && intOf(r, "vgood_specdetaID", 0) != specId) {
                    others += intOf(r, "vgoodNumber", 0);
                }
            }
        }
        if (quantity + others > intOf(g, "stock", 0)) {
            throw new StandInServer.ApiException("超过最大库存");
        }
    }

    /** Sets the quantities the list gives (a list of VgoodInfo); 0 removes the line. */
    private Object updateCart(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonArray items = new JsonArray();
        if (call.body.isJsonArray()) {
            items = call.body.getAsJsonArray();
        } else if (call.body.isJsonObject()) {
            items.add(call.body);
        }
        for (JsonElement e : items) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject item = e.getAsJsonObject();
            int goodsId = intOf(item, "vgoodId", 0);
            int num = intOf(item, "vgoodNumber", 0);
            int specId = intOf(item, "vgood_specdetaID", 0);
            JsonObject row = cartRow(user, goodsId, specId);
            if (row == null && specId <= 0) {
                // the cart line may carry the goods' default spec
                for (JsonObject r : cartRows(user)) {
                    if (intOf(r, "vgoodId", 0) == goodsId) {
                        row = r;
                        specId = intOf(r, "vgood_specdetaID", 0);
                        break;
                    }
                }
            }
            if (num <= 0) {
                if (row != null) {
                    store.remove("cart", row);
                }
                continue;
            }
            JsonObject g = goods(String.valueOf(goodsId));
            if (row == null) {
                specId = specOf(g, specId);
                row = cartRow(user, goodsId, specId);
            }
            checkStock(g, goodsId, num, user, specId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", intOf(user, "userId", 0));
                row.addProperty("vgoodId", goodsId);
                row.addProperty("vgood_specdetaID", specId);
                row.addProperty("createTime", System.currentTimeMillis());
                store.insert("cart", row);
            }
            row.addProperty("vgoodNumber", num);
        }
        return null;
    }

    private Object deleteFromCart(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        int goodsId = parseInt(call.required("vgoodId"), 0);
        boolean any = false;
        for (JsonObject r : cartRows(user)) {
            if (intOf(r, "vgoodId", 0) == goodsId) {
                any |= store.remove("cart", r);
            }
        }
        if (!any) {
            throw new StandInServer.ApiException("购物车中没有该商品");
        }
        return null;
    }

    // ---- coupons ----

    private JsonObject goodsCoupon(Call call) throws StandInServer.ApiException {
        String goodsId = call.required("goodsId");
        JsonObject c = store.find("goodsCoupons", "vgoodId", goodsId);
        if (c == null) {
            return null;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("amount", money(c, "amount"));
        bean.addProperty("title", Store.text(c, "title"));
        bean.addProperty("vgoodId", intOf(c, "vgoodId", 0));
        return bean;
    }

    /** Claims the goods' coupon: a coupon row for the user with a fresh code; once per user and goods. */
    private JsonObject claimCoupon(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String goodsId = call.required("goodsId");
        JsonObject offer = store.find("goodsCoupons", "vgoodId", goodsId);
        if (offer == null) {
            throw new StandInServer.ApiException("该商品没有优惠券");
        }
        if (userGoodsCoupon(user, goodsId, false) != null) {
            throw new StandInServer.ApiException("您已领取过该优惠券");
        }
        int left = intOf(offer, "remain", -1);
        if (left == 0) {
            throw new StandInServer.ApiException("优惠券已领完");
        }
        if (left > 0) {
            offer.addProperty("remain", left - 1);
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", intOf(user, "userId", 0));
        c.addProperty("goodsId", parseInt(goodsId, 0));
        c.addProperty("title", Store.text(offer, "title"));
        c.addProperty("code", newCouponCode());
        c.addProperty("state", COUPON_USABLE);
        c.addProperty("useLimit", Store.text(offer, "useLimit"));
        c.addProperty("remark", Store.text(offer, "remark"));
        c.addProperty("amount", money(offer, "amount"));
        c.addProperty("available", "1");
        c.addProperty("total", "1");
        c.addProperty("createTime", System.currentTimeMillis());
        c.addProperty("validDays", intOf(offer, "validDays", 30));
        c.addProperty("neverExpires", intOf(offer, "neverExpires", 0));
        c.addProperty("type", intOf(offer, "type", 2));
        store.insert("coupons", c);
        return myCouponBean(c);
    }

    private String newCouponCode() {
        String code;
        do {
            code = String.format("%012d", (long) (random.nextDouble() * 1e12));
        } while (couponByCode(store, code) != null);
        return code;
    }

    private JsonObject myGoodsCoupon(Call call) throws StandInServer.ApiException {
        JsonObject c = userGoodsCoupon(call.user(), call.required("goodsId"), true);
        return c == null ? null : myCouponBean(c);
    }

    /** The user's coupon of a goods (preferring a usable one), or null. */
    private JsonObject userGoodsCoupon(JsonObject user, String goodsId, boolean preferUsable) {
        String userId = Store.text(user, "userId");
        JsonObject any = null;
        for (JsonObject c : store.list("coupons")) {
            if (userId.equals(Store.text(c, "userId")) && goodsId.equals(Store.text(c, "goodsId"))) {
                if (!preferUsable || usable(c)) {
                    return c;
                }
                any = any == null ? c : any;
            }
        }
        return any;
    }

    /** MallMyGoodsCoupon: status 0 received (usable), 1 used or no longer usable. */
    private static JsonObject myCouponBean(JsonObject c) {
        JsonObject bean = new JsonObject();
        bean.addProperty("status", usable(c) ? 0 : 1);
        bean.addProperty("amount", money(c, "amount"));
        bean.addProperty("code", Store.text(c, "code"));
        return bean;
    }

    static boolean expired(JsonObject c) {
        return intOf(c, "neverExpires", 0) != 1
                && System.currentTimeMillis() > longOf(c, "createTime", 0) + intOf(c, "validDays", 0) * DAY;
    }

    static boolean usable(JsonObject c) {
        return intOf(c, "state", 0) == COUPON_USABLE && !expired(c);
    }

    /** A coupon by its code (the code field may list several, comma-separated). */
    static JsonObject couponByCode(Store store, String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        for (JsonObject c : store.list("coupons")) {
            String codes = Store.text(c, "code");
            if (codes != null) {
                for (String one : codes.split(",")) {
                    if (one.trim().equals(code.trim())) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /** A coupon as CouponBean, with an expired usable one shown invalid. */
    static JsonObject couponBean(JsonObject c) {
        JsonObject bean = c.deepCopy();
        bean.remove("id");
        if (intOf(c, "state", 0) == COUPON_USABLE && expired(c)) {
            bean.addProperty("state", COUPON_INVALID);
        }
        return bean;
    }

    /** state "1": usable coupons; "2": the rest (invalid, used, expired). */
    private JsonArray myCoupons(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String userId = Store.text(user, "userId");
        boolean wantUsable = !"2".equals(call.param("state"));
        String type = call.param("type");
        List<JsonObject> rows = store.where("coupons", c -> userId.equals(Store.text(c, "userId"))
                && usable(c) == wantUsable
                && (type == null || type.isEmpty() || !c.has("type") || type.equals(Store.text(c, "type"))));
        rows.sort(Comparator.comparingLong((JsonObject c) -> longOf(c, "createTime", 0)).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject c : rows) {
            result.add(couponBean(c));
        }
        return result;
    }

    /** The state of one of the user's coupons by its code (the coupon screen polls it while the QR shows). */
    private JsonObject couponState(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject c = couponByCode(store, call.required("couponId"));
        if (c == null || !Store.text(user, "userId").equals(Store.text(c, "userId"))) {
            throw new StandInServer.ApiException("未找到该券");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("state", couponBean(c).get("state").getAsInt());
        return bean;
    }

    // ---- orders ----

    /** One bought line: goods, spec, quantity. */
    private static final class Line {
        final JsonObject goods;
        final JsonObject spec;
        final int num;

        Line(JsonObject goods, JsonObject spec, int num) {
            this.goods = goods;
            this.spec = spec;
            this.num = num;
        }
    }

    private Object prePay(Call call, int payWay) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String orderNum = call.param("orderNum");
        JsonObject order;
        if (orderNum != null && !orderNum.isEmpty()) {
            order = order(user, orderNum);
            if (intOf(order, "orderStatus", 0) != UNPAID) {
                throw new StandInServer.ApiException("该订单不是待付款状态");
            }
        } else {
            boolean fromCart = bool(call.bodyObject(), "fromShopCart");
            List<Line> lines = new ArrayList<>();
            String shareUserId = null;
            if (fromCart) {
                for (JsonObject r : cartRows(user)) {
                    JsonObject g = goods(Store.text(r, "vgoodId"));
                    lines.add(new Line(g, spec(g, intOf(r, "vgood_specdetaID", 0)), intOf(r, "vgoodNumber", 0)));
                }
                if (lines.isEmpty()) {
                    throw new StandInServer.ApiException("购物车是空的");
                }
            } else {
                JsonObject goods = goodsParam(call.bodyObject().get("goods"));
                if (goods == null || intOf(goods, "goodsId", 0) <= 0) {
                    throw new StandInServer.ApiException("请选择商品");
                }
                JsonObject g = goods(Store.text(goods, "goodsId"));
                int specId = intOf(goods, "specdetaID", 0);
                if (specId > 0 && spec(g, specId) == null) {
                    throw new StandInServer.ApiException("商品规格不存在");
                }
                lines.add(new Line(g, spec(g, specId), intOf(goods, "totalNum", 0)));
                shareUserId = Store.text(goods, "shareUserId");
            }
            order = createOrder(user, lines, bool(call.bodyObject(), "useIntegral"), -1, call.param("remark"), shareUserId, payWay);
            if (fromCart) {
                for (JsonObject r : cartRows(user)) {
                    store.remove("cart", r);
                }
            }
        }
        order.addProperty("payType", payWay);
        order.addProperty("modifyTime", System.currentTimeMillis());
        orderNum = Store.text(order, "orderNum");
        return payWay == 2 ? wxPay(orderNum)
                : aliPay(orderNum, Store.text(order, "payMoney"), Store.text(order.getAsJsonObject("vgoodVo"), "vgoodName"));
    }

    private static JsonObject goodsParam(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            try {
                e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ex) {
                return null;
            }
        }
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /**
     * Creates an unpaid order: the total from the stored prices, less the user's usable coupons for
     * the goods (one per goods, not already held by another unpaid order), less the points deduction
     * when asked (each goods' countervailing_integral per unit, capped by the user's points; points
     * per yuan from the dealer's INTEGRAL_DEDUCTION). maxPoints >= 0 caps the points (old form).
     */
    private JsonObject createOrder(JsonObject user, List<Line> lines, boolean useIntegral, long maxPoints,
                                   String remark, String shareUserId, int payWay) throws StandInServer.ApiException {
        BigDecimal goodsAmount = BigDecimal.ZERO;
        BigDecimal deductible = BigDecimal.ZERO;
        BigDecimal rate = integralRate(store);
        int totalNum = 0;
        JsonArray items = new JsonArray();
        for (Line l : lines) {
            if (l.num <= 0) {
                throw new StandInServer.ApiException("请选择购买数量");
            }
            int goodsId = intOf(l.goods, "vgoodId", 0);
            checkStock(l.goods, goodsId, l.num, null, 0);
            BigDecimal price = unitPrice(l.goods, l.spec, user);
            goodsAmount = goodsAmount.add(price.multiply(BigDecimal.valueOf(l.num)));
            BigDecimal unitDeduction = BigDecimal.valueOf(intOf(l.goods, "countervailing_integral", 0)).divide(rate, 2, RoundingMode.FLOOR);
            deductible = deductible.add(unitDeduction.multiply(BigDecimal.valueOf(l.num)));
            totalNum += l.num;
            JsonObject item = new JsonObject();
            item.addProperty("vgoodId", goodsId);
            item.addProperty("vgoodName", Store.text(l.goods, "vgoodName"));
            item.addProperty("vgood_specdetaID", l.spec == null ? 0 : intOf(l.spec, "vgood_specdetaID", 0));
            item.addProperty("vgood_specName", l.spec == null ? null : Store.text(l.spec, "vgood_specName"));
            item.addProperty("price", price);
            item.addProperty("num", l.num);
            items.add(item);
        }
        // the user's goods coupons
        BigDecimal couponAmount = BigDecimal.ZERO;
        JsonArray couponCodes = new JsonArray();
        for (Line l : lines) {
            JsonObject c = userGoodsCoupon(user, Store.text(l.goods, "vgoodId"), true);
            if (c != null && usable(c) && !couponHeld(Store.text(c, "code")) && !couponCodes.contains(c.get("code"))) {
                couponAmount = couponAmount.add(money(c, "amount"));
                couponCodes.add(Store.text(c, "code"));
            }
        }
        couponAmount = couponAmount.min(goodsAmount);
        BigDecimal deduction = BigDecimal.ZERO;
        long points = 0;
        if (useIntegral || maxPoints > 0) {
            long have = longOf(user, "integral", 0);
            if (maxPoints >= 0) {
                have = Math.min(have, maxPoints);
            }
            BigDecimal byPoints = BigDecimal.valueOf(have).divide(rate, 2, RoundingMode.FLOOR);
            deduction = deductible.min(byPoints).min(goodsAmount.subtract(couponAmount)).max(BigDecimal.ZERO);
            points = deduction.multiply(rate).setScale(0, RoundingMode.CEILING).longValue();
        }
        BigDecimal pay = goodsAmount.subtract(couponAmount).subtract(deduction).setScale(2, RoundingMode.HALF_UP);
        JsonObject first = lines.get(0).goods;
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", newOrderNum());
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("payType", payWay);
        order.addProperty("vgoodId", intOf(first, "vgoodId", 0));
        order.addProperty("totalNum", totalNum);
        order.addProperty("payMoney", pay);
        order.addProperty("deductionAmount", deduction.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("createTime", System.currentTimeMillis());
        Line l0 = lines.get(0);
        order.add("vgoodVo", goodsBean(first, l0.spec == null ? 0 : intOf(l0.spec, "vgood_specdetaID", 0), l0.num));
        order.addProperty("userId", intOf(user, "userId", 0));
        order.addProperty("goodsAmount", goodsAmount.setScale(2, RoundingMode.HALF_UP));
        order.addProperty("couponAmount", couponAmount.setScale(2, RoundingMode.HALF_UP));
        order.add("couponCodes", couponCodes);
        order.addProperty("usedIntegral", points);
        order.addProperty("remark", remark == null ? "" : remark);
        order.addProperty("shareUserId", shareUserId == null || "null".equals(shareUserId) ? "" : shareUserId);
        order.add("items", items);
        store.insert("orders", order);
        return order;
    }

    private boolean couponHeld(String code) {
        for (JsonObject o : store.list("orders")) {
            if (intOf(o, "orderStatus", 0) == UNPAID && !bool(o, "deleted") && o.has("couponCodes")) {
                for (JsonElement e : o.getAsJsonArray("couponCodes")) {
                    if (e.getAsString().equals(code)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Points per yuan: the dealer's INTEGRAL_DEDUCTION when the store has a config carrying it, else 100. */
    static BigDecimal integralRate(Store store) {
        for (String table : new String[]{"config", "baseConfig", "dealerConfig", "appConfig"}) {
            for (JsonObject row : store.list(table)) {
                String v = Store.text(row, "INTEGRAL_DEDUCTION");
                if (v == null && "INTEGRAL_DEDUCTION".equals(Store.text(row, "key"))) {
                    v = Store.text(row, "value");
                }
                if (v == null && "INTEGRAL_DEDUCTION".equals(Store.text(row, "configKey"))) {
                    v = Store.text(row, "configValue");
                }
                try {
                    if (v != null && new BigDecimal(v.trim()).signum() > 0) {
                        return new BigDecimal(v.trim());
                    }
                } catch (NumberFormatException ignored) {
                    // not a number: keep looking
                }
            }
        }
        return BigDecimal.valueOf(100);
    }

    private String newOrderNum() {
        String num;
        do {
            num = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", random.nextInt(10000));
        } while (store.find("orders", "orderNum", num) != null);
        return num;
    }

    /** The old single-goods form {usedNum, vgoodId, totalNum, payMoney}: creates the order, answers its number. */
    private String oldOrder(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        JsonObject g = goods(call.required("vgoodId"));
        int num = parseInt(call.param("totalNum"), 0);
        long usedPoints = parseInt(call.param("usedNum"), 0);
        List<Line> lines = Collections.singletonList(new Line(g, null, num));
        JsonObject order = createOrder(user, lines, false, Math.max(usedPoints, 0), "", null, 1);
        return Store.text(order, "orderNum");
    }

    private JsonObject order(JsonObject user, String orderNum) throws StandInServer.ApiException {
        JsonObject o = store.find("orders", "orderNum", orderNum);
        if (o == null || bool(o, "deleted") || !Store.text(user, "userId").equals(Store.text(o, "userId"))) {
            throw new StandInServer.ApiException("订单不存在");
        }
        return o;
    }

    private static JsonObject out(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("id");
        o.remove("deleted");
        return o;
    }

    /**
     * The user's orders, newest first. The request names the stage as "orderStatus"/"status" (an
     * order stage, 0 or none = all) or as the order screen's tab index "type"/"orderType" (0 all,
     * 1 unpaid, 2 paid, 3 done, 4 the others: in use, refunded, closed); paged by page/limit when given.
     */
    private JsonArray orderList(Call call) throws StandInServer.ApiException {
        JsonObject user = call.user();
        String userId = Store.text(user, "userId");
        int status = parseInt(first(call, "orderStatus", "status", "state"), 0);
        int tab = parseInt(first(call, "type", "orderType", "tab"), 0);
        List<JsonObject> rows = store.where("orders", o -> {
            if (!userId.equals(Store.text(o, "userId")) || bool(o, "deleted")) {
                return false;
            }
            int s = intOf(o, "orderStatus", 0);
            if (status > 0) {
                return s == status;
            }
            switch (tab) {
                case 1:
                    return s == UNPAID;
                case 2:
                    return s == PAID;
                case 3:
                    return s == DONE;
                case 4:
                    return s == IN_USE || s == REFUNDED || s == CLOSED;
                default:
                    return true;
            }
        });
        rows.sort(Comparator.comparingLong((JsonObject o) -> longOf(o, "createTime", 0)).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject o : page(rows, call)) {
            result.add(out(o));
        }
        return result;
    }

    /** Deletes an order of the user unless it is paid and not yet done (paid / in use). */
    private String deleteOrder(Call call) throws StandInServer.ApiException {
        JsonObject o = order(call.user(), call.required("orderNum"));
        int s = intOf(o, "orderStatus", 0);
        if (s == PAID || s == IN_USE) {
            throw new StandInServer.ApiException("订单进行中，不能删除");
        }
        o.addProperty("deleted", true);
        return "删除成功";
    }

    // ---- helpers (shared with AdminApi) ----

    static BigDecimal money(JsonObject row, String field) {
        String s = Store.text(row, field);
        try {
            return s == null ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
