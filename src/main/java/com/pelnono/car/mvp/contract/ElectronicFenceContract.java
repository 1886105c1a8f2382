/*
 * Drives an electronic fence map. The Model streams the current GPS position for an account and a
 * list of LatLonBean points for a city. The View draws an area and a GPS position.
 */
package com.pelnono.car.mvp.contract;

import com.baidu.mapapi.model.LatLng;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.LatLonBean;

import io.reactivex.Observable;

import java.util.List;

public interface ElectronicFenceContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * The area arrives as a center and three bound points: east, west and south.
     */
    void updateArea(LatLng center, LatLng boundsEast, LatLng boundsWest, LatLng boundsSouth );
    void updateGps(GPSLocate gpsLocate);
  }

  //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseData<GPSLocate>> currentgps(String account);
    Observable<BaseData<List<LatLonBean>>> getLatLon(String cityId);
  }
}
