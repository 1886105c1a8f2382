/*
 * Sends feedback from its screen, which setUp builds with a Robolectric controller after starting
 * a server and signing in a customer. A filled text is posted, the field empties, and one
 * feedbacks row for user 2 holds the text. An empty text only raises a toast and stores nothing.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** Send feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private StandInServer server;
    private ActivityController<FeedbackActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        SignedIn.customer();
        // The screen is built after sign-in, so it starts with the customer in place.
        controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
        // Queued main-looper work runs before the screen is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void theTextTypedIsSentAndTheFieldEmptied() throws Exception {
        FeedbackActivity activity = controller.get();
        EditText text = activity.findViewById(R.id.feedback_text);
        text.setText("希望周末也能预约保养");
        ((Button) activity.findViewById(R.id.feedback)).performClick();

        StandIn.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send clears the field.
        assertEquals("", text.getText().toString());
        // Rows are filtered by user id 2, the customer these tests sign in with, and exactly one
        // must hold the typed text.
        List<JsonObject> rows = server.store().where("feedbacks", r -> "2".equals(r.get("userId").getAsString()));
        assertEquals(1, rows.size());
        assertEquals("希望周末也能预约保养", rows.get(0).get("content").getAsString());
    }

    @Test
    public void anEmptyTextIsRefusedWithoutACall() {
        FeedbackActivity activity = controller.get();
        ((Button) activity.findViewById(R.id.feedback)).performClick();

        // The empty check runs before any request, so the toast is set at once and the store stays
        // empty.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().list("feedbacks").isEmpty());
    }
}
