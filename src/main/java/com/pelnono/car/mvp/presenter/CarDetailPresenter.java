/*
 * Backs the car detail screen. getAdminPhone asks the model for an administrator phone number off
 * the main thread and hands it to the view's callPhone with a success flag. addToGlobal appends a
 * car model to the comparison list stored through GlobalInfo's getter and setter, skipping any car
 * whose id is already listed. onDestroy nulls the injected fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.CarDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarDetailPresenter extends BasePresenter<CarDetailContract.Model, CarDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CarDetailPresenter(CarDetailContract.Model model, CarDetailContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取管理员电话
     */
    public void getAdminPhone(String id) {
        // Unlike the other presenter's request methods, the id is not checked for emptiness and
        // goes straight to the model. The second subscribeOn has no effect because the first one,
        // nearest the source, decides the thread.
        mModel.getAdminPhone(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<String> data) {
                        LogUtils.debugInfo("================");
                        if (data.isSuccess()) {
                            mRootView.callPhone(data.getData(), true);
                        } else {
                            // A failed lookup reaches the view as an empty number with false,
                            // as does a network error.
                            mRootView.callPhone("", false);
                        }
                    }

                    // super.onError runs first so mErrorHandler still sees the error. The view
                    // then gets the same empty-number failure as for a rejected lookup.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        super.onError(t);
                        mRootView.callPhone("", false);
                    }
                });
    }


    /**
     * 添加进入对比列表
     */
    public void addToGlobal(CarModelBean carModel, boolean isToast) {
        // The list may come back null. In that case a new list is created and stored only after
        // the car is added. Example: with ids 3 and 7 listed, adding 7 sets flag and returns
        // without saving, while adding 5 gives 3, 7, 5.
        ArrayList<CarModelBean> carModels = GlobalInfo.getCarModels();
        boolean flag = false;

        if (carModels != null) {
            for (int i = 0; i < carModels.size(); i++) {
                if (carModels.get(i).getId() == carModel.getId()) {
                    flag = true;
                    break;
                }
            }
        } else {
            carModels = new ArrayList<>();
        }

        // A duplicate only shows a message when isToast is true. The stored list is left untouched
        // either way.
        if (flag) {
            if (isToast) {
                mRootView.showMessage("已经在对比列表中了！");
            }
            return;
        }

        carModels.add(carModel);
        if (isToast) {
            mRootView.showMessage("添加成功！");
        }
        // The list is written back even when the existing list was changed in place. This step is
        // required when the list was newly created above.
        GlobalInfo.setCarModels(carModels);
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
