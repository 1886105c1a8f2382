/*
 * Defines car comparison. getCarCompare takes a list of id strings and streams a list of
 * CarModelBaseBean. The View takes CarCompareItemBean rows in three forms: a full list with the
 * base beans, a list alone, or one item at a position.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarModelBaseBean;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface CarCompareContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateDates(ArrayList<CarCompareItemBean> itemBeans,List<CarModelBaseBean> baseBeans);
        void updateDatesForSwitch(ArrayList<CarCompareItemBean> itemBeans);
        void updateDate(CarCompareItemBean itemBeans, int position);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<CarModelBaseBean>>> getCarCompare(ArrayList<String> ids);
    }
}
