/*
 * A coupon screen's model lists CouponBean entries by userId and type, and looks up a CaptureBean
 * from a code parameter. The view gets the list, the capture result, and a success flag with a
 * message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.entity.mall.CouponBean;

import io.reactivex.Observable;

import java.util.List;

public interface MineCouponContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateInfo(List<CouponBean> data);

        void updateCodeRInfo(CaptureBean bean);

        void updateResult(boolean isSuccess, String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<CouponBean>>> getInfo(String userId,String type);
        Observable<BaseData<CaptureBean>> getQRStateInfo(String codeParam);
    }
}
