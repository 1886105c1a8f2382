/*
 * Declares the account calls as a Retrofit interface: Retrofit builds the implementation, and each
 * method sends a POST to a path under account/ and emits the reply decoded into BaseData around
 * the named type. The request is made when the returned Observable is subscribed, once per
 * subscription. Most methods take a RequestBody the caller has already encoded, so the content
 * type and field names are chosen at the call site. None of them carries a Domain-Name header, so
 * GlobalConfiguration.prepare adds the saved token to each request.
 */
package com.pelnono.car.api.service;

import com.pelnono.car.entity.BaseConfigBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.IntegralResultBean;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.WXUserInfo;
import com.pelnono.car.entity.dao.UpdateInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The account area of the backend (account/...): log-in, registration, passwords, profile and app set-up.
 */
public interface AccountService {

    @POST("account/changePhone")
    Observable<BaseData<String>> changePhone(@Body RequestBody body);

    @POST("account/getAppBASEInfo")
    Observable<BaseData<List<BaseConfigBean>>> getAppBASEInfo(@Body RequestBody body);

    @POST("account/getAPPUpdate")
    Observable<BaseData<UpdateInfoBean>> getAPPUpdate(@Body RequestBody body);

    /**
     * Unlike the body-taking calls, index is sent in the URL query; Retrofit leaves a null value
     * out of the URL. initPassword does the same with imei.
     */
    @POST("account/getIntegral")
    Observable<BaseData<IntegralResultBean>> getIntegral(@Query("index") String index);

    @POST("account/getUserInfo")
    Observable<BaseData<UserInfo>> getUserInfo(@Body RequestBody body);

    @POST("account/getVirty")
    Observable<BaseData<String>> getVirty(@Body RequestBody body);

    @POST("account/getVirty2")
    Observable<BaseData<String>> getVirty2(@Body RequestBody body);

    @POST("account/getWxInfo")
    Observable<BaseData<WXUserInfo>> getWxInfo(@Body RequestBody body);

    @POST("account/initPassword")
    Observable<BaseData<String>> initPassword(@Query("imei") String imei);

    @POST("account/login")
    Observable<BaseData<UserInfo>> login(@Body RequestBody body);

    @POST("account/refreshToken")
    Observable<BaseData<UserInfo>> refreshToken(@Body RequestBody body);

    @POST("account/register")
    Observable<BaseData<String>> register(@Body RequestBody body);

    @POST("account/resetPassword")
    Observable<BaseData<String>> resetPassword(@Body RequestBody body);

    @POST("account/updateDeviceToken")
    Observable<BaseData<Object>> updateDeviceToken(@Body RequestBody body);

    @POST("account/updateInfo")
    Observable<BaseData<Object>> updateInfo(@Body RequestBody body);

    @POST("account/updatePassword")
    Observable<BaseData<String>> updatePassword(@Body RequestBody body);

    @Multipart
    @POST("account/uploadAvatar")
    Observable<BaseData<String>> uploadAvatar(@Part MultipartBody.Part file);
}
