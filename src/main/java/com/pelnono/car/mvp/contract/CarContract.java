/*
 * Mixes attendance with car pages and ads. The Model streams attendance data for a date, an
 * attendance action for an open date, and two ad lists per city name. The View shows a day,
 * counts, attendance entries, a submit button state, whole page lists and single page updates at
 * an index.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.AttendanceBean;
import com.pelnono.car.entity.AttendanceDate;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarEdvBean;
import com.pelnono.car.entity.CarPageBean;

import io.reactivex.Observable;

import java.util.List;

public interface CarContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showAttDay(String day);
        void updateSubBotton(boolean isShow);
        void showSumCount(String count);
        void showAtteInfo(List<AttendanceBean> attendanceBeans);
        /**
         * Receives the whole BaseData wrapper, unlike the other View methods here, which take
         * unwrapped payloads.
         */
        void updateView(BaseData<String> data);
        void updateInfoAds(CarPageBean carPageBean,int postion);
        void updateInfo(List<CarPageBean> carPageBeans);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<AttendanceDate>> getAttInfo(String dateTime);
        Observable<BaseData<String>> userAtt(String openDate);
        Observable<BaseData<List<CarEdvBean>>> getFirstAds(String cityName);
        Observable<BaseData<List<CarEdvBean>>> getSecendAds(String cityName);
    }
}
