/*
 * update turns the plate and the cover list into one PolicyCarRequestBean, taking car id, user id
 * and phone from GlobalInfo. It sends the bean through the model and reports the reply to the view
 * as a message plus a success flag, or as a network error text. The request runs on an I/O thread
 * while loading is shown, results arrive on the main thread, and the subscription is tied to the
 * view's lifecycle. onDestroy drops the four injected framework fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.PolicyCarRequestBean;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.easytrain.PolicyCarBean;
import com.pelnono.car.mvp.contract.PolicyCarContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends an insurance renewal request for the chosen car with the ticked cover items.
 */
@ActivityScope
public class PolicyCarPresenter extends BasePresenter<PolicyCarContract.Model, PolicyCarContract.View> {
    /**
     * These four are set by PolicyCarPresenter_MembersInjector after the constructor returns, so
     * they must stay package-private and are still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public PolicyCarPresenter(PolicyCarContract.Model model, PolicyCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The car is found among the user's cars by its plate, read as the screen's car list shows it;
     * only the ticked items are sent. Every outcome is reported, so the screen's submit guard is
     * released.
     */
    public void update(String licensePlate, ArrayList<PolicyCarBean> items) {
        // Stays empty when no car matches or no car list is loaded; the request is still sent with
        // it.
        String carId = "";
        if (GlobalInfo.getCarDevices() != null) {
            for (CarDevice car : GlobalInfo.getCarDevices()) {
                // There is no break, so if two cars carry the same plate the last one wins. The
                // plate is compared exactly, and a null plate fails here once the list holds a
                // car.
                if (licensePlate.equals(car.getLicensePlate())) {
                    carId = car.getCarId();
                }
            }
        }
        List<PolicyCarBean> chosen = new ArrayList<>();
        // Keeps the list's order. With nothing ticked, an empty list is still sent.
        for (PolicyCarBean item : items) {
            if (item.isSelect()) {
                chosen.add(item);
            }
        }
        UserInfo user = GlobalInfo.getUserInfo();
        // Without a logged-in user, user id and phone go as empty strings; for example, user id 42
        // becomes "42".
        PolicyCarRequestBean bean = new PolicyCarRequestBean(licensePlate, carId,
                user == null ? "" : String.valueOf(user.getUserId()), user == null ? "" : user.getPhone(), chosen);
        mModel.update(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // Success and failure both go to updateInfo with the server's flag; a null
                        // server message becomes a fixed failure text.
                        mRootView.updateInfo(data.getMsg() != null ? data.getMsg() : "提交失败", data.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super keeps the base handler from
                        // acting, so the view gets updateMsg instead; doFinally still hides
                        // loading.
                        mRootView.updateMsg("网络错误");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
