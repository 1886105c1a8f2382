/*
 * An activity list loads a user's MyActivityInfoBean list and closes one entry by id. The view
 * gets the list with an isLoadMore flag, an end-of-data signal, and a success flag with a message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.MyActivityInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyActivityListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadData(List<MyActivityInfoBean> data, boolean isLoadMore);

        void endData();

        void updateResult(boolean isSuccess, String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<MyActivityInfoBean>>> getActivity(String userId);

        Observable<BaseData<Object>> closeActivity(String id);
    }
}
