/*
 * Defines the MVP pair for showing a car's shared location and state. The Model's currentgps takes
 * a carNo and emits a GPSLocate, while getCarState emits an XKDServerBean. The View has matching
 * updateGps and updateCarState callbacks, plus showmsg for text.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.btdevice.XKDServerBean;

import io.reactivex.Observable;

public interface SharedLocationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateGps(GPSLocate data);
        //展示消息
        void showmsg(String msg);
        //更新用户车辆状态
        void updateCarState(XKDServerBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<GPSLocate>> currentgps(String carNo);

        Observable<BaseData<XKDServerBean>> getCarState(String carState);

    }
}
