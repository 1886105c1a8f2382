/*
 * Sends renewal data to CarService.saveRenewal. update serialises the request bean to JSON, logs
 * it at debug level, wraps it as a JSON request body and returns the service observable to the
 * caller. onDestroy runs the base cleanup and then clears the injected Gson and Application.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.PolicyCarRequestBean;
import com.pelnono.car.mvp.contract.PolicyCarContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PolicyCarModel extends BaseModel implements PolicyCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PolicyCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> update(PolicyCarRequestBean bean) {
        // A new Gson instance does the work, so the injected mGson's settings do not apply, and
        // update does not depend on that field after onDestroy clears it.
        String json = new Gson().toJson(bean, PolicyCarRequestBean.class);

        LogUtils.debugInfo("续保直通车 =================== " + json);
        // The body carries exactly the JSON text that was just logged.
        RequestBody requestBody = JsonUtils.createJsonBody(json);

        Observable<BaseData<String>> observable = mRepositoryManager.obtainRetrofitService(CarService.class)
                .saveRenewal(requestBody);
        return observable;
    }
}
