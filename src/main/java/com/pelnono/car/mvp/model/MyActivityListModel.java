/*
 * Activity-scoped model that pages through a user's joined activities and closes one of them, both
 * via the UserService proxy. Numeric inputs arrive as strings and are converted with BigDecimal,
 * so they are sent as JSON numbers rather than quoted text.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.MyActivityInfoBean;
import com.pelnono.car.mvp.contract.MyActivityListContract;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MyActivityListModel extends BaseModel implements MyActivityListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyActivityListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<MyActivityInfoBean>>> getActivity(String pagenum) {
        // The page size is fixed at 10 and only the page number varies. The input is trimmed and
        // parsed, so " 3 " becomes {"limit":10,"page":3}. Text that is not a number throws
        // NumberFormatException, and a null pagenum fails on trim, before any request is built.
        JsonObject json = new JsonObject();
        json.addProperty("limit", 10);
        json.addProperty("page", new BigDecimal(pagenum.trim()));
        String info = json.toString();
        RequestBody requestBody = JsonUtils.createJsonBody(info);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJoinActivityList(requestBody);
    }

    @Override
    public Observable<BaseData<Object>> closeActivity(String joinId) {
        // joinId is trimmed and parsed the same way, so "42" is sent as {"joinId":42}. Non-numeric
        // text throws before the service is reached.
        JsonObject json = new JsonObject();
        json.addProperty("joinId", new BigDecimal(joinId.trim()));
        String info = json.toString();
        RequestBody requestBody = JsonUtils.createJsonBody(info);
        return mRepositoryManager.obtainRetrofitService(UserService.class).closeActivity(requestBody);
    }
}
