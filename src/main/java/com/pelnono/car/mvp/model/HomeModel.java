/*
 * Gathers the home fragment's network calls: location, car lists, banners, car state, password,
 * control commands, plate change and device token. Most methods fill an id into a small JSON
 * template, wrap it with JsonUtils.createJsonBody and return the Observable from CarService,
 * UserService or AccountService. The repository manager supplies those services. Gson and
 * Application are injected after construction, live as long as the fragment scope, and are cleared
 * in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.HomeContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * {@link FragmentScope} 注解, Model 与 Fragment 的生命周期同步
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Three templates are used below. json wraps a device id as a string, TOKEN holds a user id
     * and a device token, and REQUEST wraps a user id as a string.
     */
    private final String json = "{\"deviceUid\":\"$deviceUid\"}";
    /**
     * $userId has no quotes around it, so the user id lands as a JSON number and must be numeric
     * text for the body to stay valid JSON.
     */
    private final String TOKEN="{\"userId\":$userId,\"deviceToken\":\"$deviceToken\"}";
    private final String REQUEST = "{\"userId\":\"$userId\"}";

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseData<GPSLocate>> currentgps(String boxId) {
        String s = json.replace("$deviceUid",boxId);
        RequestBody body = JsonUtils.createJsonBody(s);
        return mRepositoryManager.obtainRetrofitService(CarService.class).currentgps(body);
    }

    /**
     * Example: userId "7" and token "abc" give {"userId":7,"deviceToken":"abc"}, sent through
     * AccountService.
     */
    @Override
    public Observable<BaseData<Object>> updateDeviceToken(String userId,String deviceToken){
        String s = TOKEN.replace("$userId",userId).replace("$deviceToken",deviceToken);
        RequestBody body = JsonUtils.createJsonBody(s);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).updateDeviceToken(body);
    }


    /**
     * CarService.carlist receives the user id itself as its argument.
     */
    @Override
    public Observable<BaseData<List<CarVo>>> carList(String userId) {
        String s = REQUEST.replace("$userId",userId);
        RequestBody body = JsonUtils.createJsonBody(s);
        return mRepositoryManager.obtainRetrofitService(CarService.class).carlist(userId);
    }

    /**
     * Same arguments as carList, sent to the shared-car endpoint instead.
     */
    @Override
    public Observable<BaseData<List<CarVo>>> shareCarList(String userId) {
        String s = REQUEST.replace("$userId",userId);
        RequestBody body = JsonUtils.createJsonBody(s);
        return mRepositoryManager.obtainRetrofitService(CarService.class).shareCarlist(userId);
    }

    /**
     * The banner type is passed to getAdsImage as the string "1".
     */
    @Override
    public Observable<BaseData<List<AdsImageBean>>> getImageBanner() {
        RequestBody body = JsonUtils.createJsonBody("{\"picture_type\":1}");

        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdsImage(String.valueOf(1));
    }

    /**
     * Requests the first 10 activities and filters with showAd set to 1.
     */
    @Override
    public Observable<BaseData<List<ActivityItemBean>>> getImageBannerActivity() {
        RequestBody body = JsonUtils.createJsonBody("{\"limit\":10,\"page\":1,\"data\":{\"showAd\":1}}");

        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityBanner(body);
    }
    /**
     * Requests the first 3 activities from the same endpoint as getImageBannerActivity, with no
     * showAd filter.
     */
    @Override
    public Observable<BaseData<List<ActivityItemBean>>> getImageBannerActivity2() {
        RequestBody body = JsonUtils.createJsonBody("{\"limit\":3,\"page\":1}");

        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityBanner(body);
    }

    /**
     * acc is sent under the key "boxUid" to CarService.getCarState.
     */
    @Override
    public Observable<BaseData<CarYZInfoBean>> getInfo(String acc) {
        RequestBody body  =JsonUtils.createJsonBody("{\"boxUid\":\"$info\"}".replace("$info",acc));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarState(body);
    }

    /**
     * The box id goes under "deviceNo" to the XKD state endpoint, which is distinct from getInfo's
     * getCarState call.
     */
    @Override
    public Observable<BaseData<XKDServerBean>> getCarState(String boxId) {
        RequestBody body = JsonUtils.createJsonBody("{\"deviceNo\":\"$boxId\"}".replace("$boxId",boxId));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getXKDCarState(body);

    }
    /**
     * Uses the same {"deviceNo": boxId} body shape as getCarState.
     */
    @Override
    public Observable<BaseData<String>> getPassword(String boxId) {
        RequestBody body = JsonUtils.createJsonBody("{\"deviceNo\":\"$boxId\"}".replace("$boxId",boxId));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getPassword(body);

    }
    /**
     * The box id is sent under the key "carId".
     */
    @Override
    public Observable<BaseData<String>>  getCanControlCmd(String boxId) {
        RequestBody body = JsonUtils.createJsonBody("{\"carId\":\"$carId\"}".replace("$carId",boxId));
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCanControlCmd(body);

    }

    /**
     * carId is inserted without quotes, so it must be numeric text. The new plate is sent as a
     * string, e.g. carId "12" and "AB123" give {"carId":12,"licensePlate":"AB123"}.
     */
    @Override
    public Observable<BaseData<String>> subCarNo(String carId, String changeInfo) {
        String subCarNoJson="{\"carId\":$car_id," +
                "\"licensePlate\":\"$change_info\"" +
                "}";
        RequestBody body = JsonUtils.createJsonBody(subCarNoJson.replace("$car_id",carId).replace("$change_info",changeInfo));
        return mRepositoryManager.obtainRetrofitService(CarService.class).updateCar(body);
    }
}
