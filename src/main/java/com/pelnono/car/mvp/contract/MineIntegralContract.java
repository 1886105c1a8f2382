/*
 * A points screen's model returns one IntegralResultBean per userId, while the view takes a String
 * and a list of IntegralInfoBean. The single result is therefore split into those two parts before
 * display.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.IntegralInfoBean;
import com.pelnono.car.entity.IntegralResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface MineIntegralContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateUserIntegral(String data);

        void updateIntegral(List<IntegralInfoBean> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<IntegralResultBean>> getIntegral(String userId);
    }
}
