/*
 * Requests the model list for a car name from CarService.getCarModelList. It sends a one-field
 * JSON body under the key cl_cx and returns the Observable without subscribing. The injected Gson
 * and Application are set after construction and cleared in onDestroy.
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
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.SelectCarModelContract;

import org.json.JSONObject;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SelectCarModelModel extends BaseModel implements SelectCarModelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCarModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<CarModelBean>>> getCarModelList(String carName) {
        // $info is the only placeholder, and it sits inside the string literal, so the inserted
        // text must already be escaped.
        String json ="{\"cl_cx\":\"$info\"}";
        // Escape the value so it stays inside the JSON string literal
        String quoted = JSONObject.quote(carName);
        // Trimming the first and last character removes the quotes added by quote. Example: X\Y
        // becomes "X\\Y", which is trimmed to X\\Y.
        json = json.replace("$info", quoted.substring(1, quoted.length() - 1));
        RequestBody requestBody = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarModelList(requestBody);
    }
}
