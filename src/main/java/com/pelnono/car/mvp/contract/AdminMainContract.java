/*
 * MVP contract for an admin home screen. The model fetches the power entries for an ID, and the
 * view receives them or a status flag with a message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminPowerBean;

import io.reactivex.Observable;

import java.util.List;

public interface AdminMainContract {
    interface View extends IView {
        void updateData(List<AdminPowerBean> dataBeans);

        void updateView(boolean b, String msg);
    }

    interface Model extends IModel {
        Observable<BaseData<List<AdminPowerBean>>> getUserPower(String id);
    }
}
