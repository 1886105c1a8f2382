/*
 * A phone setting screen has a single model call that takes a carNo, two phone numbers and
 * editable and isSave flags. updateInfo passes the editable flag back to the view with the data,
 * and updateMsg carries plain text.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:我的车电话信息设置
 * ================================================
 */
public interface MyCarPhoneInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateInfo(String data, boolean editable);

        void updateMsg(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> getInfo(String carNo, String phone, String phone2, boolean editable, boolean isSave);
    }
}
