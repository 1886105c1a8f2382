/*
 * Requests about an activity: getJoinStatus and joinActivity both turn the activity id string into
 * a JSON number under "id" and post the body through UserService from the inherited repository
 * manager. joinActivity also sends a code and an extra value. Both return the server's
 * ActivityStatusBean reply as an Observable.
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
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.mvp.contract.SubActivityContract;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SubActivityModel extends BaseModel implements SubActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<ActivityStatusBean>> getJoinStatus(String activityId) {
        JsonObject obj = new JsonObject();
        // Trimming and then parsing with BigDecimal makes the id a JSON number rather than a
        // string, e.g. " 42 " becomes {"id":42}. A null id throws NullPointerException and
        // non-numeric text throws NumberFormatException, both before any request is built.
        obj.addProperty("id", new BigDecimal(activityId.trim()));
        String json = obj.toString();
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJoinStatus(body);
    }

    @Override
    public Observable<BaseData<ActivityStatusBean>> joinActivity(String activityId, String code, String info) {
        // A null code or info is replaced with an empty string, so the body always carries string
        // values under both keys.
        if(code == null){
            code = "";
        }
        if (info == null){
            info = "";
        }
        JsonObject obj = new JsonObject();
        // The id is parsed the same way as in getJoinStatus, with the same exceptions on null or
        // non-numeric input.
        obj.addProperty("id", new BigDecimal(activityId.trim()));
        obj.addProperty("code", code);
        // info is sent under the key extra, e.g. info null and code "X9" give
        // "code":"X9","extra":"".
        obj.addProperty("extra", info);
        String json = obj.toString();
        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinActivity(body);
    }

}
