package com.pelnono.car.app.utils.wx;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.jess.arms.utils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.entity.mall.pay.WXPayBean;

import java.util.UUID;

public class WeChatUtils {

    /**
     * 微信支付Appid
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI mWxApi;

    /**
     * The state sent with the last login request; the auth response must carry it back.
     */
    private static String loginState;

    /**
     * Registration runs once per instance. Every WeChatUtils created calls registerApp again with
     * the same app id.
     */
    public WeChatUtils(Activity activity) {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxApi = WXAPIFactory.createWXAPI(activity, null);

        // 将该app注册到微信
        mWxApi.registerApp(APP_ID);

    }

    public boolean isWXAppInstalled() {
        // 判断是否安装了微信客户端
        boolean isPaySupported = mWxApi.isWXAppInstalled();
        if (isPaySupported){
            return true;
        }else {
            return false;
        }
    }
    /**
     * 微信登录
     */
    public void login() {
        // A new random state is sent with each request; the auth response must carry it back, so
        // that it can be matched to this call.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        loginState = UUID.randomUUID().toString();
        req.state = loginState;
        mWxApi.sendReq(req);
    }

    /**
     * Whether an auth response answers the last login request sent from here.
     */
    public static boolean isLoginState(String state) {
        return loginState != null && loginState.equals(state);
    }


    /**
     * 微信支付
     */
    public void goPay(Activity activity, WXPayBean wxPayBean) {
        // 判断是否安装好了微信客户端
        boolean isPaySupported = mWxApi.isWXAppInstalled();
        if (!isPaySupported) {
            ToastUtils.makeText(activity, "未检测到微信客户端，请安装微信", Toast.LENGTH_SHORT);
            return;
        }
        // 构造PayReq对象
        PayReq req = new PayReq();

        req.appId = wxPayBean.getAppid();// 微信支付Appid
        req.partnerId = wxPayBean.getPartnerid();// 发起支付的商户的id
        req.prepayId = wxPayBean.getPrepayid();// 发起支付的预支付订单编号

        req.nonceStr = wxPayBean.getNoncestr();// 随机字符串

        req.timeStamp = wxPayBean.getTimestamp();// 时间戳

        // This logs the device clock, not req.timeStamp, which comes from the server bean.
        LogUtils.debugInfo("timeStamp ======= " + String.valueOf(System.currentTimeMillis()));
        // A fixed package value, not taken from the bean.
        req.packageValue = "Sign=WXPay";

        req.sign = wxPayBean.getSign();// 签名

        LogUtils.debugInfo("check args ============== " + req.checkArgs());
        boolean sendC = mWxApi.sendReq(req);

        LogUtils.debugInfo("send return ============= :" + sendC);
    }

    /**
     * Points the pay result at the given callback activity. The bundle filled here is not attached
     * to the request; only the options object is.
     */
    private PayReq addPayCallBackActivity(PayReq request) {
        // 如果想要在微信支付后能自动返回自己app，就构造如下的Options，若不想返回，则不构造peq.options = options;

        PayReq.Options options = new PayReq.Options();
        options.callbackClassName = "com.pelnono.car.mvp.ui.activity.mall.WXPayEntryActivity";
        Bundle bundle = new Bundle();
        options.toBundle(bundle);
        request.options = options;
        return request;
    }

}
