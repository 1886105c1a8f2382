/*
 * Model for the electronic fence screen. Each query turns an optional device uid into a small JSON
 * request body and returns the matching CarService observable, which it gets from the repository
 * manager. Both methods use the same rule: an empty or null uid gives an empty object, otherwise a
 * body with a single deviceUid field. Gson and Application are injected as fields and cleared on
 * destroy; neither query method reads them.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.LatLonBean;
import com.pelnono.car.mvp.contract.ElectronicFenceContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ElectronicFenceModel extends BaseModel implements ElectronicFenceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectronicFenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<GPSLocate>> currentgps(String partDeviceUid) {
        RequestBody requestBody;
        // TextUtils.isEmpty treats null and "" the same, so both send {} rather than a missing or
        // empty deviceUid.
        if (TextUtils.isEmpty(partDeviceUid)) {
            String data = "{}";
            requestBody = JsonUtils.createJsonBody(data);

        } else {
            // For uid 5550100 the placeholder swap yields {"deviceUid":"5550100"}.
            String data = "{\"deviceUid\":\"$deviceUid\"}".replace("$deviceUid", partDeviceUid);
            requestBody = JsonUtils.createJsonBody(data);
        }

        // No request is sent here; Retrofit's observable makes the call only when it is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CarService.class).currentgps(requestBody);
    }

    @Override
    public Observable<BaseData<List<LatLonBean>>> getLatLon(String msg) {
        RequestBody requestBody;
        if (TextUtils.isEmpty(msg)) {
            String data = "{}";
            requestBody = JsonUtils.createJsonBody(data);

        } else {
            // The body has the same shape as in currentgps, so for the same uid both endpoints
            // receive identical JSON; only the CarService method differs.
            String data = "{\"deviceUid\":\"$deviceUid\"}".replace("$deviceUid", msg);
            requestBody = JsonUtils.createJsonBody(data);
        }

        return mRepositoryManager.obtainRetrofitService(CarService.class).getLatLon(requestBody);
    }
}
