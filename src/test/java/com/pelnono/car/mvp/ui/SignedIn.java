package com.pelnono.car.mvp.ui;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;

import org.robolectric.RuntimeEnvironment;

/** Test support: logs a seeded user in through the app's own AccountService and keeps them as the app does. */
public final class SignedIn {

    private SignedIn() {
    }

    public static UserInfo as(String phone, String password) {
        BaseData<UserInfo> reply = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(AccountService.class)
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
}
