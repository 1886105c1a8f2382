/*
 * Describes a paged report list: the model fetches ReportHistoryItemBean lists by type, page
 * number, page size and omiId, and the view takes each list with an isRefresh flag.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.ReportHistoryItemBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Describe:历史报告列表
 * ================================================
 */
public interface HistoryReportListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateInfo(List<ReportHistoryItemBean> data,boolean isRefresh);
        /**
         * Kept apart from updateInfo, so the end of the data can be signalled without passing a
         * list.
         */
        void endDate();

        void getMoreInfo();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<ReportHistoryItemBean>>> getReportInfo(int type,int pageNum, int pageSize,String omiId);
    }
}
