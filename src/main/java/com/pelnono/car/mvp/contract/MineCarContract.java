/*
 * A car list screen's model loads the own and the shared CarVo lists for a user and deletes a car
 * by carNo and userId. The view has one updateCarList method for either list.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Describe:我的车辆
 * ================================================
 */
public interface MineCarContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateCarList(List<CarVo> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<CarVo>>> carList(String userId);//获取车列表
        Observable<BaseData<List<CarVo>>> shareCarList(String userId);//获取车列表

        Observable<BaseData<Object>> delete(String carNo,String userId);
    }
}
