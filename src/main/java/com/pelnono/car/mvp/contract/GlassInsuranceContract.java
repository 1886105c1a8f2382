/*
 * Submits glass insurance. The Model streams users and user cars for an area, then submits a
 * policy. The View receives user beans, string lists for users and cars, a car model, and success
 * or error messages.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.pelnono.car.entity.admin.AdminUserBean;
import com.pelnono.car.entity.admin.AdminUserCarBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface GlassInsuranceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateInfo(List<AdminUserBean> userBeans);

        void updateUserCar(ArrayList<String> strArrayList);

        void updateUser(ArrayList<String> strArrayList);

        void updateCarModel(String carModel);

        void updateSuccessMessage(String message);

        void updateErrorMessage(String message);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseData<List<AdminUserBean>>> getInfo(String areaId);
        Observable<BaseData<List<AdminUserCarBean>>> getCarInfo(String areaId);
        /**
         * Every field is a String, count included, and the result streams an
         * AdminAddTimeResultBean. Since all eight share one type, argument order must match the
         * parameter list exactly.
         */
        Observable<BaseData<AdminAddTimeResultBean>> submitPolicy(String areaId, String userID,
            String viNs,String count,String userName,String policyName, String phone, String token);
    }
}
