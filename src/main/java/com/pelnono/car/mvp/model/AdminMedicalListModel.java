package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminMedicalBean;
import com.pelnono.car.mvp.contract.AdminMedicalListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Activity-scoped model that builds the paged JSON request for the admin medical list.
 */
@ActivityScope
public class AdminMedicalListModel extends BaseModel implements AdminMedicalListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminMedicalListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminMedicalBean>>> getInfo(String carplance,String startTime,String endTime,String page,String limit) {
        // limit and page are inserted without quotes, so they must be numeric text; the other
        // three values sit inside quotes.
        String template="{\"limit\":$limit,\"page\":$page,\"data\":{\"license_plate\":\"$carplance\",\"starttamp\":\"$startTime\",\"endtamp\":\"$endTime\"}}";
        // The values are inserted raw with no escaping, so a quote or backslash in them breaks the
        // JSON. A null argument makes replace throw a NullPointerException. For example, limit
        // "10", page "1" and plate "A1" give
        // {"limit":10,"page":1,"data":{"license_plate":"A1",...}}.
        String body=template.replace("$limit",limit).replace("$page",page).replace("$carplance",carplance).replace("$startTime",startTime).replace("$endTime",endTime);
        RequestBody requestBody = JsonUtils.createJsonBody(body);
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).getMedicalList(requestBody);

    }
}
