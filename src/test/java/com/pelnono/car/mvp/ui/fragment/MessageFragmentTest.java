/*
 * Checks the message tab: its category rows, the fetch of the server's messages into the local
 * database, the unread badge on the matching row, and the intent that row opens. The database is
 * emptied before the host opens, so stored counts come only from this test's fetch. The looper
 * clock is then advanced five seconds to let the delayed fetch run.
 */
package com.pelnono.car.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.mvp.ui.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;

/** The message tab's categories (json/Message.json), filled from the server's messages after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private StandInServer server;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        SignedIn.customer();
        // Clears the local message table, so the type 2 count starts at 0.
        DbUtils.getInstance().deleteAll();
        host = Screens.open(FragmentActivity.class, null);
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void theServersMessagesAreStoredAndCountedUnderTheirCategory() throws Exception {
        MessageFragment tab = MessageFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        LinearLayout rows = tab.getView().findViewById(R.id.message_list);
        assertEquals("消息", ((TextView) tab.getView().findViewById(R.id.toolbar_title)).getText().toString());
        // The seven category rows exist before any message arrives.
        assertEquals(7, rows.getChildCount());

        // idleFor moves the main looper's clock ahead 5 s, which runs the delayed fetch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The wait lasts until two type 2 messages are stored and row 5 shows its badge; the row
        // count must still be 7.
        StandIn.await(() -> DbUtils.getInstance().queryByType(2).size() == 2 && rows.getChildCount() == 7
                && View.VISIBLE == rows.getChildAt(5).findViewById(R.id.message_list_item_number).getVisibility());
        View knowledge = rows.getChildAt(5);
        assertEquals("用车知识", ((TextView) knowledge.findViewById(R.id.message_list_item_title)).getText().toString());
        assertEquals("2", ((TextView) knowledge.findViewById(R.id.message_list_item_number)).getText().toString());
        // The number of server messages whose userId is "0" must equal the number stored locally
        // as type 2.
        assertEquals(server.store().where("messages", m -> "0".equals(m.get("userId").getAsString())).size(),
                DbUtils.getInstance().queryByType(2).size());

        knowledge.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("com.pelnono.car.mvp.ui.activity.msg.MessageListActivity", next.getComponent().getClassName());
        // The row passes its category as the string "5" in messageType.
        assertEquals("5", next.getStringExtra("messageType"));
    }
}
