/*
 * MVP contract for submitting a policy. The model searches the merchant list by keyword, loads one
 * user's cars by user ID, and submits a policy in which every field, including the start and end
 * times and the bill picture, is passed as a string. The view gets the merchant list, the user and
 * car lists as plain strings, and separate success and error messages.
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

/**
 * 特约商家增加
 */
public interface AdminAddTimeContract {
    interface View extends IView {
        void updateInfo(List<AdminUserBean> userInfo);

        /**
         * 提交失败
         */
        void updateErrorMessage(String msg);

        /**
         * 提交成功
         */
        void updateSuccessMessage(String msg);

        /**
         * 更新用户信息
         */
        void updateUser(ArrayList<String> userList);

        /**
         * Counterpart of updateUser for the chosen user's cars, given as display strings.
         */
        void updateUserCar(ArrayList<String> carList);
    }

    interface Model extends IModel {
        /**
         * 获得所有特约商家列表
         */
        Observable<BaseData<List<AdminUserBean>>> getInfo(String keyword);

        /**
         * 获取用户的车辆信息
         */
        Observable<BaseData<List<AdminUserCarBean>>> getCarInfo(String userId);


        //服务商提交保单
        Observable<BaseData<AdminAddTimeResultBean>> submitPolicy(
                String agent_id,
                String car_id,
                String insurance_category,
                String bat_num,
                String bbs_num,
                String bat_budget,
                String self_proportion,
                String bbs_express_num,
                String bbs_start_time,
                String bbs_end_time,
                String bill_pic);
    }
}
