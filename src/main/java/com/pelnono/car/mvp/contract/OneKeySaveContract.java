/*
 * One model call sends latitude, longitude, altitude, speed, an address, a phone, a carNo and a
 * userId in a single request. The view side declares nothing beyond IView.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:一键救援存车
 * ================================================
 */
public interface OneKeySaveContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<Object>> callPhoneGps(double latitude, double longitude, String address, String phone, double altitude, double speed, String carNo, String userId);
    }
}
