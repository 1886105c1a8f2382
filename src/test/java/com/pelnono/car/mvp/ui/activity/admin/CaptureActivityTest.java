/*
 * Checks the coupon write-off screen against a test server. setUp has a customer claim coupon "1"
 * through the app's own MallService, reads the code the server generated from its store, then
 * signs in the manager and grants the camera permission. The scan helper types a code into the
 * screen's input instead of using the camera. One test writes the code off and shows that a second
 * scan of it is refused; the other opens the screen for an event sign-in and shows that a refusal
 * keeps the screen open.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.MallService;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A customer's coupon checked by scanning it and written off at the counter. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /**
     * Started in each setUp and stopped in tearDown, so every test gets a fresh store.
     */
    private StandInServer server;
    /**
     * The claimed coupon's code, looked up by the customer's userId "2" because the server creates
     * it on claim.
     */
    private String code;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // the customer claims the dash-cam coupon; its code is what their phone shows as a QR code
        SignedIn.customer();
        // The claim must run and succeed while the customer is signed in; otherwise the find below
        // returns no coupon.
        assertTrue(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MallService.class).getGoodCoupon("1").blockingFirst().isSuccess());
        code = server.store().find("coupons", "userId", "2").get("code").getAsString();
        // The manager is signed in last, so the screens the tests open act as the admin.
        AdminDesk.manager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    /**
     * Enters a code through the screen's manual input and its confirm button rather than a camera
     * frame.
     */
    private void scan(CaptureActivity scanner, String text) {
        ((EditText) scanner.findViewById(R.id.capture_input)).setText(text);
        scanner.findViewById(R.id.capture_ok).performClick();
    }

    @Test
    public void aScannedCouponIsWrittenOffOnce() throws Exception {
        // opened as the admin home's coupon tile opens it, with no extras
        CaptureActivity scanner = open(CaptureActivity.class);
        // With no extras, the scanning panel is shown at once.
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.capture_panel).getVisibility());
        TextView result = scanner.findViewById(R.id.capture_result);
        View writeOff = scanner.findViewById(R.id.capture_write_off);

        scan(scanner, code);
        // The check answers asynchronously, so the write-off button becomes visible only after the
        // server replies.
        StandIn.await(() -> writeOff.getVisibility() == View.VISIBLE);
        assertEquals("行车记录仪立减券\n券码 " + code + " 可以核销", result.getText().toString());
        writeOff.performClick();
        StandIn.await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject coupon = server.store().find("coupons", "userId", "2");
        // The write-off is read back from the store: the coupon's state must become 3 and
        // writeOffBy must hold 1.
        assertEquals(3, coupon.get("state").getAsInt());
        assertEquals(1, coupon.get("writeOffBy").getAsInt());

        // the same coupon again
        scan(scanner, code);
        // A second scan of the same code gets the already-written-off answer, and the write-off
        // button is hidden, so no second write-off is offered.
        StandIn.await(() -> result.getText().toString().endsWith("该券已核销"));
        assertEquals(View.GONE, writeOff.getVisibility());
    }

    @Test
    public void anEventSignInThatIsRefusedKeepsTheScannerOpen() throws Exception {
        // opened from "my events" to sign in at the venue; the customer never joined event 1
        SignedIn.customer();
        // Signs back in as the customer. The "type" extra 2 selects the event sign-in mode, and
        // the scanned text "1" is event 1's code.
        Intent toScan = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class).putExtra("type", 2);
        CaptureActivity scanner = open(CaptureActivity.class, toScan);
        scan(scanner, "1");
        StandIn.await(() -> "您未报名该活动".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您未报名该活动", ((TextView) scanner.findViewById(R.id.capture_result)).getText().toString());
        // The refusal appears both as a toast and in the result text, and the scanner is left open
        // for another try.
        assertTrue(!scanner.isFinishing());
    }
}
