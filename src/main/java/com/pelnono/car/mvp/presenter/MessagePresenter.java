/*
 * Runs the two paged message pulls for the message tab. Each call asks the model for one page on
 * an IO thread, switches to the main thread and ties the subscription to the view's lifecycle. A
 * successful page with items goes to the view's own-message or public-message update callback.
 * Every other outcome, a thrown error included, ends in updateServerBeanFinish. No paging state is
 * kept here, so the caller passes the page each time.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.push.ServerPushBean;
import com.pelnono.car.mvp.contract.MessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pulls the user's own and the public push messages page by page for the message tab, which
 * stores them in the local database and asks for the next page itself.
 */
@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    /**
     * Given to each ErrorHandleSubscriber so that failures pass through the shared error handler.
     * It is set by field injection after the constructor runs.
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
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A page with messages goes to updateServerBean; an empty, failed or lost page ends the pull,
     * and the tab redraws its counts.
     */
    public void getMessageFromServer(String page) {
        mModel.getMessageFromServer(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ServerPushBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ServerPushBean>> data) {
                        // Both tests must pass. A successful reply whose list ArrayUtils.notEmpty
                        // rejects ends the pull instead of adding rows, and so does a failed reply
                        // that carries items.
                        if (data.isSuccess() && ArrayUtils.notEmpty(data.getData())) {
                            mRootView.updateServerBean(data.getData());
                        } else {
                            mRootView.updateServerBeanFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first. The finish
                        // call after it keeps the view from waiting for a page that will not come.
                        super.onError(t);
                        mRootView.updateServerBeanFinish();
                    }
                });
    }

    /**
     * Same paging rule for the public messages.
     */
    public void getPublicMessageFromServer(String page) {
        mModel.getPublicMessageFromServer(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ServerPushBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ServerPushBean>> data) {
                        if (data.isSuccess() && ArrayUtils.notEmpty(data.getData())) {
                            // Public pages have their own update callback but share
                            // updateServerBeanFinish with the user's pull.
                            mRootView.updatePublicServerBean(data.getData());
                        } else {
                            mRootView.updateServerBeanFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.updateServerBeanFinish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base cleanup and drops the presenter's references to the injected
        // framework objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
