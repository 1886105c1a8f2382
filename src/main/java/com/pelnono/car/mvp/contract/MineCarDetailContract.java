/*
 * A car detail screen loads a user's CarVo list and a remind string for one carNo. Each result is
 * passed to its own view method as plain data.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;

import io.reactivex.Observable;

import java.util.List;

public interface MineCarDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateCarList(List<CarVo> data);

        void updateRemind(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<CarVo>>> carList(String userId);//获取车列表

        Observable<BaseData<String>> getRemind(String carNo);
    }
}
