/*
 * Binds the car-maker account as user 2, reaching BindGeelyActivity through its settings row, then
 * checks the app's shared preferences and the server's account record. With the right password,
 * three follow-up loads each show a success toast. The stored user info must then hold the access
 * token the server issued, along with the first car's VIN and the car's platform info. A wrong
 * password stores none of these and leaves the server account without a token.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.mvp.ui.activity.MineSettingV2Activity;
import com.pelnono.car.mvp.ui.activity.ScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a Geely account stores its login, its first car's VIN and the car's platform info. */
@RunWith(RobolectricTestRunner.class)
public class BindGeelyActivityTest extends ScreensTest {

    /**
     * The VIN the binding is expected to save for the account's first car.
     */
    private static final String VIN = "L6T7824Z5KN000123";

    /**
     * Sets the device's ANDROID_ID before the login needs it, reaches the bind screen through the
     * settings row, fills in account and password, and presses bind. The result arrives
     * asynchronously, so callers wait on toasts.
     */
    private BindGeelyActivity bind(String account, String password) {
        // a device has an ANDROID_ID, which the login's device UUID derives from
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // the settings row 绑定吉利账号 opens the screen
        LinearLayout rows = open(MineSettingV2Activity.class, new Intent(app, MineSettingV2Activity.class))
                .findViewById(R.id.maine_setting_content);
        // Finds the settings row by its title rather than its position, and clicks each row that
        // matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("绑定吉利账号".equals(((TextView) rows.getChildAt(i).findViewById(R.id.item_title)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        // next returns the intent the row started; checking its class shows that the row leads to
        // the bind screen.
        Intent toBind = next();
        assertEquals(BindGeelyActivity.class.getName(), toBind.getComponent().getClassName());
        BindGeelyActivity activity = open(BindGeelyActivity.class, toBind);
        activity.geelyAccount.setText(account);
        activity.geelyPassword.setText(password);
        activity.geelyBind.performClick();
        return activity;
    }

    private String stored(String key) {
        // The default "" makes an unset key read as empty, which the wrong-password test relies
        // on.
        return SpUtils.getString(app, key, "");
    }

    @Test
    public void bindingStoresTheLoginTheFirstCarAndItsPlatform() throws Exception {
        bind("13800000002", "geely123");
        // showedToast checks every toast shown so far, so the three loads may finish in any order.
        StandIn.await(() -> ShadowToast.showedToast("获取车辆状态信息成功")
                && ShadowToast.showedToast("获取用户车辆平台信息成功") && ShadowToast.showedToast("获取用户基础信息成功"));

        JsonObject account = server.store().find("geelyAccounts", "account", "13800000002");
        // contains is used because the stored user info is a serialized object that holds the
        // token among other fields.
        assertTrue(stored(KEYMangerUtils.SP_GEELY_USER_INFO).contains(account.get("accessToken").getAsString()));
        assertEquals(VIN, stored(KEYMangerUtils.SP_GEELY_CAR_INFO_VIN));
        assertTrue(stored(KEYMangerUtils.SP_GEELY_CAR_INFO).contains("GEELY_TBOX"));
    }

    @Test
    public void aWrongPasswordStoresNoLoginAndNoCar() throws Exception {
        bind("13800000002", "wrong");
        // Any toast marks the login's answer; only the latest one is then checked.
        StandIn.await(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", stored(KEYMangerUtils.SP_GEELY_USER_INFO));
        assertEquals("", stored(KEYMangerUtils.SP_GEELY_CAR_INFO_VIN));
        // The seeded account record exists either way; only a successful login adds accessToken to
        // it.
        assertFalse(server.store().find("geelyAccounts", "account", "13800000002").has("accessToken"));
    }
}
