/*
 * Declares the admin calls for Retrofit: each admin/ method is a POST that emits the reply decoded
 * into BaseData, while downloadFile is a GET whose raw body is handed over unparsed. The calls mix
 * pre-encoded RequestBody bodies with query values, and the two submit methods upload a file
 * together with named text fields in one multipart request. Nothing here carries a Domain-Name
 * header, so prepare in GlobalConfiguration keeps each request on its URL and adds the token
 * header. Each returned Observable issues its request on subscription, once per subscriber.
 */
package com.pelnono.car.api.service;

import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.entity.DataCenterReport;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.entity.admin.AdminAppointBean;
import com.pelnono.car.entity.admin.AdminCommissionBean;
import com.pelnono.car.entity.admin.AdminCustomerBean;
import com.pelnono.car.entity.admin.AdminMedicalBean;
import com.pelnono.car.entity.admin.AdminPowerBean;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.entity.admin.AdminUserCarBean;
import com.pelnono.car.entity.admin.AdminWarningBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The admin area of the backend (admin/...): the dealer staff's lists, policies, coupons and
 * reports, plus the plain file download.
 */
public interface AdminServise {

    /**
     * The coupon code travels in the URL query, not a body; queryCouponByCode sends it under the
     * same query name.
     */
    @POST("admin/couponWriteOff")
    Observable<BaseData<String>> couponWriteOff(@Query("couponCode") String couponCode);

    /**
     * Fetches any file by its full URL (APK update, PDF), streamed rather than held in memory.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * The request body is passed through untouched, so the caller decides its encoding and fields.
     */
    @POST("admin/getAdminPower")
    Observable<BaseData<List<AdminPowerBean>>> getAdminPower(@Body RequestBody body);

    /**
     * The string is sent as a query parameter literally named body, so Retrofit URL-encodes it
     * into the address instead of sending a request body; a null value is left out.
     */
    @POST("admin/getAppointList")
    Observable<BaseData<List<AdminAppointBean>>> getAppointList(@Query("body") String body);

    @POST("admin/getCenterData")
    Observable<BaseData<DataCenterReport>> getCenterData(@Body RequestBody body);

    @POST("admin/getCustomerList")
    Observable<BaseData<List<AdminCustomerBean>>> getCustomerList(@Body RequestBody body);

    @POST("admin/getGlassPolicyInfo")
    Observable<BaseData<AdminAddTimeResultBean>> getGlassPolicyInfo(@Body RequestBody body);

    @POST("admin/getMedicalList")
    Observable<BaseData<List<AdminMedicalBean>>> getMedicalList(@Body RequestBody body);

    @POST("admin/getPolicyInfo")
    Observable<BaseData<AdminAddTimeResultBean>> getPolicyInfo(@Body RequestBody body);

    /**
     * The user id goes in the query; the reply is a list, which is empty or null depending only on
     * what the server sends.
     */
    @POST("admin/getUserCarList")
    Observable<BaseData<List<AdminUserCarBean>>> getUserCarList(@Query("userId") String userId);

    @POST("admin/getUserList")
    Observable<BaseData<List<AdminUserBean>>> getUserList(@Body RequestBody body);

    @POST("admin/getWarningList")
    Observable<BaseData<List<AdminWarningBean>>> getWarningList(@Body RequestBody body);

    @POST("admin/queryCommissionByUser")
    Observable<BaseData<AdminCommissionBean>> queryCommissionByUser(@Body RequestBody body);

    @POST("admin/queryCouponByCode")
    Observable<BaseData<CaptureBean>> queryCouponByCode(@Query("couponCode") String couponCode);

    /**
     * The list holds the same bean type that getGlassPolicyInfo returns singly, just as
     * sgetPolicyList pairs with getPolicyInfo.
     */
    @POST("admin/sgetGlassPolicyList")
    Observable<BaseData<List<AdminAddTimeResultBean>>> sgetGlassPolicyList(@Body RequestBody body);

    @POST("admin/sgetPolicyList")
    Observable<BaseData<List<AdminAddTimeResultBean>>> sgetPolicyList(@Body RequestBody body);

    /**
     * Each map key becomes a multipart part name with its RequestBody as the content, and the file
     * part is sent alongside; the reply is one AdminAddTimeResultBean, the same type the policy
     * look-ups return.
     */
    @Multipart
    @POST("admin/submitPolicy")
    Observable<BaseData<AdminAddTimeResultBean>> submitPolicy(@PartMap Map<String, RequestBody> fields,
                                                              @Part MultipartBody.Part file);

    /**
     * Same multipart shape as submitPolicy, sent to its own path.
     */
    @Multipart
    @POST("admin/submitPolicyGlass")
    Observable<BaseData<AdminAddTimeResultBean>> submitPolicyGlass(@PartMap Map<String, RequestBody> fields,
                                                                   @Part MultipartBody.Part file);

    /**
     * Both arguments are query values; body is again a query parameter by that name, as in
     * getAppointList, and state is added next to it.
     */
    @POST("admin/updateAppointState")
    Observable<BaseData<String>> updateAppointState(@Query("body") String body, @Query("state") String state);

    @POST("admin/updateCustomerNote")
    Observable<BaseData<String>> updateCustomerNote(@Body RequestBody body);
}
