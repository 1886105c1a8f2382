/*
 * Model for sending user feedback. feedback fills a JSON template with the message and user id,
 * then returns the UserService observable for that body. The injected Gson and Application fields
 * are cleared on destroy and are not used by the request.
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
import com.pelnono.car.mvp.contract.FeedbackContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> feedback(String msg, String id) {
        // The message is escaped and placed inside quotes, while the id is inserted bare, so id
        // must already be a valid JSON value. For msg a"b and id 42 the body becomes
        // {"Feedback":"a\"b","userId":42}.
        String data = "{\"Feedback\":\"$info\",\"userId\":$userId}".replace("$info", escapeJson(msg)).replace("$userId",id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).feedback(JsonUtils.createJsonBody(data));
    }

    // Escapes a value for use inside a quoted JSON string, without the surrounding quotes
    private static String escapeJson(String value) {
        // JSONObject.quote wraps the value in double quotes and escapes quotes, backslashes and
        // control characters; dropping the first and last characters keeps only the escaped body,
        // because the template supplies its own quotes.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
