/*
 * MVP contract for a policy list. The model filters the list by customer name, agent ID, status,
 * and a start time and an end time, each passed as a string. The view receives the resulting list
 * or a result flag with a message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminMedicalBean;

import io.reactivex.Observable;

import java.util.List;

public interface AdminMedicalListContract {
    interface View extends IView {
        void updateInfo(List<AdminMedicalBean> customerFollowBeanBaseData);

        void showMsg(boolean result, String msg);

    }

    interface Model extends IModel {
        /**
         * 保单列表
         */

        Observable<BaseData<List<AdminMedicalBean>>> getInfo(String customer_name,
                                                             String agent_id,
                                                             String status,
                                                             String start_time,
                                                             String end_time);

    }

}
