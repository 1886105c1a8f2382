/*
 * MVP contract for adding a car. The model saves an AddCarRequestBean and returns the stored
 * CarVo, and it lists car models for a brand ID. It also binds a box through one of two calls that
 * both take a car ID, a mac ID and a SIM ID. The view gets the saved car, the model list, and a
 * bind result with a message.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.golo.AddCarRequestBean;
import com.pelnono.car.entity.golo.CarModel;

import io.reactivex.Observable;

import java.util.List;

public interface AddCarContract {
    interface View extends IView {
        /**
         * 属性提交成功
         */
        void success(CarVo car);

        /**
         * 更新车型信息
         */
        void updateCarModel(List<CarModel> models);

        /**
         * 绑定结果
         */
        void updateBindBoxResult(boolean result, String msg);

    }

    interface Model extends IModel {
        /**
         * 添加车辆
         */
        Observable<BaseData<CarVo>> save(AddCarRequestBean addCarRequestBean);

        /**
         * 获取车型列表
         */
        Observable<BaseData<List<CarModel>>> model(String brandId);

        /**
         * 绑定原正盒子
         */
        Observable<BaseData<String>> AddBOXYUANZHENG(int carId, String macId, String simId);

        /**
         * 绑定行卡盒子
         */
        Observable<BaseData<String>> AddBOXXKD(int carId, String macId, String simId);

    }

}
