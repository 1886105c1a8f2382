/*
 * MVP contract for a warning list. The model fetches warnings from a start time passed as a
 * string.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminWarningBean;

import io.reactivex.Observable;

import java.util.List;

public interface AdminWarningListContract {
    interface View extends IView {
        /**
         * Receives the warnings together with two ints, started and dataCount, which the caller
         * supplies.
         */
        void updateInfo(List<AdminWarningBean> warningBeans, int started, int dataCount);
    }

    interface Model extends IModel {
        Observable<BaseData<List<AdminWarningBean>>> getInfo(String warningStartTime);
    }
}
