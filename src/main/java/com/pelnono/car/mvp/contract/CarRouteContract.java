/*
 * Pages car routes. The Model streams Mileage pages for an open date, token, gps id and page size,
 * and deletes trips by ID. The View loads CarRoute lists, learns when paging ends and reports
 * results.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarRoute;
import com.pelnono.car.entity.Mileage;

import io.reactivex.Observable;

import java.util.List;

public interface CarRouteContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadData(List<CarRoute> routeList);
        void endData(boolean isEnd);
        /**
         * pos ties the message to one list position.
         */
        void showMsg(boolean isSuccess,String msg,int pos);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<Mileage>>> mileage(String openDate, String token, String gpsID,
            String pageSize);
        Observable<BaseData<Object>> deleteTrip(String ID, String token);
    }
}
