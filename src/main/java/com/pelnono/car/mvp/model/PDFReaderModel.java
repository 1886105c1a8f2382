/*
 * Downloads a file from a given URL through AdminServise and hands back the raw ResponseBody for
 * the caller to read. Gson and Application are field-injected and nulled in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.mvp.contract.PDFReaderContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class PDFReaderModel extends BaseModel implements PDFReaderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PDFReaderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        // No parsing happens here, so reading, saving and closing the body are left to whoever
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).downloadFile(url);
    }
}
