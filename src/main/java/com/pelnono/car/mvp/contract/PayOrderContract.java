/*
 * Handles goods payment. The model builds an OrderInfo from an address, a String from address,
 * phone, user and money, and AliPayBean or WXPayBean data from a GoodsOrderBean with two flags, a
 * trade number, int money and a subject. The view gets the pay bean and then payResult.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.OrderInfo;
import com.pelnono.car.entity.mall.pay.AliPayBean;
import com.pelnono.car.entity.mall.pay.GoodsOrderBean;
import com.pelnono.car.entity.mall.pay.WXPayBean;

import io.reactivex.Observable;

public interface PayOrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        public void alipay(AliPayBean message);

        public void wxpay(WXPayBean message);

        void payResult(boolean isSuccess);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<OrderInfo>> OrderInfo(String address);

        Observable<BaseData<String>> alipayOrderInfo(String address,String phone,String user,String money);

        /**
         * Has the same parameter list as WXOrderInfo, so one set of order values can feed either
         * payment method.
         */
        Observable<BaseData<AliPayBean>> alipayOrderInfoMore(GoodsOrderBean order, boolean checked, String tradeNo, int money, String subject, boolean type);
        Observable<BaseData<WXPayBean>> WXOrderInfo(GoodsOrderBean address, boolean checked, String tradeNo, int money, String subject, boolean type);
    }


}
