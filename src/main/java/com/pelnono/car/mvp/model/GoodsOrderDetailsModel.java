/*
 * Sends order requests to a MallService obtained through the repository manager. deleteOrder and
 * OrderInfo each wrap an order number in a one-field JSON body, log that body at debug level and
 * return the service's Observable. Gson and Application are injected after construction and
 * released in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.mvp.contract.GoodsOrderDetailsContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class GoodsOrderDetailsModel extends BaseModel implements GoodsOrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this call, the injected fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> deleteOrder(String orderNum) {
        // Placeholder replacement, so order number "A100" becomes {"orderNum":"A100"}.
        String reqContent = "{\"orderNum\":\"$orderMun\"}".replace("$orderMun", orderNum);
        LogUtils.debugInfo("OrderInfo =================== " + reqContent);
        RequestBody json = JsonUtils.createJsonBody(reqContent);
        return mRepositoryManager.obtainRetrofitService(MallService.class).deleteOrder(json);
    }

    @Override
    public Observable<BaseData<OrderInfo>> OrderInfo(String orderNum) {
        // Builds the same JSON shape as deleteOrder from a differently named placeholder; only the
        // service method differs.
        String reqContent = "{\"orderNum\":\"$info\"}".replace("$info", orderNum);
        LogUtils.debugInfo("OrderInfo =================== " + reqContent);
        RequestBody json = JsonUtils.createJsonBody(reqContent);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getOrder(json);
    }
}
