/*
 * MVP contract that submits a car, a drive count, the user's name and phone, and an agreement
 * number, then reports back a message with a success flag.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface AskLowPriceContract {
    interface View extends IView {
        void updateInfo(String msg, boolean result);
    }

    interface Model extends IModel {
        Observable<BaseData<String>> updateInfo(String carId, String carName, int driveNum, String userName, String userPhone, String agreementNum);
    }
}
