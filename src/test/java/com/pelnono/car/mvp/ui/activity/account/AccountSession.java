package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;

import org.robolectric.RuntimeEnvironment;

/** Test support: a user logged in as the app keeps one (the saved account, password and user of a real login). */
public final class AccountSession {

    private AccountSession() {
    }

    public static UserInfo logIn(String phone, String password) {
        BaseData<UserInfo> reply = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(AccountService.class)
                .login(JsonUtils.createJsonBody("{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}"))
                .blockingFirst();
        if (!reply.isSuccess()) {
            throw new AssertionError(reply.getMsg());
        }
        SPManageUtils.UserLogin(reply.getData(), password);
        return reply.getData();
    }

    /** The app's process-wide state starts empty in every test. */
    public static void reset() {
        GlobalInfo.setUserInfo(null);
        GlobalInfo.setBaseConfig(null);
    }
}
