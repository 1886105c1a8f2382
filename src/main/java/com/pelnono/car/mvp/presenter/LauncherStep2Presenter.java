package com.pelnono.car.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.mvp.contract.LauncherStep2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Start-up steps of the second launcher screen: the runtime permissions, then the refresh of the
 * saved login. Each step reports back once, whatever its outcome, so the screen always goes on.
 */
@ActivityScope
public class LauncherStep2Presenter extends BasePresenter<LauncherStep2Contract.Model, LauncherStep2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LauncherStep2Presenter(LauncherStep2Contract.Model model, LauncherStep2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * The same five permissions the screen checks before asking; a refusal does not stop the
     * start.
     */
    public void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestFinish();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                LogUtils.debugInfo("================ 权限被拒绝 " + permissions);
                mRootView.requestFinish();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                LogUtils.debugInfo("================ 权限被拒绝且不再询问 " + permissions);
                mRootView.requestFinish();
            }
        }, mRootView.getRxPermissions(), mErrorHandler,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Exchanges the saved refresh token for a fresh login. No saved user or no refresh token means
     * nothing to refresh. A refused refresh ends the saved session (the screen then routes to the
     * login), a network error keeps it; updateFinish follows in every case.
     */
    public void refreshToken(String refreshToken, long expireTime) {
        LogUtils.debugInfo("================ 当前token过期时间 " + expireTime);
        if (TextUtils.isEmpty(refreshToken)) {
            mRootView.updateFinish();
            return;
        }
        mModel.refreshToken(refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<UserInfo> data) {
                        if (data.isSuccess()) {
                            if (data.getData() != null) {
                                UserInfo userInfo = merge(GlobalInfo.getUserInfo(), data.getData());
                                SPManageUtils.UserLogin(userInfo, null);
                                GlobalInfo.setUserInfo(userInfo);
                            }
                        } else {
                            SPManageUtils.UserFailure();
                        }
                        mRootView.updateFinish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.updateFinish();
                    }
                });
    }

    /**
     * The reply's fields replace the saved ones; fields it leaves out, such as the default car
     * chosen on this device, keep their saved values.
     */
    private static UserInfo merge(UserInfo saved, UserInfo fresh) {
        if (saved == null) {
            return fresh;
        }
        Gson gson = new Gson();
        JsonObject merged = gson.toJsonTree(saved, UserInfo.class).getAsJsonObject();
        JsonObject update = gson.toJsonTree(fresh, UserInfo.class).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : update.entrySet()) {
            merged.add(entry.getKey(), entry.getValue());
        }
        return gson.fromJson(merged, UserInfo.class);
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
