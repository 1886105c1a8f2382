/*
 * Drives the app through its first-run path under Robolectric and prints what each screen shows.
 * run starts StandInServer, marks the network as Wi-Fi, resolves the manifest's launcher entry,
 * then loops: open builds and sets up one activity and prints its visible texts, and act plays the
 * user's part on it and returns the intent of the next activity the app started. The loop ends
 * when act returns null on MainActivity. The opened controllers are then torn down newest first,
 * and the server is stopped in a finally block so a failing step still frees its port.
 */
package com.pelnono.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelnono.car.mvp.ui.activity.GuidePageActivity;
import com.pelnono.car.mvp.ui.activity.LauncherStep2Activity;
import com.pelnono.car.mvp.ui.activity.MainActivity;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The start command (see the README): starts the stand-in server, then runs the app in its host,
 * Robolectric, from the manifest's Application and launcher entry, and follows the screens it opens
 * as a first-time user does (consent, permissions, guide, login as 13800000002), printing each screen
 * it reaches with the texts it shows. Not a test: surefire's naming leaves it out of `mvn test`; run it with
 * {@code mvn -q test -Dtest=ProgramStartRun}.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartRun {

    /**
     * The Application Robolectric builds from the manifest; run and act use it for shadows, the
     * package manager and permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        // Started outside the try: if start throws there is no server to stop.
        StandInServer server = StandIn.start();
        try {
            System.out.println("stand-in server on http://127.0.0.1:" + StandInServer.PORT + "/golo/app/");
            System.out.println("application: " + app.getClass().getName());
            // the phone is on Wi-Fi (the app downloads updates only there)
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Arguments in order: detailed state CONNECTED, type TYPE_WIFI, subtype 0, available
            // true, state CONNECTED.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // get(0) takes the first match and throws if the manifest declares no launcher entry.
            ResolveInfo entry = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            // targetActivity is set only for an activity-alias, so this path needs the launcher
            // entry to be an alias; for a plain activity it is null.
            System.out.println("launcher entry: " + entry.activityInfo.name + " -> " + entry.activityInfo.targetActivity);
            // Copying the launcher intent keeps ACTION_MAIN and CATEGORY_LAUNCHER, as a launch
            // from the home screen would.
            Intent intent = new Intent(launcher).setClassName(app, entry.activityInfo.targetActivity);
            List<ActivityController<?>> opened = new ArrayList<>();
            while (intent != null) {
                Activity screen = open(intent, opened);
                // open has just appended this screen's controller, so the last element of opened
                // belongs to screen.
                intent = act(screen, opened.get(opened.size() - 1));
            }
            // Newest first, the order a back stack unwinds in.
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).pause().stop().destroy();
            }
            // Runs messages posted while the screens were destroyed before the server goes away.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
        }
    }

    private Activity open(Intent intent, List<ActivityController<?>> opened) throws Exception {
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before print reads them.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // The decor view is the window's root, so texts from the whole window are listed, not just
        // the content layout.
        print(controller.get().getClass().getName(), controller.get().getWindow().getDecorView());
        return controller.get();
    }

    /** Acts on the screen as the user does and returns the next screen it opens (null: stop here). */
    private Intent act(Activity screen, ActivityController<?> controller) throws Exception {
        if (screen instanceof LauncherStep2Activity) {
            // The window gets focus before the popup field is read, as on a device once the screen
            // is shown; the field may be null, and then no click is made.
            controller.windowFocusChanged(true);
            PopupWindow consent = ReflectionHelpers.getField(screen, "mPopupWindow");
            if (consent != null) {
                print("  consent popup", consent.getContentView());
                consent.getContentView().findViewById(R.id.agree).performClick();
            }
            // null when the screen asked for no permissions.
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            if (request != null) {
                System.out.println("  permissions asked: " + Arrays.toString(request.requestedPermissions) + " (allowed)");
                // Granting on the application shadow makes later permission checks pass;
                // Robolectric records the request without answering it, so the result callback is
                // invoked by hand next.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                // One PERMISSION_GRANTED per requested permission, same length and order as
                // requestedPermissions.
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
        } else if (screen instanceof GuidePageActivity) {
            ViewPager pager = screen.findViewById(R.id.guide_view_pager);
            // Jumps straight to the last page (smooth scroll off), so the next button is pressed
            // from the guide's final page.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            screen.findViewById(R.id.guide_bt_next).performClick();
        } else if (screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.account_et_username)).setText("13800000002");
            ((EditText) screen.findViewById(R.id.account_et_password)).setText("123456");
            // The same number is typed into the username field just above.
            System.out.println("  logging in as 13800000002");
            screen.findViewById(R.id.login_bt_login).performClick();
        } else if (screen instanceof MainActivity) {
            // the update check: the APK is downloaded and checked, then offered
            StandIn.await(() -> screen.findViewById(R.id.update_layout).getVisibility() == View.VISIBLE);
            print("  update banner", screen.findViewById(R.id.update_layout));
            // null ends the loop in run.
            return null;
        }
        // peek leaves the recorded start queued; getNextStartedActivity then removes it, so each
        // start is consumed once. await fails after ten seconds.
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Intents without a component are taken off the queue one by one until an explicit one
        // arrives.
        while (next.getComponent() == null) {
            // the system's permission screen, answered above
            StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            next = shadowOf(app).getNextStartedActivity();
        }
        // Always explicit here, which open needs to read its class name.
        return next;
    }

    /**
     * One line per screen: the title, then the collected texts joined by " | ".
     */
    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] " + title + ": " + String.join(" | ", texts));
    }

    /**
     * Depth-first, parent before children; a view that is INVISIBLE or GONE hides its whole
     * subtree. Null or empty texts are skipped, newlines become spaces, and a 55-character text is
     * cut to its first 40 characters plus "…".
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String line = text.toString().replace('\n', ' ');
                texts.add(line.length() > 40 ? line.substring(0, 40) + "…" : line);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
