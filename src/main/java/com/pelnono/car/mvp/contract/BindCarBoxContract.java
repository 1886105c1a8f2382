/*
 * MVP contract for binding a box to a car. Two model calls take the same car ID, system ID and
 * SIM, and both report through the one updateResult callback.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface BindCarBoxContract {
    interface View extends IView {
        void updateResult(boolean result, String msg);
    }

    interface Model extends IModel {
        Observable<BaseData<String>> update(String carID, String systemId, String sim);

        Observable<BaseData<String>> updateXkd(String carID, String systemId, String sim);
    }
}
