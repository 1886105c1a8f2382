/*
 * MVP contract for a paged activity list. The model fetches items from a start position passed as
 * a string, and the view receives each page together with an end flag, or a separate endData call.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.activity.ActivityItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityListContract {
    interface View extends IView {
        /**
         * 获取活动列表
         */
        void loadData(List<ActivityItemBean> imgList, boolean isEnd);
        /**
         * 活动列表已加载完毕
         */
        void endData();
    }

    interface Model extends IModel {
        /**
         * 获取活动轮播数据
         */
        Observable<BaseData<List<ActivityItemBean>>> getImageBannerActivity(String curStart);
    }
}
