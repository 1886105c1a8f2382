/*
 * Handles the app update check and file download. checkAPPUpdate posts a JSON body with a fixed
 * system value, the numeric version code and the package name to AccountService. downloadFile
 * hands a URL to AdminServise and returns the raw ResponseBody. Both services come from the
 * inherited repository manager.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.dao.UpdateInfoBean;
import com.pelnono.car.mvp.contract.UpdateAPKContract;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class UpdateAPKModel extends BaseModel implements UpdateAPKContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdateAPKModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<UpdateInfoBean>> checkAPPUpdate(String version, String packageName) {
        JsonObject obj = new JsonObject();
        // The system key carries the constant 2 on every call.
        obj.addProperty("system", 2);
        // version must be a number once trimmed, e.g. " 105 " becomes "version_code":105; other
        // text throws NumberFormatException and null throws NullPointerException.
        obj.addProperty("version_code", new BigDecimal(version.trim()));
        obj.addProperty("packageName", packageName);
        String json = obj.toString();
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAPPUpdate(body);
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // No JSON body is built here; fileUrl goes to the service method unchanged, and the caller
        // gets the unparsed response body.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).downloadFile(fileUrl);
    }
}
