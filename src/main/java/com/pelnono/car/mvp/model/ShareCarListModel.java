/*
 * Requests the shared-car list from CarService.getShareCarList and returns the Observable for the
 * caller to subscribe to. The body it posts has no parameters. The injected Gson and Application
 * are set after construction and cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.ShareCarBean;
import com.pelnono.car.mvp.contract.ShareCarListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ShareCarListModel extends BaseModel implements ShareCarListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareCarListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<ShareCarBean>>> getList() {
        // An empty JSON object is sent, so the request carries no filter or paging fields, and
        // every call posts identical content.
        String reqBody = "{}";
        RequestBody requestBody = JsonUtils.createJsonBody(reqBody);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getShareCarList(requestBody);
    }
}
