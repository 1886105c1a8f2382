/*
 * Walks the manager's customer list: its rows, the remark editor opened by the change button, the
 * remark saved to the server's user record, and the call button that starts a dialer intent. The
 * expected row count is read from the server's store at run time, so the wait follows whatever
 * users are seeded.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.row;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The customers with their cars; a remark written on one is kept; the customer is called. */
@RunWith(RobolectricTestRunner.class)
public class AdminCustomerListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        AdminDesk.manager();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void aRemarkIsSavedAndTheCustomerCalled() throws Exception {
        AdminCustomerListActivity activity = open(AdminCustomerListActivity.class);
        RecyclerView list = activity.findViewById(R.id.info_list_recycle);
        // A user counts as a customer unless it has a manger flag set to true; a user with no flag
        // counts as a customer too.
        int customers = server.store().where("users", u -> !(u.has("manger") && u.get("manger").getAsBoolean())).size();
        StandIn.await(() -> list.getAdapter().getItemCount() == customers);
        View first = row(list, 0);
        // The first row is user 2, with phone 13800000002, who owns plate 浙A12345.
        assertEquals("13800000002", text(first, R.id.phone));
        assertEquals("浙A12345", text(first, R.id.license));

        // The first click opens the remark field and the second saves what was typed.
        first.findViewById(R.id.change).performClick();
        EditText remark = first.findViewById(R.id.change_info);
        assertEquals(View.VISIBLE, remark.getVisibility());
        remark.setText("月底回访保养");
        first.findViewById(R.id.change).performClick();

        // A new row view is taken after the save, and the server's stored remark for user 2 must
        // match it as well.
        StandIn.await(() -> "月底回访保养".equals(text(row(list, 0), R.id.remark)));
        assertEquals("月底回访保养", server.store().find("users", "userId", "2").get("remark").getAsString());

        row(list, 0).findViewById(R.id.phone_call).performClick();
        // ACTION_DIAL only opens the dialer with the number filled in; the number arrives as a
        // tel: URI.
        Intent dial = AdminDesk.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }
}
