/*
 * Provides traffic violation lookups over two remote services, reached through the repository
 * manager as Retrofit proxies. queryTime and queryCarPare pass their arguments straight to
 * JuheService. queryViolationNew posts the plate, engine and frame numbers as a JSON body to
 * CarService. queryViolation and query build a parameter map for JuheService.query from the plate,
 * the vehicle codes and a per-region rule bean; queryViolation first fetches that bean using the
 * plate's first two characters, while query takes one the caller already holds.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.api.service.JuheService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.JuheBaseDate;
import com.pelnono.car.entity.JuheCarPareBean;
import com.pelnono.car.entity.JuheTimeBean;
import com.pelnono.car.entity.JuheViolationBean;
import com.pelnono.car.mvp.contract.ViolationQueryContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ViolationQueryModel extends BaseModel implements ViolationQueryContract.Model
{
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ViolationQueryModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JuheBaseDate<JuheTimeBean>> queryTime(String key)
    {
        // The proxy is fetched from the repository manager on each call; this model keeps no
        // service reference of its own.
        return mRepositoryManager.obtainRetrofitService(JuheService.class).queryTime(key);
    }

    @Override
    public Observable<JuheBaseDate<JuheCarPareBean>> queryCarPare(String key, String shortSearch)
    {
        return mRepositoryManager.obtainRetrofitService(JuheService.class).queryCarpare(key, shortSearch);
    }

    @Override
    public Observable<BaseData<JuheBaseDate<JuheViolationBean>>> queryViolationNew(final String car_code, final String car_engine_code, final String car_class_code)
    {
        // The three placeholder names are distinct, and "$car_code" does not occur inside
        // "$car_class_code", so replacing it first leaves the other two intact. For example, plate
        // AB123, engine E9 and frame F7 give
        // {"engineno":"E9","frameNumber":"F7","licensePlate":"AB123"}.
        String json = "{\"engineno\":\"$car_engine_code\",\"frameNumber\":\"$car_class_code\",\"licensePlate\":\"$car_code\"}";
        json = json.replace("$car_code",car_code);
        json = json.replace("$car_class_code",car_class_code);
        json = json.replace("$car_engine_code",car_engine_code);
        RequestBody body= JsonUtils.createJsonBody(json);
        return mRepositoryManager.obtainRetrofitService(CarService.class).getCarViolation(body);

    }

    @Override
    public Observable<JuheBaseDate<JuheViolationBean>> queryViolation(final String key, final String car_code, final String car_engine_code, final String car_class_code, String reserved4, String reserved5, JuheCarPareBean juheCarPareBean)
    {
        // substring(0, 2) takes the first two characters of the plate to look up the region rule.
        // It throws StringIndexOutOfBoundsException right here, before any request, if the plate
        // has fewer than two characters.
        Observable<JuheBaseDate<JuheCarPareBean>> carBean = mRepositoryManager.obtainRetrofitService(JuheService.class).queryCarpare(key, car_code.substring(0, 2));
        // flatMap starts the violation request only after the rule lookup emits, so the two calls
        // run in order and the map is built from the fetched rule.
        Observable<JuheBaseDate<JuheViolationBean>> request = carBean.flatMap(new Function<JuheBaseDate<JuheCarPareBean>, ObservableSource<JuheBaseDate<JuheViolationBean>>>()
        {
            @Override
            public ObservableSource<JuheBaseDate<JuheViolationBean>> apply(JuheBaseDate<JuheCarPareBean> juheCarPareBeanJuheBaseDate) throws Exception
            {
                // The key, the plate and the fixed hpzl value go into every query; city, engineno
                // and classno come from the rule bean.
                Map map = new HashMap<String, String>();
                map.put("key", key);
                map.put("hphm", car_code);
                map.put("hpzl", "02");
                JuheCarPareBean juheCarPareBean = juheCarPareBeanJuheBaseDate.getResult();
                if (juheCarPareBean == null)
                {
                    JuheBaseDate<JuheCarPareBean> bar = new JuheBaseDate();
                    return null;
                } else
                {
                    map.put("city", juheCarPareBean.getCity_code());
                    // Engine digits are added only when the rule's engine flag is the string "1";
                    // any other value, including null, skips the field.
                    if ("1".equals(juheCarPareBean.getEngine()))
                    {
                        // Integer.valueOf throws NumberFormatException for a non-numeric count,
                        // and inside flatMap that reaches subscribers as an error.
                        int engineno = Integer.valueOf(juheCarPareBean.getEngineno());
                        int length = car_engine_code.length();
                        // Only the last engineno characters are sent. For example, a count of 6
                        // and engine code ABC1234567 (length 10) give substring(4, 10) = 234567.
                        if (length >= engineno)
                        {
                            map.put("engineno", car_engine_code.substring(length - engineno, length));
                        }
                        LogUtils.debugInfo("===========" + engineno + "===" + length);
                    }
                    // The frame-number rule mirrors the engine rule, with classa as the flag and
                    // classno as the count of trailing characters to keep.
                    if ("1".equals(juheCarPareBean.getClassa()))
                    {
                        int engineno = Integer.valueOf(juheCarPareBean.getClassno());
                        int length = car_class_code.length();
                        if (length >= engineno)
                        {
                            map.put("classno", car_class_code.substring(length - engineno, length));
                        }
                        LogUtils.debugInfo("===========" + engineno + "===" + length);
                    }
                    LogUtils.debugInfo("==============" + map.toString());
                    // This Observable is flattened into the result, so its items and errors become
                    // those of queryViolation.
                    return mRepositoryManager.obtainRetrofitService(JuheService.class).query(map);

                }


            }
        });
        return request;
    }

    /**
     * Builds the same parameter map as queryViolation but from a rule bean the caller supplies, so
     * no lookup request is made first.
     */
    @Override
    public Observable<JuheBaseDate<JuheViolationBean>> query(String key, String car_code, String car_engine_code, String car_class_code, String reserved4, String reserved5, JuheCarPareBean juheCarPareBean)
    {
        // Assigned once in each branch, so every path returns either the error Observable or the
        // service call.
        final Observable<JuheBaseDate<JuheViolationBean>> request;
        Map map = new HashMap<String, String>();
        map.put("key", key);
        map.put("hphm", car_code);
        map.put("hpzl", "02");
        // A null rule bean gives an Observable that signals an error to subscribers.
        if (juheCarPareBean == null)
        {
            JuheBaseDate<JuheCarPareBean> bar = new JuheBaseDate();
            // emits an error
            request = Observable.<JuheBaseDate<JuheViolationBean>>error(new IllegalArgumentException("juheCarPareBean is null"));
        } else
        {
            map.put("city", juheCarPareBean.getCity_code());
            if ("1".equals(juheCarPareBean.getEngine()))
            {
                // A non-numeric count here throws NumberFormatException straight to the caller,
                // since no Rx operator surrounds this code.
                int engineno = Integer.valueOf(juheCarPareBean.getEngineno());
                int length = car_engine_code.length();
                LogUtils.debugInfo("===========" + engineno + "===" + length);
                // If the code is shorter than the count, the field is left out.
                if (length >= engineno)
                {
                    map.put("engineno", car_engine_code.substring(length - engineno, length));
                }
            }
            if ("1".equals(juheCarPareBean.getClassa()))
            {
                int engineno = Integer.valueOf(juheCarPareBean.getClassno());
                int length = car_class_code.length();
                LogUtils.debugInfo("===========" + engineno + "===" + length);
                // The same trailing-character rule applies: a count of 8 and frame code
                // LSVAB12345678901 (length 16) give substring(8, 16) = 45678901.
                if (length >= engineno)
                {
                    map.put("classno", car_class_code.substring(length - engineno, length));
                }
            }
            LogUtils.debugInfo("==============" + map.toString());
            // Only this branch contacts the repository manager; the null branch returns without
            // any service call.
            request = mRepositoryManager.obtainRetrofitService(JuheService.class).query(map);
        }
        return request;
    }
}
