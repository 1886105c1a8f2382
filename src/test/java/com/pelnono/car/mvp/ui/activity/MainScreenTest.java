/*
 * Drives the settings, main, about and icon-chooser screens under Robolectric against the server
 * that ScreensTest starts fresh for each test, logging in through SignedIn first so the app holds
 * a session. Each test works through real views, then checks the next started intent, the server's
 * stored user rows, saved preferences or the package manager's component states. rowTitles and row
 * find settings rows by their visible title, so changing a row's title text changes what they
 * find. The last test reads the bundled JSON menu assets and checks that each named activity and
 * icon exists in the app package; asset, readAll and md5 are stream helpers for these checks.
 */
package com.pelnono.car.mvp.ui.activity;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.entity.HomeGridBean;
import com.pelnono.car.entity.ItemBean;
import com.pelnono.car.entity.Startup;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.account.AboutActivity;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminMainActivity;
import com.pelnono.car.mvp.ui.activity.mine.ChangeIconActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;


/** Log out from the settings, the app update and the dealer config, about the dealer and the launcher icon. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ScreensTest {

    /**
     * Collects each row's item_title text in child order, so a title's index in the list is the
     * index of its row. Every child must hold an item_title TextView, or the cast or getText call
     * fails.
     */
    private static List<String> rowTitles(LinearLayout rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return titles;
    }

    /**
     * A title that is not there gives indexOf -1, and getChildAt(-1) returns null, so the caller's
     * performClick then throws a NullPointerException rather than an assertion message.
     */
    private static View row(LinearLayout rows, String title) {
        return rows.getChildAt(rowTitles(rows).indexOf(title));
    }

    @Test
    public void logOutFromTheSettingsEndsTheSessionAndOpensLogin() throws Exception {
        // A customer account, so the settings list must not offer the manager row that the next
        // test finds for the admin account.
        SignedIn.as("13800000002", "123456");
        MineSettingV2Activity settings = open(MineSettingV2Activity.class, new Intent(app, MineSettingV2Activity.class));
        LinearLayout rows = settings.findViewById(R.id.maine_setting_content);
        assertFalse(rowTitles(rows).contains("管理中心"));

        settings.findViewById(R.id.maine_setting_exit).performClick();
        // Waiting for the screen to finish lets the logout round trip run before the server and
        // preferences are checked.
        StandIn.await(settings::isFinishing);

        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Logout must clear the token on the server as well as the saved token and password, which
        // then read back as empty strings.
        assertFalse(server.store().find("users", "phone", "13800000002").has("token"));
        assertEquals("", SpUtils.getString(app, KEYMangerUtils.SP_TOKEN));
        assertEquals("", SpUtils.getString(app, KEYMangerUtils.SP_PASSWORD));
    }

    @Test
    public void aManagerHasTheManagerRowsThatOpenTheAdminHome() throws Exception {
        // The admin account's settings include the manager row; clicking it must start
        // AdminMainActivity.
        SignedIn.as("13800000001", "admin123");
        MineSettingV2Activity settings = open(MineSettingV2Activity.class, new Intent(app, MineSettingV2Activity.class));
        LinearLayout rows = settings.findViewById(R.id.maine_setting_content);

        row(rows, "管理中心").performClick();
        assertEquals(AdminMainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theMainScreenDownloadsAndChecksTheUpdateAndLoadsTheDealerConfig() throws Exception {
        SignedIn.as("13800000002", "123456");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the shadow connectivity service a connected Wi-Fi network, so the screen sees
        // itself online when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // The update panel shows only after background work, so the test polls for it instead of
        // checking at once.
        StandIn.await(() -> main.updateLayout.getVisibility() == View.VISIBLE);

        // The title shows the version the server offers.
        assertEquals("1.1.0", main.updateTitle.getText().toString());
        File apk = new File(app.getExternalCacheDir() + "/files/", "update.apk");
        // Hashing the downloaded file and comparing it with the MD5 in the app's stored update
        // record shows that the whole APK arrived intact.
        assertEquals(DbUtils.getInstance().getAppUpdateInfo().getMd5(), md5(apk));

        // 立即安装 hands the APK to the installer by its content URI
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage permission and package-install rights granted, the tap is expected to start
        // the view intent checked below.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        main.updateNow.performClick();
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is handed over through the app's file provider under its update path, not as a
        // plain file URI.
        assertEquals("content://com.pelnono.car.fileprovider/update/update.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The dealer config that the screen loaded is both held in GlobalInfo and saved as text in
        // preferences.
        assertEquals("示例汽车销售服务有限公司", GlobalInfo.getBaseConfig().getFOURS_NAME());
        assertTrue(SpUtils.getString(app, KEYMangerUtils.SP_BASE_CONFIG).contains("示例汽车销售服务有限公司"));
    }

    @Test
    public void aboutShowsTheDealerAndItsHiddenTapsSwitchTheLauncherIcon() throws Exception {
        SignedIn.as("13800000002", "123456");
        open(MainActivity.class, new Intent(app, MainActivity.class));
        // The About screen shows the company from the dealer config, so the test waits until the
        // main screen has loaded it.
        StandIn.await(() -> GlobalInfo.getBaseConfig() != null);
        MineSettingV2Activity settings = open(MineSettingV2Activity.class, new Intent(app, MineSettingV2Activity.class));
        row(settings.findViewById(R.id.maine_setting_content), "关于我们").performClick();
        Intent toAbout = next();
        assertEquals(AboutActivity.class.getName(), toAbout.getComponent().getClassName());

        AboutActivity about = open(AboutActivity.class, toAbout);
        assertEquals("公司：示例汽车销售服务有限公司", ((TextView) about.findViewById(R.id.fours_name)).getText().toString());
        View appName = about.findViewById(R.id.fours_app_name);
        // Seven taps on the app name open the hidden icon chooser, whose intent is the next one
        // started.
        for (int i = 0; i < 7; i++) {
            appName.performClick();
        }
        ChangeIconActivity change = open(ChangeIconActivity.class, next());
        RecyclerView aliases = change.findViewById(R.id.alias_list_content);
        // Taps the third alias row (index 2). Afterwards KCAlias must be enabled, DefaultAlias
        // disabled, and the choice saved under SP_ALIAS.
        aliases.getChildAt(2).findViewById(R.id.layout_item_r_layout).performClick();

        PackageManager pm = app.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, "com.pelnono.car.KCAlias")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, "com.pelnono.car.DefaultAlias")));
        assertEquals("KCAlias", SpUtils.getString(app, KEYMangerUtils.SP_ALIAS));
    }

    @Test
    public void everyAssetMenuEntryOpensADeclaredScreenAndHasItsIcon() throws Exception {
        Gson gson = new Gson();
        List<String> classes = new ArrayList<>();
        List<String> icons = new ArrayList<>();
        // Gathers activity class names and icon names from the home grid and from the mine and
        // message menus; the startup settings file adds only class names.
        for (HomeGridBean item : gson.fromJson(asset("json/HomeGrid.json"), HomeGridBean[].class)) {
            classes.add(item.getClazz());
            icons.add(item.getIcon());
        }
        for (String menu : new String[]{"json/Mine.json", "json/Message.json"}) {
            for (ItemBean item : gson.fromJson(asset(menu), ItemBean[].class)) {
                classes.add(item.getClazz());
                icons.add(item.getLeftIcon());
            }
        }
        for (Startup item : gson.fromJson(asset("json/setting.json"), Startup[].class)) {
            classes.add(item.getClazz());
        }
        PackageManager pm = app.getPackageManager();
        for (String clazz : classes) {
            // Entries with an empty class name are skipped.
            if (!clazz.isEmpty()) {
                // Class.forName throws if the class does not exist, and getActivityInfo throws
                // NameNotFoundException if the manifest does not declare it, so either case fails
                // the test.
                assertTrue(clazz, Activity.class.isAssignableFrom(Class.forName(clazz)));
                pm.getActivityInfo(new ComponentName(app, clazz), 0);
            }
        }
        for (String icon : icons) {
            // getIdentifier returns 0 for an unknown drawable name; the icon name serves as the
            // failure message.
            assertNotEquals(icon, 0, app.getResources().getIdentifier(icon, "drawable", app.getPackageName()));
        }
    }

    /**
     * Reads a bundled asset in full as UTF-8 text; try-with-resources closes the stream even when
     * reading fails.
     */
    private String asset(String name) throws Exception {
        try (InputStream in = app.getAssets().open(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Stops when read returns -1 at the end of the stream; with an 8 KB buffer a blocking read
        // never returns 0 early.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Hashes the file in 8 KB chunks and writes each digest byte as two lowercase hex digits.
     * Formatter treats a negative byte as unsigned, so 0x0a becomes "0a" and -1 becomes "ff",
     * giving the 32-character form that is compared with the stored MD5.
     */
    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
