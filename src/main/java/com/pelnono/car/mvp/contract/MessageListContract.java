/*
 * A message list's model sends a reply for a PushMessageBean. The view gets the success flag, the
 * message and the bean back, and has a request to load messages with an isRefresh flag.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.push.PushMessageBean;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:消息列表
 * ================================================
 */
public interface MessageListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateResult(boolean isSuccess, String message, PushMessageBean bean);
        void getMessage(boolean isRefresh);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> replyPushMessage(PushMessageBean message);
    }
}
