/*
 * Each request builds a small JSON body by text replacement and hands it to the model. The request
 * runs on the io scheduler, and the reply comes back on the main thread, bound to the view's
 * lifecycle. The list reply goes to the view without a success check. A state change reports only
 * a true or false result to the view, including when the request fails.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAppointBean;
import com.pelnono.car.mvp.contract.AdminAppointListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the service appointments of one type and moves an appointment to another state.
 */
@ActivityScope
public class AdminAppointListPresenter extends BasePresenter<AdminAppointListContract.Model, AdminAppointListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Dagger passes the screen's model and view here; the injected fields are still null during
     * this call.
     */
    @Inject
    public AdminAppointListPresenter(AdminAppointListContract.Model model, AdminAppointListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type is "1" (普通), "2" (快修), "3" (保养), or empty for every type. Example: "2" gives
     * {"type":"2"}.
     */
    public void getInfo(String type) {
        // type must not be null, since String.replace throws NullPointerException for a null
        // replacement.
        String json = "{\"type\":\"$type\"}".replace("$type", type);
        // subscribeOn moves the request off the main thread; observeOn brings the reply back so
        // the view can be updated.
        mModel.getInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminAppointBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminAppointBean>> data) {
                        // A failed reply has no data, so the view clears its rows and says there
                        // is nothing to show.
                        mRootView.updateInfo(data.getData());
                    }
                });
    }

    /**
     * New state: 3 refused, 4 booked (confirmed), 5 done. Example: (4, 12) sends
     * {"appointmentid":12} and "4".
     */
    public void updateState(int state, int appointmentId) {
        // The id is inserted as a bare unquoted number, while the state travels as a separate text
        // argument.
        String json = "{\"appointmentid\":$id}".replace("$id", String.valueOf(appointmentId));
        mModel.updateState(json, String.valueOf(state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        // A reply that arrives but reports failure also gives false, the same as a
                        // request error.
                        mRootView.updateStateResult(data.isSuccess());
                    }

                    // Overriding onError without calling super replaces the subscriber's default
                    // error handling for this request, so the view still learns that the change
                    // did not go through.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.updateStateResult(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that the presenter releases the injected helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
