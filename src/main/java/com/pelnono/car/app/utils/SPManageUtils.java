/*
 * Keeps the logged-in user's session in two places: the in-memory GlobalInfo holder and string
 * entries written through SpUtils under KEYMangerUtils keys, with the user and car lists stored as
 * Gson JSON. setMapplication must run first, because most methods skip storage while no
 * Application is set. Login and car setters update memory first and then storage, while the
 * getters serve from GlobalInfo when it already holds data and otherwise parse the stored JSON and
 * refill GlobalInfo. The logout, failure and SSO paths clear the same state to different depths.
 */
package com.pelnono.car.app.utils;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.LogUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.car.CarDevice;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SPManageUtils {

    /**
     * Application used as the Context for every SpUtils read and write; it is null until
     * setMapplication runs, and most methods check it before touching storage.
     */
    private static Application mapplication;

    public static Application getMapplication() {
        return mapplication;
    }

    public static void setMapplication(Application application) {
        mapplication = application;
    }

    /***
     * 用户登录成功后，保存用户信息
     *
     * @param userInfo
     * @param psd 可忽略
     */
    public static void UserLogin(UserInfo userInfo, String psd) {
        if (mapplication == null) {
            return;
        }
        // A null user or a null token is stored as an empty token rather than skipped.
        String token = (userInfo != null && userInfo.getToken() != null) ? userInfo.getToken() : "";
        String acc = userInfo != null && userInfo.getAccount() != null ? userInfo.getAccount() : "";
        // The phone number is stored as the account when the account is null or empty.
        if (TextUtils.isEmpty(acc) && userInfo != null && userInfo.getPhone() != null) {
            acc = userInfo.getPhone();
        }
        // With neither account nor phone nothing is saved, not even the token, and GlobalInfo
        // keeps its previous user.
        if (TextUtils.isEmpty(acc)) {
            return;
        }
        SpUtils.putString(mapplication, KEYMangerUtils.SP_ACCOUNT, acc);
        // An empty password leaves the stored one unchanged, unlike setUserLoginInfo, which
        // overwrites it with an empty string.
        if (!TextUtils.isEmpty(psd)) {
            //用户密码
            SpUtils.putString(mapplication, KEYMangerUtils.SP_PASSWORD, psd);
        }
        //用户对象
        String userStr = new Gson().toJson(userInfo, UserInfo.class);
        SpUtils.putString(mapplication, KEYMangerUtils.SP_USER_INFO, userStr);
        SpUtils.putString(mapplication, KEYMangerUtils.SP_TOKEN, token);

        // GlobalInfo is updated only after all writes, so the in-memory and stored user match when
        // this returns.
        GlobalInfo.setUserInfo(userInfo);
    }

    /**
     * 设置默认车辆
     *
     * @param defaultCar
     */
    public static void setDefaultCarDevice(CarDevice defaultCar) {
        UserInfo userInfo = GlobalInfo.getUserInfo();
        // A null car is replaced by an empty CarDevice, so clearing the default still stores an
        // object.
        if (defaultCar == null) {
            defaultCar = new CarDevice();
        }
        // The car is attached only to a user that has an account or a phone; otherwise the user is
        // stored again unchanged.
        if (!TextUtils.isEmpty(userInfo.getAccount()) || !TextUtils.isEmpty(userInfo.getPhone())) {
            userInfo.setCarDevice(defaultCar);
        }
        GlobalInfo.setUserInfo(userInfo);

        // Memory is updated even without an Application; only the persisted JSON is skipped.
        if (mapplication == null) {
            return;
        }
        String userStr = new Gson().toJson(userInfo, UserInfo.class);
        SpUtils.putString(mapplication, KEYMangerUtils.SP_USER_INFO, userStr);
    }

    /***
     * 设置用户登录成功后，保存登录用户账号密码信息
     *
     * @param account
     * @param psd
     */
    public static void setUserLoginInfo(String account, String psd) {
        // Null or empty inputs are written as empty strings, so every call overwrites both stored
        // values.
        if (!TextUtils.isEmpty(account)) {
            SpUtils.putString(mapplication, KEYMangerUtils.SP_ACCOUNT, account);
        } else {
            SpUtils.putString(mapplication, KEYMangerUtils.SP_ACCOUNT, "");
        }
        if (!TextUtils.isEmpty(psd)) {
            SpUtils.putString(mapplication, KEYMangerUtils.SP_PASSWORD, psd);
        } else {
            SpUtils.putString(mapplication, KEYMangerUtils.SP_PASSWORD, "");
        }
    }


    /***
     * 获取已登录用户的对象
     *
     * @return
     */
    public static UserInfo GetUserInfo() {
        if (mapplication == null) {
            return null;
        }
        String userStr = SpUtils.getString(mapplication, KEYMangerUtils.SP_USER_INFO, "");
        UserInfo reInfo = null;
        // Parses only when the stored string is non-empty and StringUtils.getJSONType returns 1;
        // any other content returns null without touching GlobalInfo.
        if (!TextUtils.isEmpty(userStr) && StringUtils.getJSONType(userStr) == 1) {
            try {
                reInfo = new Gson().fromJson(userStr, UserInfo.class);
            } catch (Exception e) {
                // A parse failure leaves reInfo null, and that null is still pushed into
                // GlobalInfo below, clearing the in-memory user.
                e.printStackTrace();
            }
            //全局信息更新
            GlobalInfo.setUserInfo(reInfo);
        }
        return reInfo;
    }

    /***
     * 退出登录
     */
    public static void UserLogout() {
        //清除用户信息
        GlobalInfo.setUserInfo(null);
        // The lists are reset to empty lists rather than null, so the getters treat them as not
        // loaded and fall back to storage.
        GlobalInfo.setCarDevices(new ArrayList<>());
        GlobalInfo.setShareCarDevices(new ArrayList<>());
        if (mapplication == null) {
            return;
        }
        //用户对象
        SpUtils.putString(mapplication, KEYMangerUtils.SP_USER_INFO, "");
        //清空账号密码
        SpUtils.putString(mapplication, KEYMangerUtils.SP_ACCOUNT, "");
        // Unlike UserFailure and UserSSO, logout also wipes the saved account and password, and
        // only logout posts the user_logout event at the end.
        SpUtils.putString(mapplication, KEYMangerUtils.SP_PASSWORD, "");
        //用户Token信息清空
        SpUtils.putString(mapplication, KEYMangerUtils.SP_TOKEN, "");
        //清空车辆数据
        String carDbStr = new Gson().toJson(new ArrayUtils());
        // Both stored car lists get the same JSON of a new ArrayUtils, replacing any saved cars.
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_CAR_DB, carDbStr);
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_SHARE_CAR_DB, carDbStr);

        //通知已退出登录
        EventBus.getDefault().post("clear", "user_logout");
    }

    /***
     * 用户掉线
     */
    public static void UserFailure() {
        //清除用户信息
        GlobalInfo.setUserInfo(null);
        // Memory is cleared before the Application check, so this happens even when storage is
        // unreachable; the saved account and password are kept.
        GlobalInfo.setCarDevices(new ArrayList<>());
        GlobalInfo.setShareCarDevices(new ArrayList<>());

        if (mapplication == null) {
            return;
        }
        //用户对象
        SpUtils.putString(mapplication, KEYMangerUtils.SP_USER_INFO, "");
        //用户Token信息清空
        SpUtils.putString(mapplication, KEYMangerUtils.SP_TOKEN, "");
        //清空车辆数据
        String carDbStr = new Gson().toJson(new ArrayUtils());
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_CAR_DB, carDbStr);
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_SHARE_CAR_DB, carDbStr);
    }

    /***
     * 用户掉线
     */
    public static void UserSSO() {
        //清除用户信息
        GlobalInfo.setUserInfo(null);
        // Clears less than UserFailure: the token, account and password stay in storage, and only
        // the user JSON and the car lists are reset.
        GlobalInfo.setCarDevices(new ArrayList<>());
        GlobalInfo.setShareCarDevices(new ArrayList<>());
        if (mapplication == null) {
            return;
        }
        //用户对象
        SpUtils.putString(mapplication, KEYMangerUtils.SP_USER_INFO, "");
        //清空车辆数据
        String carDbStr = new Gson().toJson(new ArrayUtils());
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_CAR_DB, carDbStr);
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_SHARE_CAR_DB, carDbStr);

    }

    /**
     * 设置车辆列表数据
     *
     * @param carDevices
     */
    public static void setCarDevices(List<CarDevice> carDevices) {
        // Null is stored as an empty list, so GlobalInfo receives a list and storage receives its
        // JSON array.
        if (carDevices == null) {
            carDevices = new ArrayList<>();
        }
        GlobalInfo.setCarDevices(carDevices);
        if (mapplication == null) {
            return;
        }
        //保存车辆数据
        String carDbStr = new Gson().toJson(carDevices);
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_CAR_DB, carDbStr);
    }

    /**
     * 设置共享车辆列表数据
     *
     * @param carDevices
     */
    public static void setShareCarDevices(List<CarDevice> carDevices) {

        // Same flow as setCarDevices, but for the shared list under SP_SHARE_CAR_DB.
        if (carDevices == null) {
            carDevices = new ArrayList<>();
        }
        GlobalInfo.setShareCarDevices(carDevices);
        if (mapplication == null) {
            return;
        }
        String carDbStr = new Gson().toJson(carDevices);
        SpUtils.putString(mapplication.getApplicationContext(), KEYMangerUtils.SP_SHARE_CAR_DB, carDbStr);

    }

    /**
     * 获取车辆列表数据
     *
     * @return
     */
    public static List<CarDevice> getCarDevices() {
        // A non-empty in-memory list wins; an empty one counts as not loaded, so storage is read
        // again on each call.
        if (ArrayUtils.notEmpty(GlobalInfo.getCarDevices())) {
            return GlobalInfo.getCarDevices();
        }

        List<CarDevice> reCars = new ArrayList<>();
        String carDevicesStr = SpUtils.getString(mapplication.getApplicationContext(), KEYMangerUtils.SP_CAR_DB, "");
        LogUtils.debugInfo("================= 当前 carDevicesStr = " + carDevicesStr);
        // Only a string of JSON type 2, marked here as an array list, is parsed; anything else
        // returns a fresh empty list.
        if (!TextUtils.isEmpty(carDevicesStr) && StringUtils.getJSONType(carDevicesStr) == 2) {//数组列表
            try {
                //定义一个TypeToken，调用getType方法用于 获取要转换List<Foo>的实际泛型类型
                Type type = new TypeToken<List<CarDevice>>() {
                }.getType();
                reCars = new Gson().fromJson(carDevicesStr, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or empty result becomes a new empty list and is not cached, so GlobalInfo is
            // filled only with real cars.
            if (ArrayUtils.isEmpty(reCars)) {
                reCars = new ArrayList<>();
            } else {
                GlobalInfo.setCarDevices(reCars);
            }
        }
        return reCars;
    }

    /**
     * 获取共享车辆列表数据
     */
    public static List<CarDevice> getShareCarDevices() {
        // Mirrors getCarDevices for the shared list, without the debug log.
        if (ArrayUtils.notEmpty(GlobalInfo.getShareCarDevices())) {
            return GlobalInfo.getShareCarDevices();
        }
        List<CarDevice> releShareCars = new ArrayList<>();
        String carDevicesStr = SpUtils.getString(mapplication.getApplicationContext(), KEYMangerUtils.SP_SHARE_CAR_DB, "");
        if (!TextUtils.isEmpty(carDevicesStr) && StringUtils.getJSONType(carDevicesStr) == 2) {//数组列表
            try {
                //定义一个TypeToken，调用getType方法用于 获取要转换List<Foo>的实际泛型类型
                Type type = new TypeToken<List<CarDevice>>() {
                }.getType();
                releShareCars = new Gson().fromJson(carDevicesStr, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (ArrayUtils.isEmpty(releShareCars)) {
                releShareCars = new ArrayList<>();
            } else {
                GlobalInfo.setShareCarDevices(releShareCars);
            }
        }
        return releShareCars;
    }

    /***
     * 通过车辆ID 获取车辆信息
     *
     * @param carId
     * @return
     */
    public static CarDevice getCarById(String carId) {
        // A null or empty id returns null before any list is loaded.
        if (TextUtils.isEmpty(carId)) {
            return null;
        }
        // Searches only the user's own cars, not the shared list; the first car whose getCarId
        // equals carId exactly is returned.
        List<CarDevice> caritem = getCarDevices();
        for (CarDevice carDevice : caritem) {
            if (carId.equals(carDevice.getCarId())) {
                return carDevice;
            }
        }
        return null;
    }

}
