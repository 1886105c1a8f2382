/*
 * Pairs a view that shows one CheckHistoryReport and the outcome of sending a PushMessageBean with
 * a model that returns both requests as Observables of BaseData. Each view method's argument
 * matches a payload type the model yields.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CheckHistoryReport;
import com.pelnono.car.entity.push.PushMessageBean;

import io.reactivex.Observable;

public interface HistoryReportDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateData(CheckHistoryReport data);

        void showMsg(String msg,boolean isSuccess);

        void updateResult(boolean isSuccess, String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<CheckHistoryReport>> diagnosisinfo(String id);
        Observable<BaseData<String>> requestPushMessage(PushMessageBean bean);
    }
}
