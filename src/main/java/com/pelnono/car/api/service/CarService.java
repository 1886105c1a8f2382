/*
 * Declares the car calls for Retrofit: every method is a POST under car/ that emits the reply
 * decoded into BaseData around the named type, with the request made on each subscription. Most
 * take a RequestBody encoded by the caller; the rest put their arguments in the URL query, one
 * parameter per argument, and Retrofit leaves out any argument that is null. The electronic-fence
 * calls send each corner of the fence rectangle as its own string value. No method carries a
 * Domain-Name header, so each request reaches the base host with the token header that
 * GlobalConfiguration.prepare adds.
 */
package com.pelnono.car.api.service;

import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.CheckHistoryReport;
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.JuheBaseDate;
import com.pelnono.car.entity.JuheViolationBean;
import com.pelnono.car.entity.LatLonBean;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.entity.btdevice.XKDControlResultBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarBookingDrivingBean;
import com.pelnono.car.entity.car.CarCalculatorResultBean;
import com.pelnono.car.entity.car.CarInfoBean;
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.entity.car.ElectronicIdBean;
import com.pelnono.car.entity.car.ShareCarBean;
import com.pelnono.car.entity.easytrain.ServiseMessageBean;
import com.pelnono.car.entity.fasttrain.AdvicerBean;
import com.pelnono.car.entity.fasttrain.BookingTimeBean;
import com.pelnono.car.entity.golo.CarBrand;
import com.pelnono.car.entity.golo.CarModel;
import com.pelnono.car.entity.golo.ElectronicFenceBean;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The car area of the backend (car/...): the user's cars and boxes, remote control, positions,
 * trips, checks, fences, reminders, car catalogue and push replies.
 */
public interface CarService {

    @POST("car/addbox")
    Observable<BaseData<String>> addbox(@Body RequestBody body);

    @POST("car/addxkdbox")
    Observable<BaseData<String>> addxkdbox(@Body RequestBody body);

    @POST("car/bookingCarDrive")
    Observable<BaseData<String>> bookingCarDrive(@Body RequestBody body);

    @POST("car/bookingServise")
    Observable<BaseData<String>> bookingServise(@Body RequestBody body);

    /**
     * type is a primitive int, so Retrofit always sends it, as decimal text; model sends the same
     * type together with a brand id.
     */
    @POST("car/brand")
    Observable<BaseData<List<CarBrand>>> brand(@Query("type") int type);

    /**
     * The user id goes in the query; shareCarlist asks its own path with the same parameter and
     * reply type.
     */
    @POST("car/carlist")
    Observable<BaseData<List<CarVo>>> carlist(@Query("userId") String userId);

    /**
     * With the reply typed as Object, Gson yields its generic form, such as a map, list, string,
     * number or boolean, instead of a bean, so callers must inspect it themselves.
     */
    @POST("car/carlocation")
    Observable<BaseData<Object>> carlocation(@Body RequestBody body);

    @POST("car/controlCar")
    Observable<BaseData<XKDControlResultBean>> controlCar(@Body RequestBody body);

    /**
     * The fence is a longitude/latitude box given by its min and max corners, each a string the
     * caller formats, sent under the snake_case query names shown together with serial_no. A null
     * corner is simply absent from the URL.
     */
    @POST("car/creatElectronic")
    Observable<BaseData<ElectronicIdBean>> creatElectronic(@Query("name") String name,
                                                           @Query("desc") String desc,
                                                           @Query("serial_no") String serial_no,
                                                           @Query("min_longitude") String min_longitude,
                                                           @Query("min_latitude") String min_latitude,
                                                           @Query("max_longitude") String max_longitude,
                                                           @Query("max_latitude") String max_latitude);

    @POST("car/currentgps")
    Observable<BaseData<GPSLocate>> currentgps(@Body RequestBody body);

    @POST("car/delete")
    Observable<BaseData<Object>> delete(@Body RequestBody body);

    /**
     * Deletion needs both bounds_id and serial_no in the query.
     */
    @POST("car/deleteElectronic")
    Observable<BaseData<Object>> deleteElectronic(@Query("bounds_id") String bounds_id,
                                                  @Query("serial_no") String serial_no);

    @POST("car/deleteTrip")
    Observable<BaseData<Object>> deleteTrip(@Body RequestBody body);

    @POST("car/diagnosis")
    Observable<BaseData<Object>> diagnosis(@Body RequestBody body);

    /**
     * diagnosis replies untyped, while diagnosisinfo decodes into a CheckReport.
     */
    @POST("car/diagnosisinfo")
    Observable<BaseData<CheckReport>> diagnosisinfo(@Body RequestBody body);

    @POST("car/getAddConsu")
    Observable<BaseData<String>> getAddConsu(@Body RequestBody body);

    @POST("car/getAdminPhone")
    Observable<BaseData<String>> getAdminPhone(@Body RequestBody body);

    @POST("car/getAdvocerList")
    Observable<BaseData<List<AdvicerBean>>> getAdvocerList(@Body RequestBody body);

    @POST("car/getAvailableTimeList")
    Observable<BaseData<List<BookingTimeBean>>> getAvailableTimeList(@Body RequestBody body);

    @POST("car/getBookingCarDriveList")
    Observable<BaseData<List<CarBookingDrivingBean>>> getBookingCarDriveList(@Body RequestBody body);

    /**
     * Keyed by the phone number in the query, not by a body or user id.
     */
    @POST("car/getbookingList")
    Observable<BaseData<List<ServiseMessageBean>>> getbookingList(@Query("userPhone") String userPhone);

