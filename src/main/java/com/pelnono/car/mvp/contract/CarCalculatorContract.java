/*
 * MVP contract for a car calculator. The model posts one CarCalculatorRequestBean and returns one
 * CarCalculatorResultBean wrapped in BaseData. The view shows that result or an error message with
 * a result flag.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarCalculatorRequestBean;
import com.pelnono.car.entity.car.CarCalculatorResultBean;

import io.reactivex.Observable;

public interface CarCalculatorContract {
    //工具
    interface View extends IView {
        /**
         * 提交失败
         */
        void updateResultError(String message,boolean isResult);
        /**
         * 计算列表
         */
        void updateResultInfo(CarCalculatorResultBean carCalculatorResultBeans);

    }

    interface Model extends IModel {
        Observable<BaseData<CarCalculatorResultBean>> getServerCalculator(CarCalculatorRequestBean carId);

    }
}
