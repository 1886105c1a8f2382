/*
 * Sets out the home screen's two sides. The model returns RxJava Observables wrapping BaseData for
 * the device token update, the own and shared car lists, one car's state, info, GPS position,
 * password and control command, and three banner sources. The view takes the unwrapped results.
 * Several view callbacks carry a carNo, so each result can be matched to the car it was requested
 * for.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.entity.btdevice.XKDServerBean;
import com.pelnono.car.entity.car.CarYZInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Describe:主页 ，获取车绑定列表信息
 * ================================================
 */
public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Besides the success flag and message, it carries a carNo and a routeId, so one callback
         * reports the outcome together with the identifiers it concerns.
         */
        void updateResult(boolean isSuccess, String message,String carNo,String routeId);
        void updateGps(GPSLocate gpsLocate);
        void updateCarState(XKDServerBean bean, String carNo);
        void updateInfo(CarYZInfoBean bean, String carNo);
        void updateImageBanner(List<AdsImageBean> banners);
        void updateImageBannerActivity(List<ActivityItemBean> banners);
        /**
         * Mirrors updateImageBannerActivity with the same ActivityItemBean list type, and pairs
         * with getImageBannerActivity2 in the model just as the first pairs with
         * getImageBannerActivity.
         */
        void updateImageBannerActivity2(List<ActivityItemBean> banners);
        /**
         * Takes a whole list of GPSLocate, unlike updateGps, which takes a single position.
         */
        void updateGpss(ArrayList<GPSLocate> gpsLocates);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<Object>> updateDeviceToken(String deviceToken,String user);
        Observable<BaseData<XKDServerBean>> getCarState(String carNo);
        Observable<BaseData<CarYZInfoBean>> getInfo(String carNo);
        Observable<BaseData<String>> subCarNo(String pushCarNo,String carNo);
        Observable<BaseData<List<CarVo>>> carList(String userId);//获取车列表
        Observable<BaseData<List<CarVo>>> shareCarList(String userId);//获取共享车列表
        Observable<BaseData<GPSLocate>> currentgps(String carNo);//获取当前GPS

        Observable<BaseData<String>> getPassword(String carNo);

        Observable<BaseData<List<AdsImageBean>>> getImageBanner();
        Observable<BaseData<List<ActivityItemBean>>> getImageBannerActivity();
        Observable<BaseData<List<ActivityItemBean>>> getImageBannerActivity2();

        Observable<BaseData<String>> getCanControlCmd(String carNo);
    }
}
