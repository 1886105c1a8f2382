/*
 * Books a test drive as user 2 and then finds it under my test drives. The series is chosen on
 * SelectCarForDrivingActivity, which finishes with a result. Because the screens are driven
 * separately, the test hands that result back to the booking screen through receiveResult. After
 * the time, name and driving years are filled in, a submit opens the review screen and stores one
 * test drive. The toolbar then opens my test drives, which first shows its empty toast and lists
 * the drive on the second tab.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.home.Buyer;
import com.pelnono.car.mvp.ui.activity.home.BuyerScreens;
import com.pelnono.car.mvp.ui.activity.home.SelectCarForDrivingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Booking a test drive of a picked series, then finding it among my test drives. */
public class TestDriveTest extends BuyerScreens {

    @Test
    public void aBookedTestDriveWaitsForReviewInMyTestDrives() throws Exception {
        SignedIn.as("13800000002", "123456");
        BookingCarDriveActivity drive = open(BookingCarDriveActivity.class);
        // The phone row is prefilled from the signed-in user.
        assertEquals("13800000002", drive.itemNamePhone.getText().toString());

        drive.itemSelectCar1.performClick();
        Intent toPick = Buyer.next(SelectCarForDrivingActivity.class);
        SelectCarForDrivingActivity pick = open(SelectCarForDrivingActivity.class, toPick);
        RecyclerView series = pick.findViewById(R.id.select_car_rv);
        // Three series are listed; row 1 is the one whose name is checked once the result is back.
        StandIn.await(() -> series.getAdapter().getItemCount() == 3);
        Buyer.row(series, 1).performClick();
        assertTrue(pick.isFinishing());
        // The result is delivered by hand with the intent that started the picker, so the booking
        // screen's result handler runs as it does in the app.
        shadowOf(drive).receiveResult(toPick, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("途观L", drive.itemNameCar1.getText().toString());

        drive.itemSelectTime.performClick();
        confirmPicker();
        drive.itemNameName.setText("张三");
        drive.itemNameDriveTime.setText("6");
        drive.subInputInfo.performClick();
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Opening the review screen marks a successful booking, and the server stores it with
        // state 1.
        Buyer.next(BookingReviewActivity.class);

        JsonObject booked = server.store().find("testDrives", "phone", "13800000002");
        assertEquals("途观L", booked.get("jbcs_brand").getAsString());
        assertEquals("张三", booked.get("realName").getAsString());
        assertEquals("6", booked.get("drivingYears").getAsString());
        assertEquals(1, booked.get("state").getAsInt());

        // 我的试驾: nothing booked yet, the drive is under review
        drive.findViewById(R.id.toolbar_right_text).performClick();
        BookingMineActivity mine = open(BookingMineActivity.class, Buyer.next(BookingMineActivity.class));
        // The first tab has no drive yet, so the empty-data toast comes first.
        StandIn.await(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Switch row 1 is the tab that lists the drive under review.
        Buyer.row(mine.bookingMineTopSwitch, 1).performClick();
        StandIn.await(() -> mine.carBookingDrivingBeanList.size() == 1);
        assertEquals("途观L", ((TextView) Buyer.row(mine.bookingMineContent, 0)
                .findViewById(R.id.booking_mine_car_model)).getText().toString());
    }

    @Test
    public void noPickedSeriesIsRefusedBeforeAnythingIsSent() throws Exception {
        SignedIn.as("13800000002", "123456");
        BookingCarDriveActivity drive = open(BookingCarDriveActivity.class);
        drive.itemNameName.setText("张三");
        // The series check runs before any request, so no test drive is stored.
        drive.subInputInfo.performClick();

        assertEquals("请选择试驾车型", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("testDrives").isEmpty());
    }
}
