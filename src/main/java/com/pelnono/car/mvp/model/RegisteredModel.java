/*
 * Builds JSON request bodies for the account endpoints and passes them to the AccountService
 * Retrofit interface obtained from the repository manager. Each method returns that Observable
 * without subscribing, so the request runs only when the caller subscribes. Every user value goes
 * through escapeJson before it is spliced into a template, so quotes or backslashes in input keep
 * the body valid JSON. The injected Gson and Application are set after construction and cleared in
 * onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.RegisteredContract;

import org.json.JSONObject;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RegisteredModel extends BaseModel implements RegisteredContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisteredModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then both injected references are dropped; they stay null
        // afterwards, so no code may read them after this call.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> getVirty(String phone) {
        String code = "{\"phone\":\"$phone\"}";
        // Example: a phone value of a"b is inserted as a\"b, so the string literal still closes
        // where the template expects.
        code = code.replace("$phone", escapeJson(phone));
        RequestBody requestBody = JsonUtils.createJsonBody(code);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getVirty(requestBody);
    }

    @Override
    public Observable<BaseData<String>> register(String phone, String passwd, String code, String inv) {
        String bodyJson;
        // TextUtils.isEmpty is true for both null and a zero-length string, and either one sends
        // the three-field body with no invaildCode key at all.
        if (TextUtils.isEmpty(inv)) {
            bodyJson = "{\"phone\":\"$phone\",\"code\":\"$code\",\"pasword\":\"$password\"}";
            bodyJson = bodyJson.replace("$phone", escapeJson(phone))
                    .replace("$code", escapeJson(code))
                    .replace("$password", escapeJson(passwd));
        } else {
            bodyJson = "{\"phone\":\"$phone\",\"code\":\"$code\",\"pasword\":\"$password\",\"invaildCode\":\"$invaild\"}";
            bodyJson = bodyJson.replace("$phone", escapeJson(phone))
                    .replace("$code", escapeJson(code))
                    .replace("$password", escapeJson(passwd))
                    .replace("$invaild", escapeJson(inv));
        }
        RequestBody requestBody = JsonUtils.createJsonBody(bodyJson);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).register(requestBody);
    }

    // Escapes a value for use inside a JSON string literal (without the surrounding quotes).
    private static String escapeJson(String value) {
        String quoted = JSONObject.quote(value);
        // JSONObject.quote returns the escaped value wrapped in double quotes, and trimming the
        // first and last character keeps only the content. Example: a"b becomes "a\"b", which is
        // trimmed to a\"b.
        return quoted.substring(1, quoted.length() - 1);
    }
}
