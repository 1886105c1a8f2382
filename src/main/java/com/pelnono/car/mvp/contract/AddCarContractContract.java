/*
 * The view exposes RxPermissions for permission requests and a success callback, and the model
 * adds nothing to IModel.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface AddCarContractContract {
    interface View extends IView {

        RxPermissions getRxPermissions();

        void requestSuccess();
    }

    interface Model extends IModel {
    }
}
