/*
 * Checks the admin data centre's figures, as the manager, against the test server's store. A user
 * registered through the app's AccountService must show in both today's and the seven-day new-user
 * counts. The OBD tab must rank the one seeded OBD car and hand it to the location map. The map
 * check walks the map's overlays for a marker and compares it with the box position held in the
 * store.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.row;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.AccountService;
import com.pelnono.car.app.utils.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The data centre's figures; the OBD cars' ranking, and those cars on the map. */
@RunWith(RobolectricTestRunner.class)
public class DataCenterActivityTest {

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
    public void aUserRegisteredTodayCountsAmongTheSevenDaysNewUsers() throws Exception {
        AccountService account = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(AccountService.class);
        // getVirty must come first, because it makes the server keep an SMS code for the phone;
        // smsCode reads that code back for register.
        account.getVirty(JsonUtils.createJsonBody("{\"phone\":\"13900000009\"}")).blockingFirst();
        account.register(JsonUtils.createJsonBody("{\"phone\":\"13900000009\",\"code\":\""
                + server.store().smsCode("13900000009") + "\",\"pasword\":\"abc12345\"}")).blockingFirst();
        // The screen opens only after registering, so its first load already counts the new user.
        DataCenterActivity center = open(DataCenterActivity.class);
        // Waiting on today's figure makes sure the load has finished before the seven-day figure
        // is read.
        StandIn.await(() -> "1".equals(center.baseAddUser.getText().toString()));
        assertEquals("1", center.baseAddUser7.getText().toString());
    }

    @Test
    public void theObdCarsAreRankedAndShownOnTheMap() throws Exception {
        DataCenterActivity center = open(DataCenterActivity.class);
        // The total comes from the store rather than a fixed number, so seeding more users does
        // not change the check.
        String users = String.valueOf(server.store().list("users").size());
        StandIn.await(() -> users.equals(center.baseSumUser.getText().toString()));
        assertEquals("1", center.baseLiveUser.getText().toString());

        // Row 3 of the top switch is the OBD tab; it hides the base panel and shows the ranking
        // list.
        row(center.goodsOrderTopSwitch, 3).performClick();
        assertEquals(View.VISIBLE, center.obdSv.getVisibility());
        assertEquals(View.GONE, center.baseSv.getVisibility());
        assertEquals(1, center.obdRv.getAdapter().getItemCount());
        View first = row(center.obdRv, 0);
        assertEquals("浙A12345", text(first, R.id.name));
        // The count column must read "23500" for the one ranked car, as the server reports it.
        assertEquals("23500", text(first, R.id.count));

        center.obdCarLocation.performClick();
        // AdminDesk.next returns the intent the click started, without opening that screen.
        Intent toMap = AdminDesk.next();
        assertEquals(CarLocationListActivity.class.getName(), toMap.getComponent().getClassName());
        assertEquals("OBD", toMap.getStringExtra("type"));

        CarLocationListActivity map = open(CarLocationListActivity.class, toMap);
        JsonObject box = server.store().find("boxStates", "box", "970123456789");
        // Keeps the last overlay whose options are MarkerOptions. If no overlay has them, marker
        // stays null and the assertions below throw.
        MarkerOptions marker = null;
        for (Overlay overlay : map.mapView.getMap().getOverlays()) {
            marker = overlay.getOptions() instanceof MarkerOptions ? (MarkerOptions) overlay.getOptions() : marker;
        }
        assertEquals("浙A12345", marker.getTitle());
        // Positions are compared within 1e-6 degrees because they pass through doubles.
        assertEquals(box.get("lat").getAsDouble(), marker.getPosition().latitude, 1e-6);
        assertEquals(box.get("lon").getAsDouble(), marker.getPosition().longitude, 1e-6);
    }
}
