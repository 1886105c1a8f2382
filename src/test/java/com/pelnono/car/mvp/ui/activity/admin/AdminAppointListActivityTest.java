/*
 * Checks the manager's booking list against bookings that the customer made through the app's
 * CarService. setUp makes one booking, which the list shows as pending; the row's buttons then
 * move it to booked and to completed, and the server's stored record is checked at the end. A
 * second test adds a booking of type 2, switches to the second tab, and checks that confirming a
 * row reloads that same tab. book signs in the customer before posting and the manager afterwards,
 * so every screen a test opens runs as the manager.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.row;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.StandInServer;

/** A customer's service booking is confirmed, then completed. */
@RunWith(RobolectricTestRunner.class)
public class AdminAppointListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // the customer books a repair of car 1 for tomorrow 9:00 with the adviser (user 1)
        book(1);
    }

    /** The customer books a service of the given type for car 1, then the manager signs in. */
    private static void book(int type) throws Exception {
        SignedIn.customer();
        // Now plus 86400000 ms (one day), formatted as yyyy-MM-dd, so the 09:00 slot is always in
        // the future.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        // The same number is sent as type and as timeId, so book(2) uses a different slot from
        // setUp's book(1).
        BaseData<String> booked = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CarService.class)
                .bookingServise(JsonUtils.createJsonBody("{\"type\":" + type + ",\"adviserId\":1,\"carId\":1,\"timeId\":" + type
                        + ",\"appointmenTime\":\"" + tomorrow + " 09:00:00\",\"remark\":\"异响\"}"))
                .blockingFirst();
        // blockingFirst waits for the reply. If the booking is refused, the server's message
        // becomes the failure text.
        assertTrue(booked.getMsg(), booked.isSuccess());
        // The manager signs in last, so the list screens opened afterwards load as the manager.
        AdminDesk.manager();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void aBookingIsConfirmedThenCompleted() throws Exception {
        AdminAppointListActivity activity = open(AdminAppointListActivity.class);
        RecyclerView list = activity.findViewById(R.id.info_list_recycle);
        // setUp made only one booking, so the list must settle at one row.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        View booking = row(list, 0);
        assertEquals("待确认", text(booking, R.id.state));
        assertEquals("浙A12345", text(booking, R.id.car_license));

        // After each wait a fresh row() is taken instead of reusing this view, since the row may
        // have been rebound when the state changed.
        booking.findViewById(R.id.sure).performClick();
        StandIn.await(() -> "已预约".equals(text(row(list, 0), R.id.state)));
        // The complete button is expected to show once the booking is confirmed.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.complete).getVisibility());
        row(list, 0).findViewById(R.id.complete).performClick();
        StandIn.await(() -> "已完成".equals(text(row(list, 0), R.id.state)));

        JsonObject stored = server.store().list("bookings").get(0);
        // The stored state after completion must be 5. handledBy must be 1, the seeded manager's
        // user id, and fixTime must be set.
        assertEquals(5, stored.get("state").getAsInt());
        assertEquals(1, stored.get("handledBy").getAsInt());
        assertTrue(stored.has("fixTime"));
    }

    @Test
    public void theChosenTabIsReloadedAfterAConfirmation() throws Exception {
        book(2);
        AdminAppointListActivity activity = open(AdminAppointListActivity.class);
        RecyclerView list = activity.findViewById(R.id.info_list_recycle);
        // Bookings of types 1 and 2 both appear before any tab is chosen.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // Picking the second tab of the switch strip narrows the list to one booking.
        row(activity.findViewById(R.id.coupon_top_switch), 1).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.sure).performClick();
        StandIn.await(() -> "已预约".equals(text(row(list, 0), R.id.state)));
        // Still one row after confirming, so the reload kept the chosen tab's filter rather than
        // showing both bookings again.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
