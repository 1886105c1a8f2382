/*
 * MVP contract for a commission screen. The model loads one AdminCommissionBean by ID, and the
 * view shows it or a result flag with a message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminCommissionBean;

import io.reactivex.Observable;

public interface AdminCommissionContract {
    interface View extends IView {
        void updateInfo(AdminCommissionBean dataBean);

        void showMsg(boolean result, String msg);

    }

    interface Model extends IModel {
        /**
         * 获取详细信息
         */
        Observable<BaseData<AdminCommissionBean>> getInfo(String id);

    }
}
