package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Declares no view callbacks or model calls beyond IView and IModel.
 */
public interface AdminAddTimePreContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }

}
