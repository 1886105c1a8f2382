package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminCustomerBean;
import com.pelnono.car.mvp.contract.AdminCustomerListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the dealer's customers and saves the remark an admin writes for one of them.
 */
@ActivityScope
public class AdminCustomerListPresenter extends BasePresenter<AdminCustomerListContract.Model, AdminCustomerListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public AdminCustomerListPresenter(AdminCustomerListContract.Model model, AdminCustomerListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The screen passes the whole JSON query ("{}" for every customer); it is sent as it is.
     */
    public void getInfo(String json) {
        mModel.getInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdminCustomerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdminCustomerBean>> data) {
                        if (data.isSuccess()) {
                            mRootView.updateInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新客户备注. The model sends only its first argument as the body, so the body carries both
     * the customer and the remark. Example: ("VIP", "12") gives {"appuserId":12,"remark":"VIP"}.
     */
    public void updateNote(String remark, String appuserId) {
        JsonObject object = new JsonObject();
        // The screen passes the bean's int id as text; it goes back in as a number.
        object.addProperty("appuserId", Integer.valueOf(appuserId));
        // Built with Gson so quotes and line breaks in the typed remark are escaped.
        object.addProperty("remark", remark);
        mModel.updateNote(object.toString(), remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        mRootView.updateStateResult(data.isSuccess());
                    }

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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
