/*
 * Model for two CarService diagnosis calls keyed by a box number. diagnosis fills a two-field JSON
 * template with the box number and diagnosis type. diagnosisinfo fills a one-field template with
 * the box number. Each wraps its string as a request body; diagnosisinfo returns a CheckReport and
 * diagnosis an untyped payload. Gson and Application are field-injected and cleared in onDestroy.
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
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.mvp.contract.CarCheckingContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarCheckingModel extends BaseModel implements CarCheckingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Template whose $boxNumber and $diagnosisType markers are replaced as plain text, so both
     * values end up as quoted JSON strings.
     */
    private final String REQUEST = "{\"boxNumber\":\"$boxNumber\",\"diagnosisType\":\"$diagnosisType\"}";

    @Inject
    public CarCheckingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<Object>> diagnosis(String boxNumber, String diagnosisType) {
        // With boxNumber "B1" and diagnosisType "2" the result is
        // {"boxNumber":"B1","diagnosisType":"2"}; a null argument makes replace throw
        // NullPointerException.
        final String res = REQUEST.replace("$boxNumber", boxNumber)
                .replace("$diagnosisType", diagnosisType);
        RequestBody requestBody = JsonUtils.createJsonBody(res);
        return mRepositoryManager.obtainRetrofitService(CarService.class).diagnosis(requestBody);
    }

    @Override
    public Observable<BaseData<CheckReport>> diagnosisinfo(String info) {
        String json = "{\"boxNumber\":\"$info\"}";
        // For info "B1" the body becomes {"boxNumber":"B1"}.
        json = json.replace("$info", info);

        RequestBody requestBody = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(CarService.class).diagnosisinfo(requestBody);
    }
}
