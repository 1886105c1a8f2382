/*
 * MVP contract for a customer list. The model loads customers filtered by a status ID and saves a
 * note for one customer. The view gets the list and a boolean result.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminCustomerBean;

import io.reactivex.Observable;

import java.util.List;

public interface AdminCustomerListContract {
    interface View extends IView {
        void updateInfo(List<AdminCustomerBean> customerFollowBeanBaseData);

        /**
         * Reports the outcome of updateNote, which is the one write call the model declares.
         */
        void updateStateResult(boolean b);
    }

    interface Model extends IModel {
        /**
         * 获取客户列表
         *
         * @param ss    状态ID
         */
        Observable<BaseData<List<AdminCustomerBean>>> getInfo(String ss);

        /**
         * 更新客户备注
         *
         * @param customerId 客户ID
         * @param content    内容
         */
        Observable<BaseData<String>> updateNote(String customerId, String content);
    }
}
