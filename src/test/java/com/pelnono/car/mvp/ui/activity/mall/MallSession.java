package com.pelnono.car.mvp.ui.activity.mall;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.BaseConfigBean;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.mvp.model.LoginModel;
import com.pelnono.car.mvp.model.MainModel;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support for the mall tests: logs in through the app's login call and keeps the user as the
 * app does, and takes the dealer config from the server as the main screen does at start.
 */
public final class MallSession {

    /** The seed's plain user (张三, 120 points). */
    public static final String PHONE = "13800000002";
    public static final String PASSWORD = "123456";

    private MallSession() {
    }

    public static UserInfo logIn() {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        UserInfo user = new LoginModel(component.repositoryManager()).login(PHONE, PASSWORD).blockingFirst().getData();
        SPManageUtils.UserLogin(user, PASSWORD);
        Gson gson = new Gson();
        JsonObject config = gson.toJsonTree(new BaseConfig()).getAsJsonObject();
        for (BaseConfigBean bean : new MainModel(component.repositoryManager()).initAppBASEInfo("").blockingFirst().getData()) {
            config.addProperty(bean.getKey(), bean.getValue());
        }
        GlobalInfo.setBaseConfig(gson.fromJson(config, BaseConfig.class));
        return user;
    }
}
