package com.pelnono.car.api.service;

import com.pelnono.car.entity.JuheBaseDate;
import com.pelnono.car.entity.JuheCarPareBean;
import com.pelnono.car.entity.JuheTimeBean;
import com.pelnono.car.entity.JuheViolationBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The traffic-violation look-up service (juhe/...), served by its own host: the "Domain-Name: juhe"
 * header lets the app's interceptor swap the base host for that one.
 */
public interface JuheService {

    @Headers("Domain-Name: juhe")
    @POST("juhe/query")
    Observable<JuheBaseDate<JuheViolationBean>> query(@QueryMap Map<String, String> params);

    @Headers("Domain-Name: juhe")
    @POST("juhe/queryCarpare")
    Observable<JuheBaseDate<JuheCarPareBean>> queryCarpare(@Query("key") String key,
                                                           @Query("shortSearch") String shortSearch);

    @Headers("Domain-Name: juhe")
    @POST("juhe/queryTime")
    Observable<JuheBaseDate<JuheTimeBean>> queryTime(@Query("key") String key);
}
