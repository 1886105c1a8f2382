/*
 * Sends one request per getInfo call, with the user id in a JSON body. The request runs off the
 * main thread, and the reply is delivered back on it. A successful reply passes its data to the
 * view, and a failed one shows the server's message instead. Request errors go to the injected
 * error handler, since onError is not overridden.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminCommissionBean;
import com.pelnono.car.mvp.contract.AdminCommissionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the commission totals and entries of a user.
 */
@ActivityScope
public class AdminCommissionPresenter extends BasePresenter<AdminCommissionContract.Model, AdminCommissionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Dagger supplies the model and view; the injected fields are filled only after construction.
     */
    @Inject
    public AdminCommissionPresenter(AdminCommissionContract.Model model, AdminCommissionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * userId empty means the logged-in user, whom the server knows by the request's token.
     * Example: "" gives {"userId":""}.
     */
    public void getInfo(String userId) {
        // userId must not be null, because String.replace rejects a null replacement; the value is
        // quoted, so the id travels as text.
        String json = "{\"userId\":\"$userId\"}".replace("$userId", userId);
        mModel.getInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<AdminCommissionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AdminCommissionBean> data) {
                        // The success flag chooses between data and message; getData is not read
                        // on failure.
                        if (data.isSuccess()) {
                            mRootView.updateInfo(data.getData());
                        } else {
                            // Falls back to a fixed server-error text when the reply carries no
                            // message.
                            mRootView.showMsg(false, data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that the presenter keeps no reference to the helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
