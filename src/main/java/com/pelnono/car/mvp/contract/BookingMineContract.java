/*
 * MVP contract that fetches a list of CarBookingDrivingBean by one string argument and hands the
 * list to the view.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarBookingDrivingBean;

import io.reactivex.Observable;

import java.util.List;

public interface BookingMineContract {
    interface View extends IView {
        void updateInfo(List<CarBookingDrivingBean> customerFollowBeans);
    }

    interface Model extends IModel {
        Observable<BaseData<List<CarBookingDrivingBean>>> getInfo(String ss);
    }
}
