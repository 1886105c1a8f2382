/*
 * Exercises the app's start sequence under Robolectric. LauncherActivity forwards to
 * LauncherStep2Activity, which, once its window has focus, shows the consent popup on a first
 * launch; when the first-run flags and a session are saved, it refreshes the token instead and
 * routes to MainActivity or to login. Robolectric records started intents instead of launching
 * them, so each test opens the next screen by hand from the intent the previous one started. The
 * FIRST_AGREE and FIRST_OPEN preferences select the path: the first test leaves them unset, and
 * the others set both to skip consent and the guide.
 */
package com.pelnono.car.mvp.ui.activity;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.VendorInfoBean;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;


/** The first launch (consent, permissions, guide) and resuming a saved session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreensTest {

    @Test
    public void firstLaunchAsksConsentAndPermissionsThenShowsTheGuideThenLogin() throws Exception {
        open(LauncherActivity.class, new Intent(app, LauncherActivity.class));
        // The launcher's only job here is to hand over to step two.
        Intent toStep2 = next();
        assertEquals(LauncherStep2Activity.class.getName(), toStep2.getComponent().getClassName());

        ActivityController<LauncherStep2Activity> step2 = Screens.start(LauncherStep2Activity.class, toStep2);
        // Each test delivers window focus through the controller before it expects step two to
        // act.
        step2.windowFocusChanged(true);
        View consent = step2.get().mPopupWindow.getContentView();
        consent.findViewById(R.id.agree).performClick();
        // Agreeing saves FIRST_AGREE; the session tests set this flag by hand to skip the step.
        assertTrue(SpUtils.getBoolean(app, KEYMangerUtils.FIRST_AGREE));

        // the system asks for the permissions; the user allows them
        ShadowActivity.PermissionsRequest request = shadowOf(step2.get()).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric does not answer permission requests itself, so the test grants the
        // permissions in the shadow app and calls the result callback with PERMISSION_GRANTED for
        // each, as the system would.
        step2.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Runs the work posted to the main thread, so the navigation triggered by the callback
        // happens before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the push SDK, started once consent and permissions are given, gets this install's device id on its own thread
        StandIn.await(() -> app.getSharedPreferences("utdid", Context.MODE_PRIVATE).contains("utdid"));

        Intent toGuide = next();
        assertEquals(GuidePageActivity.class.getName(), toGuide.getComponent().getClassName());
        // Step two finishes itself once it has moved on to the guide.
        assertTrue(step2.get().isFinishing());

        GuidePageActivity guide = open(GuidePageActivity.class, toGuide);
        // The next button is hidden at first and shows on page index 2, the third page.
        assertEquals(View.GONE, guide.guideBtNext.getVisibility());
        guide.guideViewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.guideBtNext.getVisibility());
        guide.guideBtNext.performClick();
        // Finishing the guide saves FIRST_OPEN and opens login, since no session is saved in this
        // test.
        assertTrue(SpUtils.getBoolean(app, KEYMangerUtils.FIRST_OPEN));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aSavedSessionIsRefreshedAndASharedGoodsLinkOpensTheMainScreen() throws Exception {
        // The login saves a session whose token the launch should replace by using the saved
        // refresh token.
        UserInfo user = SignedIn.as("13800000002", "123456");
        SpUtils.putBoolean(app, KEYMangerUtils.FIRST_AGREE, true);
        SpUtils.putBoolean(app, KEYMangerUtils.FIRST_OPEN, true);

        // A shared-goods deep link. Its vgoodid and inviteid query values must reach the
        // VendorInfo extra of the MainActivity intent, together with the goods-share type.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pelnonocar://goods?vgoodid=3&inviteid=2"));
        link.setClass(app, LauncherStep2Activity.class);
        ActivityController<LauncherStep2Activity> step2 = Screens.start(LauncherStep2Activity.class, link);
        step2.windowFocusChanged(true);
        // The refresh runs in the background, so the test polls until step two finishes before
        // reading the started intent.
        StandIn.await(() -> step2.get().isFinishing());

        Intent toMain = next();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        VendorInfoBean vendor = toMain.getParcelableExtra("VendorInfo");
        assertEquals(MainActivity.VTYPE_VGOOD_SHARE, vendor.getGoType());
        assertEquals("3", vendor.getVgoodid());
        assertEquals("2", vendor.getInviteid());
        // the server issued a new token for the saved refresh token, and the app now sends it
        String token = server.store().find("users", "phone", "13800000002").get("token").getAsString();
        assertNotEquals(user.getToken(), token);
        assertEquals(token, SpUtils.getString(app, KEYMangerUtils.SP_TOKEN));
    }

    @Test
    public void aRefusedRefreshEndsTheSavedSessionAndOpensLogin() throws Exception {
        SignedIn.as("13800000002", "123456");
        SpUtils.putBoolean(app, KEYMangerUtils.FIRST_AGREE, true);
        SpUtils.putBoolean(app, KEYMangerUtils.FIRST_OPEN, true);
        // the session was ended on the server meanwhile (logged out on another device)
        server.store().find("users", "phone", "13800000002").remove("refreshToken");

        // A plain launch with no link, while the server no longer holds the refresh token the app
        // saved.
        ActivityController<LauncherStep2Activity> step2 = Screens.start(LauncherStep2Activity.class,
                new Intent(app, LauncherStep2Activity.class));
        step2.windowFocusChanged(true);
        StandIn.await(() -> step2.get().isFinishing());

        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Read with an empty default, so a removed token and an emptied one both pass.
        assertEquals("", SpUtils.getString(app, KEYMangerUtils.SP_TOKEN, ""));
    }
}
