/*
 * Drives the connected-car screens end to end against the test server as the owner that CarOwner
 * signs in: car 1 has the GOLO box and car 2 the BCD box, while one test uses user 3's car 3,
 * which has no box. Tests change box state straight in the server's store, for example speed,
 * faults or a door. They advance the main looper with idle and idleFor so polling timers fire
 * without real waiting. Each started intent is taken with next and opened by hand, and results go
 * back through receiveResult. Static hooks on BluetoothClient, GeoCoder and LocationClient are set
 * inside tests and cleared in tearDown.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.inuker.bluetooth.library.BluetoothClient;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.listener.PhoneReceiver;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.ShareThirdActivity;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.control.BTTestActivity;
import com.pelnono.car.mvp.ui.activity.control.CarControlMainActivity;
import com.pelnono.car.mvp.ui.activity.home.AccelerationActivity;
import com.pelnono.car.mvp.ui.activity.home.DashboardActivity;
import com.pelnono.car.mvp.ui.activity.home.DashboardShowActivity;
import com.pelnono.car.mvp.ui.activity.home.HomeMapActivity;
import com.pelnono.car.mvp.ui.activity.home.OneKeyRescueActivity;
import com.pelnono.car.mvp.widget.MarkSizeView;
import com.pelnono.car.mvp.ui.view.lockview.Lock9View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/**
 * The connected car against the stand-in backend, as the seeded owner of car 1 (GOLO
 * box) and car 2 (BCD box): see CarOwner.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedCarTest {

    /**
     * A fresh server for each test; tearDown stops it last, after the screens that poll it are
     * closed.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Clears any user an earlier test left signed in, before this test signs in its own.
        SignedIn.reset();
    }

    @After
    public void tearDown() {
        Screens.close();
        // Runs messages the closed screens still had queued, so they do not run against the next
        // test's state.
        idle();
        // The Bluetooth device list, geocoder resolver and location fix are static, so they are
        // reset here; otherwise they would carry into later tests.
        BluetoothClient.removeAllDevices();
        GeoCoder.setResolver(null);
        LocationClient.setLocation(null);
        server.stop();
    }

    // ---- jobs ----

    /** The car's position, as its box reports it, on the map. */
    @Test
    public void seesTheCarOnTheMap() throws Exception {
        // useCar signs in and makes car 1 the current car, which the map screen reads.
        CarOwner.useCar("1");
        HomeMapActivity screen = open(HomeMapActivity.class, null);
        BaiduMap map = map(screen, R.id.home_map_view);
        // The single marker is the car, and its position must equal the box state in the store.
        StandIn.await(() -> markers(map).size() == 1);
        JsonObject state = boxState(CarOwner.GOLO_BOX);
        assertEquals(state.get("lat").getAsDouble(), markers(map).get(0).getPosition().latitude, 1e-6);
        assertEquals(state.get("lon").getAsDouble(), markers(map).get(0).getPosition().longitude, 1e-6);
    }

    /** The car's last position, shared as a map link. */
    @Test
    public void sharesTheCarsPosition() throws Exception {
        CarOwner.useCar("1");
        // A default BaseConfig is set before the screen builds its share link.
        GlobalInfo.setBaseConfig(new BaseConfig());
        SharedLocationActivity screen = open(SharedLocationActivity.class, null);
        BaiduMap map = map(screen, R.id.shared_location_map_view);
        StandIn.await(() -> markers(map).size() == 1);

        // click also idles the looper, so the share screen's intent has already started when next
        // reads it.
        click(screen.findViewById(R.id.toolbar_right_image));
        Intent share = next(screen);
        assertEquals(ShareThirdActivity.class.getName(), share.getComponent().getClassName());
        JsonObject state = boxState(CarOwner.GOLO_BOX);
        // The link must end with the stored latitude and longitude as Double.toString prints them.
        assertTrue(share.getStringExtra("shareUrl"),
                share.getStringExtra("shareUrl").endsWith("lat=" + state.get("lat").getAsDouble() + "&lon=" + state.get("lon").getAsDouble()));
        assertEquals("分享位置：我的车辆浙A12345...", share.getStringExtra("shareInstructions"));
    }

    /** The live dashboard follows the box once a second; its right button opens the full panel. */
    @Test
    public void liveDashboardAndInstantStatus() throws Exception {
        CarOwner.useCar("1");
        // The voltage is read from the store and turned into text with String.valueOf, as the
        // screen must show it.
        String volts = String.valueOf(boxState(CarOwner.GOLO_BOX).get("voltage").getAsDouble());
        DashboardActivity screen = open(DashboardActivity.class, null);
        StandIn.await(() -> volts.equals(text(screen, R.id.dashboard_power)));
        assertEquals("0", text(screen, R.id.dashboard_speed));

        boxState(CarOwner.GOLO_BOX).addProperty("speed", 60);
        // idleFor(1000) lets the one-second poll fire once.
        idleFor(1000);
        StandIn.await(() -> "60".equals(text(screen, R.id.dashboard_speed)));

        // a poll that fails (the server cannot read the box's state) is shown, and polling goes on
        JsonArray faults = boxState(CarOwner.GOLO_BOX).getAsJsonArray("faults");
        // A string in place of the faults array makes the server fail to read the box state and
        // answer 500. The array is kept so it can be put back.
        boxState(CarOwner.GOLO_BOX).addProperty("faults", "unreadable");
        idleFor(1000);
        StandIn.await(() -> "服务器错误 500".equals(ShadowToast.getTextOfLatestToast()));
        // With the faults restored, the next poll must succeed again, which shows that polling
        // went on after the error.
        boxState(CarOwner.GOLO_BOX).add("faults", faults);
        boxState(CarOwner.GOLO_BOX).addProperty("speed", 80);
        idleFor(1000);
        StandIn.await(() -> "80".equals(text(screen, R.id.dashboard_speed)));

        click(screen.findViewById(R.id.toolbar_right_text));
        Intent full = next(screen);
        assertEquals(DashboardShowActivity.class.getName(), full.getComponent().getClassName());
        DashboardShowActivity show = open(DashboardShowActivity.class, full);
        StandIn.await(() -> "80".equals(text(show, R.id.new_car_main_tvcarspeed)));
        assertEquals(volts, text(show, R.id.voltage_tv));

        // the full panel polls on after a failed poll too (the dashboard below it fails as well)
        int shown = ShadowToast.shownToastCount();
        // One failing tick must add exactly two toasts: one from the full panel and one from the
        // dashboard still polling underneath it.
        boxState(CarOwner.GOLO_BOX).addProperty("faults", "unreadable");
        idleFor(1000);
        StandIn.await(() -> ShadowToast.shownToastCount() == shown + 2);
        boxState(CarOwner.GOLO_BOX).add("faults", faults);
        boxState(CarOwner.GOLO_BOX).addProperty("speed", 90);
        idleFor(1000);
        StandIn.await(() -> "90".equals(text(show, R.id.new_car_main_tvcarspeed)));
    }

    /** A health check through the box, its report, sending it to the dealer, and the history. */
    @Test
    public void healthCheckAndReports() throws Exception {
        CarOwner.useCar("1");
        CarCheckingActivity checking = open(CarCheckingActivity.class, null);
        // Starting a check adds a report on the server straight away, and the button's text shows
        // that the check is running.
        click(checking.findViewById(R.id.car_checking_now_start));
        StandIn.await(() -> "车辆体检中".equals(text(checking, R.id.car_checking_now_start)));
        assertEquals(1, server.store().list("reports").size());

        // the screen asks for the report every 20 s until the new one is there
        idleFor(20_000);
        // After the 20 s poll finds the report, a dialog offers it, and the dialog's right button
        // opens the report screen.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_tips_button_right));
        Intent toReport = next(checking);
        assertEquals(CarRouteHistoryReportActivity.class.getName(), toReport.getComponent().getClassName());

        CarRouteHistoryReportActivity report = open(CarRouteHistoryReportActivity.class, toReport);
        StandIn.await(() -> text(report, R.id.car_route_report_time).startsWith("报告生成时间"));
        // rowValues collects the value column, which must include the box serial.
        assertTrue(rowValues(report).contains(CarOwner.GOLO_BOX));
        click(report.findViewById(R.id.update_info_to_fours));
        // Confirming sends the report to the dealer, which the server stores as a message of kind
        // diagnosisRequest.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_tips_button_right));
        StandIn.await(() -> "请等待服务人员确认".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().where("messages", m -> "diagnosisRequest".equals(str(m, "kind"))).size());

        click(report.findViewById(R.id.toolbar_right_text));
        HistoryReportListActivity history = open(HistoryReportListActivity.class, next(report));
        RecyclerView list = history.findViewById(R.id.info_list_recycle);
        StandIn.await(() -> list.getAdapter().getItemCount() >= 1);
        // The RecyclerView has no window here, so it is measured and laid out by hand before
        // getChildAt can return rows.
        layout(list);
        assertEquals("浙A12345", text(list.getChildAt(0), R.id.name));
        click(list.getChildAt(0).findViewById(R.id.uerVo));
        Intent toDetail = next(history);
        // The detail screen is opened with the stored report's id.
        assertEquals(str(server.store().list("reports").get(0), "id"), toDetail.getStringExtra("id"));
        HistoryReportDetailActivity detail = open(HistoryReportDetailActivity.class, toDetail);
        StandIn.await(() -> text(detail, R.id.car_route_report_time).startsWith("报告获取时间"));
        assertTrue(rowValues(detail).contains(CarOwner.GOLO_BOX));
    }

    /** Through the gesture gate to the trips; a trip's track and warnings, its replay, and deleting it. */
    @Test
    public void tripsTrackReplayAndDelete() throws Exception {
        CarOwner.useCar("1");
        // gate builds the gesture screen's intent with canSkip true. Skipping is offered only once
        // the screen has loaded the car's settings, so the test waits for both.
        MotionLaunchActivity gate = open(MotionLaunchActivity.class, gate("1", CarRouteActivity.class.getName()));
        StandIn.await(() -> gate.findViewById(R.id.can_skip_tv).getVisibility() == View.VISIBLE && !server.store().list("carSettings").isEmpty());
        click(gate.findViewById(R.id.can_skip_tv));
        CarRouteActivity trips = open(CarRouteActivity.class, next(gate));
        RecyclerView list = trips.findViewById(R.id.car_route_list);
        // two days, two trips each
        StandIn.await(() -> list.getAdapter().getItemCount() == 6);
        // Laying the list out gives it rows. Index 1 is a trip row, because it has the child
        // start-time view.
        layout(list);
        View trip = list.getChildAt(1);
        String tripStart = text(trip, R.id.car_route_item_child_start_time);

        click(trip);
        Intent toDetails = next(trips);
        CarRouteDetailsActivity details = open(CarRouteDetailsActivity.class, toDetails);
        assertEquals(tripStart, text(details, R.id.car_route_item_child_start_time));
        BaiduMap map = map(details, R.id.car_route_map_view);
        // The trip's track is drawn as exactly one polyline.
        StandIn.await(() -> overlays(map, PolylineOptions.class) == 1);

        click(details.findViewById(R.id.detail_replay));
        Intent toReplay = next(details);
        ArrayList<GPSLocate> track = toReplay.getParcelableArrayListExtra("gpslist");
        assertTrue(track.size() > 1);
        CarRouteReplayActivity replay = open(CarRouteReplayActivity.class, toReplay);
        // The replay starts on point 1 of n.
        assertEquals("1/" + track.size(), text(replay, R.id.car_route_replay_progress));
        click(replay.findViewById(R.id.car_route_replay_play));
        // Idles 300 ms for each track point, after which the progress must read n/n; a 10-point
        // track, for example, idles 3000 ms and must show 10/10.
        idleFor(300L * track.size());
        assertEquals(track.size() + "/" + track.size(), text(replay, R.id.car_route_replay_progress));
        // The third marker on the replay map follows the car and must end on the track's last
        // point.
        LatLng end = markers(map(replay, R.id.car_route_replay_map)).get(2).getPosition();
        assertEquals(track.get(track.size() - 1).getLatitude(), end.latitude, 1e-6);

        // a long press on the trip offers to delete it
        int before = server.store().list("trips").size();
        // The trip row still belongs to the trips list, so its long press works after the other
        // screens have opened.
        trip.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_tips_button_right));
        // One trip leaves the store and one row leaves the list, taking the count from 6 to 5.
        StandIn.await(() -> server.store().list("trips").size() == before - 1 && list.getAdapter().getItemCount() == 5);
    }

    /** A new fence drawn on the map and saved, listed, then deleted. */
    @Test
    public void electronicFenceCreateListDelete() throws Exception {
        CarOwner.useCar("1");
        // Screens.start returns controllers, so the list can later be paused and resumed to
        // reload.
        ActivityController<ElectronicFenceListActivity> fencesController = Screens.start(ElectronicFenceListActivity.class, null);
        ElectronicFenceListActivity fences = fencesController.get();
        click(fences.findViewById(R.id.add_electronic_fence));
        ActivityController<ElectronicFenceInfoActivity> infoController = Screens.start(ElectronicFenceInfoActivity.class, next(fences));
        ElectronicFenceInfoActivity info = infoController.get();
        ((EditText) info.findViewById(R.id.electronic_fence_mane)).setText("公司");

        click(info.findViewById(R.id.electronic_fence));
        // The fence map is started for a result, and the request is kept so its intent can be
        // answered below.
        ShadowActivity.IntentForResult toMap = shadowOf(info).getNextStartedActivityForResult();
        ElectronicFenceActivity draw = open(ElectronicFenceActivity.class, toMap.intent);
        // Before any drawing, the map shows one marker, the car.
        StandIn.await(() -> markers(map(draw, R.id.map_view)).size() == 1);
        click(draw.findViewById(R.id.btn_paint));
        MarkSizeView marker = draw.findViewById(R.id.mark_size);
        // The mark view is laid out at 600×800 so the drag from (100,100) to (400,400) lands
        // inside it.
        layout(marker, 600, 800);
        touch(marker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(marker, MotionEvent.ACTION_MOVE, 400, 400);
        touch(marker, MotionEvent.ACTION_UP, 400, 400);
        // Draws the view once onto a bitmap before its confirm button is touched.
        marker.draw(new Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)));
        // the confirm button sits right-aligned under the mark
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, draw.getResources().getDisplayMetrics());
        // At a density of 1, x = max(400, 144) − 32 = 368 and y = 400 + 8 + 17 = 425, which falls
        // under the mark's lower right corner.
        float x = Math.max(400, 144 * dp) - 32 * dp;
        float y = 400 + 8 * dp + 17 * dp;
        touch(marker, MotionEvent.ACTION_DOWN, x, y);
        touch(marker, MotionEvent.ACTION_UP, x, y);
        // The drawing screen's result code and intent are passed back by hand to the info screen.
        draw.finish();
        shadowOf(info).receiveResult(toMap.intent, shadowOf(draw).getResultCode(), shadowOf(draw).getResultIntent());

        click(info.findViewById(R.id.toolbar_right_text));
        StandIn.await(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()) && info.isFinishing());
        JsonObject saved = server.store().list("fences").get(0);
        assertEquals("公司", str(saved, "name"));
        assertEquals(CarOwner.GOLO_BOX, str(saved, "serial_no"));
        // The drawn rectangle must produce a min latitude below the max latitude.
        assertTrue(Double.parseDouble(str(saved, "min_latitude")) < Double.parseDouble(str(saved, "max_latitude")));

        // Pausing and resuming the list makes it load again from the server.
        fencesController.pause().resume();
        RecyclerView list = fences.findViewById(R.id.electronic_fence_list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals("公司", text(list.getChildAt(0), R.id.electronic_fence));
        click(list.getChildAt(0).findViewById(R.id.change_electronic_fence));
        ElectronicFenceInfoActivity edit = open(ElectronicFenceInfoActivity.class, next(fences));
        // Opened for editing, the info screen shows its delete button.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.delete_bt).getVisibility());
        click(edit.findViewById(R.id.delete_bt));
        StandIn.await(() -> server.store().list("fences").isEmpty() && edit.isFinishing());
        fencesController.pause().resume();
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);
    }

    /** Remote control over the server: the trunk opens, and the screen shows it once the box reports it. */
    @Test
    public void remoteControlOverTheServer() throws Exception {
        // Car 2 has the BCD box, which this test controls through the server.
        CarOwner.useCar("2");
        // The target is KEYMangerUtils.CAR_CONTROL_CLASSZ, which is checked to be
        // CarControlMainActivity after the skip.
        MotionLaunchActivity gate = open(MotionLaunchActivity.class, gate("2", KEYMangerUtils.CAR_CONTROL_CLASSZ));
        StandIn.await(() -> gate.findViewById(R.id.can_skip_tv).getVisibility() == View.VISIBLE && !server.store().list("carSettings").isEmpty());
        click(gate.findViewById(R.id.can_skip_tv));
        Intent toControl = next(gate);
        assertEquals(CarControlMainActivity.class.getName(), toControl.getComponent().getClassName());
        CarControlMainActivity control = open(CarControlMainActivity.class, toControl);
        // Waits for the first state load, which sets the plate and the trunk button's label.
        StandIn.await(() -> "开启尾箱".equals(text(control, R.id.back_door_text)) && "浙A67890".equals(text(control, R.id.tv_car_number)));

        click(control.findViewById(R.id.back_door));
        // The server applies the command to the box state, and the command record is checked next.
        StandIn.await(() -> boxState(CarOwner.BCD_BOX).get("trunk").getAsBoolean());
        assertEquals("开尾箱", str(server.store().list("controls").get(0), "cmd"));
        // the next state poll (every 3 s) shows the open trunk and ends the wait
        idleFor(3000);
        StandIn.await(() -> "关闭尾箱".equals(text(control, R.id.back_door_text)));
    }

    /** Remote control over Bluetooth LE: with the box in range the screen links to it and sends the command as a frame. */
    @Test
    public void remoteControlOverBluetooth() throws Exception {
        grantBluetooth();
        String mac = "AA:BB:CC:DD:EE:01";
        // Names the shadow device after the box so the screen can find it by name.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setName(CarOwner.BCD_BOX);
        // server.carBox gives a Bluetooth device whose replies work on the box state in the store.
        BluetoothClient.addDevice(server.carBox(CarOwner.BCD_BOX, mac));
        CarOwner.useCar("2");
        CarControlMainActivity control = open(CarControlMainActivity.class, null);
        // the screen fetches the box's key, links and sets the session key
        StandIn.await(() -> "设置通信秘钥成功\n蓝牙已连接".equals(ShadowToast.getTextOfLatestToast()));

        click(control.findViewById(R.id.lock_car));
        StandIn.await(() -> boxState(CarOwner.BCD_BOX).get("win_lf").getAsBoolean());
        // No control record on the server shows that the command went over Bluetooth.
        assertTrue(server.store().list("controls").isEmpty());
        // The box's reply also updates the current car's cached state.
        assertTrue(GlobalInfo.getUserInfo().getCarDevice().getXkdMsg().left_front_windows);
    }

    /** A gesture password is set for the car, then asked for: a wrong pattern is counted, the right one opens the screen. */
    @Test
    public void gesturePasswordSetThenVerified() throws Exception {
        CarOwner.useCar("1");
        String target = CarRouteActivity.class.getName();
        // With no pattern stored yet, the screen asks for one to be drawn and then drawn again to
        // confirm.
        MotionLaunchActivity setting = open(MotionLaunchActivity.class, gate("1", target));
        StandIn.await(() -> !server.store().list("carSettings").isEmpty());
        assertEquals("绘制解锁图案", text(setting, R.id.hint_desc_tv));
        drawPattern(setting, 1, 2, 3, 6);
        assertEquals("请再次绘制解锁图案", text(setting, R.id.hint_desc_tv));
        drawPattern(setting, 1, 2, 3, 6);
        StandIn.await(() -> setting.isFinishing());
        assertEquals(target, next(setting).getComponent().getClassName());
        // The pattern is stored as the MD5 of its node digits, "1236".
        assertEquals(md5("1236"), str(server.store().list("carSettings").get(0), "gesturePwd"));

        MotionLaunchActivity unlock = open(MotionLaunchActivity.class, gate("1", target));
        StandIn.await(() -> "请输入密码".equals(text(unlock, R.id.hint_desc_tv)));
        // A wrong pattern is refused, and the toast reports how many times in a row it has been
        // wrong.
        drawPattern(unlock, 1, 4, 7, 8);
        assertEquals("您已经连续错了1次", ShadowToast.getTextOfLatestToast());
        drawPattern(unlock, 1, 2, 3, 6);
        assertEquals(target, next(unlock).getComponent().getClassName());

        // the pattern forgotten: a code goes to the owner; a wrong code is refused, the code sent resets the pattern
        MotionLaunchActivity reset = open(MotionLaunchActivity.class, gate("1", target));
        StandIn.await(() -> "请输入密码".equals(text(reset, R.id.hint_desc_tv)));
        // The first pass enters a wrong code ("0" put before the sent one), the second the sent
        // code; the stored pattern may change only on the second pass.
        for (boolean right : new boolean[]{false, true}) {
            click(reset.findViewById(R.id.forget_old_hand));
            StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The code is read only after the dialog shows, since the tap that opens the dialog is
            // what sends it.
            String sent = server.store().smsCode(CarOwner.PHONE);
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.view_dialog_input_content)).setText(right ? sent : "0" + sent);
            click(ask.findViewById(R.id.view_dialog_input_button_right));
            // The new pattern is drawn twice, as when setting one.
            drawPattern(reset, 1, 5, 9, 8);
            drawPattern(reset, 1, 5, 9, 8);
            StandIn.await(() -> right ? reset.isFinishing() : "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            // After the refused code, the stored hash is still the old pattern's.
            assertEquals(md5(right ? "1598" : "1236"), str(server.store().list("carSettings").get(0), "gesturePwd"));
        }
        assertEquals(target, next(reset).getComponent().getClassName());
    }

    /** Rescue: both positions as addresses, the call, and both positions reported to the dealer. */
    @Test
    public void oneKeyRescue() throws Exception {
        CarOwner.useCar("1");
        // Names an address by latitude: above 30.26 one street, otherwise the other. The phone at
        // 30.2091 gets the second, and the car's position is expected to get the first.
        GeoCoder.setResolver(point -> {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.setAddress(point.latitude > 30.26 ? "杭州市上城区解放路" : "杭州市滨江区江南大道");
            return result;
        });
        JsonObject box = new JsonObject();
        box.addProperty("deviceUid", "yz0001");
        // The car's position is fetched through CarService for box uid yz0001 and passed in the
        // cargps extra.
        GPSLocate car = CarOwner.repo().obtainRetrofitService(CarService.class)
                .currentgps(JsonUtils.createJsonBody(box.toString())).blockingFirst().getData();
        ArrayList<GPSLocate> cars = new ArrayList<>(Arrays.asList(car));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneKeySaveActivity.class)
                .putExtra("mylat", 30.2091).putExtra("mylon", 120.2110).putExtra("cargps", cars);
        OneKeySaveActivity rescue = open(OneKeySaveActivity.class, intent);
        StandIn.await(() -> "杭州市滨江区江南大道".equals(text(rescue, R.id.one_key_rescue_my_location))
                && "杭州市上城区解放路".equals(text(rescue, R.id.one_key_rescue_location)));

        click(rescue.findViewById(R.id.one_key_rescue_4s_phone));
        assertEquals(Intent.ACTION_DIAL, next(rescue).getAction());
        // the call goes out: the phone's outgoing-call broadcast (the receiver the main screen registers)
        new PhoneReceiver().onReceive(rescue, new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
                .putExtra(Intent.EXTRA_PHONE_NUMBER, "05701234567"));
        // Receiving the outgoing call makes the app report the rescue. The dialled number is
        // stored with a hyphen after its first four digits.
        StandIn.await(() -> server.store().list("rescues").size() == 1);
        JsonObject report = server.store().list("rescues").get(0);
        assertEquals("杭州市上城区解放路", str(report, "car_position"));
        assertEquals("杭州市滨江区江南大道", str(report, "my_position"));
        assertEquals("0570-1234567", str(report, "i_call"));

        OneKeyRescueActivity options = open(OneKeyRescueActivity.class, null);
        RecyclerView grid = options.findViewById(R.id.one_key_rescue_rv);
        // Lays the grid out so it has option rows to tap.
        layout(grid);
        click(grid.getChildAt(0));
        assertTrue(text(options, R.id.one_key_rescue_type).length() > 0);
        click(options.findViewById(R.id.one_key_rescue_call));
        assertEquals(Intent.ACTION_DIAL, next(options).getAction());
    }

    /** The Bluetooth test screen asks for the Bluetooth permissions and says when they are refused. */
    @Test
    public void bluetoothTestAsksForPermissions() throws Exception {
        BTTestActivity test = open(BTTestActivity.class, null);
        ShadowActivity.PermissionsRequest request = shadowOf(test).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_COARSE_LOCATION));
        // Answers every requested permission as denied.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        test.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The refusal toast is posted, so the looper must run before the toast can be read.
        idle();
        assertEquals("请给权限，否则不能使用", ShadowToast.getTextOfLatestToast());
    }

    // ---- branches ----

    /** 百公里加速: the time from the last reading at standstill to the first at 100 km/h. */
    @Test
    public void accelerationIsTimedFromStandstillTo100() throws Exception {
        CarOwner.useCar("1");
        AccelerationActivity screen = open(AccelerationActivity.class, null);
        StandIn.await(() -> "准备就绪，请起步".equals(text(screen, R.id.acceleration_result)));
        // The speed goes from 0 to 100 in one poll, so the readings are 1000 ms apart, shown as
        // 1.0 seconds.
        boxState(CarOwner.GOLO_BOX).addProperty("speed", 100);
        idleFor(1000);
        StandIn.await(() -> "100".equals(text(screen, R.id.acceleration_speed)));
        assertEquals("0-100km/h 用时 1.0 秒", text(screen, R.id.acceleration_result));
    }

    /** A car without a box: the map says so and shows the phone's own position instead. */
    @Test
    public void mapWithoutABoxShowsThePhone() throws Exception {
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.2);
        fix.setLongitude(120.2);
        // Sets the phone's location fix, which the map falls back on when the car has no box.
        LocationClient.setLocation(fix);
        SignedIn.as("13800000003", "123456");
        // User 3's car 3 has no box.
        CarOwner.chooseCar("3");
        HomeMapActivity screen = open(HomeMapActivity.class, null);
        BaiduMap map = map(screen, R.id.home_map_view);
        StandIn.await(() -> markers(map).size() == 1);
        assertEquals("当前车辆没有盒子，无法获取车辆位置", ShadowToast.getTextOfLatestToast());
        assertEquals(30.2, markers(map).get(0).getPosition().latitude, 1e-6);
    }

    /** A command the box refuses over Bluetooth: its error code is shown and the state stays. */
    @Test
    public void bluetoothCommandRefusedByTheBoxShowsWhy() throws Exception {
        grantBluetooth();
        String mac = "AA:BB:CC:DD:EE:02";
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setName(CarOwner.BCD_BOX);
        BluetoothClient.addDevice(server.carBox(CarOwner.BCD_BOX, mac));
        CarOwner.useCar("2");
        CarControlMainActivity control = open(CarControlMainActivity.class, null);
        StandIn.await(() -> "设置通信秘钥成功\n蓝牙已连接".equals(ShadowToast.getTextOfLatestToast()));
        // someone at the car opens a door; a remote start is then refused by the box
        boxState(CarOwner.BCD_BOX).addProperty("door_lf", true);
        // With a door open, the box refuses the start and returns an error code, which the screen
        // shows as a toast.
        click(control.findViewById(R.id.start_stop_car));
        // The start button first opens a run-time dialog, and its tv_click confirms the start.
        Dialog runTime = ShadowDialog.getLatestDialog();
        click(runTime.findViewById(R.id.tv_click));
        StandIn.await(() -> "启动失败,车门没关".equals(ShadowToast.getTextOfLatestToast()));
        // The engine stays off.
        assertEquals(false, boxState(CarOwner.BCD_BOX).get("engine").getAsBoolean());
    }

    // ---- helpers ----

    private static Intent gate(String carId, String to) {
        // Intent for the gesture screen for a car, naming in "to" the screen to open afterwards;
        // canSkip lets tests skip the gesture.
        return new Intent(RuntimeEnvironment.getApplication(), MotionLaunchActivity.class)
                .putExtra("carid", carId).putExtra("to", to).putExtra("canSkip", true);
    }

    /**
     * Maps nodes 1 to 9 onto the centres of a 3×3 grid inside the largest square centred in the
     * view. The view must already be laid out, or every point is zero.
     */
    private void drawPattern(MotionLaunchActivity screen, int... nodes) {
        Lock9View lock = screen.findViewById(R.id.lock_9_view);
        float side = Math.min(lock.getWidth(), lock.getHeight());
        float left = (lock.getWidth() - side) / 2f;
        float top = (lock.getHeight() - side) / 2f;
        for (int i = 0; i < nodes.length; i++) {
            // Column (n−1)%3 and row (n−1)/3 place centres at 1/6, 3/6 and 5/6 of the side. Node
            // 6, for example, is column 2 and row 1, so x = left + side·5/6 and y = top +
            // side·3/6.
            float x = left + side * (2 * ((nodes[i] - 1) % 3) + 1) / 6f;
            float y = top + side * (2 * ((nodes[i] - 1) / 3) + 1) / 6f;
            // The first node is a down event and the rest are moves, with an up event at the last
            // node; the idle below then lets the screen act on the finished pattern.
            touch(lock, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == nodes.length - 1) {
                touch(lock, MotionEvent.ACTION_UP, x, y);
            }
        }
        idle();
    }

    private void grantBluetooth() {
        // Grants the older and the newer Bluetooth permissions together with coarse location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    }

    private JsonObject boxState(String box) {
        JsonObject state = server.store().find("boxStates", "box", box);
        // Fails with the box's name if the store holds no state for it.
        assertNotNull("no state of box " + box, state);
        return state;
    }

    private static Intent next(Activity activity) {
        // Takes the next started intent from the queue, so each call returns the one after.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    private static BaiduMap map(Activity screen, int id) {
        return ((MapView) screen.findViewById(id)).getMap();
    }

    private static List<Marker> markers(BaiduMap map) {
        List<Marker> found = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            // Only Marker overlays count; polylines and other overlays are skipped.
            if (overlay instanceof Marker) {
                found.add((Marker) overlay);
            }
        }
        return found;
    }

    private static int overlays(BaiduMap map, Class<?> options) {
        int n = 0;
        for (Overlay overlay : map.getOverlays()) {
            // Counts the overlays whose options are of the given type.
            n += options.isInstance(overlay.getOptions()) ? 1 : 0;
        }
        return n;
    }

    /** The value column of the label/value rows a report screen lists. */
    private static List<String> rowValues(Activity screen) {
        List<String> values = new ArrayList<>();
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text contains the full-width colon, then reads the value view from
        // each one's parent row, skipping rows that have none.
        screen.getWindow().getDecorView().findViewsWithText(found, "：", View.FIND_VIEWS_WITH_TEXT);
        for (View label : found) {
            View row = (View) label.getParent();
            TextView value = row.findViewById(R.id.layout_item_text_text_value);
            if (value != null) {
                values.add(value.getText().toString());
            }
        }
        return values;
    }

    private static void click(View view) {
        // Fails at once on a missing view rather than with a null pointer later.
        assertNotNull(view);
        view.performClick();
        // Idling after each click runs whatever the click posted.
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now, with meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void layout(View view) {
        // A fixed, tall 1080×4000 box so that the list rows get laid out.
        layout(view, 1080, 4000);
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measuring exactly and then laying out at (0,0) gives the view these bounds without a
        // window.
        view.layout(0, 0, width, height);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String str(JsonObject row, String field) {
        // Returns null for a missing row, a missing field or a JSON null; otherwise the value as a
        // string.
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? null : row.get(field).getAsString();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // %032x keeps leading zeros, so a digest whose first byte is 0x0a prints "0a…" and the hex
        // is always 32 digits.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static void idle() {
        // Runs everything queued on the main looper now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Moves the looper's clock forward by millis, firing the delayed messages that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
