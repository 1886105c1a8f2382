/*
 * Presenter that asks for camera, read-storage and write-storage access together through
 * PermissionUtil, using the view's RxPermissions and the injected error handler. When access is
 * granted, it calls requestSuccess on the view. A plain refusal and a never-ask-again refusal both
 * show the same message and never reach requestSuccess. onDestroy runs the base cleanup and then
 * clears the four injected references.
 */
package com.pelnono.car.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.pelnono.car.mvp.contract.AddCarContractContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The contract photos screen (admin/AddCarContractActivity): asks for the camera and storage
 * before the photos are picked.
 */
@ActivityScope
public class AddCarContractPresenter extends BasePresenter<AddCarContractContract.Model, AddCarContractContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public AddCarContractPresenter(AddCarContractContract.Model model, AddCarContractContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求相机与存储权限
     */
    public void requestPermission() {
        // All three permissions go into one request, and its outcome arrives only through the
        // callbacks below.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // This is the only path that tells the view it may go on.
                mRootView.requestSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请给权限，否则不能使用");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Shows the same text as a plain refusal, so the never-ask-again case gets no
                // separate guidance here.
                mRootView.showMessage("请给权限，否则不能使用");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The base cleanup runs first, then the four injected fields are set to null, so the presenter
     * holds none of them after the screen ends.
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
