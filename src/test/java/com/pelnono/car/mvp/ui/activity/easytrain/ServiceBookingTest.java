/*
 * Walks a maintenance booking as user 2, from the pre-buy screen through the booking form to
 * booking management, against the test server. On the form, row 1 carries the car, row 0 takes a
 * picked adviser, and row 2 takes a date from the picker and a slot from the popup. Each row tap
 * needs a second since the last one, hence the sleeps. A second test inserts a confirmed booking
 * straight into the store to check that it still lists, and a third shows that a booking with no
 * time is refused.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.home.Buyer;
import com.pelnono.car.mvp.ui.activity.home.BuyerScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Booking maintenance of my car with an adviser in a free slot, then seeing it among my bookings. */
public class ServiceBookingTest extends BuyerScreens {

    /**
     * Reads the text of a TextView found by id within a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aMaintenanceBookingIsTakenAndListedAsBooked() throws Exception {
        SignedIn.as("13800000002", "123456");
        SignedIn.loadCars();
        PreBuyGoodsActivity preBuy = open(PreBuyGoodsActivity.class);
        preBuy.findViewById(R.id.go_servise).performClick();
        Intent toBooking = Buyer.next(BookingServiceActivity.class);
        // The pre-buy button passes type 3, which the server stores unchanged and the list later
        // shows as maintenance.
        assertEquals(3, toBooking.getIntExtra("type", 0));

        BookingServiceActivity booking = open(BookingServiceActivity.class, toBooking);
        // Both the adviser list and the plate row load asynchronously; tapping earlier would open
        // an empty popup.
        StandIn.await(() -> booking.advicerlList.size() == 1 && "浙A12345".equals(booking.infoList.get(1).getCeter_info()));
        Thread.sleep(1100); // the rows take one tap a second, across the screen's instances
        Buyer.row(booking.inputInfo, 0).findViewById(R.id.item_select).performClick();
        popupRow(booking.mPopupWindow, 0).performClick();
        assertEquals("店长", booking.infoList.get(0).getCeter_info());

        Thread.sleep(1100); // the rows take one tap a second
        Buyer.row(booking.inputInfo, 2).findViewById(R.id.item_select).performClick();
        confirmPicker();
        // Once the date is confirmed, the screen loads six slots and shows them in the same popup.
        StandIn.await(() -> booking.timeList.size() == 6 && booking.mPopupWindow.isShowing());
        // The first slot must be 09:00, as the stored time check below requires.
        popupRow(booking.mPopupWindow, 0).performClick();
        booking.editText.setText("换机油");
        booking.subInputInfo.performClick();
        StandIn.await(booking::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        // The booked date is expected to be tomorrow, so it is worked out here from the device
        // clock.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        JsonObject booked = server.store().find("bookings", "phone", "13800000002");
        assertEquals(3, booked.get("type").getAsInt());
        assertEquals(1, booked.get("carId").getAsInt());
        assertEquals(1, booked.get("state").getAsInt());
        // appointmenTime is epoch milliseconds. Both sides are formatted in the same locale and
        // zone, for example tomorrow's date followed by " 09:00", rather than comparing raw
        // numbers.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime()) + " 09:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(booked.get("appointmenTime").getAsLong()));

        // 预约管理, as the car tab opens it: the booking is in the first tab
        BookingManageActivity manage = open(BookingManageActivity.class);
        // The first tab shows on open, and its list must hold the new booking alone.
        RecyclerView list = manage.findViewById(R.id.booking_manage_recyclerView);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = Buyer.row(list, 0);
        assertEquals("浙A12345", text(row, R.id.car_name));
        assertEquals("保养", text(row, R.id.server_type));
        assertEquals("预约中", text(row, R.id.server_state));
    }

    @Test
    public void aBookingTheDealerHasConfirmedStaysUnderBooked() throws Exception {
        SignedIn.as("13800000002", "123456");
        SignedIn.loadCars();
        JsonObject confirmed = new JsonObject();
        confirmed.addProperty("type", 1);
        confirmed.addProperty("user_name", "张三");
        confirmed.addProperty("phone", "13800000002");
        confirmed.addProperty("carId", 2);
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day, so the booking falls a day from now.
        confirmed.addProperty("appointmenTime", System.currentTimeMillis() + 86_400_000L);
        confirmed.addProperty("state", 4);
        // Written straight to the store with state 4, without going through the form.
        server.store().insert("bookings", confirmed);

        BookingManageActivity manage = open(BookingManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.booking_manage_recyclerView);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The row shows car 2's plate, which the list works out from the stored carId.
        assertEquals("浙A67890", text(Buyer.row(list, 0), R.id.car_name));
    }

    @Test
    public void noChosenTimeIsRefusedBeforeAnythingIsSent() throws Exception {
        SignedIn.as("13800000002", "123456");
        SignedIn.loadCars();
        BookingServiceActivity booking = open(BookingServiceActivity.class,
                new Intent(app, BookingServiceActivity.class).putExtra("type", 1).putExtra("carplace", "浙A12345"));
        StandIn.await(() -> booking.advicerlList.size() == 1 && "浙A12345".equals(booking.infoList.get(1).getCeter_info()));
        Thread.sleep(1100); // the rows take one tap a second, across the screen's instances
        Buyer.row(booking.inputInfo, 0).findViewById(R.id.item_select).performClick();
        popupRow(booking.mPopupWindow, 0).performClick();
        booking.subInputInfo.performClick();

        // The missing-time check runs before any request, so the bookings collection stays empty.
        assertEquals("请选择维修时间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("bookings").isEmpty());
    }
}
