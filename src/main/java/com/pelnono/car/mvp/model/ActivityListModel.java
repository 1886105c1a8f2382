/*
 * Requests one page of activity banner items. It posts a JSON body with a fixed page size through
 * the UserService Retrofit interface and returns that service's Observable unchanged.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.mvp.contract.ActivityListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ActivityListModel extends BaseModel implements ActivityListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActivityListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected Gson and Application after the base teardown; getImageBannerActivity
     * reads neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<ActivityItemBean>>> getImageBannerActivity(String page) {
        // The page size is fixed at 10 and the page number is inserted unquoted, so page must be
        // numeric text: "2" gives {"limit":10,"page":2}. A null page makes String.replace throw
        // NullPointerException.
        String json = "{\"limit\":10,\"page\":$page}";
        json = json.replace("$page", page);

        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityBanner(body);
    }
}
