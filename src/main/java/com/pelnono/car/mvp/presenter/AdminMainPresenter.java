package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminPowerBean;
import com.pelnono.car.mvp.contract.AdminMainContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the permission tiles of the logged-in admin for the admin home grid.
 */
@ActivityScope
public class AdminMainPresenter extends BasePresenter<AdminMainContract.Model, AdminMainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public AdminMainPresenter(AdminMainContract.Model model, AdminMainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model always sends {} and the server answers for the user of the request's token.
     */
    public void getUserPower(String id) {
        mModel.getUserPower(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminPowerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminPowerBean>> data) {
                        if (data.isSuccess()) {
                            // The view adds the list to its grid as it is, so a missing list is
                            // sent as an empty one.
                            mRootView.updateData(data.getData() != null ? data.getData() : new ArrayList<>());
                        } else {
                            mRootView.updateView(false, data.getMsg());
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
