/*
 * Signs a customer up for event 1 through UserService in setUp, then opens MyActivityListActivity
 * and follows that single sign-up. It checks that the sign-up is listed with its name and status,
 * and that its sign button starts CaptureActivity with type 2. It then checks that its cancel
 * button changes both the stored join and the row. firstRow lays out the list on every call, so
 * each read sees the row as it is currently bound.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.admin.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** My events; the venue sign-in opens the scanner; a sign-up is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityListActivityTest {

    private StandInServer server;
    private ActivityController<MyActivityListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        SignedIn.customer();
        // signed up for the free member day, as the event page does
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .joinActivity(JsonUtils.createJsonBody("{\"id\":1,\"code\":\"\",\"extra\":\"\"}")).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Measures and lays out again on each call, so the child reflects the adapter's latest data
     * after a reload; it returns null if the list is empty.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void aSignUpIsListedScannedForAndCancelled() throws Exception {
        controller = Robolectric.buildActivity(MyActivityListActivity.class).setup();
        MyActivityListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.activity_info_rv);
        // Exactly one row is expected: the sign-up made in setUp.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        View row = firstRow(list);
        assertEquals("车主俱乐部会员日", ((TextView) row.findViewById(R.id.activity_name)).getText().toString());
        assertEquals("已报名", ((TextView) row.findViewById(R.id.activity_status)).getText().toString());

        row.findViewById(R.id.sign).performClick();
        // getNextStartedActivity removes the intent it returns; the scanner is not actually run.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The default here is 0, so a missing type extra fails the check.
        assertEquals(2, scan.getIntExtra("type", 0));
        // Runs the tasks queued by the click before cancel is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        row.findViewById(R.id.qx).performClick();
        // This is the store's only join record; it is read before the cancel completes and checked
        // afterwards, so the server must update this same object.
        JsonObject join = server.store().list("activityJoins").get(0);
        // Polls through firstRow so each check re-lays the list, since rows may be rebound when
        // the list reloads.
        StandIn.await(() -> "已取消".equals(((TextView) firstRow(list).findViewById(R.id.activity_status)).getText().toString()));
        // The cancelled join holds status 3 in the store.
        assertEquals(3, join.get("status").getAsInt());
        assertEquals(View.GONE, firstRow(list).findViewById(R.id.qx).getVisibility());
    }
}
