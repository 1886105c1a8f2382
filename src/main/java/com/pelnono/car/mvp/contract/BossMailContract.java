/*
 * MVP contract that sends one update by a string ID and reports to the view whether it succeeded,
 * as a boolean.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface BossMailContract {
    interface View extends IView {
        void updateResult(boolean b);
    }

    interface Model extends IModel {
        Observable<BaseData<String>> update(String carId);
    }
}
