package com.pelnono.car.mvp.ui.activity.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Test support for issue 9's screens: a user logged in the way the app keeps one (a real login
 * call through the app's own services, then SPManageUtils.UserLogin), the user's cars loaded as
 * the home screen loads them, and the rows of a list as the user taps them.
 */
public final class Buyer {

    private Buyer() {
    }

    private static IRepositoryManager services() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    /** Clears what the app keeps in memory between screens (tests share the process). */
    public static void reset() {
        GlobalInfo.setUserInfo(null);
        GlobalInfo.setCarDevices(null);
        GlobalInfo.setShareCarDevices(null);
        GlobalInfo.setCarModels(null);
        GlobalInfo.setCarCalculatorRequestBean(null);
        GlobalInfo.setCarCalculatorResultBean(null);
    }

    public static UserInfo logIn(String phone, String password) {
        BaseData<UserInfo> reply = services().obtainRetrofitService(AccountService.class)
                .login(JsonUtils.createJsonBody("{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}"))
                .blockingFirst();
        if (!reply.isSuccess()) {
            throw new AssertionError(reply.getMsg());
        }
        SPManageUtils.UserLogin(reply.getData(), password);
        return reply.getData();
    }

    /** Registers a new user with an inviter's code (the SMS code read off the stand-in gateway), then logs in. */
    public static UserInfo registerInvited(StandInServer server, String phone, String inviteCode) {
        AccountService account = services().obtainRetrofitService(AccountService.class);
        account.getVirty(JsonUtils.createJsonBody("{\"phone\":\"" + phone + "\"}")).blockingFirst();
        BaseData<String> reply = account.register(JsonUtils.createJsonBody("{\"phone\":\"" + phone
                + "\",\"code\":\"" + server.store().smsCode(phone) + "\",\"pasword\":\"abc12345\",\"invaildCode\":\""
                + inviteCode + "\"}")).blockingFirst();
        if (!reply.isSuccess()) {
            throw new AssertionError(reply.getMsg());
        }
        return logIn(phone, "abc12345");
    }

    /** The user's own cars, kept as the home screen keeps them (the first becomes the default car). */
    public static void loadCars() {
        CarDeviceUtils.setCarDevices(services().obtainRetrofitService(CarService.class)
                .carlist(String.valueOf(GlobalInfo.getUserInfo().getAppuserId())).blockingFirst().getData());
    }

    /** The row at a position, after laying the list out as the screen would. */
    public static View row(RecyclerView list, int position) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** The next screen started, with its class checked. */
    public static Intent next(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", got " + intent);
        }
        return intent;
    }
}
