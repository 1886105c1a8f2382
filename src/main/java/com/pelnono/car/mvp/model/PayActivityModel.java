/*
 * Requests payment data from UserService: two pre-pay calls, prePay and prePayWX, plus the join
 * status of an activity order. Each method fills a small JSON template by string replacement and
 * returns the service Observable. The two pre-pay methods send identical bodies and differ only in
 * endpoint and result type. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;
import com.pelnono.car.mvp.contract.PayActivityContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PayActivityModel extends BaseModel implements PayActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<AliPayBean>> alipayOrderInfoMore(String orderString, int payType) {

        // orderString fills joinId unquoted, so it must be a JSON number literal, and payType is
        // written as an int. For example, "42" with payType 1 gives {"joinId":42,"payWay":1}.
        String jsonbase = "{\"joinId\":$activityId,\"payWay\":$payWay}";
        RequestBody jsonBody = JsonUtils.createJsonBody(jsonbase
                .replace("$activityId", orderString)
                .replace("$payWay", String.valueOf(payType))
        );
        return mRepositoryManager.obtainRetrofitService(UserService.class).prePay(jsonBody);
    }

    @Override
    public Observable<BaseData<WXPayBean>> WXOrderInfo(String orderString, int payType) {
        // Builds the same body as alipayOrderInfoMore; only the prePayWX endpoint and the
        // WXPayBean result differ.
        String jsonbase = "{\"joinId\":$activityId,\"payWay\":$payWay}";
        RequestBody jsonBody = JsonUtils.createJsonBody(jsonbase
                .replace("$activityId", orderString)
                .replace("$payWay", String.valueOf(payType))
        );
        return mRepositoryManager.obtainRetrofitService(UserService.class).prePayWX(jsonBody);
    }

    @Override
    public Observable<BaseData<ActivityStatusBean>> getJoinStatus(String activityorderId) {
        // activityorderId is inserted unquoted as the id, so "7" gives {"id":7}; it must be
        // numeric text for the body to be valid JSON.
        String jsonbase = "{\"id\":$activityId}";
        RequestBody jsonBody = JsonUtils.createJsonBody(jsonbase
                .replace("$activityId", activityorderId)
        );
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJoinStatus(jsonBody);
    }
}
