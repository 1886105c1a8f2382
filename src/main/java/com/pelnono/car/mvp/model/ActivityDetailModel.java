/*
 * Builds the activity detail, join status and join requests. Each method fills a fixed JSON
 * template by string replacement and posts the body through the UserService Retrofit interface
 * from the repository manager. Each returns the service's Observable unchanged, leaving scheduling
 * and errors to the caller.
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
import com.pelnono.car.entity.activity.ActivityDetailBean;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.mvp.contract.ActivityDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActivityDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown; none of the request methods read
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<ActivityDetailBean>> getActivity(String no) {
        // The id placeholder is unquoted, so no must be numeric text to form a JSON number: "42"
        // gives {"id":42}.
        String json = "{\"id\":$activityId}";
        json = json.replace("$activityId", no);

        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityDetails(body);

    }

    @Override
    public Observable<BaseData<ActivityStatusBean>> getJoinStatus(String no) {
        // Same template as getActivity; a null no makes String.replace throw NullPointerException.
        String json = "{\"id\":$activityId}";
        json = json.replace("$activityId", no);

        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJoinStatus(body);
    }

    @Override
    public Observable<BaseData<ActivityStatusBean>> joinActivity(String activityNo, String carNo, String number) {
        // Empty strings replace null car number and extra values so String.replace does not throw;
        // activityNo must still be non-null.
        if (carNo == null) {
            carNo = "";
        }

        if (number == null) {
            number = "";
        }
        // Example: activityNo "7", carNo null and number "3" give {"id":7,"code":"","extra":"3"}.
        String json = "{\"id\":$activityId,\"code\":\"$code\",\"extra\":\"$info\"}";
        json = json.replace("$activityId", activityNo)
                .replace("$code", carNo)
                .replace("$info", number);

        RequestBody body = JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinActivity(body);

    }
}
