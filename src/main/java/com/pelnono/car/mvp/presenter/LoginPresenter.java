package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.WXUserInfo;
import com.pelnono.car.mvp.contract.LoginContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Logs in with phone and password, and with a WeChat authorisation.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A successful login becomes the current user, and skip saves it with SPManageUtils.UserLogin
     * together with the typed password (it first compares the saved account with the typed one to
     * decide whether to wipe the local messages, so nothing is saved here before). A refusal that
     * still carries the user and a token is the server asking for a new password first: the view
     * keeps that token and opens the password screen. Any other refusal shows the server's
     * message.
     */
    public void requestLogin(String account, String password) {
        mModel.login(account, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<UserInfo> data) {
                        UserInfo userInfo = data.getData();
                        if (data.isSuccess() && userInfo != null) {
                            GlobalInfo.setUserInfo(userInfo);
                            mRootView.skip(0);
                        } else if (data.isFailure() && userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                            mRootView.changePassword(userInfo);
                        } else {
                            mRootView.tip(TextUtils.isEmpty(data.getMsg()) ? "登录失败" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the authorisation code of a WeChat login. The reply's WXUserInfo carries nothing the
     * screen reads, so only a refusal is shown.
     */
    public void requestWxInfo(SendAuth.Resp authResp) {
        mModel.getWxInfo(authResp.code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<WXUserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<WXUserInfo> data) {
                        if (data.isFailure()) {
                            mRootView.tip(TextUtils.isEmpty(data.getMsg()) ? "微信登录失败" : data.getMsg());
                        } else {
                            LogUtils.debugInfo("================ 微信信息获取成功");
                        }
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
