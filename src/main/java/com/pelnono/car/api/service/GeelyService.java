/*
 * Declares the calls to the car maker's account service. Each carries the static Domain-Name
 * header that GlobalConfiguration.prepare reads to move the request to the geely_url host,
 * removing that header and adding no token, so the backend token never goes with these calls.
 * Replies come wrapped in GeelyBaseBean, not BaseData. Every method also takes a caller-built
 * header map that Retrofit adds to the request as is. login sends account and password as query
 * values; the other calls take accessToken or vin as query values.
 */
package com.pelnono.car.api.service;

import com.pelnono.car.entity.crack.geely.GeelyBaseBean;
import com.pelnono.car.entity.crack.geely.GeelyCarInfoListBean;
import com.pelnono.car.entity.crack.geely.GeelyCarStateBean;
import com.pelnono.car.entity.crack.geely.GeelyDevicePlatformBean;
import com.pelnono.car.entity.crack.geely.GeelyLoginResultBean;
import com.pelnono.car.entity.crack.geely.GeelyUserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The car maker's connected-car account service (geely/...), served by its own host: the
 * "Domain-Name: geely" header lets the app's interceptor swap the base host for that one. Called by
 * BindGeelyModel.
 */
public interface GeelyService {

    /**
     * The password travels as a query value named password, so it becomes part of the request URL.
     */
    @Headers("Domain-Name: geely")
    @POST("geely/login")
    Observable<GeelyBaseBean<GeelyLoginResultBean>> login(@HeaderMap Map<String, String> headers,
                                                          @Query("account") String account,
                                                          @Query("password") String pass);

    @Headers("Domain-Name: geely")
    @GET("geely/userInfo")
    Observable<GeelyBaseBean<GeelyUserInfoBean>> getUserInfo(@HeaderMap Map<String, String> headers,
                                                             @Query("accessToken") String accessToken);

    @Headers("Domain-Name: geely")
    @GET("geely/vehicles")
    Observable<GeelyBaseBean<GeelyCarInfoListBean>> getUserCarInfo(@HeaderMap Map<String, String> headers,
                                                                   @Query("accessToken") String accessToken);

    /**
     * The query name is vin even though the argument is called vid.
     */
    @Headers("Domain-Name: geely")
    @GET("geely/vehicleState")
    Observable<GeelyBaseBean<GeelyCarStateBean>> getCarStateInfo(@HeaderMap Map<String, String> headers,
                                                                 @Query("accessToken") String accessToken,
                                                                 @Query("vin") String vid);

    /**
     * Only the vin and the header map are sent here, no accessToken.
     */
    @Headers("Domain-Name: geely")
    @GET("geely/devicePlatform")
    Observable<GeelyBaseBean<GeelyDevicePlatformBean>> getDevicePlatformInfo(@HeaderMap Map<String, String> headers,
                                                                             @Query("vin") String vin);
}
