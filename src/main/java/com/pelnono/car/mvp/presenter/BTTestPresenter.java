/*
 * Asks for three runtime permissions through PermissionUtil, using the view's RxPermissions and
 * the injected error handler. Only a refusal reaches the view, as a message. In onDestroy the
 * error handler and the other three injected fields are cleared.
 */
package com.pelnono.car.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.pelnono.car.mvp.contract.BTTestContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks for the Bluetooth permissions the Bluetooth test screen needs.
 */
@ActivityScope
public class BTTestPresenter extends BasePresenter<BTTestContract.Model, BTTestContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The injected fields are still null while this constructor runs.
     */
    @Inject
    public BTTestPresenter(BTTestContract.Model model, BTTestContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求permission: Bluetooth, Bluetooth admin and coarse location (needed for a BLE scan).
     */
    public void requestPermission() {
        // All three permissions go in one request, and the callback below reports on them
        // together.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            // A grant needs no answer, so the view is not called.
            @Override
            public void onRequestPermissionSuccess() {
            }

            // A plain refusal and a refusal with never-ask-again below show the same message.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMsg("请给权限，否则不能使用");
            }

            // Covers permissions the user has blocked from being asked again. The view gets the
            // same text as a plain refusal.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMsg("请给权限，否则不能使用");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Clears mErrorHandler, so requestPermission must not be called after this.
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
