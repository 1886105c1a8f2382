/*
 * Defines the MVP pair for replying to a push message. The Model sends a whole PushMessageBean and
 * emits a BaseData<String>. The View's updateResult reports the outcome as a success flag plus a
 * message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.push.PushMessageBean;

import io.reactivex.Observable;

public interface RemoteAssistanceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateResult(boolean success, String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<String>> replyPushMessage(PushMessageBean data);
    }
}
