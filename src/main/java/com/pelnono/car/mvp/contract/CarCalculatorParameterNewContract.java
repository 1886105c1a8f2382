/*
 * Defines the calculator screen's View and Model. The Model turns a CarCalculatorRequestBean into
 * an RxJava Observable of BaseData holding a CarCalculatorResultBean. The View receives either
 * that result, unwrapped, or an error message with an isLogin flag.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarCalculatorRequestBean;
import com.pelnono.car.entity.car.CarCalculatorResultBean;

import io.reactivex.Observable;

public interface CarCalculatorParameterNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateResultInfo(CarCalculatorResultBean request);
        void updateResultError(String message,boolean isLogin);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<CarCalculatorResultBean>> getServerCalculator(CarCalculatorRequestBean carCalculatorRequestBean);
    }
}
