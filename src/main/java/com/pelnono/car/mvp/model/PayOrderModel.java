/*
 * Builds JSON request bodies for mall payment and order lookups and returns the MallService
 * observables that send them. Each method fills a string template by text replacement, then wraps
 * the text with JsonUtils.createJsonBody. The Alipay and WeChat methods share the template choice
 * and goods rule, and differ only in endpoint and result type. onDestroy clears the injected Gson
 * and Application.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.GoodsOrderBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;
import com.pelnono.car.mvp.contract.PayOrderContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PayOrderModel extends BaseModel implements PayOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Placeholders are swapped as plain text. totalNum has no quotes, so the caller's text becomes
     * a raw JSON value: "3" gives "totalNum":3, while the other three values become JSON strings.
     */
    private final String REQUEST = "{" +
            "\"usedNum\":\"$usedNum\"" +
            ",\"vgoodId\":\"$vgoodId\"" +
            ",\"totalNum\":$totalNum" +
            ",\"payMoney\":\"$payMoney\"" +
            "}";
    /**
     * fromShopCart, goods, payWay and useIntegral sit unquoted, so whatever replaces them must
     * already be a valid JSON literal.
     */
    private static final String REQUEST_MORE = "{" +
            "\"fromShopCart\":$fromShopCart" +
            ",\"goods\":$goodsOrderBean" +
            ",\"payWay\":$payWay" +
            ",\"remark\":\"$remark\"" +
            ",\"useIntegral\":$useIntegral" +
            "}";
    /**
     * Same as REQUEST_MORE plus a quoted orderNum; chosen only when the order number is non-empty.
     */
    private static final String REQUEST_MORE_WITH_ORDER = "{" +
            "\"fromShopCart\":$fromShopCart" +
            ",\"goods\":$goodsOrderBean" +
            ",\"orderNum\":\"$orderNum\"" +
            ",\"payWay\":$payWay" +
            ",\"remark\":\"$remark\"" +
            ",\"useIntegral\":$useIntegral" +
            "}";
    /**
     * The order number goes between the quotes exactly as given.
     */
    private static final String REQUEST_GET = "{\"orderNum\":\"$info\"}";

    @Inject
    public PayOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs first. After this call mGson and mApplication are null and must not be
     * read.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // Escapes free text for use inside a quoted JSON string value
    private static String escapeJson(String value) {
        // Checked first because Gson turns null into the bare text null, which the quote-stripping
        // below would cut to ul.
        if (value == null) {
            return null;
        }
        // Gson writes the text as a quoted, escaped JSON string. Dropping the first and last
        // character removes those quotes, so a"b becomes "a\"b" and is returned as a\"b, ready to
        // sit inside the template's own quotes.
        String quoted = new Gson().toJson(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    @Override
    public Observable<BaseData<String>> alipayOrderInfo(String usedNum, String vgoodId, String totalNum, String payMoney) {
        String requestString = REQUEST.replace("$usedNum", usedNum).replace("$vgoodId", vgoodId).replace("$vgoodId", vgoodId).replace("$totalNum", totalNum).replace("$payMoney", payMoney);
        RequestBody requestBody = JsonUtils.createJsonBody(requestString);
        Observable<BaseData<String>> observable = mRepositoryManager.obtainRetrofitService(MallService.class)
                .generateOrderInfo(requestBody);
        return observable;
    }

    @Override
    public Observable<BaseData<AliPayBean>> alipayOrderInfoMore(GoodsOrderBean goodsOrderBean, boolean fromShopCart, String orderNum, int payWay, String remark, boolean useIntegral) {
        // TextUtils.isEmpty treats null and "" alike, so both pick REQUEST_MORE. An orderNum of
        // "A1" picks the other template and yields "orderNum":"A1". payWay 2 becomes the text 2
        // and useIntegral becomes true or false, both unquoted.
        String requestString = TextUtils.isEmpty(orderNum) ?
                REQUEST_MORE.replace("$fromShopCart", fromShopCart ? "true" : "false")
                        .replace("$payWay", payWay + "")
                        .replace("$remark", escapeJson(remark))
                        .replace("$useIntegral", String.valueOf(useIntegral))
                :
                REQUEST_MORE_WITH_ORDER.replace("$orderNum", orderNum)
                        .replace("$fromShopCart", fromShopCart ? "true" : "false")
                        .replace("$payWay", payWay + "")
                        .replace("$remark", escapeJson(remark))
                        .replace("$useIntegral", String.valueOf(useIntegral));

        //排除从购物车跳转创建的订单
        if (goodsOrderBean == null || goodsOrderBean.getGoodsId() == 0 || fromShopCart) {
            // Goods are filled after the template choice because they depend only on the bean. A
            // null bean, a goodsId of 0, or an order from the cart each send an empty object.
            requestString = requestString.replace("$goodsOrderBean", "{}");
        } else {
            // The bean's toString() text is spliced in verbatim as the goods value, so it has to
            // be a JSON object for the body to parse.
            requestString = requestString.replace("$goodsOrderBean", goodsOrderBean.toString());
        }
        RequestBody requestBody = JsonUtils.createJsonBody(requestString);
        Observable<BaseData<AliPayBean>> observable = mRepositoryManager.obtainRetrofitService(MallService.class)
                .generateOrderInfoMore(requestBody);
        return observable;
    }

    @Override
    public Observable<BaseData<WXPayBean>> WXOrderInfo(GoodsOrderBean goodsOrderBean, boolean fromShopCart, String orderNum, int payWay, String remark, boolean useIntegral) {
        String requestString = TextUtils.isEmpty(orderNum) ?
                REQUEST_MORE.replace("$fromShopCart", fromShopCart ? "true" : "false")
                        .replace("$payWay", payWay + "")
                        .replace("$remark", escapeJson(remark))
                        .replace("$useIntegral", String.valueOf(useIntegral))
                :
                REQUEST_MORE_WITH_ORDER.replace("$orderNum", orderNum)
                        .replace("$fromShopCart", fromShopCart ? "true" : "false")
                        .replace("$payWay", payWay + "")
                        .replace("$remark", escapeJson(remark))
                        .replace("$useIntegral", String.valueOf(useIntegral));

        //排除从购物车跳转创建的订单
        if (goodsOrderBean == null || goodsOrderBean.getGoodsId() == 0 || fromShopCart) {
            requestString = requestString.replace("$goodsOrderBean", "{}");
        } else {
            requestString = requestString.replace("$goodsOrderBean", goodsOrderBean.toString());
        }
        RequestBody requestBody = JsonUtils.createJsonBody(requestString);
        // The body is built the same way as in alipayOrderInfoMore; only the endpoint and the
        // WXPayBean reply type differ.
        Observable<BaseData<WXPayBean>> observable = mRepositoryManager.obtainRetrofitService(MallService.class)
                .generateOrderInfoByWX(requestBody);
        return observable;
    }

    @Override
    public Observable<BaseData<OrderInfo>> OrderInfo(String orderNum) {
        // For "A1" this gives {"orderNum":"A1"}, which is logged at debug level before it is
        // wrapped and sent.
        String requestString = REQUEST_GET.replace("$info", orderNum);
        LogUtils.debugInfo("OrderInfo =================== " + requestString);
        RequestBody requestBody = JsonUtils.createJsonBody(requestString);
        Observable<BaseData<OrderInfo>> observable = mRepositoryManager.obtainRetrofitService(MallService.class)
                .getOrder(requestBody);
        return observable;
    }
}
