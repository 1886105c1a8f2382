/*
 * Feeds a data center. The Model streams one DataCenterReport. The View receives that report plus
 * two lists of BcdDFData and one list of GoodDFData.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.BcdDFData;
import com.pelnono.car.entity.DataCenterReport;
import com.pelnono.car.entity.GoodDFData;

import io.reactivex.Observable;

import java.util.List;

public interface DataCenterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateBcdList(List<BcdDFData> dFDatas);
        void updateXkdList(List<BcdDFData> dFDatas);
        void updateMallList(List<GoodDFData> dFDatas);
        void updateInfo(DataCenterReport dataCenterReport);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes no argument, so the request depends on nothing the caller passes.
         */
        Observable<BaseData<DataCenterReport>> getCenterData();
    }
}
