/*
 * MVP contract for a booking request. In a single call the model sends the car ID, real name,
 * phone, channel, remark, servicer, policy, a login flag and an openid. The view receives a
 * message with a result flag.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;

import io.reactivex.Observable;

public interface BookingCarDriveContract {
    interface View extends IView {

        void updateInfo(String msg,boolean result);
    }

    interface Model extends IModel {
        Observable<BaseData<String>> updateInfo(String carId,
                                                String realName,
                                                String phone,
                                                String channel,
                                                String remark,
                                                String servicer,
                                                String policy,
                                                boolean isLogin,
                                                String openid);
    }
}
