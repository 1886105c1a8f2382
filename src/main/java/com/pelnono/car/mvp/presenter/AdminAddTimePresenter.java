/*
 * Drives an admin screen that looks up a user's records and cars and then submits a request for a
 * chosen car. getInfo loads user records into UserinfoList and sends their phones to the view.
 * getCarInfo loads one user's cars into CarinfoList and sends their plates. submitPolicy matches
 * the chosen phone and plate against those two lists, derives an end date and amount from the
 * car's purchase date and the span, and posts the request. Until getInfo and getCarInfo have
 * filled the lists, submitPolicy, getUser and getCar find no match.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.entity.admin.AdminUserCarBean;
import com.pelnono.car.mvp.contract.AdminAddTimeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AdminAddTimePresenter extends BasePresenter<AdminAddTimeContract.Model, AdminAddTimeContract.View> {
    /**
     * These four are set by injection after construction and set to null in onDestroy, so any use
     * after destruction sees null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * These hold the last fetched users and cars. Each successful fetch clears and refills its
     * list, and the lookups in submitPolicy, getUser and getCar search only these lists.
     */
    List<AdminUserBean> UserinfoList = new ArrayList<>();
    List<AdminUserCarBean> CarinfoList = new ArrayList<>();

    @Inject
    public AdminAddTimePresenter(AdminAddTimeContract.Model model, AdminAddTimeContract.View rootView) {
        super(model, rootView);
    }


    public void getInfo(String userid) {
        // The subscribeOn closest to the source takes effect, so the request runs on io. Results
        // come back on the main thread, and the subscription is tied to the view's lifecycle.
        mModel.getInfo(userid)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminUserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminUserBean>> listBaseData) {
                        // The view gets the raw list before the cache is touched, even when that
                        // list is empty.
                        mRootView.updateInfo(listBaseData.getData());


                        ArrayList<String> userPhone = new ArrayList<>();
                        // The cache is cleared before the emptiness check, so an empty response
                        // empties it and later phone lookups find nothing.
                        UserinfoList.clear();
                        if (ArrayUtils.notEmpty(listBaseData.getData())) {
                            UserinfoList.addAll(listBaseData.getData());
                            for (AdminUserBean bean : listBaseData.getData()) {
                                userPhone.add(bean.getPhone());
                            }
                            // updateUser is only called for a non-empty list, so an empty response
                            // leaves the view's previous phone list in place.
                            if (userPhone.size() > 0) {
                                mRootView.updateUser(userPhone);
                            }
                        }


                    }


                    // Overriding onError logs and then passes the error on to the shared error
                    // handler.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        super.onError(t);
                    }
                });
    }

    public void getCarInfo(int userid) {
        // An id of 0 returns before any request is made, leaving CarinfoList and the view's plate
        // list unchanged.
        if (userid == 0) {
            return;
        }
        // The int id is sent as a decimal string; for example, 42 becomes "42".
        mModel.getCarInfo(userid + "")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminUserCarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminUserCarBean>> listBaseData) {
                        CarinfoList.clear();
                        ArrayList<String> userPhone = new ArrayList<>();
                        if (ArrayUtils.notEmpty(listBaseData.getData())) {
                            CarinfoList.addAll(listBaseData.getData());
                            for (AdminUserCarBean bean : listBaseData.getData()) {
                                userPhone.add(bean.getLicensePlate());
                            }
                        }
                        // Unlike getInfo, the view always receives updateUserCar, with an empty
                        // list when no cars came back, so the previous plate list is replaced.
                        mRootView.updateUserCar(userPhone);
                    }


                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // On failure the cache and the view's plate list are both emptied before
                        // the error is passed on, so no plate left over from an earlier user can
                        // still be matched.
                        CarinfoList.clear();
                        mRootView.updateUserCar(new ArrayList<>());
                        super.onError(t);
                    }
                });
    }


    /**
     * phone and carNo are matched against the cached lists, and dataSpan picks the period and
     * amount. The model call below passes ownerNo before ownerIP, which is the reverse of this
     * parameter order.
     */
    public void submitPolicy(String phone, String carNo, String dataSpan, String dataTime, String ownerName, String ownerPhone, String ownerIP, String ownerNo, String remarkcontext) {
        String CdataTime = "";
        String userId = "";
        String carId = "";


        // The first user whose phone equals phone is used; if none match, userId stays empty and
        // the later check rejects the request.
        for (AdminUserBean userBean : UserinfoList) {
            if (userBean.getPhone().equals(phone)) {
                userId = userBean.getAppuserId() + "";
                break;
            }
        }


        // The first car whose plate equals carNo supplies both the id and the purchase date as
        // text. With no match, CdataTime stays empty and the length check below stops the submit.
        for (AdminUserCarBean carBean : CarinfoList) {
            if (carBean.getLicensePlate().equals(carNo)) {
                carId = carBean.getCarId() + "";
                CdataTime = carBean.getBuyDate() + "";
                break;
            }
        }


        // At least 10 characters are needed because year, month and day are cut from fixed offsets
        // in a yyyy-MM-dd string: 0–4, 5–7 and 8–10.
        if (TextUtils.isEmpty(CdataTime) || CdataTime.length() < 10) {
            mRootView.updateErrorMessage("请完整填写信息");
            return;
        }


        // The offsets assume a zero-padded month and day; Integer.valueOf below throws
        // NumberFormatException if a slice is not digits.
        String year1 = CdataTime.substring(0, 4);//购买年
        String month2 = CdataTime.substring(5, 7);//购买月
        String day3 = CdataTime.substring(8, 10);//购买日


        System.currentTimeMillis();
        // Unknown spans keep the purchase year as written
        String CunYear = year1;
        String money = "";
        // Each span adds 3 plus its own year count to the purchase year and sets the amount at
        // 30000 per year; for example, "2年" adds 5 and gives "60000". Any other span leaves money
        // empty, so the later check rejects the request.
        switch (dataSpan) {
            case "1年":
                CunYear = "" + (Integer.valueOf(year1) + (3 + 1));
                money = "30000";
                break;
            case "2年":
                CunYear = "" + (Integer.valueOf(year1) + (3 + 2));
                money = "60000";
                break;
            case "3年":
                CunYear = "" + (Integer.valueOf(year1) + (3 + 3));
                money = "90000";
                break;
        }
        String day4 = day3;
        // A purchase date on the 29th of month 02 keeps day 29 only when DateUtils.is366day
        // accepts the computed end year; otherwise the day becomes 28.
        if (Integer.valueOf(month2) == 2 && Integer.valueOf(day3) == 29) {
            if (!DateUtils.is366day(Integer.valueOf(CunYear))) {
                day4 = "28";
            }
        }


        //时间格式yyyy-MM-dd HH:mm:ss

        CdataTime = CunYear + "-" + month2 + "-" + day4 + " 00:00:01";

        // Checks the matched ids, the derived amount and the owner fields; remarkcontext is the
        // only input allowed to be empty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(carId) || TextUtils.isEmpty(CdataTime) || TextUtils.isEmpty(money) || TextUtils.isEmpty(dataTime) || TextUtils.isEmpty(ownerName) || TextUtils.isEmpty(ownerPhone) || TextUtils.isEmpty(ownerNo) || TextUtils.isEmpty(ownerIP)) {
            mRootView.updateErrorMessage("请完整填写信息");
            return;
        }

        // The mainThread subscribeOn placed below doOnSubscribe makes showLoading run on the main
        // thread, while the io subscribeOn above it moves the request to io. doFinally hides
        // loading after success, error or disposal.
        mModel.submitPolicy(userId, carId, CdataTime, money, dataTime, ownerName, ownerPhone, ownerNo, "非运营", ownerIP, remarkcontext)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AdminAddTimeResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AdminAddTimeResultBean> carInfoBeanBaseData) {
                        // A response that arrives but reports failure shows the server's own
                        // message; only a response where isSuccess is true shows the fixed
                        // completion text.
                        if (carInfoBeanBaseData.isSuccess()) {
                            mRootView.updateSuccessMessage("创建完成");
                        } else {
                            mRootView.updateErrorMessage(carInfoBeanBaseData.getMsg());
                        }


                        LogUtils.debugInfo("================" + "XXXXXXXXXXXXXXXXXXXXXXXXXXX");
                    }


                    // This handler does not call super.onError, so the shared RxErrorHandler never
                    // sees submit failures; the view gets a fixed network-error text instead.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.updateErrorMessage("网络错误");
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }


    /**
     * When no phone matches, this returns a new empty AdminUserBean rather than null, so a miss
     * cannot be detected by a null check.
     */
    public AdminUserBean getUser(String phone) {
        for (AdminUserBean bean : UserinfoList) {
            if (bean.getPhone().equals(phone)) {
                return bean;
            }
        }
        return new AdminUserBean();
    }


    /**
     * Like getUser, this returns a new empty AdminUserCarBean on a miss rather than null.
     */
    public AdminUserCarBean getCar(String carno) {
        for (AdminUserCarBean bean : CarinfoList) {
            if (bean.getLicensePlate().equals(carno)) {
                return bean;
            }
        }
        return new AdminUserCarBean();
    }

    /**
     * Runs the base teardown first and then drops the injected references; the cached user and car
     * lists are left as they are.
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
