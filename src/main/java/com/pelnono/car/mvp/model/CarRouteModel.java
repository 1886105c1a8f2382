/*
 * Sends trip mileage queries and trip deletions to CarService, building each JSON body by
 * replacing placeholder tokens in a fixed template with the caller's strings. Gson and Application
 * are field-injected and cleared in onDestroy, but neither request method reads them.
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
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.mvp.contract.CarRouteContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarRouteModel extends BaseModel implements CarRouteContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarRouteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page and limit are sent as the JSON strings "1" and "100", not as numbers.
     */
    private final String REQUEST = "{\"page\":\"1\",\"limit\":\"100\",\"data\":{\"startTime\":\"$startTime\",\"endTime\":\"$endTime\",\"boxNumber\":\"$boxNumber\",\"deviceUid\":\"$deviceUid\"}}";

    @Override
    public Observable<BaseData<List<Mileage>>> mileage(String start, String end, String boxNumber, String deviceUid) {
        // No argument is guarded here, so a null start, end, boxNumber or deviceUid makes
        // String.replace throw NullPointerException before any request is built.
        RequestBody Body = JsonUtils.createJsonBody(REQUEST
                .replace("$startTime", start)
                .replace("$endTime", end)
                .replace("$boxNumber", boxNumber)
                .replace("$deviceUid", deviceUid)
        );
        return mRepositoryManager.obtainRetrofitService(CarService.class).mileage(Body);
    }

    @Override
    public Observable<BaseData<Object>> deleteTrip(String carId, String tripId) {
        // The delete body holds only the two ids: carId 5 and tripId 9 give
        // {"carId":"5","tripId":"9"}.
        RequestBody Body = JsonUtils.createJsonBody("{\"carId\":\"$carId\",\"tripId\":\"$tripId\"}"
                .replace("$carId", carId)
                .replace("$tripId", tripId));
        return mRepositoryManager.obtainRetrofitService(CarService.class).deleteTrip(Body);
    }

}
