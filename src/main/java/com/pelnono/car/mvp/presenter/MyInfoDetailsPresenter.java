/*
 * Drives profile editing in two steps. updateAvatar uploads a local image file and hands the view
 * either the uploaded image's URL or a failure text, and updateInfo sends the profile fields
 * together with a URL. Each request runs on an IO thread, shows the view's loading state while it
 * runs, delivers its result on the main thread and is tied to the view's lifecycle. A server-side
 * failure reaches the view as a false flag plus text, while an error raised by the request itself
 * goes to the injected error handler instead.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.contract.MyInfoDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Uploads a picked avatar, then saves the profile fields with the avatar's URL.
 */
@ActivityScope
public class MyInfoDetailsPresenter extends BasePresenter<MyInfoDetailsContract.Model, MyInfoDetailsContract.View> {
    /**
     * Passed to each subscriber below as the place errors raised by a request are sent; onDestroy
     * sets it back to null.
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
    public MyInfoDetailsPresenter(MyInfoDetailsContract.Model model, MyInfoDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * path is the local file of the picked image. On success the view gets the uploaded image's
     * URL, which it then saves with the other fields; on failure it gets the text to show.
     */
    public void updateAvatar(String path) {
        // new File throws NullPointerException for a null path, before any request starts. The
        // lower subscribeOn puts the subscribe step, and so showLoading, on the main thread, while
        // the upper one moves the upload onto an IO thread. doFinally hides the loading view after
        // success, error or disposal.
        mModel.updateAvatar(new File(path))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    // Only responses that arrive are handled here; when the request raises an
                    // error, updateAvatarResult is not called at all.
                    @Override
                    public void onNext(BaseData<String> data) {
                        if (data.isSuccess()) {
                            // getData() is passed as it is, so a success without a URL reaches the
                            // view as null.
                            mRootView.updateAvatarResult(true, data.getData());
                        } else {
                            // The failure text falls back to a fixed message when the server sends
                            // none.
                            mRootView.updateAvatarResult(false, data.getMsg() != null ? data.getMsg() : "头像上传失败");
                        }
                    }
                });
    }

    /**
     * Sends nickname, name, ID number, sex ("1" or "2") and avatar URL in one request.
     */
    public void updateInfo(String nickName, String name, String idCard, String sex, String avatarUrl) {
        // The threads and the loading view are arranged the same way as in updateAvatar.
        mModel.updateInfo(nickName, name, idCard, sex, avatarUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        // The flag and the text go together, and the text falls back to a fixed
                        // message even on success when the server sends none.
                        mRootView.updateResult(data.isSuccess(), data.getMsg() != null ? data.getMsg() : "服务器异常");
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
