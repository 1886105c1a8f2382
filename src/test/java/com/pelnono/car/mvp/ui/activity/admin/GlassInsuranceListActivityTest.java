/*
 * Opens the glass-insurance contract list as the manager after two contracts are made, and checks
 * that only one is listed. It also checks that row's phone and state, and that tapping the row
 * starts the PDF reader. The expected extras come from the bean that AdminDesk.contract(true)
 * returns, so the check follows whatever number and file path the server assigned.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.row;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The glass-insurance contracts; a contract opens its PDF. */
@RunWith(RobolectricTestRunner.class)
public class GlassInsuranceListActivityTest {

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
    public void aContractOpensItsPdf() throws Exception {
        AdminAddTimeResultBean contract = AdminDesk.contract(true);
        // A second contract, made with false; the list showing a single row shows that this one is
        // left out.
        AdminDesk.contract(false);
        GlassInsuranceListActivity list = open(GlassInsuranceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.info_list_recycle);
        // The adapter starts empty, so the test waits for the first load before checking the exact
        // count.
        StandIn.await(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("13800000002", text(first, R.id.phone));
        assertEquals("生效", text(first, R.id.state));

        // The tap goes to the row's carVo view, not to the row itself.
        first.findViewById(R.id.carVo).performClick();
        Intent toPdf = AdminDesk.next();
        assertEquals(PDFReaderActivity.class.getName(), toPdf.getComponent().getClassName());
        assertEquals(contract.getNo(), toPdf.getStringExtra("no"));
        assertEquals(contract.getFilePath(), toPdf.getStringExtra("info"));
    }
}
