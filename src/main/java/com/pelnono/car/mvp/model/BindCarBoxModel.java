/*
 * Sends a car id together with a box number and password. update and updateXkd each fill a fixed
 * JSON template, escape the string values with escapeJson, wrap the text through JsonUtils and
 * return a CarService call. The two methods differ only in their key names and endpoint, addbox
 * versus addxkdbox. Gson and Application are field-injected and cleared in onDestroy.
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
import com.pelnono.car.mvp.contract.BindCarBoxContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 绑定车与盒子
 *
 */

@ActivityScope
public class BindCarBoxModel extends BaseModel implements BindCarBoxContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindCarBoxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseData<String>> update(String carid, String boxid,String boxpassword) {
        // carid is inserted without quotes, so it must be numeric text to give valid JSON; a null
        // carid becomes the text null through carid+"". Example: carid "15", boxid "A1" and
        // password "p" give {"boxNumber":"A1","carId":15,"boxPassword":"p"}.
        String json = "{\"boxNumber\":\"$boxid\",\"carId\":$carid,\"boxPassword\":\"$boxpassword\"}".replace("$boxid",escapeJson(boxid))
                .replace("$carid",carid+"")
                .replace("$boxpassword",escapeJson(boxpassword));
        RequestBody body = JsonUtils.createJsonBody(json);
        return  mRepositoryManager.obtainRetrofitService(CarService.class).addbox(body);
    }

    @Override
    public Observable<BaseData<String>> updateXkd(String carid, String boxid,String boxpassword) {

        // Same values under different keys: the box id goes to deviceNo, the password to
        // activePwd, and carid stays unquoted.
        String json ="{\"activePwd\":\"$boxpassword\",\"deviceNo\":\"$boxid\",\"carId\":$carid}".replace("$boxid",escapeJson(boxid))
                .replace("$carid",carid+"")
                .replace("$boxpassword",escapeJson(boxpassword));

        RequestBody body = JsonUtils.createJsonBody(json);
        return  mRepositoryManager.obtainRetrofitService(CarService.class).addxkdbox(body);
    }

    // 转义后放入JSON字符串的引号之间
    private static String escapeJson(String value) {
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
