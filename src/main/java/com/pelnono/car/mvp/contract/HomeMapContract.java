/*
 * A map screen asks the model for one car's state and current GPS position by carNo and hands the
 * unwrapped XKDServerBean and GPSLocate to the view. Unlike HomeContract, these callbacks carry no
 * carNo.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.btdevice.XKDServerBean;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:主页，GPS位置获取
 * ================================================
 */
public interface HomeMapContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateGps(GPSLocate gpsLocate);
        void updateCarState(XKDServerBean bean);

        /**
         * A plain text channel, separate from the two typed updates.
         */
        void showmsg(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<XKDServerBean>> getCarState(String carNo);

        Observable<BaseData<GPSLocate>> currentgps(String carNo);
    }
}
