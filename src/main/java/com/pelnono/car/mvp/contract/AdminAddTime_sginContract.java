package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 签单
 */
public interface AdminAddTime_sginContract {
    /**
     * Declares no view callbacks or model calls beyond IView and IModel.
     */
    interface View extends IView {


    }

    interface Model extends IModel {

    }

}
