/*
 * Posts the caller's position, a car's position and a phone value to CarService.carlocation as one
 * JSON body and returns the service Observable. The body is a fixed template filled by string
 * replacement: numbers go in unquoted, and text goes through escapeJson. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.OneKeySaveContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class OneKeySaveModel extends BaseModel implements OneKeySaveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneKeySaveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<Object>> callPhoneGps(double mylatitude,
                                                     double mylontitude, String myLocation, String carId, double myCarLatitude
    ,double myCarLontitude, String myCarlocation,String phone) {
        // Coordinates and carId are inserted unquoted, so carId must already be a JSON number;
        // String.valueOf turns 31.5 into 31.5. Latitudes fill the *_dimension keys and longitudes
        // fill the *_longitude keys. Placeholder names differ in case or prefix (for example
        // $mylat and $myLocation), so no replace hits another placeholder.
        String jsonbase = "{\"car_id\":$carid,\"my_longitude\":$mylon,\"my_dimension\":$mylat,\"my_position\":\"$myLocation\",\"car_longitude\":$myCarlon,\"car_dimension\":$myCarlat,\"car_position\":\"$myCarLocation\",\"i_call\":\"$callPhone\"}";
        RequestBody jsonBody = JsonUtils.createJsonBody(jsonbase
                .replace("$mylat", String.valueOf(mylatitude))
                .replace("$mylon", String.valueOf(mylontitude))
                .replace("$myLocation", escapeJson(myLocation))
                .replace("$carid", carId)
                .replace("$myCarlat", String.valueOf(myCarLatitude))
                .replace("$myCarlon", String.valueOf(myCarLontitude))
                .replace("$myCarLocation", escapeJson(myCarlocation))
                .replace("$callPhone",escapeJson(phone))
                );
        return mRepositoryManager.obtainRetrofitService(CarService.class).carlocation(jsonBody);
    }

    private static String escapeJson(String value) {
        if (value == null) {
            return "";
        }
        String quoted = new Gson().toJson(value);
        return quoted.substring(1, quoted.length() - 1).replace("$", "\\u0024");
    }
}
