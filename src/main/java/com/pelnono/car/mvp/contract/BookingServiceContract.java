/*
 * MVP contract for a service booking screen. The model lists advisers for a first category, lists
 * available times for a plan date and an integer category, lists cars for a car series, and
 * submits a booking passed as a single string. Each list goes to its own view callback, and the
 * result of the submit goes to showSuccess.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.fasttrain.AdvicerBean;
import com.pelnono.car.entity.fasttrain.BookingTimeBean;

import io.reactivex.Observable;

import java.util.List;

public interface BookingServiceContract {
    interface View extends IView {
        void updateAvailableList(List<BookingTimeBean> bookingTimeBeans);

        void showSuccess(boolean b, String msg);

        void updateCarList(List<CarVo> carVos);

        void updateAdvicerList(List<AdvicerBean> advicerBeans);
    }

    interface Model extends IModel {
        Observable<BaseData<List<AdvicerBean>>> getAdvocerList(String firstCategory);

        Observable<BaseData<String>> bookingServise(String requestBean);

        Observable<BaseData<List<BookingTimeBean>>> getAvailableTimeList(String planDate, int category);

        Observable<BaseData<List<CarVo>>> carList(String carSeries);
    }

}
