/*
 * Checks the home tab's car card, function grid and events list, hosted in a plain
 * AppCompatActivity and driven against the server from StandIn. Each test edits the store if
 * needed, signs in, then opens the tab through openHome, which keeps the activity controller in a
 * field for tear-down. Because much of the tab's work is posted to the main looper, click and idle
 * drain that looper after each action. StandIn.await covers results that arrive over the network.
 */
package com.pelnono.car.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteActivity;
import com.pelnono.car.mvp.ui.activity.home.ActivityListActivity;
import com.pelnono.car.mvp.widget.dialog.InputCarNoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The home tab's car card, function grid and events (a tab of the main screen), hosted here in
 * a plain activity, as the seeded owner of car 1 (GOLO box) and car 2 (BCD box).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private StandInServer server;
    /**
     * Null until openHome runs, which is why tear-down checks it before driving the lifecycle
     * down.
     */
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Clears any session left from an earlier test; each test then signs in itself.
        SignedIn.reset();
    }

    @After
    public void tearDown() {
        // Drains tasks queued on the main looper before the activity is torn down, and again after
        // destroy, so none is left over when the server stops.
        idle();
        if (host != null) {
            host.pause().stop().destroy();
        }
        idle();
        server.stop();
    }

    /** The car card: the current car, its state and place, the BLE key kept, switching car, fixing a bad plate. */
    @Test
    public void homeCarCard() throws Exception {
        // The plate is changed before sign-in, so the car list loaded at sign-in already carries
        // it. That value is what later makes the card ask for a corrected plate.
        server.store().find("cars", "carId", "2").addProperty("licensePlate", "浙A678");
        SignedIn.customer();
        HomeFragment home = openHome();
        StandIn.await(() -> "浙A12345".equals(text(home, R.id.home_car_number)));
        // The mileage text and a count of exactly two markers, one per seeded car, show the car
        // data has been drawn.
        StandIn.await(() -> "23500.0公里".equals(text(home, R.id.car_lc)) && markers(home) == 2);
        // The BLE key is read from the server's box state. The test waits until the app has stored
        // the same value in SharedPreferences, under the password prefix followed by the box id.
        String key = server.store().find("boxStates", "box", "BCD0001").get("bleKey").getAsString();
        StandIn.await(() -> key.equals(SpUtils.getString(RuntimeEnvironment.getApplication(), KEYMangerUtils.SP_CAR_BLUETOOTH_PASSWORD + "BCD0001", "")));

        // car 2's plate is not a valid plate: the card asks for the right one
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof InputCarNoDialog);
        InputCarNoDialog plate = (InputCarNoDialog) ShadowDialog.getLatestDialog();
        plate.setText("浙A67890");
        // click idles the looper, but the save reaches the store over the network, so the store
        // value is awaited.
        click(plate.findViewById(R.id.view_dialog_input_button_right));
        StandIn.await(() -> "浙A67890".equals(server.store().find("cars", "carId", "2").get("licensePlate").getAsString()));

        // switch to the other car
        click(home.getView().findViewById(R.id.home_car_number_top));
        // The car picker is a PopupWindow, so it is found through the application's shadow rather
        // than the activity's views.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cars = picker.getContentView().findViewById(R.id.recycler_view);
        // Exact 600×800 specs make the popup's list lay out its rows, so child 1, the second car,
        // exists to be clicked.
        cars.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cars.layout(0, 0, 600, 800);
        click(cars.getChildAt(1));
        // The current car in GlobalInfo changes right away, while the card's plate text updates
        // later and is awaited.
        assertEquals("2", GlobalInfo.getUserInfo().getCarDevice().getCarId());
        StandIn.await(() -> "浙A67890".equals(text(home, R.id.home_car_number)));
    }

    /** The function grid (from the asset menu) and the events teaser; "more" opens the event list. */
    @Test
    public void homeGridAndEventsTeaser() throws Exception {
        SignedIn.customer();
        HomeFragment home = openHome();
        // The grid is clicked only once car 1 is the current car.
        StandIn.await(() -> GlobalInfo.getUserInfo().getCarDevice() != null && "1".equals(GlobalInfo.getUserInfo().getCarDevice().getCarId()));
        RecyclerView grid = home.getView().findViewById(R.id.home_grid_rv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 200);
        // Stays null if no cell carries the label, and click's assertNotNull then fails at that
        // point.
        View trips = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("车辆行程".equals(((TextView) grid.getChildAt(i).findViewById(R.id.home_girid_name)).getText().toString())) {
                trips = grid.getChildAt(i);
            }
        }
        click(trips);
        // The trips cell does not open the route screen directly. It opens MotionLaunchActivity,
        // with the route screen's class name in the "to" extra.
        Intent gate = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(MotionLaunchActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(CarRouteActivity.class.getName(), gate.getStringExtra("to"));

        RecyclerView events = home.getView().findViewById(R.id.home_activity_rv);
        // The test waits first for event data, then for the first row's image to be decoded into a
        // BitmapDrawable.
        StandIn.await(() -> events.getAdapter().getItemCount() > 0);
        // the first event's banner, decoded from the stand-in
        StandIn.await(() -> events.getChildCount() > 0
                && ((ImageView) events.getChildAt(0).findViewById(R.id.activity_image)).getDrawable() instanceof BitmapDrawable);
        // With events present, the empty-state view stays hidden.
        assertEquals(View.GONE, home.getView().findViewById(R.id.no_activity).getVisibility());
        click(home.getView().findViewById(R.id.more_activity));
        Intent more = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ActivityListActivity.class.getName(), more.getComponent().getClassName());
    }

    /**
     * setup runs create, start and resume. commitNow attaches the fragment at once, and idle runs
     * what it posted, before the tab is returned.
     */
    private HomeFragment openHome() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HomeFragment home = HomeFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
        return home;
    }

    /**
     * Counts only Marker overlays; any other overlay type on the map is ignored.
     */
    private static int markers(HomeFragment home) {
        int n = 0;
        for (Overlay overlay : ((MapView) home.getView().findViewById(R.id.home_map_view)).getMap().getOverlays()) {
            n += overlay instanceof Marker ? 1 : 0;
        }
        return n;
    }

    private static String text(HomeFragment home, int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    /**
     * Asserts the view was found, then idles, so handlers posted by the click run before the next
     * assertion.
     */
    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
