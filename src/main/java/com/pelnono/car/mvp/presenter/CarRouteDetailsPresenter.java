/*
 * Presenter for a route details screen: it loads GPS track points and warning records through the
 * model, and attaches GPS positions to warnings whose times lie within ten seconds of a track
 * point. Each request runs on the IO scheduler and delivers on the Android main thread; gpslist
 * and getInfo are also bound to the view's lifecycle. gpslist feeds the view's updateGpss and
 * getInfo feeds updateInfo, while matchError combines a warning list with a GPS list and pushes
 * the matched warnings to updateWarningst. The injected fields are set after construction and
 * cleared in onDestroy.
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
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.CarRouteDetailsContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarRouteDetailsPresenter extends BasePresenter<CarRouteDetailsContract.Model,CarRouteDetailsContract.View> {
    /**
     * These fields are set by field injection after the constructor returns, so they are still
     * null inside the constructor, and onDestroy sets them to null again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarRouteDetailsPresenter(CarRouteDetailsContract.Model model, CarRouteDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests GPS points between starttime and endtime. When deviceid is null or empty, the id
     * derived from the logged-in user's car device is sent instead: deviceid "" sends the derived
     * id, while "abc" sends "abc".
     */
    public void gpslist(String starttime,String endtime,String platenumber,String deviceid){
        CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
        // This returns before any request is made, so the view gets no callback at all when the
        // user has no car device.
        if(carDevice == null) return;
        String plateNumData = CarDeviceUtils.getYuanZhengCarBoxUId(carDevice);
        String reportDeviceId = TextUtils.isEmpty(deviceid) ? plateNumData: deviceid;
        mModel.gpslist(starttime,endtime,platenumber,reportDeviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<GPSLocate>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<GPSLocate>> data) {
                        // The payload list goes straight to the view and is not checked for null
                        // or failure here.
                        mRootView.updateGpss(data.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler processes the failure before the message is
                        // logged.
                        super.onError(t);
                        Log.e("ArmsHttpLog", "===========" + t.getMessage());
                    }
                });
    }

    public void getInfo(String filterData,String starttime,String endtime,final int page,final int size) {
        // The placeholders are filled by plain text substitution, with values inserted verbatim
        // and not JSON-escaped, so each value must already be valid inside a JSON string. A null
        // filterData, starttime or endtime makes String.replace throw a NullPointerException.
        String dateFormat = "{\"data\":{\"mineCarPlateNum\":\"$info\",\"starttamp\":\"$starttime\",\"endtamp\":\"$endtime\"},\"limit\":$size,\"page\":$page}";
        // For example, size 20 and page 0 give ..."limit":20,"page":0}. Replacing "$size" cannot
        // touch "$starttime", because the two placeholders differ after "$s".
        String dataJsonParams = dateFormat.replace("$size",size+"").replace("$page",page+"")
                .replace("$info",filterData).replace("$starttime",starttime).replace("$endtime",endtime);

        mModel.getInfo(dataJsonParams).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminWarningBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminWarningBean>> listBaseData) {
                        // Page and size are passed back unchanged, so the view learns which page
                        // this result belongs to.
                        mRootView.updateInfo(listBaseData.getData(), page, size);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================"+t.getMessage());
                        // A failure still produces an updateInfo call, so the view always hears
                        // back from this request.
                        AdminWarningBean item = new AdminWarningBean();
                        List<AdminWarningBean> items = new ArrayList<>();
                        items.add(item);
                        // On page 0 the view gets a list holding one blank AdminWarningBean.
                        if(page == 0) {
                            mRootView.updateInfo(items, page, size);
                        } else {
                            // On any later page the same list is emptied first, so the view gets
                            // size 0.
                            items.clear();
                            mRootView.updateInfo(items, page, size);
                        }
                    }
                });
    }

    /**
     * Returns without doing anything if either list is null or empty. Otherwise, on the IO thread,
     * each warning is compared with every GPS point. Each point within 10,000 ms overwrites the
     * warning's lon and lat, so the last matching point in list order wins. Only the lists are
     * copied, so the warning objects that are changed are the caller's own instances.
     */
    public void matchError(List<AdminWarningBean> warningBeans, List<GPSLocate> dates) {
        if(dates == null || dates.size() <= 0 || warningBeans == null || warningBeans.size() <= 0){
            LogUtils.debugInfo("=============================   date = 0");
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<AdminWarningBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AdminWarningBean>> e) throws Exception {
                List<AdminWarningBean> items = new ArrayList<>();
                items.addAll(warningBeans);
                List<GPSLocate> gpsLocates = new ArrayList<>();
                gpsLocates.addAll(dates);
                for(int i = 0 ; i < items.size(); i++){
                    long warning_s = DateUtils.getTimeMillisX(items.get(i).getWarningTime());
                    for (int j = 0; j < gpsLocates.size(); j++) {
                        String sTime = StringUtils.BigDecimalCalculattor(gpsLocates.get(j).getGPSTime(),"1000",3,0,0);
                        long l_upgrade = 0L;
                        // If the converted GPS time does not parse as a long, the point's time
                        // becomes 0, which is then compared against the warning time.
                        try{
                            l_upgrade = Long.valueOf(sTime);
                        } catch (Exception e1) {
                            l_upgrade = 0;
                        }
                        // The absolute difference accepts points both before and after the
                        // warning. For example, a warning at 1,000,000 and a point at 1,008,000
                        // differ by 8,000, which is within 10,000, so they match.
                        long _s = Math.abs(l_upgrade - warning_s);
                        // a GPS point within 10 seconds of the warning gives the warning its position
                        if(_s <= 10 * 1000l){
                            // The coordinates are stored as strings by concatenating them with "".
                            items.get(i).setLon("" + gpsLocates.get(j).getLongitude());
                            items.get(i).setLat("" + gpsLocates.get(j).getLatitude());
                        }
                        gpsLocates.get(j).getISCreateTime();
                    }
                }
                // The whole list, including warnings that matched no point, is emitted as a single
                // item.
                e.onNext(items);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<AdminWarningBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AdminWarningBean> date) {
                        LogUtils.debugInfo("=============================   date = " + date.size());
                        // Only a non-empty list reaches the view.
                        if(date != null && date.size() > 0)
                            mRootView.updateWarningst(date);
                    }

                    // Because super is not called, failures from the matching never reach
                    // mErrorHandler and the view gets no update.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * super.onDestroy runs first, and then the presenter drops its references to the injected
     * objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
