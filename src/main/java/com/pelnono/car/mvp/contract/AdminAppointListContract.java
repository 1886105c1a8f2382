/*
 * MVP contract for an appointment list. The model fetches entries using one string argument and
 * updates an entry's state from two strings. The view receives the list, plus a boolean for the
 * outcome of the update.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAppointBean;

import io.reactivex.Observable;

import java.util.List;

public interface AdminAppointListContract {
    interface View extends IView {
        void updateInfo(List<AdminAppointBean> customerFollowBeanBaseData);

        /**
         * 更新状态
         */
        void updateStateResult(boolean b);
    }

    interface Model extends IModel {
        /**
         * 获取详细信息
         */
        Observable<BaseData<List<AdminAppointBean>>> getInfo(String ss);

        Observable<BaseData<String>> updateState(String vo, String s);
    }
}
