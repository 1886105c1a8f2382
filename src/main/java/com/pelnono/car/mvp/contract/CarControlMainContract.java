/*
 * Defines remote car control. Each Model request is keyed by an auth token and returns an RxJava
 * Observable of BaseData. Those requests stream a password, a can-control command, task results,
 * car info, car state and control results. The View gets a success flag with a message for each
 * step, plus info and state beans.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.btdevice.XKDControlResultBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarYZInfoBean;

import io.reactivex.Observable;

public interface CarControlMainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The View hands out its own RxPermissions instance, so permission prompts are requested
         * against the View's host screen.
         */
        RxPermissions getRxPermissions();
        void updatePassword(boolean isSuccess, String msg);
        void updateResult(boolean isSuccess, String msg);
        void updateCmd(boolean isCanControl, String msg);
        void updateInfo(CarYZInfoBean carYZInfoBean);
        void updateCarState(XKDServerBean xkdServerBean);
        void updateControlResult(boolean isSuccess, String msg);
        void showMsg(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> getPassword(String authToken);
        Observable<BaseData<String>> getCanControlCmd(String authToken);
        Observable<BaseData<String>> getControlResult(String xkdTaskID,String authToken);
        Observable<BaseData<CarYZInfoBean>> getInfo(String authToken);
        Observable<BaseData<XKDServerBean>> getCarState(String authToken);
        Observable<BaseData<XKDControlResultBean>> controlCar(String authToken, String hmcare);
        /**
         * Overload of controlCar that also passes an int timeout; the two-argument form leaves the
         * timeout to the Model.
         */
        Observable<BaseData<XKDControlResultBean>> controlCar(String authToken, String hmcare,int timeout);
    }
}
