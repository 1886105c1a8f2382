/*
 * Shows one route's details. The Model streams warning entries for a trip id, and GPS points for a
 * date range, gps id and page size. The View draws map points, GPS entries, warnings and the
 * route's total distance and time.
 */
package com.pelnono.car.mvp.contract;

import com.baidu.mapapi.model.LatLng;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.admin.AdminWarningBean;

import io.reactivex.Observable;

import java.util.List;

public interface CarRouteDetailsContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void updateInfo(List<AdminWarningBean> warningBeans, int totalDistance, int totalTime);

    /**
     * Takes map LatLng points, while updateGpss takes the raw GPSLocate entries the Model returns.
     */
    void updateGps(List<LatLng> latLonBeans);

    void updateGpss(List<GPSLocate> latLonBeans);

    void updateWarningst(List<AdminWarningBean> warningBeans);
  }

  //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseData<List<AdminWarningBean>>> getInfo(String tripId);

    Observable<BaseData<List<GPSLocate>>> gpslist(String openDate, String endDate, String gpsID,
                                                  String pageSize);
  }
}
