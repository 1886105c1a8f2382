/*
 * Receives WeChat login and share results, logs each response as JSON, and republishes it on the
 * EventBus under "WXLoginResult" or "ShareResult" for subscribers elsewhere, then closes itself.
 */
package com.pelnono.car.wxapi;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.simple.eventbus.EventBus;

/**
 * Description : 微信登录 、微信分享结果回调Activity
 */
public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        // info stays null when Gson throws, so the log line then shows an empty string rather than
        // "null".
        String info = null;
        try {
            info = new Gson().toJson(baseResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debugInfo("===========================  当前返回" + (info == null ? "" : info));
        // Codes other than cancel, denied and OK match no case, so no event is posted for them and
        // subscribers hear nothing.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Cancel and denied from a login request go to the login tag; from a share, to
                // the share tag.
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    EventBus.getDefault().post(authResp, "WXLoginResult");
                } else {
                    EventBus.getDefault().post(baseResp, "ShareResult");
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A success with an empty openId is routed as a login reply; a non-empty openId
                // marks a share reply.
                if (TextUtils.isEmpty(baseResp.openId)) {//登录认证返回
                    SendAuth.Resp sendAuthRes = (SendAuth.Resp) baseResp;
                    EventBus.getDefault().post(sendAuthRes, "WXLoginResult");
                } else {//分享返回
                    EventBus.getDefault().post(baseResp, "ShareResult");
                }
                break;
        }
        LogUtils.debugInfo("===========================  当前处理完成WXEntryActivity");
        // Events go out before the parent handler runs; finish then ends the activity after every
        // response.
        super.onResp(baseResp);
        finish();
    }

}
