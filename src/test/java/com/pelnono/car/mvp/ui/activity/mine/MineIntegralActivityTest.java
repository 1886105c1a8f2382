/*
 * Signs in as a seeded user and records today's one-point sign-in through UserService. It then
 * opens MineIntegralActivity and checks the balance, the month header and the newest ledger row.
 * It also checks that the row count equals the server's entries for appuserId 3 in the current
 * month. That expected count is computed from the store at assertion time, so it follows whatever
 * entries the seed data holds.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.UserService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.StandInServer;

/** The points ledger of this month and the balance. */
@RunWith(RobolectricTestRunner.class)
public class MineIntegralActivityTest {

    private StandInServer server;
    private ActivityController<MineIntegralActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        SignedIn.as("13800000003", "123456");
        // today's sign-in, as the car tab makes it: one point
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class).attendance(JsonUtils.createJsonBody("{\"integralCount\":1}")).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void thisMonthsEntriesAndTheBalanceAreShown() throws Exception {
        controller = Robolectric.buildActivity(MineIntegralActivity.class).setup();
        MineIntegralActivity activity = controller.get();
        TextView balance = activity.findViewById(R.id.mine_integral_current);
        // Waiting on the balance text ensures the server reply has been shown before any other
        // view is read; 31 is the balance expected after today's point.
        StandIn.await(() -> "31".equals(balance.getText().toString()));

        // The header uses the same pattern, so the two match as long as the test doesn't run
        // across a month boundary; Locale.US fixes the digits.
        String month = new SimpleDateFormat("yyyy年MM月", Locale.US).format(new Date());
        assertEquals(month, ((TextView) activity.findViewById(R.id.select_year_month)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.mine_integral_rv);
        // Measure and layout create the rows; child 0 is the newest entry, today's sign-in.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View newest = rows.getChildAt(0);
        assertEquals("每日签到", ((TextView) newest.findViewById(R.id.mine_integral_item_title)).getText().toString());
        assertEquals("+1", ((TextView) newest.findViewById(R.id.mine_integral_item_number)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()),
                ((TextView) newest.findViewById(R.id.mine_integral_item_date)).getText().toString());
        // Counts the store's integral rows for appuserId 3 whose createTime, in milliseconds,
        // formats to the current month with the same yyyy年MM月 pattern; this is the set the list is
        // expected to show.
        long heldThisMonth = server.store().where("integrals", r -> "3".equals(r.get("appuserId").getAsString())
                && month.equals(new SimpleDateFormat("yyyy年MM月", Locale.US).format(new Date(r.get("createTime").getAsLong())))).size();
        assertEquals(heldThisMonth, rows.getAdapter().getItemCount());
    }
}
