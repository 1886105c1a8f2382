/*
 * Handles payment for an activity. The model builds AliPayBean or WXPayBean order data from an
 * activityId and payType and checks the join status. The view receives the pay bean for the chosen
 * method and then a final payResult.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;

import io.reactivex.Observable;

/**
 * ================================================
 * Describe:活动支付
 * ================================================
 */
public interface PayActivityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        public void alipay(AliPayBean message);

        public void wxpay(WXPayBean message);

        void payResult(boolean isSuccess);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<WXPayBean>> WXOrderInfo(String activityId,int payType);
        Observable<BaseData<AliPayBean>> alipayOrderInfoMore(String activityId,int payType);

        /**
         * Returns an ActivityStatusBean, which no view method in this contract takes.
         */
        Observable<BaseData<ActivityStatusBean>> getJoinStatus(String activityId);
    }
}
