/*
 * MVP contract for listing policies. The model returns either all AdminAddTimeResultBean records
 * for an ID or one record's detail, reusing the type that AdminAddTimeContract's submitPolicy
 * returns. The view declares a single callback, the list update.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface AdminPolicyListContract {
    interface View extends IView {
        /**
         * 所有保单数据更新
         */
        void updateInfo(List<AdminAddTimeResultBean> b);
    }

    interface Model extends IModel {
        /**
         * 获取所有保单数据
         */
        Observable<BaseData<List<AdminAddTimeResultBean>>> getInfo(String id);

        /**
         * 获取保单详细数据
         */
        Observable<BaseData<AdminAddTimeResultBean>> getInfoDetail(String id);
    }
}
