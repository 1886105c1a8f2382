/*
 * Drives the register, forgotten-password, change-password and change-phone forms through their
 * real views against the server, then checks the stored user rows and the toast each screen shows.
 * requestCode taps the get-code button, waits for the success toast and reads the code the server
 * recorded for that phone, so the form can be filled in as a user would. settingsRow opens the
 * settings screen and clicks a row by its title, returning the intent that row starts. Tests that
 * change a signed-in user's details log in through SignedIn first.
 */
package com.pelnono.car.mvp.ui.activity.account;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.MineSettingV2Activity;
import com.pelnono.car.mvp.ui.activity.ScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;



/** Register with an SMS code, reset a forgotten password, change the password, change the phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest extends ScreensTest {

    /**
     * Several forms reuse one included row layout, so the same child id appears more than once on
     * a screen; searching inside the row container first picks the right field.
     */
    private static EditText field(Activity screen, int row, int id) {
        return (EditText) screen.findViewById(row).findViewById(id);
    }

    /** Taps "get code" and reads the SMS the stand-in gateway sent to the phone. */
    private String requestCode(Activity screen, String phone) throws Exception {
        // Clears earlier toasts so the wait below cannot match a success toast from before this
        // tap.
        ShadowToast.reset();
        screen.findViewById(R.id.get_vrity).performClick();
        // the screen shows the server's answer, in the app's language
        StandIn.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read only after the success toast, by which time the server has recorded the code for
        // this phone.
        return server.store().smsCode(phone);
    }

    /** Opens the settings screen and taps the row with this title, as a logged-in user does. */
    private Intent settingsRow(String title) {
        MineSettingV2Activity settings = open(MineSettingV2Activity.class, new Intent(app, MineSettingV2Activity.class));
        LinearLayout rows = settings.findViewById(R.id.maine_setting_content);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // contentEquals compares against the view's CharSequence directly, with no String
            // conversion.
            if (title.contentEquals(((TextView) row.findViewById(R.id.item_title)).getText())) {
                row.performClick();
                return next();
            }
        }
        // Reached when no row has the title, so a renamed or hidden row fails here with its title
        // rather than at a null view.
        throw new AssertionError("no settings row " + title);
    }

    @Test
    public void registerWithAnSmsCodeAndAnInviteCode() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.findViewById(R.id.login_go_registered).performClick();
        RegisteredActivity register = open(RegisteredActivity.class, next());

        register.accountEtUsername.setText("13900000009");
        String code = requestCode(register, "13900000009");
        register.accountVirty.setText(code);
        register.accountEtPassword.setText("abc123");
        register.accountEtPassword2.setText("abc123");
        register.accountInvitation.setText("U0002");
        // Tapping the agreement text opens AgreementActivity; idling the main looper afterwards
        // runs the work the tap posted before the checkbox is ticked.
        register.textView.performClick();
        assertEquals(AgreementActivity.class.getName(), next().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement must be ticked, or registration is refused, as the next test shows.
        register.checkBox.setChecked(true);
        register.registeredBtGo.performClick();
        StandIn.await(register::isFinishing);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.store().find("users", "phone", "13900000009");
        // The server stored the typed password and resolved invite code U0002 to inviter id 2.
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals(2, user.get("inviterId").getAsInt());
    }

    @Test
    public void registeringWithoutAcceptingTheAgreementIsRefused() throws Exception {
        RegisteredActivity register = open(RegisteredActivity.class, new Intent(app, RegisteredActivity.class));
        register.accountEtUsername.setText("13900000009");
        register.accountVirty.setText(requestCode(register, "13900000009"));
        register.accountEtPassword.setText("abc123");
        register.accountEtPassword2.setText("abc123");
        register.registeredBtGo.performClick();
        StandIn.await(() -> true);

        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        // The phone has no user row afterwards, so the refusal left the server unchanged.
        assertNull(server.store().find("users", "phone", "13900000009"));
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        login.accountEtUsername.setText("13800000003");
        login.findViewById(R.id.login_forget_password).performClick();
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, next());
        // The phone typed on the login screen is carried over and prefilled here.
        assertEquals("13800000003", field(forget, R.id.layout_input_username, R.id.account_et_username).getText().toString());

        String code = requestCode(forget, "13800000003");
        // The code field sits in layout_input_virty but reuses the account_et_username id, which
        // is why field looks inside the row first.
        field(forget, R.id.layout_input_virty, R.id.account_et_username).setText(code);
        field(forget, R.id.layout_input_password, R.id.account_et_password).setText("reset99");
        field(forget, R.id.layout_input_reset_password, R.id.account_et_password).setText("reset99");
        forget.findViewById(R.id.forget_bt_go).performClick();
        StandIn.await(forget::isFinishing);

        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("reset99", server.store().find("users", "phone", "13800000003").get("password").getAsString());
        // A reset also updates the saved password, so later automatic logins use the new one.
        assertEquals("reset99", SpUtils.getString(app, KEYMangerUtils.SP_PASSWORD));
    }

    @Test
    public void changeThePasswordFromTheSettings() throws Exception {
        SignedIn.as("13800000002", "123456");
        Intent toReset = settingsRow("修改密码");
        assertEquals(ResetPasswordActivity.class.getName(), toReset.getComponent().getClassName());
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, toReset);
        // Opened from the settings, the screen shows the old-password row, and the old password
        // typed must be the current one.
        assertEquals(View.VISIBLE, reset.oldpasswordLayout.getVisibility());

        reset.accountEtOldpassword.setText("123456");
        reset.accountEtPassword.setText("654321");
        reset.accountEtPassword2.setText("654321");
        reset.loginBtLogin.performClick();
        StandIn.await(reset::isFinishing);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", server.store().find("users", "phone", "13800000002").get("password").getAsString());
    }

    @Test
    public void changeTheBoundPhoneFromTheSettings() throws Exception {
        SignedIn.as("13800000002", "123456");
        Intent toChange = settingsRow("更换手机号");
        assertEquals(ChangPhoneActivity.class.getName(), toChange.getComponent().getClassName());
        ChangPhoneActivity change = open(ChangPhoneActivity.class, toChange);

        change.accountEtUsername.setText("13900000008");
        change.accountVirty.setText(requestCode(change, "13900000008"));
        change.changePhoneBtGo.performClick();
        StandIn.await(change::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Changing the phone moves the user row: afterwards a row exists for the new number and
        // none for the old one.
        assertNotNull(server.store().find("users", "phone", "13900000008"));
        assertNull(server.store().find("users", "phone", "13800000002"));
    }
}
