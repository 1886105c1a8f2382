/*
 * Defines the View and Model for car check reports. diagnosisinfo streams a CheckReport for a card
 * id, and diagnosis takes the same id plus a token and yields an untyped Object payload.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CheckReport;

import io.reactivex.Observable;

public interface CarCheckingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //更新模块页面
        void updateData(CheckReport report);
        void updateDataError();
        void checkComplete(boolean isShow,String mg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<CheckReport>> diagnosisinfo(String cardId);
        Observable<BaseData<Object>> diagnosis(String cardId, String token);
    }
}
