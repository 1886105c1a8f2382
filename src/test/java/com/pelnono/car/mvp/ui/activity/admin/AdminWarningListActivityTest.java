/*
 * Checks the alarm list against the server's warnings store. The first row must be the alarm with
 * the greatest warningTime, and its map button opens a popup whose map-app button starts a
 * geocoder URI built from that alarm's lat and lon. setUp registers the map app's package with the
 * shadow package manager before any screen opens. At the end the store's list is cleared, and a
 * refresh must empty both activity.dates and the adapter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.row;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Comparator;
import java.util.List;

import server.StandInServer;

/** The cars' alarms, newest first; the spot of one opened in a map app. */
@RunWith(RobolectricTestRunner.class)
public class AdminWarningListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        AdminDesk.manager();
        // the phone has the Baidu map app
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMap);
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void theNewestAlarmsSpotOpensInTheMapApp() throws Exception {
        // the box's alarms (over-speed on its recorded trips)
        List<JsonObject> alarms = server.store().list("warnings");
        assertTrue(!alarms.isEmpty());
        // warningTime values are compared as strings, which matches time order only while they all
        // share one fixed-width format such as yyyy-MM-dd HH:mm:ss.
        JsonObject newest = alarms.stream().max(Comparator.comparing((JsonObject w) -> w.get("warningTime").getAsString())).get();

        AdminWarningListActivity activity = open(AdminWarningListActivity.class);
        // The first load holds at most 20 alarms: with 25 stored the wait stops at 20, and with 3
        // it waits for all 3.
        StandIn.await(() -> activity.dates.size() == Math.min(alarms.size(), 20));
        // The refreshing list widget wraps a RecyclerView, so rows are read from
        // getRecyclerView().
        View first = row(activity.infoListRecycle.getRecyclerView(), 0);
        assertEquals(newest.get("mineCarPlateNum").getAsString(), text(first, R.id.car_license));
        assertEquals(newest.get("warningType").getAsString(), text(first, R.id.car_type));
        assertEquals(newest.get("address").getAsString(), text(first, R.id.location_place));

        first.findViewById(R.id.third_map).performClick();
        View baidu = activity.mPopupWindow.getContentView().findViewById(R.id.map_toast_baidubt);
        assertEquals(View.VISIBLE, baidu.getVisibility());
        baidu.performClick();
        Intent toMap = AdminDesk.next();
        // The location parameter puts latitude first, then longitude.
        assertEquals("baidumap://map/geocoder?location=" + newest.get("lat").getAsString() + "," + newest.get("lon").getAsString(),
                toMap.getDataString());

        // a pull to refresh after the alarms are gone empties the list on screen too
        alarms.clear();
        // A refresh is started from code, and afterwards neither dates nor the adapter may keep
        // the old rows.
        activity.infoListRecycle.setRefreshing(true, true);
        StandIn.await(activity.dates::isEmpty);
        assertEquals(0, activity.infoListRecycle.getRecyclerView().getAdapter().getItemCount());
    }
}
