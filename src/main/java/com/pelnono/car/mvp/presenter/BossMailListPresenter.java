/*
 * Fetches the user's mailbox messages and passes them to the view. getInfo forwards the caller's
 * query string to the model, runs the call on the io scheduler, and delivers the reply on the main
 * thread. The reply is bound to the view's lifecycle, so it is disposed with the view. The four
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.BossMailBean;
import com.pelnono.car.mvp.contract.BossMailListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the messages the user has sent to the manager's mailbox.
 */
@ActivityScope
public class BossMailListPresenter extends BasePresenter<BossMailListContract.Model, BossMailListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BossMailListPresenter(BossMailListContract.Model model, BossMailListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取信箱列表; the screen passes the whole query ("{}").
     */
    public void getInfo(String json) {
        // The query string goes to the model unchanged; no parsing happens here.
        mModel.getInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<BossMailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<BossMailBean>> data) {
                        // Transport errors do not reach this branch; they go to the onError of
                        // ErrorHandleSubscriber, which this class does not override and so leaves
                        // to mErrorHandler.
                        if (data.isSuccess()) {
                            // The view reads the size, so a missing list is sent as an empty one
                            // and shows that there is no history.
                            mRootView.updateInfo(data.getData() != null ? data.getData() : new ArrayList<>());
                        } else {
                            // A refusal without a message still gets a non-null text, so the user
                            // is shown something.
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown; getInfo must not be called past this
        // point, because its subscriber takes mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
