/*
 * MVP contract for a mailbox list fetched by one string argument. The view receives the list and
 * also has a boolean callback for a state result.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.BossMailBean;

import io.reactivex.Observable;

import java.util.List;

public interface BossMailListContract {
    interface View extends IView {
        void updateInfo(List<BossMailBean> customerFollowBeanBaseData);

        void updateStateResult(boolean b);
    }

    interface Model extends IModel {
        /**
         * 获取信箱列表
         */
        Observable<BaseData<List<BossMailBean>>> getInfo(String ss);

    }
}
