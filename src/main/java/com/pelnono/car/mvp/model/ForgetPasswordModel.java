/*
 * Model for resetting a forgotten password. getVirty asks AccountService for a verification code
 * for a phone number. update sends the phone, the code and the new password to reset it. Each
 * builds its body by placeholder replacement in a JSON template, and the model keeps no state
 * between the two calls.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.ForgetPasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> getVirty(String request) {
        // For request 5550100 the body is {"phone":"5550100"}, sent through getVirty2.
        String data = "{\"phone\":\"$phone\"}".replace("$phone", request);
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getVirty2(JsonUtils.createJsonBody(data));
    }

    @Override
    public Observable<BaseData<String>> update(String phone, String password, String code) {
        // String.replace substitutes every occurrence, so the single $password placeholder fills
        // both pasword and pasword2 with the same escaped value. For phone 5550100, code 1234 and
        // password ab the body is
        // {"phone":"5550100","code":"1234","pasword":"ab","pasword2":"ab"}.
        String data = "{\"phone\":\"$phone\",\"code\":\"$code\",\"pasword\":\"$password\",\"pasword2\":\"$password\"}"
                .replace("$phone", phone).replace("$code",code).replace("$password",escapeJson(password));
        return mRepositoryManager.obtainRetrofitService(AccountService.class).resetPassword(JsonUtils.createJsonBody(data));
    }

    // Escapes a value for use inside a quoted JSON string, without the surrounding quotes
    private static String escapeJson(String value) {
        // For password ab"c, quote gives "ab\"c" and the substring leaves ab\"c, which the
        // template then wraps in its own quotes.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
