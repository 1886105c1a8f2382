/*
 * The view exposes RxPermissions and a message display, and the model declares nothing beyond
 * IModel.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface BTTestContract {
    interface View extends IView {
        RxPermissions getRxPermissions();


        void showMsg(String e);
    }

    interface Model extends IModel {
    }
}
