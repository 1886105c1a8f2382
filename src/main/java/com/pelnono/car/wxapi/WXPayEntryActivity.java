/*
 * Receives the WeChat payment result. The SDK handle created in onCreate parses the launching
 * intent, and any later intent arriving through onNewIntent, then calls back onReq or onResp.
 * onResp posts the response on the EventBus under "WXPayResult" and closes the activity.
 */
package com.pelnono.car.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelnono.car.R;

import org.simple.eventbus.EventBus;

/**
 * Description : 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_result);

        // The handle must be set here, because onNewIntent uses it without a null check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are only logged; no event is posted for them.
        LogUtils.debugInfo("===========================  当前请求 支付信息 =========" + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.debugInfo("===========================  当前返回 支付信息, errCode ========= " + resp.errCode);
        // every result code is forwarded unchanged
        EventBus.getDefault().post(resp, "WXPayResult");
        finish();
    }

}
