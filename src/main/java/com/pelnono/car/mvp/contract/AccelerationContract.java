/*
 * MVP contract for a screen that asks the model for one car's record by car ID; the model returns
 * it wrapped in BaseData, and the view's updateInfo takes the bean itself.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarYZInfoBean;

import io.reactivex.Observable;

/**
 * 加速情况
 */
public interface AccelerationContract {
    //加速情况
    interface View extends IView {
        /**
         * 更新车信息
         */
        void updateInfo(CarYZInfoBean detailBeanBaseData);
    }

    interface Model extends IModel {
        /**
         * 获取车辆详细信息
         */
        Observable<BaseData<CarYZInfoBean>> getInfo(String carId);
    }
}
