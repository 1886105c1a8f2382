/*
 * Defines the MVP pair for joining an activity. The Model loads the join status for an id and
 * submits a join with activity number, car number and a number string. Both calls emit
 * BaseData<ActivityStatusBean>.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityStatusBean;

import io.reactivex.Observable;

public interface SubActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //showMsg 展示消息
        void showMsg(String str, boolean isUpdata);
        //加载报名信息
        void loadStatusData(ActivityStatusBean entity);

        /**
         * Takes the same ActivityStatusBean type that both Model calls emit, so a presenter can
         * hand a join result straight to it.
         */
        void goPay(ActivityStatusBean entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //加载报名状态的原始信息
        Observable<BaseData<ActivityStatusBean>> getJoinStatus(String no);
        //参加活动
        Observable<BaseData<ActivityStatusBean>> joinActivity(String activityNo, String carNo, String number);
    }
}
