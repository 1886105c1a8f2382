/*
 * MVP contract for an activity detail screen. By activity ID, the model fetches the activity,
 * fetches the user's join status, and submits a join with a name and phone number. The view
 * receives the details, the status, a message with a success flag, and a pay request.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityDetailBean;
import com.pelnono.car.entity.activity.ActivityStatusBean;

import io.reactivex.Observable;

public interface ActivityDetailContract {
    interface View extends IView {
        /**
         * 获取活动数据
         */
        void loadData(ActivityDetailBean infoBaseData);

        /**
         * 获当前用户是否已参加活动的情况
         */
        void loadStatusData(ActivityStatusBean infoBaseData);

        /**
         * 弹出提示信息
         */
        void showMsg(String msg,boolean result);

        /**
         * 去支付参加本次活动
         */
        void goPay(ActivityStatusBean payId);
    }

    /**
     * getJoinStatus and joinActivity both return ActivityStatusBean, the same type that the view's
     * goPay and loadStatusData take.
     */
    interface Model extends IModel {
        /**
         * 获取活动详情
         */
        Observable<BaseData<ActivityDetailBean>> getActivity(String activityId);

        /**
         * 查看用户是否已经参加本次活动
         */
        Observable<BaseData<ActivityStatusBean>> getJoinStatus(String activityId);

        /**
         * 参加本次活动
         */
        Observable<BaseData<ActivityStatusBean>> joinActivity(String activityId, String rourName, String rourPhone);
    }
}
