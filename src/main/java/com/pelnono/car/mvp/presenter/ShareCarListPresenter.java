/*
 * Fetches every car share of the user on an I/O thread and keeps, on the main thread, the shares
 * whose car id equals the one passed in. A failed reply becomes a message and leaves the view
 * untouched. A successful reply ends in exactly one view call: isEmptyData when nothing matches,
 * or updateData with the matches. Stream errors go to the injected RxErrorHandler. onDestroy
 * clears the injected helpers.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.ShareCarBean;
import com.pelnono.car.mvp.contract.ShareCarListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the users one car is shared with.
 */
@ActivityScope
public class ShareCarListPresenter extends BasePresenter<ShareCarListContract.Model, ShareCarListContract.View> {
    /**
     * Every ErrorHandleSubscriber built by getList takes this handler, so it must be set before
     * getList is called.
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
    public ShareCarListPresenter(ShareCarListContract.Model model, ShareCarListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The server returns every share the user has made, so only those of carId are kept. When
     * none is left (or no car id was given) the view shows its empty notice.
     */
    public void getList(String carId) {
        // The model call takes no car id, so filtering happens locally, in onNext on the main
        // thread.
        mModel.getList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<ShareCarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<ShareCarBean>> data) {
                        // Returning here means neither updateData nor isEmptyData runs, so the
                        // view keeps what it last showed.
                        if (!data.isSuccess()) {
                            mRootView.showMessage(data.getMsg() != null ? data.getMsg() : "服务器异常");
                            return;
                        }
                        // A new list for each reply, so the view only ever gets the matches from
                        // this call.
                        List<ShareCarBean> list = new ArrayList<>();
                        // The reply is only walked when both values are non-null; otherwise the
                        // empty list stands as the result.
                        if (carId != null && data.getData() != null) {
                            for (ShareCarBean bean : data.getData()) {
                                // Calling equals on carId means a bean whose car id is null simply
                                // fails to match. If the shares are for cars "A", "B", "A" and
                                // carId is "A", two beans are kept and updateData gets a list of
                                // two. With "C", the list stays empty and isEmptyData runs.
                                if (carId.equals(bean.getCarId())) {
                                    list.add(bean);
                                }
                            }
                        }
                        // An empty result never reaches updateData, so the view receives a list
                        // only when it holds at least one share.
                        if (list.isEmpty()) {
                            mRootView.isEmptyData();
                        } else {
                            mRootView.updateData(list);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // getList must not run after this, since its subscriber takes mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
