package com.pelnono.car.mvp.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.BaseConfigBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.mvp.model.MainModel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * Test support: logs a seeded user in through the app's own AccountService and keeps them as the app does,
 * and loads what the home and main screens load after a login (the user's cars, the dealer config).
 */
public final class SignedIn {

    private SignedIn() {
    }

    private static IRepositoryManager services() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    /** The app's process-wide state as a fresh start has it (tests share the process). */
    public static void reset() {
        GlobalInfo.setUserInfo(null);
        GlobalInfo.setBaseConfig(null);
        GlobalInfo.setCarDevices(new ArrayList<>());
        GlobalInfo.setShareCarDevices(new ArrayList<>());
        GlobalInfo.setCarModels(null);
        GlobalInfo.setCarCalculatorRequestBean(null);
        GlobalInfo.setCarCalculatorResultBean(null);
    }

    public static UserInfo as(String phone, String password) {
        BaseData<UserInfo> reply = services().obtainRetrofitService(AccountService.class)
                .login(JsonUtils.createJsonBody("{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}"))
                .blockingFirst();
        if (!reply.isSuccess()) {
            throw new AssertionError("login refused: " + reply.getMsg());
        }
        SPManageUtils.UserLogin(reply.getData(), password);
        return reply.getData();
    }

    /** The seeded customer (user 2, 120 points). */
    public static UserInfo customer() {
        return as("13800000002", "123456");
    }

    /** Registers a new user with an inviter's code (the SMS code read off the stand-in gateway), then logs in. */
    public static UserInfo registerInvited(StandInServer server, String phone, String inviteCode) {
        AccountService account = services().obtainRetrofitService(AccountService.class);
        account.getVirty(JsonUtils.createJsonBody("{\"phone\":\"" + phone + "\"}")).blockingFirst();
        BaseData<String> reply = account.register(JsonUtils.createJsonBody("{\"phone\":\"" + phone
                + "\",\"code\":\"" + server.store().smsCode(phone) + "\",\"pasword\":\"abc12345\",\"invaildCode\":\""
                + inviteCode + "\"}")).blockingFirst();
        if (!reply.isSuccess()) {
            throw new AssertionError("registration refused: " + reply.getMsg());
        }
        return as(phone, "abc12345");
    }

    /** The user's own cars, kept as the home screen keeps them (the first becomes the default car). */
    public static void loadCars() {
        BaseData<List<CarVo>> cars = services().obtainRetrofitService(CarService.class)
                .carlist(String.valueOf(GlobalInfo.getUserInfo().getAppuserId())).blockingFirst();
        if (!cars.isSuccess()) {
            throw new AssertionError("no car list: " + cars.getMsg());
        }
        CarDeviceUtils.setCarDevices(cars.getData());
    }

    /** The dealer config, taken from the server as the main screen does at start. */
    public static void loadDealerConfig() {
        Gson gson = new Gson();
        JsonObject config = gson.toJsonTree(new BaseConfig()).getAsJsonObject();
        for (BaseConfigBean bean : new MainModel(services()).initAppBASEInfo("").blockingFirst().getData()) {
            config.addProperty(bean.getKey(), bean.getValue());
        }
        GlobalInfo.setBaseConfig(gson.fromJson(config, BaseConfig.class));
    }
}
