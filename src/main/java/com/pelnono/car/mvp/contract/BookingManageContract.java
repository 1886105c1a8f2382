/*
 * Empty MVP contract, in which neither the view nor the model declares any call.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BookingManageContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
