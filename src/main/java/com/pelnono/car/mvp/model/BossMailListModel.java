/*
 * Model that fetches a list of BossMailBean entries. getInfo wraps a caller-built JSON string into
 * a request body, hands it to UserService.BossMailList and returns that service's Observable. Gson
 * and Application are field-injected after construction and set to null in onDestroy.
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
import com.pelnono.car.entity.BossMailBean;
import com.pelnono.car.mvp.contract.BossMailListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class BossMailListModel extends BaseModel implements BossMailListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public BossMailListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The json argument is sent verbatim, so the caller must pass a complete JSON document;
     * nothing here validates or escapes it.
     */
    @Override
    public Observable<BaseData<List<BossMailBean>>> getInfo(String json) {

        RequestBody requestBody = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).BossMailList(requestBody);
    }
}
