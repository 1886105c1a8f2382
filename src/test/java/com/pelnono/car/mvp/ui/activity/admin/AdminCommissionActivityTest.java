/*
 * Checks the commission screen after the signed-in manager sells one extended warranty through
 * AdminDesk.contract(false). The screen must show a single row titled with the contract number,
 * plus totals worked out from its premium. The expected 10000.0 is one twentieth of the 200000
 * premium that helper submits. The full amount shows in total and in canUse, and canNoUse stays at
 * 0.0.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.row;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.text;
import static org.junit.Assert.assertEquals;

import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The manager's commission on what they sold. */
@RunWith(RobolectricTestRunner.class)
public class AdminCommissionActivityTest {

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
    public void aContractSoldEarnsItsShare() throws Exception {
        // a warranty with a premium of 200000, sold by the manager
        AdminAddTimeResultBean contract = AdminDesk.contract(false);
        AdminCommissionActivity activity = open(AdminCommissionActivity.class);
        // Loading is asynchronous, so the totals are read only after the single row has arrived.
        StandIn.await(() -> activity.commissionResult.getAdapter().getItemCount() == 1);
        assertEquals("10000.0", activity.total.getText().toString());
        assertEquals("10000.0", activity.canUse.getText().toString());
        assertEquals("0.0", activity.canNoUse.getText().toString());
        assertEquals("延保合同 " + contract.getNo(), text(row(activity.commissionResult, 0), R.id.item_title));
    }
}
