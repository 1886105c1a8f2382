/*
 * Covers a history of check reports. The Model pages ReportHistoryItemBean entries with page,
 * rows, isfull and a token, sends a push message, and fetches one CheckReport by card id. The View
 * shows lists, a single report, results and the end of paging.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;
import com.pelnono.car.entity.push.PushMessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface CarRouteHistoryReportContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateData(CheckReport report);
        /**
         * isNeedFreshView is a flag the View reads along with the new entries.
         */
        void updateInfo(List<ReportHistoryItemBean> reportHistoryItemBeans,boolean isNeedFreshView);
        void updateResult(boolean isShow,String msg);
        void endDate();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<ReportHistoryItemBean>>> getReportInfo(
                int page, int rows, int isfull, String token);
        Observable<BaseData<String>> requestPushMessage(PushMessageBean pushMessageBean);
        Observable<BaseData<CheckReport>> diagnosisinfo(String cardId);
    }
}
