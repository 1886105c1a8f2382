/*
 * Backs a goods detail page. The Model streams the goods bean, the user's MallMyGoodsCoupon, the
 * MallGoodsCoupon, and a coupon through getGoodCoupon. The View shows the goods, a failure, both
 * coupon beans together and a success message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.MallGoodsCoupon;
import com.pelnono.car.entity.mall.MallMyGoodsCoupon;

import io.reactivex.Observable;

public interface GoodsDetailsV2Contract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateGoodsBean(MallGoodsBean goodsBean);
        void updateFail(String msg);

        /**
         * Takes both coupon beans at once, so the caller needs both values in hand before calling.
         */
        void showGoodsCoupon(MallMyGoodsCoupon myGoodsCoupon, MallGoodsCoupon goodsCoupon);

        void getCouponSuccess(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<MallGoodsBean>> getGoodsBean(String token);

        Observable<BaseData<MallMyGoodsCoupon>> queryMyGoodsCoupon(String token);

        Observable<BaseData<MallGoodsCoupon>> queryGoodsCoupon(String token);

        Observable<BaseData<MallMyGoodsCoupon>> getGoodCoupon(String token);
    }
}
