package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarCompareDateBean;
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;
import com.pelnono.car.entity.carcompare.ValueBean;
import com.pelnono.car.mvp.contract.CarCompareContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the model comparison: loads the chosen models, builds one row per parameter with
 * one value per model, hides rows whose values are all the same on request, and drops a model
 * from the comparison.
 */
@ActivityScope
public class CarComparePresenter extends BasePresenter<CarCompareContract.Model, CarCompareContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Models being compared, in the order the server returned them; header slot n shows entry n-1.
     */
    private List<CarModelBaseBean> carModels = new ArrayList<>();
    /**
     * State of the "hide identical rows" switch, kept so rows rebuilt after a delete follow it.
     */
    private boolean hideSame = false;
    /**
     * Attribute type of a parameter row (type 2 is a group header), as CarCompareAdapter uses it.
     */
    private static final int TYPE_ITEM = 3;

    @Inject
    public CarComparePresenter(CarCompareContract.Model model, CarCompareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取对比车型参数
     */
    public void getCarCompare(ArrayList<String> ids) {
        mModel.getCarCompare(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CarModelBaseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CarModelBaseBean>> data) {
                        if (data.isSuccess()) {
                            carModels = new ArrayList<>();
                            if (data.getData() != null) {
                                carModels.addAll(data.getData());
                            }
                            mRootView.updateDates(buildItems(), carModels);
                        } else {
                            mRootView.showMessage(data.getMsg() == null ? "服务器异常" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.debugInfo("================" + t.getMessage());
                        mRootView.showMessage("服务器异常");
                    }
                });
    }

    /**
     * 隐藏相同项
     */
    public void setSwitchCheck(boolean isChecked, ArrayList<CarCompareItemBean> items) {
        hideSame = isChecked;
        // The screen rebuilds its adapter over its own list, so the flags are set on these items in
        // place.
        markSame(items);
        mRootView.updateDatesForSwitch(items);
    }

    /**
     * 删除对比车型，position 从 1 开始
     */
    public void deleteCar(int position) {
        if (position < 1 || position > carModels.size()) {
            return;
        }
        carModels.remove(position - 1);
        mRootView.updateDates(buildItems(), carModels);
    }

    /**
     * One row per template entry; parameter rows get one value per model, in model order.
     */
    private ArrayList<CarCompareItemBean> buildItems() {
        CarCompareDateBean dateBean = new CarCompareDateBean();
        dateBean.initDate();
        ArrayList<CarCompareItemBean> items = dateBean.getCarCompareItemBeanArrayList();
        for (CarCompareItemBean item : items) {
            item.clearDate();
            for (CarModelBaseBean carModel : carModels) {
                item.getDate(carModel);
            }
        }
        markSame(items);
        return items;
    }

    /**
     * A parameter row is hidden only while the switch is on and at least two models show the same
     * value; header rows are never hidden.
     */
    private void markSame(ArrayList<CarCompareItemBean> items) {
        if (items == null) {
            return;
        }
        for (CarCompareItemBean item : items) {
            if (item.getAttributeType() != TYPE_ITEM) {
                continue;
            }
            item.setSameDelete(hideSame && isSame(item.getAttributeValue()));
        }
    }

    private boolean isSame(ArrayList<ValueBean> values) {
        if (values == null || values.size() < 2) {
            return false;
        }
        String first = values.get(0).getValues();
        for (int i = 1; i < values.size(); i++) {
            if (!TextUtils.equals(first, values.get(i).getValues())) {
                return false;
            }
        }
        return true;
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
