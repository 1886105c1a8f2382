package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.InitPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sets a new password when the login screen's changePassword opens InitPasswordActivity, and
 * changes the password from the old one (ResetPasswordActivity, which shares this presenter). The
 * screens check the input; both report through updateResult.
 */
@ActivityScope
public class InitPasswordPresenter extends BasePresenter<InitPasswordContract.Model, InitPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InitPasswordPresenter(InitPasswordContract.Model model, InitPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request carries the token the login screen saved, so the server knows whose password
     * this is.
     */
    public void update(String password) {
        mModel.update(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // The view puts its own text in place of an empty message.
                        mRootView.updateResult(data.isSuccess(), data.getMsg());
                    }
                });
    }

    /**
     * The new password comes first, as the model takes it.
     */
    public void updatepassword(String password, String oldPassword) {
        mModel.updatePassword(password, oldPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.updateResult(data.isSuccess(), data.getMsg());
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
