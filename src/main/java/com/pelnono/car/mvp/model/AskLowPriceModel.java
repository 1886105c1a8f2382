/*
 * Builds a JSON request from a name, phone number, car id and three car description strings, and
 * returns the CarService getAddConsu call as an Observable. updateInfo fills a fixed template and
 * escapes each string with escapeJson, then wraps the text through JsonUtils. Gson and Application
 * are field-injected and cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.AskLowPriceContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 我要询价model
 *
 */
@ActivityScope
public class AskLowPriceModel extends BaseModel implements AskLowPriceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AskLowPriceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> updateInfo(String name, String tel,int carId,String carModelName,String carBrandName,String carBrandType) {
        // TextUtils.isEmpty is true for null as well as "", so a missing model, brand or type
        // becomes an empty string before escaping.
        String carModelName1 = TextUtils.isEmpty(carModelName) ? "" : carModelName;
        String carBrandName1 = TextUtils.isEmpty(carBrandName) ? "" : carBrandName;
        String carBrandType1 = TextUtils.isEmpty(carBrandType) ? "" : carBrandType;
        // Placeholder mapping: $carId fills brandType as a bare number, $carBoardType fills
        // brandTypeName with carBrandType, and $carBoardName fills model with carBrandName.
        // Example: carId 7 and name Li give {"brandType":7,...,"name":"Li"}.
        String json = "{\"brandType\":$carId,\"brandTypeName\":\"$carBoardType\",\"model\":\"$carBoardName\",\"modelName\":\"$carModelName\",\"phone\":\"$phone\",\"name\":\"$name\"}"
                .replace("$name",escapeJson(name))
                .replace("$phone",escapeJson(tel))
                .replace("$carModelName",escapeJson(carModelName1))
                .replace("$carId",""+carId)
                .replace("$carBoardName",escapeJson(carBrandName1))
                .replace("$carBoardType",escapeJson(carBrandType1));
        RequestBody body = JsonUtils.createJsonBody(json);
        return  mRepositoryManager.obtainRetrofitService(CarService.class).getAddConsu(body);
    }

    // 转义后放入JSON字符串的引号之间
    private static String escapeJson(String value) {
        // quote wraps the text in double quotes and escapes special characters, so a"b becomes
        // "a\"b". The substring then drops the outer quotes and returns a\"b.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
