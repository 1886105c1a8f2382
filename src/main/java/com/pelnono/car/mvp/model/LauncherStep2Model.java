/*
 * Network model for the launcher step. refreshToken posts a JSON body to AccountService. checkURL
 * sends a request to a caller-given address through CommonService and returns the raw
 * ResponseBody. Both return the Retrofit Observable without subscribing. The injected fields are
 * cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.api.service.CommonService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.mvp.contract.LauncherStep2Contract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class LauncherStep2Model extends BaseModel implements LauncherStep2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LauncherStep2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this, mGson and mApplication are null. Neither request method reads them; both rely
     * only on mRepositoryManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<UserInfo>> refreshToken(String token) {
        // The token is placed into the template by literal text replacement. For example, the
        // token "t1" gives {"refreshToken":"t1"}. A null token makes replace throw
        // NullPointerException.
        String json = "{\"refreshToken\":\"$token\"}";
        json = json.replace("$token", token);
        RequestBody body = JsonUtils.createJsonBody(json);

        return mRepositoryManager.obtainRetrofitService(AccountService.class).refreshToken(body);
    }

    @Override
    public Observable<ResponseBody> checkURL(String url) {
        String json = "{\"refreshToken\":\"$token\"}";
        json = json.replace("$token", url);
        // The body is built but not sent; the request goes to the given address.
        JsonUtils.createJsonBody(json);
        String myUrl = url;
        // The url argument is passed to getData as the address of the request. The response comes
        // back unparsed for the caller to read.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getData(myUrl);
    }
}
