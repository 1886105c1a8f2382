/*
 * MVP contract with an empty view and model, declaring nothing beyond IView and IModel.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 协议
 */
public interface AgreementContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }

}
