/*
 * Runs the car control screen by turning view requests into model calls and model replies into
 * view callbacks. Each request method first checks its string arguments, then subscribes to the
 * model's call on an IO thread, switches back to the main thread and binds the subscription to the
 * view's lifecycle. Each method reads the BaseData reply the same way: isSuccess() decides whether
 * the view gets the payload or the message. Errors are logged, and most methods also report them
 * to the view as a failure. Permission requests go through PermissionUtil with the view's
 * RxPermissions, and after onDestroy the four injected fields are null.
 */
package com.pelnono.car.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.btdevice.XKDControlResultBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.entity.car.CarYZInfoItemBean;
import com.pelnono.car.mvp.contract.CarControlMainContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * There is one presenter per activity-scoped component. Its model and view come in through the
 * constructor, and its other collaborators are set as fields afterwards.
 */
@ActivityScope
public class CarControlMainPresenter extends BasePresenter<CarControlMainContract.Model, CarControlMainContract.View> {

    /**
     * This handler is passed to every ErrorHandleSubscriber and to PermissionUtil, so it must be
     * injected before any request method runs.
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
    public CarControlMainPresenter(CarControlMainContract.Model model, CarControlMainContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy, which drops the references this activity-scoped
        // presenter holds to application-level objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求permission
     */
    public void requestPermission() {
        // The success callback does nothing. A plain denial and a "never ask again" denial show
        // the same message. The permissions requested are Bluetooth, Bluetooth admin and coarse
        // location.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMsg("请给权限，否则不能使用");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMsg("请给权限，否则不能使用");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    /**
     * An empty id or command is reported as a failure straight away, with no network call. On
     * success the view receives the reply's serial, which is the same kind of value
     * getControlResult takes as its serial argument.
     */
    public void controlCar(String id, String cmd) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cmd)) {
            mRootView.updateResult(false, "控制命令异常");
            return;
        }

        mModel.controlCar(id, cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<XKDControlResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<XKDControlResultBean> data) {
                        if (data.isSuccess()) {
                            String serial = data.getData().getSerial();
                            mRootView.updateResult(true, serial);
                        } else {
                            // A null server message becomes an empty string, so the view always
                            // gets non-null text on a failed reply.
                            mRootView.updateResult(false, data.getMsg() != null ? data.getMsg() : "");
                        }
                    }

                    // This override does not call super.onError, so the error goes to the log and
                    // the view rather than through mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("===================== " + t.getMessage());
                        mRootView.updateResult(false, "error");
                    }
                });
    }


    /**
     * Only a count of exactly zero is rejected here. A negative count, for example -1, is passed
     * to the model unchanged.
     */
    public void controlCar(String id, String cmd, int times) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cmd) || times == 0) {
            mRootView.updateResult(false, "控制命令异常");
            return;
        }

        mModel.controlCar(id, cmd, times)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<XKDControlResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<XKDControlResultBean> data) {
                        if (data.isSuccess()) {
                            String serial = data.getData().getSerial();
                            mRootView.updateResult(true, serial);
                        } else {
                            mRootView.updateResult(false, data.getMsg() != null ? data.getMsg() : "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("===================== " + t.getMessage());
                        mRootView.updateResult(false, "error");
                    }
                });
    }


    /**
     * Empty arguments return silently with no view callback, unlike controlCar, which reports a
     * failure. On a reply, the success flag and the message are forwarded together whatever the
     * outcome.
     */
    public void getControlResult(String id, String serial) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(serial)) {
            return;
        }


        mModel.getControlResult(id, serial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.updateControlResult(data.isSuccess(), data.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        // A network error reaches the view as false with a null message, not the
                        // "error" text that controlCar uses.
                        mRootView.updateControlResult(false, null);
                    }
                });
    }


    /**
     * Success hands the view the password payload, a failed reply hands it the server message, and
     * an error hands it null.
     */
    public void getPassword(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mModel.getPassword(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        if (data.isSuccess()) {
                            mRootView.updatePassword(true, data.getData());
                        } else {
                            mRootView.updatePassword(false, data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updatePassword(false, null);
                    }
                });
    }


    /**
     * Only a successful reply reaches the view. Failed replies and errors produce no callback, so
     * the view keeps whatever state it last showed.
     */
    public void getCarState(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mModel.getCarState(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<XKDServerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<XKDServerBean> data) {
                        if (data.isSuccess()) {
                            mRootView.updateCarState(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }


    /**
     * There are two subscribeOn calls here. In RxJava the one nearest the source, Schedulers.io(),
     * decides where the subscription runs, so the second has no effect on that.
     */
    public void getInfo(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mModel.getInfo(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<CarYZInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CarYZInfoBean> data) {
                        if (data.isSuccess()) {
                            CarYZInfoBean info = data.getData();
                            if (info != null && info.getDFJsonContent() != null) {
                                try {
                                    // The JSON text is parsed before the list is touched, so a
                                    // parse exception leaves the earlier list as it was. After a
                                    // good parse the list holds only the new items: for "[]" it is
                                    // cleared and stays empty.
                                    List<CarYZInfoItemBean> infoList = new Gson().fromJson(info.getDFJsonContent(), new TypeToken<ArrayList<CarYZInfoItemBean>>() {
                                    }.getType());
                                    if (info.getInfoList() == null) {
                                        info.setInfoList(new ArrayList<CarYZInfoItemBean>());
                                    }
                                    info.getInfoList().clear();
                                    if (infoList != null && infoList.size() > 0) {
                                        info.getInfoList().addAll(infoList);
                                    }
                                } catch (Exception e) {
                                    LogUtils.debugInfo("======== Json 这里解析错误");
                                }
                            }
                            // The view is updated even when the JSON content was null or failed to
                            // parse. In that case the list carries whatever it held before.
                            mRootView.updateInfo(info);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                    }
                });
    }

    /**
     * 获取车辆可控制的命令
     */
    public void getCanControlCmd(String id) {
        // This follows the same pattern as getPassword: the command payload on success, the server
        // message on failure, and null on a network error.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mModel.getCanControlCmd(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        if (data.isSuccess()) {
                            mRootView.updateCmd(true, data.getData());
                        } else {
                            mRootView.updateCmd(false, data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateCmd(false, null);
                    }
                });
    }

}
