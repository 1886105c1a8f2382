/*
 * Asks the model for one month's points data on an io thread and gives the reply to the view on
 * the main thread, split into the current total and that month's entries. Dagger supplies the
 * model and view through the constructor and fills the four fields afterwards. onDestroy drops
 * those four fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.IntegralResultBean;
import com.pelnono.car.mvp.contract.MineIntegralContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the points ledger of one month (yyyy-MM) together with the user's current points.
 */
@ActivityScope
public class MineIntegralPresenter extends BasePresenter<MineIntegralContract.Model, MineIntegralContract.View> {
    /**
     * Receives the stream's errors, such as a failed request, so onNext only ever sees replies
     * that arrived. It is set after construction, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only passes the model and view to the base presenter, which exposes them as mModel and
     * mRootView.
     */
    @Inject
    public MineIntegralPresenter(MineIntegralContract.Model model, MineIntegralContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The one reply is split between the total and the entries. A reply without data shows the
     * no-result view, so the previous month's entries do not stay on screen.
     */
    public void getIntegral(String month) {
        // The month string goes to the model exactly as given. The subscription is tied to the
        // view's lifecycle, so it stops when the view's lifecycle ends.
        mModel.getIntegral(month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<IntegralResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<IntegralResultBean> data) {
                        // Read once, so the null check and both view calls use the same object.
                        IntegralResultBean result = data.getData();
                        if (data.isSuccess() && result != null) {
                            // The total is set before the list. The else branch never touches the
                            // total, so after a failed reply the screen still shows the total from
                            // the previous reply.
                            mRootView.updateUserIntegral(String.valueOf(result.getCurrIntegral()));
                            mRootView.updateIntegral(result.getAppIntegralLogVOS());
                        } else {
                            // Covers both a failed reply and a successful one without data. For
                            // example, moving from a month with entries to one where the server
                            // sends no data clears the list.
                            mRootView.updateIntegral(null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup has run. A request made after this would give its
        // subscriber a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
