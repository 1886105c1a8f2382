/*
 * Drives the extended-warranty form end to end under Robolectric. Each test starts a StandInServer
 * and signs in the manager, then opens the form and picks the customer by phone. It fills the
 * meter, payment and premium fields, signs on the pad screen and submits. The assertions read the
 * contract record the server stored, so what the form showed and what it sent are checked
 * together. The static helpers sign and pickCustomer take the form's views as arguments and expect
 * the form to be the screen currently open.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** An extended-warranty contract made for a customer's car, signed on the pad. */
@RunWith(RobolectricTestRunner.class)
public class AdminAddTimeActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before and stopped after every test, so one test's records are not
        // carried into the next.
        server = StandIn.start();
        AdminDesk.manager();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    /** The customer signs on the pad that the form opened, and the pad's result goes back to it. */
    static void sign(Activity form, View signImage) {
        signImage.performClick();
        // getNextStartedActivityForResult gives null if the click started nothing, so a missing
        // launch fails here with a NullPointerException before the class name is checked.
        Intent toPad = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(AdminAddTime_sginActivity.class.getName(), toPad.getComponent().getClassName());
        // The pad is opened with the exact intent the form sent, so it gets the same extras as in
        // the real flow.
        AdminAddTime_sginActivity pad = open(AdminAddTime_sginActivity.class, toPad);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (20,20), a move to (120,60), and up at (200,40). All three events
        // share downTime t, so the view sees them as one gesture.
        pad.idSign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.idSign.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.idSign.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 40, 0));
        pad.sub.performClick();
        // The pad must be finishing before its result code and result intent are read back.
        assertTrue(pad.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so it is handed to
        // the form here, paired with the request intent.
        shadowOf(form).receiveResult(toPad, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a customer's phone in the form's phone field and picks the customer from the drop-down. */
    static void pickCustomer(android.widget.EditText phoneField, String phone) {
        // Focus is requested before typing, since a drop-down is normally shown only for a focused
        // field. The first item of the latest list popup is then clicked; if no popup was shown,
        // the call fails with a NullPointerException.
        phoneField.requestFocus();
        phoneField.setText(phone);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
    }

    @Test
    public void theSignedContractIsCreated() throws Exception {
        AdminAddTimeActivity form = open(AdminAddTimeActivity.class);
        // Waits for the form's first load to finish, which shows as the car spinner holding two
        // entries, before a customer is picked.
        StandIn.await(() -> form.spinnerCarname.getCount() == 2);
        pickCustomer(form.editSpinner, "13800000002");
        // The name filled in for phone 13800000002 shows that the customer lookup has returned;
        // the plate and the tips line are read only after that.
        StandIn.await(() -> "张三".equals(form.name.getText().toString()));
        assertEquals("浙A12345", form.spinnerCarname.getSelectedItem());
        // The tips line carries the limits the contract later stores: the date 2025年05月01日 comes
        // back as extendedDate 2025-05-01 00:00:01, and the 30000 km limit comes back as mileage
        // 30000.
        assertEquals("延保至2025年05月01日，里程上限30000公里", form.tipsInfo.getText().toString());
        form.nowMeter.setText("23500");
        form.editPayMoney.setText("3000");
        form.editMoney.setText("200000");
        sign(form, form.imageUerSign);

        form.subInputInfo.performClick();
        // Submission is asynchronous; the form finishing is taken as the sign that the upload has
        // ended.
        StandIn.await(form::isFinishing);
        assertEquals("创建完成", ShadowToast.getTextOfLatestToast());
        // Only warranty-kind policies are counted, so this one submit must leave exactly one.
        List<JsonObject> contracts = server.store().where("policies", p -> "warranty".equals(p.get("kind").getAsString()));
        assertEquals(1, contracts.size());
        JsonObject contract = contracts.get(0);
        assertEquals(2, contract.get("userId").getAsInt());
        assertEquals(1, contract.get("carId").getAsInt());
        assertEquals("2025-05-01 00:00:01", contract.get("extendedDate").getAsString());
        assertEquals("30000", contract.get("mileage").getAsString());
        // buyMileage and premium echo the typed values 23500 and 200000. The test never types
        // scope, and signFile comes from the pad's image.
        assertEquals("23500", contract.get("buyMileage").getAsString());
        assertEquals("200000", contract.get("premium").getAsString());
        assertEquals("发动机", contract.get("scope").getAsString());
        assertEquals("sign.png", contract.get("signFile").getAsString());
    }
}
