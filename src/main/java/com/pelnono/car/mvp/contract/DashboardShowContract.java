/*
 * Same shape as the dashboard contract, except that the Model looks up the CarYZInfoBean by a
 * control message id rather than an open date.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.car.CarYZInfoBean;

import io.reactivex.Observable;

public interface DashboardShowContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void updateInfo(CarYZInfoBean yzInfoBean);
  }

  //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseData<CarYZInfoBean>> getInfo(String controlMessageId);
  }
}
