/*
 * Declares the user calls for Retrofit: each is a POST under user/ whose reply arrives in BaseData
 * and whose request gets the token header from GlobalConfiguration.prepare. Most take a
 * RequestBody encoded by the caller; getAdsImage and getUsers send one query value. Event payment
 * mirrors the mall: prePay yields an AliPayBean and prePayWX a WXPayBean, the same bean types
 * MallService returns for orders. Paths are written as given, mixed case included, such as
 * user/BossMail and user/LoginOut.
 */
package com.pelnono.car.api.service;

import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.AttendanceDate;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.BossMailBean;
import com.pelnono.car.entity.CarEdvBean;
import com.pelnono.car.entity.User;
import com.pelnono.car.entity.activity.ActivityDetailBean;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.entity.activity.MyActivityInfoBean;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;
import com.pelnono.car.entity.push.ServerPushBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user area of the backend (user/...): events and their payment, sign-in points, ads, messages,
 * feedback, the boss mailbox, the user's policies and log-out.
 */
public interface UserService {

    /**
     * attendance posts a sign-in and replies with a string; getAttendance reads the stored state
     * back as AttendanceDate.
     */
    @POST("user/attendance")
    Observable<BaseData<String>> attendance(@Body RequestBody body);

    @POST("user/BossMail")
    Observable<BaseData<String>> BossMail(@Body RequestBody body);

    @POST("user/BossMailList")
    Observable<BaseData<List<BossMailBean>>> BossMailList(@Body RequestBody body);

    /**
     * Replies untyped, so Gson hands back a generic map or list; signActivity is typed the same
     * way.
     */
    @POST("user/closeActivity")
    Observable<BaseData<Object>> closeActivity(@Body RequestBody body);

    @POST("user/feedback")
    Observable<BaseData<String>> feedback(@Body RequestBody body);

    @POST("user/getActivityBanner")
    Observable<BaseData<List<ActivityItemBean>>> getActivityBanner(@Body RequestBody body);

    @POST("user/getActivityDetails")
    Observable<BaseData<ActivityDetailBean>> getActivityDetails(@Body RequestBody body);

    /**
     * picture_type is a string query value, and Retrofit omits it when null.
     */
    @POST("user/getAdsImage")
    Observable<BaseData<List<AdsImageBean>>> getAdsImage(@Query("picture_type") String picture_type);

    @POST("user/getAttendance")
    Observable<BaseData<AttendanceDate>> getAttendance(@Body RequestBody body);

    @POST("user/getFirstAds")
    Observable<BaseData<List<CarEdvBean>>> getFirstAds(@Body RequestBody body);

    @POST("user/getJoinActivityList")
    Observable<BaseData<List<MyActivityInfoBean>>> getJoinActivityList(@Body RequestBody body);

    /**
     * getJoinStatus and joinActivity both decode into ActivityStatusBean, so a caller reads the
     * join state the same way from either.
     */
    @POST("user/getJoinStatus")
    Observable<BaseData<ActivityStatusBean>> getJoinStatus(@Body RequestBody body);

    /**
     * Public and personal push messages share the ServerPushBean list type and differ only by
     * path.
     */
    @POST("user/getPublicMessageServer")
    Observable<BaseData<List<ServerPushBean>>> getPublicMessageServer(@Body RequestBody body);

    @POST("user/getPushMessageServer")
    Observable<BaseData<List<ServerPushBean>>> getPushMessageServer(@Body RequestBody body);

    /**
     * Called by UserModel (the user list, a page of users after the cursor lastIdQueried); no
     * other model calls it.
     */
    @POST("user/getUsers")
    Observable<BaseData<List<User>>> getUsers(@Query("lastIdQueried") int lastIdQueried);

    /**
     * getFirstAds and getSecendAds both decode into CarEdvBean lists, unlike getAdsImage.
     */
    @POST("user/getSecendAds")
    Observable<BaseData<List<CarEdvBean>>> getSecendAds(@Body RequestBody body);

    @POST("user/joinActivity")
    Observable<BaseData<ActivityStatusBean>> joinActivity(@Body RequestBody body);

    @POST("user/LoginOut")
    Observable<BaseData<String>> LoginOut(@Body RequestBody body);

    @POST("user/prePay")
    Observable<BaseData<AliPayBean>> prePay(@Body RequestBody body);

    @POST("user/prePayWX")
    Observable<BaseData<WXPayBean>> prePayWX(@Body RequestBody body);

    /**
     * Same path tail and reply type as AdminServise.sgetPolicyList, but under user/.
     */
    @POST("user/sgetPolicyList")
    Observable<BaseData<List<AdminAddTimeResultBean>>> sgetPolicyList(@Body RequestBody body);

    @POST("user/signActivity")
    Observable<BaseData<Object>> signActivity(@Body RequestBody body);
}
