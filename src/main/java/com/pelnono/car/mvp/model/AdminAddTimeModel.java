/*
 * Sends admin requests through AdminServise, fetched from the inherited repository manager on each
 * call. getInfo posts a caller-built JSON string, getCarInfo asks for one user's cars by id, and
 * submitPolicy uploads a file plus ten text fields in one multipart call. Every method returns the
 * service's Observable unsubscribed, leaving threading and errors to the caller.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.entity.admin.AdminUserCarBean;
import com.pelnono.car.mvp.contract.AdminAddTimeContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class AdminAddTimeModel extends BaseModel implements AdminAddTimeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Template with a literal $userId marker. String.replace swaps every occurrence as plain text,
     * not as a regex, so "42" gives {"userId":"42"}.
     */
    private final String REQUEST = "{\"userId\":\"$userId\"}";

    @Inject
    public AdminAddTimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminUserBean>>> getInfo(String request) {
        // The string becomes the JSON body as it is; nothing here checks that it is valid JSON.
        RequestBody body = JsonUtils.createJsonBody(request);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getUserList(body);
    }

    @Override
    public Observable<BaseData<List<AdminUserCarBean>>> getCarInfo(String userID) {
        // A null userID makes String.replace throw NullPointerException before any request is
        // built.
        String string = REQUEST.replace("$userId", userID);
        RequestBody body = JsonUtils.createJsonBody(string);
        // The service receives the raw userID argument.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getUserCarList(userID);
    }

    @Override
    public Observable<BaseData<AdminAddTimeResultBean>> submitPolicy(String user, String car, String endTime, String mile, String buyMile, String coverage, String premium, String filePath, String carType, String scope, String saleId) {
        // A null filePath makes the File constructor throw NullPointerException.
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file part uses the form name file and takes its filename from the last path segment,
        // so /sdcard/a/p.jpg is sent as p.jpg.
        MultipartBody.Part button = MultipartBody.Part.createFormData("file", file.getName(), body);
        RequestBody u_user = RequestBody.create(MediaType.parse("multipart/form-data"), user);
        RequestBody r_car = RequestBody.create(MediaType.parse("multipart/form-data"), car);
        RequestBody r_flag = RequestBody.create(MediaType.parse("multipart/form-data"), carType);

        RequestBody fuwu = RequestBody.create(MediaType.parse("multipart/form-data"), buyMile);
        RequestBody baobao = RequestBody.create(MediaType.parse("multipart/form-data"), coverage);
        RequestBody zengbao = RequestBody.create(MediaType.parse("multipart/form-data"), premium);

        RequestBody end = RequestBody.create(MediaType.parse("multipart/form-data"), endTime);
        RequestBody shuliang = RequestBody.create(MediaType.parse("multipart/form-data"), mile);
        RequestBody baofei = RequestBody.create(MediaType.parse("multipart/form-data"), scope);
        RequestBody mairucaiF = RequestBody.create(MediaType.parse("multipart/form-data"), saleId);
        // Pairs each text value with a key. endTime goes under extendedDate, mile under mileage
        // and buyMile under buyMileage; every other value keeps its own name. A HashMap keeps no
        // insertion order.
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("userId", u_user);
        map.put("carId", r_car);
        map.put("buyMileage", fuwu);
        map.put("carType", r_flag);
        map.put("coverage", baobao);
        map.put("premium", zengbao);
        map.put("extendedDate", end);
        map.put("mileage", shuliang);
        map.put("scope", baofei);
        map.put("saleId", mairucaiF);
        // The text map and the file part go out together in a single submitPolicy call.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).submitPolicy(map, button);
    }
}
