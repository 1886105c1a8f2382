/*
 * Drives LoginActivity, InitPasswordActivity and the WeChat entry activity through real views
 * against the server. A password login saves the token and account in preferences, and a later
 * start of LoginActivity finishes at once and goes to the main screen from what was saved. An
 * account flagged with an initial password is sent to InitPasswordActivity first. For WeChat, the
 * test makes the login request itself, reads the state that WeChatUtils keeps, and feeds responses
 * to WXEntryActivity through onResp, as the SDK would.
 */
package com.pelnono.car.mvp.ui.activity.account;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.wx.WeChatUtils;
import com.pelnono.car.mvp.ui.activity.MainActivity;
import com.pelnono.car.mvp.ui.activity.ScreensTest;
import com.pelnono.car.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;



/** Log in with phone and password (auto-login, forced new password), and with WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ScreensTest {

    /**
     * Runs before each test, so a click in one test cannot fall inside the guard window that an
     * earlier test left.
     */
    @Before
    public void setUp() {
        // the two-second guard against double taps is kept in a static field
        ReflectionHelpers.setStaticField(LoginActivity.class, "lastClickTime", 0L);
    }
    @Test
    public void logInWithPhoneAndPasswordOpensTheMainScreenAndTheNextStartLogsInByItself() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.accountEtUsername.setText("13800000002");
        login.accountEtPassword.setText("123456");
        login.loginBtLogin.performClick();
        // The login reply arrives in the background; the screen finishes once it succeeds.
        StandIn.await(login::isFinishing);

        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        JsonObject user = server.store().find("users", "phone", "13800000002");
        // The saved token must equal the one the server recorded for this user.
        assertEquals(user.get("token").getAsString(), SpUtils.getString(app, KEYMangerUtils.SP_TOKEN));
        assertEquals("13800000002", SpUtils.getString(app, KEYMangerUtils.SP_ACCOUNT));

        // next start: the saved credentials log in without a tap
        LoginActivity again = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The screen is already finishing right after opening, with no tap, because it logged in
        // from the saved account and password.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("13800000002", GlobalInfo.getUserInfo().getPhone());
    }

    @Test
    public void anAccountWithAnInitialPasswordMustSetANewOneFirst() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.accountEtUsername.setText("13800000004");
        login.accountEtPassword.setText("888888");
        login.loginBtLogin.performClick();
        // This path is checked by the started intent rather than by the screen finishing; peek
        // leaves the intent in the queue for next().
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toInit = next();
        assertEquals(InitPasswordActivity.class.getName(), toInit.getComponent().getClassName());

        InitPasswordActivity init = open(InitPasswordActivity.class, toInit);
        init.accountEtPassword.setText("new-pass-1");
        init.accountEtPassword2.setText("new-pass-1");
        init.loginBtLogin.performClick();
        StandIn.await(init::isFinishing);

        JsonObject user = server.store().find("users", "phone", "13800000004");
        assertEquals("new-pass-1", user.get("password").getAsString());
        // The server drops the initPassword flag once a new password is set.
        assertTrue(!user.has("initPassword"));
    }

    @Test
    public void aWrongPasswordIsShownAndAnEmptyOneIsNotSent() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.accountEtUsername.setText("13800000002");
        login.loginBtLogin.performClick();
        // An empty password is refused on the device with a toast, before any request is made.
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper and then zeroing lastClickTime again lets the second tap pass the
        // double-tap guard that the first tap set.
        ReflectionHelpers.setStaticField(LoginActivity.class, "lastClickTime", 0L);
        login.accountEtPassword.setText("wrong-password");
        login.loginBtLogin.performClick();
        StandIn.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started and the screen stays open, so a wrong password keeps the user on
        // login.
        assertNull(next());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppSaysSoAndOnlyTheAnswerToItsRequestReachesTheServer() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.wechatLogin.performClick();
        // No WeChat app is installed under Robolectric, so the button only shows this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // the request that WeChat on a phone would answer, with the state it carries
        new WeChatUtils(login).login();
        // The state that the request carried, read from WeChatUtils's static field; the response
        // below must repeat it to be accepted.
        String state = ReflectionHelpers.getStaticField(WeChatUtils.class, "loginState");

        // WeChat answers through the entry activity; the SDK hands it the response. One that
        // answers another request is dropped, the answer to this one is sent on to the server,
        // whose refusal the screen shows
        assertTrue(answer("wx-other-code", "another-state").isFinishing());
        // A response with the matching state is sent to the server, which refuses this code.
        answer("wx-auth-code", state);
        StandIn.await(() -> "微信授权码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The pause and the idle give any late toast time to appear, so a count of exactly two
        // (the missing app and the refusal) shows that the answer with the wrong state added none.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(next());
    }

    /**
     * Opens a fresh entry activity and hands it a successful SendAuth response (errCode 0) with
     * the given code and state, as the SDK would.
     */
    private WXEntryActivity answer(String code, String state) {
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = state;
        entry.onResp(resp);
        return entry;
    }
}
