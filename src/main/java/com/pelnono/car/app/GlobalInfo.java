package com.pelnono.car.app;

import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.car.CarCalculatorRequestBean;
import com.pelnono.car.entity.car.CarCalculatorResultBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's global state: the logged-in user, the own and shared cars, the dealer config, the
 * car-comparison basket and the calculator's input and result.
 */
public class GlobalInfo {

    private static UserInfo userInfo;
    private static BaseConfig baseConfig;
    private static List<CarDevice> carDevices = new ArrayList<>();
    private static List<CarDevice> shareCarDevices = new ArrayList<>();
    private static boolean carVosInitFinish;
    private static boolean shareCarVosInitFinish;
    private static ArrayList<CarModelBean> carModels;
    private static CarCalculatorRequestBean carCalculatorRequestBean;
    private static CarCalculatorResultBean carCalculatorResultBean;
    private static boolean loadedBTS;

    /**
     * The logged-in user; restored from the saved login when none is held, null when nobody is
     * logged in.
     */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            SPManageUtils.GetUserInfo();
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public static BaseConfig getBaseConfig() {
        return baseConfig;
    }

    public static void setBaseConfig(BaseConfig config) {
        baseConfig = config;
    }

    public static List<CarDevice> getCarDevices() {
        return carDevices;
    }

    public static void setCarDevices(List<CarDevice> devices) {
        carDevices = devices;
    }

    public static List<CarDevice> getShareCarDevices() {
        return shareCarDevices;
    }

    public static void setShareCarDevices(List<CarDevice> devices) {
        shareCarDevices = devices;
    }

    public static boolean isCarVosInitFinish() {
        return carVosInitFinish;
    }

    public static void setCarVosInitFinish(boolean finish) {
        carVosInitFinish = finish;
    }

    public static boolean isShareCarVosInitFinish() {
        return shareCarVosInitFinish;
    }

    public static void setShareCarVosInitFinish(boolean finish) {
        shareCarVosInitFinish = finish;
    }

    /** Loads the own cars from the saved list when none is held. */
    public static void checkUserCar() {
        SPManageUtils.getCarDevices();
    }

    /** Loads the shared cars from the saved list when none is held. */
    public static void checkShareCarVos() {
        SPManageUtils.getShareCarDevices();
    }

    public static ArrayList<CarModelBean> getCarModels() {
        return carModels;
    }

    public static void setCarModels(ArrayList<CarModelBean> models) {
        carModels = models;
    }

    public static CarCalculatorRequestBean getCarCalculatorRequestBean() {
        if (carCalculatorRequestBean == null) {
            carCalculatorRequestBean = new CarCalculatorRequestBean();
        }
        return carCalculatorRequestBean;
    }

    public static void setCarCalculatorRequestBean(CarCalculatorRequestBean bean) {
        carCalculatorRequestBean = bean;
    }

    public static CarCalculatorResultBean getCarCalculatorResultBean() {
        return carCalculatorResultBean;
    }

    public static void setCarCalculatorResultBean(CarCalculatorResultBean bean) {
        carCalculatorResultBean = bean;
    }

    /** Whether the X5 reader core has loaded. */
    public static boolean isLoadedBTS() {
        return loadedBTS;
    }

    /** Set once the X5 environment, initialised at the app's start, reports whether the core loaded. */
    public static void setLoadedBTS(boolean loaded) {
        loadedBTS = loaded;
    }
}
