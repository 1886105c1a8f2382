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
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.fasttrain.AdvicerBean;
import com.pelnono.car.entity.fasttrain.BookingTimeBean;
import com.pelnono.car.mvp.contract.BookingServiceContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 维修/快修/保养预约model: the service advisers, the free slots of a day, the user's cars and the
 * booking itself.
 */
@ActivityScope
public class BookingServiceModel extends BaseModel implements BookingServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BookingServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * firstCategory is the whole JSON query the screen passes ("{}" for all advisers).
     */
    @Override
    public Observable<BaseData<List<AdvicerBean>>> getAdvocerList(String firstCategory) {
        RequestBody requestBody = JsonUtils.createJsonBody(firstCategory);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getAdvocerList(requestBody);
    }

    /**
     * requestBean is the booking as JSON, built by the presenter.
     */
    @Override
    public Observable<BaseData<String>> bookingServise(String requestBean) {
        RequestBody requestBody = JsonUtils.createJsonBody(requestBean);
        return mRepositoryManager.obtainRetrofitService(CarService.class).bookingServise(requestBody);
    }

    /**
     * Sent as {"planDate":"2024-05-01","category":8}: the day and the adviser's id.
     */
    @Override
    public Observable<BaseData<List<BookingTimeBean>>> getAvailableTimeList(String planDate, int category) {
        JsonObject object = new JsonObject();
        object.addProperty("planDate", planDate);
        object.addProperty("category", category);
        RequestBody requestBody = JsonUtils.createJsonBody(object.toString());
        return mRepositoryManager.obtainRetrofitService(CarService.class).getAvailableTimeList(requestBody);
    }

    /**
     * The presenter passes the user's id here: the user's own cars.
     */
    @Override
    public Observable<BaseData<List<CarVo>>> carList(String carSeries) {
        return mRepositoryManager.obtainRetrofitService(CarService.class).carlist(carSeries);
    }
}
