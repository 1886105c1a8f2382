/*
 * A message screen fetches a user's private and public ServerPushBean lists through two model
 * calls and hands each list to its own view method. updateServerBeanFinish signals completion
 * without data.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.push.ServerPushBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Describe:消息
 * ================================================
 */
public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateServerBean(List<ServerPushBean> bean);
        void updateServerBeanFinish();

        /**
         * Receives the list from getPublicMessageFromServer, kept apart from updateServerBean.
         */
        void updatePublicServerBean(List<ServerPushBean> beanList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<ServerPushBean>>> getMessageFromServer(String userId);
        Observable<BaseData<List<ServerPushBean>>> getPublicMessageFromServer(String userId);
    }
}
