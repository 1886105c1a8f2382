/*
 * Network model for the main screen. It checks for an app update, loads the base configuration
 * list and the current user, and downloads a file, each through a Retrofit service taken from the
 * repository manager. Every method returns an Observable without subscribing, so nothing is sent
 * until the caller subscribes. Request bodies are JSON strings wrapped by JsonUtils.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseConfigBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.dao.UpdateInfoBean;
import com.pelnono.car.mvp.contract.MainContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this, mGson and mApplication are null. No request method here reads them; each uses
     * only mRepositoryManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<UpdateInfoBean>> checkAPPUpdate(String app_version,String packageName) {
        // app_version is inserted unquoted, as a JSON number, and packageName is inserted inside
        // quotes. For example, "12" and "com.a.b" give
        // {"system":2,"version_code":12,"packageName":"com.a.b"}. The system value is fixed at 2.
        String json = "{\"system\":2,\"version_code\":$info,\"packageName\":\"$packageName\"}";
        json = json.replace("$info", app_version).replace("$packageName",packageName);
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAPPUpdate(body);//获取APP版本信息
    }

    @Override
    public Observable<BaseData<List<BaseConfigBean>>> initAppBASEInfo(String json) {
        // The argument is overwritten, so every call posts an empty object {} whatever the caller
        // passes.
        json = "{}";
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAppBASEInfo(body);
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // fileUrl goes straight to downloadFile on AdminServise, and the raw body is returned
        // unparsed.
        return mRepositoryManager.obtainRetrofitService(AdminServise.class).downloadFile(fileUrl);
    }

    @Override
    public Observable<BaseData<UserInfo>> getUserInfo() {
        // No fields are sent. The request relies on the service endpoint alone to find the user.
        String json = "{}";
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getUserInfo(body);
    }

}
