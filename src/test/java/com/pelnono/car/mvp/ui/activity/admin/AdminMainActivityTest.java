/*
 * Opens the admin home as the manager and checks its tile grid. The grid must hold one tile per
 * entry in the server's adminPowers list, the first tile's label must be 客户信息, and clicking that
 * tile must start AdminCustomerListActivity.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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

/** The admin home shows the manager's permission tiles, and a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class AdminMainActivityTest {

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
    public void theTilesFromTheServerOpenTheirScreens() throws Exception {
        AdminMainActivity activity = open(AdminMainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.root_rl);
        StandIn.await(() -> grid.getAdapter().getItemCount() == server.store().list("adminPowers").size());
        // measure(0, 0) passes UNSPECIFIED specs; the 1080x2000 layout that follows makes the grid
        // create child views, so getChildAt(0) is not null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);

        assertEquals("客户信息", ((TextView) grid.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
        grid.getChildAt(0).findViewById(R.id.item_ll).performClick();
        assertEquals(AdminCustomerListActivity.class.getName(), AdminDesk.next().getComponent().getClassName());
    }
}