    @POST("car/getCanControlCmd")
    Observable<BaseData<String>> getCanControlCmd(@Body RequestBody body);

    @POST("car/getCarCompare")
    Observable<BaseData<List<CarModelBaseBean>>> getCarCompare(@Body RequestBody body);

    /**
     * params is one string in the query; any structure inside it is the caller's encoding, which
     * Retrofit then URL-escapes.
     */
    @POST("car/getCarList")
    Observable<BaseData<List<CarInfoBean>>> getCarList(@Query("params") String params);

    @POST("car/getCarModelList")
    Observable<BaseData<List<CarModelBean>>> getCarModelList(@Body RequestBody body);

    @POST("car/getCarState")
    Observable<BaseData<CarYZInfoBean>> getCarState(@Body RequestBody body);

    /**
     * The violation data arrives as JuheBaseDate nested inside BaseData, the same inner shape
     * JuheService.query returns directly from its own host.
     */
    @POST("car/getCarViolation")
    Observable<BaseData<JuheBaseDate<JuheViolationBean>>> getCarViolation(@Body RequestBody body);

    @POST("car/getControlResult")
    Observable<BaseData<String>> getControlResult(@Body RequestBody body);

    /**
     * Page index and size are strings, so the caller formats the numbers; a null one is left out
     * of the query.
     */
    @POST("car/getElectronicFence")
    Observable<BaseData<List<ElectronicFenceBean>>> getElectronicFence(@Query("pageIndex") String pageIndex,
                                                                       @Query("pageSize") String pageSize);

    @POST("car/getGestureCode")
    Observable<BaseData<String>> getGestureCode(@Body RequestBody body);

    @POST("car/getGesturePassword")
    Observable<BaseData<String>> getGesturePassword(@Body RequestBody body);

    @POST("car/getHistoryReportList")
    Observable<BaseData<List<ReportHistoryItemBean>>> getHistoryReportList(@Body RequestBody body);

    @POST("car/getLatLon")
    Observable<BaseData<List<LatLonBean>>> getLatLon(@Body RequestBody body);

    @POST("car/getPassword")
    Observable<BaseData<String>> getPassword(@Body RequestBody body);

    /**
     * getRemind and setRemind both key on carId in the query; setRemind adds code and replies
     * untyped.
     */
    @POST("car/getRemind")
    Observable<BaseData<String>> getRemind(@Query("carId") String carId);

    @POST("car/getServerCalculator")
    Observable<BaseData<CarCalculatorResultBean>> getServerCalculator(@Body RequestBody body);

    @POST("car/getShareCarList")
    Observable<BaseData<List<ShareCarBean>>> getShareCarList(@Body RequestBody body);

    /**
     * Returns the same AdminWarningBean list as AdminServise.getWarningList, but from the car/
     * path with the user's token.
     */
    @POST("car/getWarningList")
    Observable<BaseData<List<AdminWarningBean>>> getWarningList(@Body RequestBody body);

    @POST("car/getXKDCarState")
    Observable<BaseData<XKDServerBean>> getXKDCarState(@Body RequestBody body);

    /**
     * gpslist decodes a list of the same GPSLocate that currentgps returns singly.
     */
    @POST("car/gpslist")
    Observable<BaseData<List<GPSLocate>>> gpslist(@Body RequestBody body);

    @POST("car/historyReport")
    Observable<BaseData<CheckHistoryReport>> historyReport(@Body RequestBody body);

    @POST("car/mileage")
    Observable<BaseData<List<Mileage>>> mileage(@Body RequestBody body);

    @POST("car/model")
    Observable<BaseData<List<CarModel>>> model(@Query("type") int type, @Query("brandId") String brandId);

    @POST("car/replyPushMessage")
    Observable<BaseData<String>> replyPushMessage(@Body RequestBody body);

    @POST("car/requestPushMessage")
    Observable<BaseData<String>> requestPushMessage(@Body RequestBody body);

    /**
     * save replies with a CarVo, the same type carlist returns in its list.
     */
    @POST("car/save")
    Observable<BaseData<CarVo>> save(@Body RequestBody body);

    @POST("car/saveRenewal")
    Observable<BaseData<String>> saveRenewal(@Body RequestBody body);

    @POST("car/setGesturePassword")
    Observable<BaseData<String>> setGesturePassword(@Body RequestBody body);

    @POST("car/setRemind")
    Observable<BaseData<Object>> setRemind(@Query("carId") String carId, @Query("code") String code);

    @POST("car/ShareCar")
    Observable<BaseData<String>> ShareCar(@Body RequestBody body);

    @POST("car/shareCarlist")
    Observable<BaseData<List<CarVo>>> shareCarlist(@Query("userId") String userId);

    @POST("car/updateCar")
    Observable<BaseData<String>> updateCar(@Body RequestBody body);

    /**
     * Same corner box as creatElectronic, but bounds_id takes the place of serial_no, so the fence
     * is addressed by that id and no serial number is sent.
     */
    @POST("car/updateElectronic")
    Observable<BaseData<ElectronicIdBean>> updateElectronic(@Query("name") String name,
                                                            @Query("desc") String desc,
                                                            @Query("bounds_id") String bounds_id,
                                                            @Query("min_longitude") String min_longitude,
                                                            @Query("min_latitude") String min_latitude,
                                                            @Query("max_longitude") String max_longitude,
                                                            @Query("max_latitude") String max_latitude);

    @POST("car/urgent")
    Observable<BaseData<String>> urgent(@Body RequestBody body);
}
