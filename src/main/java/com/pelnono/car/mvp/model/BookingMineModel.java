/*
 * Serves the booking list for one status. getInfo wraps the status in a JsonObject, converts it to
 * an OkHttp request body and returns the CarService call as an Observable, leaving threading and
 * subscription to the caller. getInfo never reads the injected fields, and onDestroy drops them
 * after the base cleanup.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarBookingDrivingBean;
import com.pelnono.car.mvp.contract.BookingMineContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 我的预约model: the logged-in user's test-drive bookings in one state.
 */
@ActivityScope
public class BookingMineModel extends BaseModel implements BookingMineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BookingMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * ss is the state ("1" under review, "2" booked, "3" review failed), sent as {"status":"2"}.
     */
    @Override
    public Observable<BaseData<List<CarBookingDrivingBean>>> getInfo(String ss) {
        JsonObject object = new JsonObject();
        // With a null ss, addProperty stores a JSON null, so the body becomes {"status":null}
        // rather than failing here.
        object.addProperty("status", ss);
        RequestBody requestBody = JsonUtils.createJsonBody(object.toString());
        // The request is not sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CarService.class).getBookingCarDriveList(requestBody);
    }
}
