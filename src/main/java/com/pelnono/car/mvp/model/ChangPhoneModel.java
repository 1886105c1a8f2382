/*
 * Sends phone verification and phone change requests to AccountService, filling a JSON template
 * with the caller's values by string replacement. Gson and Application are field-injected and set
 * to null in onDestroy, but neither request reads them.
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
import com.pelnono.car.mvp.contract.ChangPhoneContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ChangPhoneModel extends BaseModel implements ChangPhoneContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> getVirty(String phone) {
        // The phone token sits outside quotes, so a digits-only phone is sent as a JSON number:
        // 123 gives {"phone":123}. A null phone makes String.replace throw NullPointerException.
        RequestBody Body = JsonUtils.createJsonBody("{\"phone\":$phone}".replace("$phone", phone));
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getVirty(Body);
    }

    @Override
    public Observable<BaseData<String>> changePhone(String oldPhone, String newPhone, String code) {
        // The body carries only the code and the new number, under the key phone2.
        RequestBody Body = JsonUtils.createJsonBody("{\"code\":\"$code\",\"phone2\":\"$new_phone\"}"
                .replace("$code", code)
                .replace("$new_phone", newPhone));
        return mRepositoryManager.obtainRetrofitService(AccountService.class).changePhone(Body);
    }

}
