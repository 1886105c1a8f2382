/*
 * MVP contract for a scan screen. The view exposes RxPermissions and reports whether the camera
 * permission was granted or refused. The model loads details for a scanned ID, sends an update, or
 * signs by ID, and each of these results has its own view callback: updateCodeRInfo, updateResult
 * and updateSignRInfo.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CaptureBean;

import io.reactivex.Observable;

public interface CaptureContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        void requestCameraSuccess();

        void requestCameraFail();

        /**
         * 获取扫码出的详细信息
         */
        void updateCodeRInfo(CaptureBean info);

        /**
         * 更新扫码结果
         */
        void updateResult(boolean b, String msg);

        /**
         * 更新签单结果
         */
        void updateSignRInfo(boolean b, String msg);

    }

    interface Model extends IModel {
        Observable<BaseData<String>> update(String carId);

        Observable<BaseData<CaptureBean>> getInfo(String carId);

        Observable<BaseData<Object>> sign(String id);
    }
}
