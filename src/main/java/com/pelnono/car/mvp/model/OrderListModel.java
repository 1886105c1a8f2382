/*
 * Fetches a list of orders from MallService and returns the service Observable of OrderInfo lists,
 * scoped to a fragment. Gson and Application are field-injected after construction and set to null
 * in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.mvp.contract.OrderListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
    @Override
    public Observable<BaseData<List<OrderInfo>>> getOrderList(String status){
        // The status argument becomes the entire request body as given, so callers must pass
        // complete JSON text rather than a bare status value.
        RequestBody jsonBody = JsonUtils.createJsonBody(status);
        return mRepositoryManager.obtainRetrofitService(MallService.class).getOrderList(jsonBody);
    }
}
