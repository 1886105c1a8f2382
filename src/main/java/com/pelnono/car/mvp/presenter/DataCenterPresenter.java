/*
 * Presenter for the data-center screen. It asks the model for the report and hands the result to
 * the view, and it re-sorts lists the view already holds before passing them back. getCenterData
 * runs the model request on the IO scheduler, delivers on the main thread and is tied to the
 * view's lifecycle. The three update methods sort synchronously on the caller's thread and call
 * the matching view update from there. The two mall flags are the only state kept between calls,
 * and each mall sort reads both, so one call's direction carries into a later call's tie-break.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.BcdDFData;
import com.pelnono.car.entity.DataCenterReport;
import com.pelnono.car.entity.GoodDFData;
import com.pelnono.car.mvp.contract.DataCenterContract;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DataCenterPresenter extends BasePresenter<DataCenterContract.Model, DataCenterContract.View> {
    /**
     * These four fields are set after the constructor returns, by
     * DataCenterPresenter_MembersInjector's setters. They are therefore null inside the
     * constructor, and null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    // Ascending sort flags for mall goods: flag1 by total count, flag2 by click count
    private boolean flag1 =false,flag2 =false;


    /**
     * Dagger reaches this through DataCenterPresenter_Factory. The model and view go to the
     * BasePresenter constructor, and the methods below reach them as mModel and mRootView.
     */
    @Inject
    public DataCenterPresenter(DataCenterContract.Model model, DataCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped. Any later use of
        // mErrorHandler, such as getCenterData building its subscriber, would get null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getCenterData() {
        // The report is fetched on the IO scheduler and delivered on the main thread. The
        // lifecycle binding ends the subscription with the view, so neither onNext nor onError
        // runs once the view is gone.
        mModel.getCenterData()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<DataCenterReport>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<DataCenterReport> data) {
                        // The view is updated only when the response both reports success and
                        // carries data. A successful response with null data falls to the message
                        // branch, which shows the server's text, or the fixed fallback when that
                        // text is null.
                        if(data.isSuccess()&&data.getData()!=null){
                            mRootView.updateInfo(data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "服务器异常");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the failure never reaches
                        // mErrorHandler. The view gets only the fixed fallback message, and the
                        // exception text goes to the debug log.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMessage("服务器异常");
                    }
                });
    }

    public void updateObDData(boolean flag, List<BcdDFData> list) {
        // A null or empty list returns early, so the view keeps what it shows and updateBcdList is
        // not called.
        if(ArrayUtils.isEmpty(list)){
            return;
        }
        // No scheduler is set, so collecting and sorting run synchronously on the calling thread,
        // and onSuccess fires before this method returns.
        Observable.fromIterable(list).
                toSortedList(new Comparator<BcdDFData>() {
                    @Override
                    public int compare(BcdDFData o1, BcdDFData o2) {
                        // With flag true the list sorts by mileage ascending, and with false
                        // descending: mileages 5, 2, 9 come out as 2, 5, 9 or as 9, 5, 2. Equal
                        // mileages compare as 0.
                        if(flag){
                            if(o1.getMileage()>o2.getMileage()){
                                return 1;
                            }else if(o1.getMileage()<o2.getMileage()){
                                return -1;
                            }else {
                                return 0;
                            }
                        }else{
                            if(o1.getMileage()>o2.getMileage()){
                                return -1;
                            }else if(o1.getMileage()<o2.getMileage()){
                                return 1;
                            }else {
                                return 0;
                            }
                        }
                    }
                }).subscribe(new SingleObserver<List<BcdDFData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<BcdDFData> list) {
                mRootView.updateBcdList(list);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Uses the same mileage ordering and empty-list early return as updateObDData. Only the target
     * differs: the sorted list goes to updateXkdList.
     */
    public void updateXkdData(boolean flag, List<BcdDFData> list) {
        if(ArrayUtils.isEmpty(list)){
            return;
        }
        Observable.fromIterable(list).
                toSortedList(new Comparator<BcdDFData>() {
                    @Override
                    public int compare(BcdDFData o1, BcdDFData o2) {
                        if(flag){
                            if(o1.getMileage()>o2.getMileage()){
                                return 1;
                            }else if(o1.getMileage()<o2.getMileage()){
                                return -1;
                            }else {
                                return 0;
                            }
                        }else{
                            if(o1.getMileage()>o2.getMileage()){
                                return -1;
                            }else if(o1.getMileage()<o2.getMileage()){
                                return 1;
                            }else {
                                return 0;
                            }
                        }
                    }
                }).subscribe(new SingleObserver<List<BcdDFData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<BcdDFData> list) {
                mRootView.updateXkdList(list);

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void updateMallData(boolean flag, String type, List<GoodDFData> list) {
        // The direction is stored before the empty check, so even a call with an empty list
        // changes how later sorts break ties. A type other than MUN or TIME leaves both flags as
        // they were.
        if("MUN".equals(type)){
            flag1 = flag;
        }else if ("TIME".equals(type)){
            flag2=flag;
        }

        if(ArrayUtils.isEmpty(list)){
            return;
        }
        Observable.fromIterable(list).
                toSortedList(new Comparator<GoodDFData>() {
                    @Override
                    public int compare(GoodDFData o1, GoodDFData o2) {
                        // MUN sorts by total count in flag1's direction and breaks ties by click
                        // count in flag2's direction. Example with flag1 true and flag2 false:
                        // A(total 3, clicks 1), B(3, 7) and C(1, 5) give C first, then B before A,
                        // because clicks are descending.
                        if("MUN".equals(type)){
                            if(o1.getTotalcount() > o2.getTotalcount()){
                                return flag1?1:-1;
                            }
                            if(o1.getTotalcount()  < o2.getTotalcount()){
                                return flag1?-1:1;
                            }

                            if(o1.getClicknum() > o2.getClicknum()){
                                return flag2?1:-1;
                            }
                            if(o1.getClicknum()  < o2.getClicknum()){
                                return flag2?-1:1;
                            }
                            return 0;
                        }else{
                            // Any type other than MUN, including TIME and null, makes click count
                            // the primary key and total count the tie-break. Each key still
                            // follows its own flag's direction.
                            if(o1.getClicknum() > o2.getClicknum()){
                                return flag2?1:-1;
                            }
                            if(o1.getClicknum()  < o2.getClicknum()){
                                return flag2?-1:1;
                            }
                            if(o1.getTotalcount() > o2.getTotalcount()){
                                return flag1?1:-1;
                            }
                            if(o1.getTotalcount()  < o2.getTotalcount()){
                                return flag1?-1:1;
                            }
                            return 0;
                        }
                    }
                }).subscribe(new SingleObserver<List<GoodDFData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<GoodDFData> list) {
                // Like the other two sort results, this runs on the caller's thread before
                // updateMallData returns.
                mRootView.updateMallList(list);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
