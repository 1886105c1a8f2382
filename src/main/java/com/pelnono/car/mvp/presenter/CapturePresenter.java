/*
 * Runs the scan screen's camera check and three server calls. requestCamera reports a grant or a
 * refusal back to the view. getInfo, update and sign each send the scanned string through the
 * model. Each call runs on an io thread, delivers on the main thread, is bound to the view's
 * lifecycle, and ends in one view callback. getInfo leaves network failures to the injected
 * RxErrorHandler, while update and sign override onError and show a fixed text. onDestroy drops
 * the injected references.
 */
package com.pelnono.car.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.mvp.contract.CaptureContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The scanner: asks for the camera, then handles what was scanned: a coupon code is looked up and
 * written off at the counter, an event's code signs the user in.
 */
@ActivityScope
public class CapturePresenter extends BasePresenter<CaptureContract.Model, CaptureContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CapturePresenter(CaptureContract.Model model, CaptureContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求相机权限
     */
    public void requestCamera() {
        // Both refusal callbacks call requestCameraFail. The view therefore cannot tell a plain
        // refusal apart from one marked never to ask again.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestCameraSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.requestCameraFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.requestCameraFail();
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.CAMERA);
    }

    /**
     * 查询券码. A refused lookup (no such coupon) is shown as the server's message.
     */
    public void getInfo(String couponCode) {
        // There is no onError override here, so a failed request is handled only by the injected
        // RxErrorHandler, and the view gets no updateResult call.
        mModel.getInfo(couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CaptureBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CaptureBean> data) {
                        // A success reply with null data is treated as a miss, so updateCodeRInfo
                        // never receives null. For example, success true, data null and msg null
                        // shows the fallback text.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.updateCodeRInfo(data.getData());
                        } else {
                            mRootView.updateResult(false, data.getMsg() == null ? "未找到该券" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * 核销券码
     */
    public void update(String couponCode) {
        mModel.update(couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // On success, the server's data string is shown, with a fixed text when it
                        // is null. On failure, msg is shown, with its own fallback. Either way the
                        // view always gets a non-null message.
                        if (data.isSuccess()) {
                            mRootView.updateResult(true, data.getData() == null ? "核销成功" : data.getData());
                        } else {
                            mRootView.updateResult(false, data.getMsg() == null ? "核销失败" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError replaces ErrorHandleSubscriber's default handling, so
                        // the RxErrorHandler never sees this failure. The exception message goes
                        // only to the debug log.
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateResult(false, "网络错误");
                    }
                });
    }

    /**
     * 活动签到: the scanned text is the event's sign-in code.
     */
    public void sign(String code) {
        mModel.sign(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Object> data) {
                        // The success text is fixed and the reply's data is ignored. For example,
                        // isSuccess false with msg null shows the failure fallback, while
                        // isSuccess true shows the success text whatever msg holds.
                        mRootView.updateSignRInfo(data.isSuccess(), data.isSuccess() ? "签到成功"
                                : data.getMsg() == null ? "签到失败" : data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // As in update, the failure bypasses the RxErrorHandler and reaches the
                        // view as false plus a fixed text.
                        mRootView.updateSignRInfo(false, "网络错误");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy. Every request method hands mErrorHandler
        // to its subscriber, so none of them should be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
