/*
 * Loads a car's trip history backward in time, one date window per call, and deletes single trips.
 * Each call to mileage fetches a window of up to seven days counted back from the presenter's
 * creation date. Each successful reply moves startDay and endDay further back, so the next call
 * fetches older trips. count tracks how many empty windows came in a row, which tells the view
 * when to stop. Mileage records are regrouped into one CarRoute per day before loadData, and
 * deleteTrip reports its outcome together with the list position it was given.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarRoute;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.CarRouteContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarRoutePresenter extends BasePresenter<CarRouteContract.Model, CarRouteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Number of successful windows in a row that returned no trips. Any window with trips resets
     * it to 0, and so does mileage(true). Once it exceeds MAX_LOADTIME the view gets endData(true)
     * instead of data.
     */
    private int count;
    /**
     * Every window is counted from this instant, which is fixed when the presenter is created, so
     * a presenter kept past midnight still counts days back from its creation day.
     */
    private Date today = new Date();
    /**
     * startDay and endDay are offsets in days back from today for the window's start and end.
     * mileage(true) replaces these defaults with 6 and 0.
     */
    private int startDay = 0;
    private int endDay = 4;
    /**
     * Default window width in days: startDay 6 and endDay 0 cover today plus the six days before
     * it.
     */
    private final int LENGHT = 7;
    /**
     * After 15 empty windows in a row count becomes 15, which exceeds this value, and paging ends.
     */
    private final int MAX_LOADTIME = 14;


    @Inject
    public CarRoutePresenter(CarRouteContract.Model model, CarRouteContract.View rootView) {
        super(model, rootView);
    }
    /**
     * mileage reads the month and the day from fixed character positions 5-7 and 8-10 of strings
     * in this pattern, so changing the pattern breaks that parse.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * 获取行程列表
     */
    public void mileage(boolean isInit){

        // Without a bound car device there is nothing to query, so the method returns silently and
        // leaves the window state as it was.
        CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
        if (carDevice==null){
            return;
        }

        // Restarts paging at the newest window and clears the empty count. Without isInit, a call
        // continues from wherever the last successful reply left the offsets.
        if (isInit){
            startDay = 6;
            endDay = 0;
            count = 0;
        }
        // The width is seven days unless the window crosses a month boundary, in which case the
        // block below shortens it.
        int SpTimeLength = LENGHT;
        String startDate = getStartDate(startDay);
        String endDate = getEndDate(endDay);
        // If parsing fails here the exception is swallowed and the unclipped seven-day window is
        // used.
        try {
            String startMonth = startDate.substring(5, 7);
            String endMonth = endDate.substring(5, 7);
            String startDay = startDate.substring(8, 10);
            String endDay = endDate.substring(8, 10);

            // 跨月时只查询到本月第一天
            if (startMonth!=null&&!startMonth.equals(endMonth)){

                // The width becomes the end date's day of month and the start moves to the first
                // of that month. Example: on the 3rd with end offset 0, a start offset of 6 falls
                // in the previous month, so the width is 3 and the start is getStartDate(0+3-1),
                // the 1st. The local startDay and endDay strings shadow the fields, hence
                // this.endDay.
                SpTimeLength = Integer.valueOf(endDay);
                startDate = getStartDate(this.endDay+SpTimeLength-1);
            }
        }catch (Exception e){

        }


        // This check runs before any request and before any offset changes, so a missing box
        // leaves the paging state untouched.
        if (TextUtils.isEmpty(CarDeviceUtils.getYuanZhengCarBoxId(carDevice)) ||TextUtils.isEmpty(CarDeviceUtils.getYuanZhengCarBoxUId(carDevice) )) {
            mRootView.showMessage( "没有盒子 不能使用该功能");
            return;
        }


        // The width is copied into a final local so the flatMap function can use it.
        int finalSpTimeLength = SpTimeLength;
        mModel.mileage(startDate,
                endDate,
                CarDeviceUtils.getYuanZhengCarBoxId(carDevice),
                CarDeviceUtils.getYuanZhengCarBoxUId(carDevice))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseData<List<Mileage>>, ObservableSource<BaseData<List<CarRoute>>>>()
                {
                    @Override
                    public ObservableSource<BaseData<List<CarRoute>>>apply(BaseData<List<Mileage>>listBaseData) throws Exception
                    {
                        Log.d("ArmsHttpLog","ObservableSource="+listBaseData.getCode()+" "+Thread.currentThread().getName());

                        List<CarRoute>list=new ArrayList<>();
                        // The converted reply copies the server's code and message (a null message
                        // becomes an empty string) so onNext can still test isFailure.
                        BaseData<List<CarRoute>> response = new BaseData<>();

                        response.setCode(listBaseData.getCode());
                        response.setMsg(listBaseData.getMsg() != null ? listBaseData.getMsg() : "");
                        if (listBaseData != null && !listBaseData.isFailure()) {

                            // Offsets move only on a non-failure reply, by the width just fetched,
                            // so the next window ends the day before this one began. Examples:
                            // offsets 6/0 become 13/7, and a clipped 3-day window at 6/0 moves to
                            // 9/3.
                            startDay += finalSpTimeLength;
                            endDay+= finalSpTimeLength;



                            List<Mileage> mileageList = listBaseData.getData();
                            // An empty window adds to the empty count and yields an empty list.
                            // The offsets have already moved, so the next call looks further back.
                            if(ArrayUtils.isEmpty(mileageList)){
                                count++;
                                response.setData(list);
                                return Observable.just(response);
                            }
                            //  完成数据格式转换整合
                            Collections.reverse(mileageList);


                            // A window that has trips breaks the empty count.
                            count=0;

                            // The list is reversed before grouping. The loop below merges only
                            // trips whose date keys sit next to each other, so the grouping
                            // depends on the list's order.
                            String monthDay="";
                            CarRoute carRoute = null;
                            // When the date key changes, the previous CarRoute is finished with
                            // handle() and a new one is started. For example, keys A, A, B give
                            // two CarRoutes holding 2 and 1 trips.
                            for (Mileage mileage:mileageList){
                                String kk = DateUtils.getYMD(mileage.getTripStartTime());



                                //按日期分组
                                if( !monthDay.equals(kk)){

                                    //结束上一天，新建一天
                                    if (carRoute!=null)
                                        carRoute.handle();

                                    carRoute=new CarRoute();
                                    carRoute.setDate(kk);
                                    list.add(carRoute);
                                    monthDay=kk;

                                }
                                if (carRoute!=null)
                                    carRoute.addMileage(mileage);
                            }

                            //最后一个
                            if (carRoute!=null)
                                carRoute.handle();

                            response.setData(list);
                            return Observable.just(response);
                        }
                        // A failure reply passes through with an empty list, and the offsets stay
                        // where they were.
                        response.setData(list);
                        return Observable.just(response);
                    }
                })
                .doOnSubscribe(disposable -> {
                    // Because subscribeOn(mainThread) follows it, showLoading runs on the main
                    // thread, while the request itself stays on io from the earlier subscribeOn.
                    mRootView.showLoading();
                    Log.d("ArmsHttpLog", "doOnSubscribe" + Thread.currentThread().getName());
                })//订阅之前
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hides the loading view on completion, on error or on disposal.
                    mRootView.hideLoading();
                    Log.d("ArmsHttpLog", "doFinally" + Thread.currentThread().getName());
                })//在所有事件发射完毕 执行  无论成功或失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseData< List<CarRoute>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarRoute>> BaseData) {

                        // A failure shows the server message with position 0 and ends loading with
                        // endData(false).
                        if (BaseData.isFailure()) {
                            mRootView.showMsg(false,BaseData.getMsg(),0);

                            mRootView.endData(false);
                        } else {
                            LogUtils.debugInfo("==========  当前count = "+count);
                            // With count at 15 the view gets endData(true) and this empty list is
                            // dropped. With count at 14 the empty list still goes to loadData, so
                            // the view may ask again.
                            if (count>MAX_LOADTIME) {

                                mRootView.endData(true);
                                return;
                            }

                            mRootView.loadData(BaseData.getData());

                            Log.d("ArmsHttpLog", "subscribe" + BaseData.getData().size()+" "+ Thread.currentThread().getName());
                        }
                    }

                });
    }

    /**
     * Midnight (00:00:00) pastDay days before today, formatted with the shared pattern.
     */
    private String getStartDate(int pastDay)  {
        return format.format(getDate(pastDay,true));
    }
    /**
     * 23:59:59 pastDay days before today, so a window includes all of its last day.
     */
    private String getEndDate(int pastDay)  {
        return format.format(getDate(pastDay,false));
    }

    /**
     * Sets the hour, minute and second all to time, so time 0 gives midnight pastDay days back.
     */
    private Date getDate(int past,int time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DATE,-past);
        calendar.set(Calendar.HOUR_OF_DAY,time);//小时
        calendar.set(Calendar.MINUTE,time);//分钟
        calendar.set(Calendar.SECOND,time);//秒
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }
    /**
     * With f true the result is the start of the day, with f false the end of the day.
     * Milliseconds are cleared in both cases.
     */
    private Date getDate(int past,boolean f) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);

        if (f){
            calendar.add(Calendar.DATE,-past);
            calendar.set(Calendar.HOUR_OF_DAY, 0);//小时
            calendar.set(Calendar.MINUTE, 0);//分钟
            calendar.set(Calendar.SECOND, 0);//秒
        }else {
            calendar.add(Calendar.DATE,-past);
            calendar.set(Calendar.HOUR_OF_DAY, 23);//小时
            calendar.set(Calendar.MINUTE, 59);//分钟
            calendar.set(Calendar.SECOND,59);//秒
        }
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }
    /**
     * postion goes back to the view with the result so it can act on the right item. A null server
     * message becomes "服务器异常".
     */
    public void deleteTrip(String tripId,String userId,int postion) {
        mModel.deleteTrip(tripId,userId)
                .subscribeOn(Schedulers.io())//与服务器建立连接和传输数据在io线程中
                .observeOn(AndroidSchedulers.mainThread())//在下面涉及到修改ui,所以在主线程中
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> BaseData) {

                        mRootView.showMsg(BaseData.isSuccess(),BaseData.getMsg() == null ? "服务器异常" : BaseData.getMsg(),postion);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.e("ArmsHttpLog", "===========" + t.getMessage());
                        mRootView.showMsg(false,"服务器异常",postion);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown so the presenter holds none
        // of them once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
