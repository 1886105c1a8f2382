/*
 * Fetches a list of AdminWarningBean. getInfo turns the caller's key text into a request body
 * through JsonUtils and returns the getWarningList call of the AdminServise Retrofit service,
 * which it gets from the repository manager. Gson and Application are field-injected after
 * construction and cleared in onDestroy.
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
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.mvp.contract.AdminWarningListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 预警统计列表
 *
 */

@ActivityScope
public class AdminWarningListModel extends BaseModel implements AdminWarningListContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdminWarningListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdminWarningBean>>> getInfo(String key) {
        // The key reaches createJsonBody unchanged, with no escaping or wrapping here, so the
        // caller supplies the complete body text.
        RequestBody body = JsonUtils.createJsonBody(key);
        // The Observable is returned unsubscribed, so Retrofit sends nothing until the caller
        // subscribes.
        return  mRepositoryManager.obtainRetrofitService(AdminServise.class).getWarningList(body);

    }
}
