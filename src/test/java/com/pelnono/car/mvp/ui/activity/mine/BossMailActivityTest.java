/*
 * Sends a message to the boss from its form and checks that the server then holds two mails for
 * user 2. It then opens the history screen the toolbar starts, with the new mail in the first row
 * and an earlier reply in the second. Both screens are built through Robolectric controllers kept
 * in fields, so tearDown can destroy whichever were created after stopping the server and draining
 * the main looper.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import server.StandInServer;

/** Write to the boss, then read the mail history. */
@RunWith(RobolectricTestRunner.class)
public class BossMailActivityTest {

    private StandInServer server;
    /**
     * Kept as fields because tearDown destroys them, and each stays null until its screen is
     * built.
     */
    private ActivityController<BossMailActivity> mail;
    private ActivityController<BossMailListActivity> history;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        SignedIn.customer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Runs the main-looper work still queued before the screens are destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // Either controller is null if the test failed before building it.
        if (history != null) {
            history.destroy();
        }
        if (mail != null) {
            mail.destroy();
        }
    }

    @Test
    public void aSentMailIsHeldAndListedInTheHistory() throws Exception {
        mail = Robolectric.buildActivity(BossMailActivity.class).setup();
        BossMailActivity activity = mail.get();
        ((EditText) activity.findViewById(R.id.feedback_text)).setText("展厅停车位不够");
        ((Button) activity.findViewById(R.id.feedback)).performClick();
        StandIn.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two mails for user 2: the one already stored and the one just sent.
        assertEquals(2, server.store().where("bossMails", r -> "2".equals(r.get("userId").getAsString())).size());

        activity.findViewById(R.id.toolbar_right_text).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BossMailListActivity.class.getName(), next.getComponent().getClassName());

        // The history is built from the intent the form started, so it gets its extras.
        history = Robolectric.buildActivity(BossMailListActivity.class, next).setup();
        RecyclerView list = history.get().findViewById(R.id.info_list_recycle);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // A measure and layout pass makes the list create rows so getChildAt works.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView newest = list.getChildAt(0).findViewById(R.id.info);
        // Row 0 holds the mail just sent.
        assertEquals("展厅停车位不够", newest.getText().toString());
        TextView reply = list.getChildAt(1).findViewById(R.id.backinfo);
        // Row 1 is the earlier mail, whose reply shows in its own field.
        assertEquals("感谢您的建议，我们已增加周末上午的预约名额。", reply.getText().toString());
    }
}
