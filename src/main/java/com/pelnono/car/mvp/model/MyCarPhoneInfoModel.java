/*
 * Activity-scoped model whose one request, getInfo, builds a JSON body from a car id, contact
 * strings and two boolean switches. It sends that body to CarService's urgent endpoint. Apart from
 * passing the repository manager to BaseModel, it holds an injected Gson and Application that it
 * releases in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.MyCarPhoneInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MyCarPhoneInfoModel extends BaseModel implements MyCarPhoneInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCarPhoneInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown, then nulls both injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<String>> getInfo(String carId, String emergency_contact, String emergency_contact1, boolean collision, boolean faulty) {
        // carId and emergency_contact are always written, even when empty. emergency_contact1 is
        // added only when TextUtils.isEmpty is false, which drops both null and "".
        JsonObject json = new JsonObject();
        json.addProperty("carId", carId);
        json.addProperty("emergency_contact", emergency_contact);
        if (!TextUtils.isEmpty(emergency_contact1)) {
            json.addProperty("emergency_contact1", emergency_contact1);
        }
        // Each boolean maps to 2 for true and 1 for false. For example, collision true and faulty
        // false give faulty_switch 1 and collision_switch 2. Both keys come after the contacts in
        // the output because JsonObject keeps insertion order.
        json.addProperty("faulty_switch", faulty ? 2 : 1);
        json.addProperty("collision_switch", collision ? 2 : 1);
        String info = json.toString();
        RequestBody requestBody = JsonUtils.createJsonBody(info);
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .urgent(requestBody);
    }
}
