/*
 * Robolectric tests that drive the car-management screens against a server started fresh for each
 * test. Each test signs in through SignedIn, opens a screen, taps views and waits with
 * StandIn.await for asynchronous loads. It then checks toasts, started intents and the rows in
 * server.store(). Navigation follows the intent the previous screen started: next() consumes it
 * and the target is opened with it, so screens are reached the way the app reaches them. Helpers
 * lay lists out at a fixed size so RecyclerView children exist, and they find add-car form rows by
 * their asset id tag rather than by position.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.AdminServise;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.golo.CarBrand;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.admin.PDFReaderActivity;
import com.pelnono.car.mvp.ui.activity.control.ShareCarActivity;
import com.pelnono.car.mvp.ui.activity.mine.MineCarChangeActivity;
import com.pelnono.car.mvp.ui.fragment.MineFragment;
import com.pelnono.car.mvp.ui.view.keyboard.view.InputView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import server.StandInServer;

/**
 * My cars against the stand-in backend: seeded user 2 (13800000002) owns car 1
 * (GOLO box) and car 2 (BCD box); user 3 (13800000003) owns car 3 (no box); boxes 3 (GOLO
 * 970000000001/123456) and 4 (BCD BCD0002/888888) are unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarsTest {

    /**
     * Assigned in setUp and read by the tests through store() to check what each screen actually
     * saved.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so every test starts from the same seeded users, cars and boxes.
        server = StandIn.start();
        // Clears any sign-in left by an earlier test before the test picks its own user.
        SignedIn.reset();
    }

    @After
    public void tearDown() {
        // Screens are closed and the main looper drained before the server stops, so work posted
        // while closing still runs with the server up.
        Screens.close();
        shadowOf(Looper.getMainLooper()).idle();
        // If StandIn.start() threw in setUp, server is still null here, and tearDown must not fail
        // a second time.
        if (server != null) {
            server.stop();
        }
    }

    // ---- jobs ----

    /** Own cars, then the cars shared with the user and when the share ends; the rows' actions. */
    @Test
    public void listsOwnAndSharedCars() throws Exception {
        SignedIn.customer();
        // The share is made directly through CarService, so this test does not depend on the share
        // screen. An authSec of 86400 seconds is one day, which gives the shared row an expiry to
        // show.
        JsonObject share = new JsonObject();
        share.addProperty("carId", "2");
        share.addProperty("authSec", "86400");
        share.addProperty("share2UserAccount", "13800000003");
        share.addProperty("cmds", "寻车");
        assertTrue(repo().obtainRetrofitService(CarService.class).ShareCar(JsonUtils.createJsonBody(share.toString())).blockingFirst().isSuccess());
        // Switching to user 3 makes the list hold one own car (car 3) and the car shared from user
        // 2 (car 2).
        SignedIn.as("13800000003", "123456");

        MineCarActivity mineCar = open(MineCarActivity.class, null);
        RecyclerView rv = mineCar.findViewById(R.id.mine_car_card_rv);
        // The list loads asynchronously; 2 items means both the own car and the shared car have
        // arrived.
        StandIn.await(() -> rv.getAdapter().getItemCount() == 2);
        // Without a measure and layout pass the RecyclerView has no children, and getChildAt would
        // return null.
        layout(rv);
        View own = rv.getChildAt(0);
        View shared = rv.getChildAt(1);
        assertEquals("浙B11111", text(own, R.id.mine_car_item_car_plate_num));
        assertEquals(View.GONE, own.findViewById(R.id.mine_car_item_share_info).getVisibility());
        assertEquals("浙A67890", text(shared, R.id.mine_car_item_car_plate_num));
        assertTrue(text(shared, R.id.mine_car_item_share_info).startsWith("过期时间:"));

        // The detail intent carries the car id as the string extra carinfo, here "3" for the
        // user's own car.
        own.findViewById(R.id.layout_body).performClick();
        Intent detail = next(mineCar);
        assertEquals(MineCarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("carinfo"));

        // Item 1 of the own car's popup menu needs a box; car 3 has none, so only a toast appears
        // and no screen starts.
        own.findViewById(R.id.mine_car_item_more).performClick();
        ((ViewGroup) latestPopup().getContentView()).getChildAt(1).performClick();
        assertEquals("当前车辆没有盒子", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mineCar).getNextStartedActivity());

        // Item 0 of the shared car's menu starts the gesture screen for car 2 with canSkip set to
        // true.
        shared.findViewById(R.id.mine_car_item_more).performClick();
        ((ViewGroup) latestPopup().getContentView()).getChildAt(0).performClick();
        Intent gesture = next(mineCar);
        assertEquals(MotionLaunchActivity.class.getName(), gesture.getComponent().getClassName());
        assertEquals("2", gesture.getStringExtra("carid"));
        assertTrue(gesture.getBooleanExtra("canSkip", false));
    }

    /** The Mine tab's row 我的车辆 opens my cars for a user who has cars, listing them. */
    @Test
    public void theMineMenuRowOpensMyCarsForAUserWithCars() throws Exception {
        SignedIn.customer();
        FragmentActivity host = open(FragmentActivity.class, null);
        MineFragment mine = MineFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView() is not null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        ViewGroup rows = mine.getView().findViewById(R.id.fragment_mine);
        // Rows are matched by their item_title text, so the test does not depend on where the row
        // sits in the menu.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.item_title);
            if (row != null && "我的车辆".equals(((TextView) row).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        // next() fails with "no activity started" if no row with that title was found and clicked.
        Intent toMyCars = next(host);
        assertEquals(MineCarActivity.class.getName(), toMyCars.getComponent().getClassName());

        MineCarActivity mineCar = open(MineCarActivity.class, toMyCars);
        RecyclerView rv = mineCar.findViewById(R.id.mine_car_card_rv);
        // The customer owns cars 1 and 2, so the list is complete at two items.
        StandIn.await(() -> rv.getAdapter().getItemCount() == 2);
        layout(rv);
        assertEquals("浙A12345", text(rv.getChildAt(0), R.id.mine_car_item_car_plate_num));
        assertEquals("浙A67890", text(rv.getChildAt(1), R.id.mine_car_item_car_plate_num));
    }

    /** Brand and model picked, the asset form filled, the car saved and a GOLO box bound to it. */
    @Test
    public void addsACarWithBrandModelAndBox() throws Exception {
        AddCarActivity addCar = addCarOfBrand();
        RecyclerView models = openModels(addCar);
        // The second row of the model list holds the 2024 model that is picked.
        assertEquals("帕萨特 2024款 380TSI", text(models.getChildAt(1), R.id.vehicle_car_brand_item_child_name));
        models.getChildAt(1).performClick();
        // Picking a model writes its name into the form row with asset id 2.
        assertEquals("帕萨特 2024款 380TSI", edit(addCar, 2).getText().toString());

        JsonObject car = fillInAndSave(addCar);
        // userId "2" is the signed-in customer, and brandTypeName keeps the series picked on the
        // brand screen.
        assertEquals("2", str(car, "userId"));
        assertEquals("帕萨特", str(car, "brandTypeName"));
        assertEquals("帕萨特 2024款 380TSI", str(car, "modelName"));
        // buyDate starts with "2024-" because fillInAndSave sets the picker's year to 2024.
        assertEquals("1", str(car, "transmissionType"));
        assertTrue(str(car, "buyDate").startsWith("2024-"));
        // The unbound box 3 now carries the new car's id, so the same save also bound the box.
        assertEquals(str(car, "carId"), str(server.store().find("boxes", "boxNumber", "970000000001"), "carId"));
    }

    /** The model list opened and closed without a pick: the car is saved under its series. */
    @Test
    public void aModelListClosedWithoutAPickLeavesTheSeriesAsTheModel() throws Exception {
        AddCarActivity addCar = addCarOfBrand();
        openModels(addCar);
        // Dismissing the popup without a tap leaves the model row empty.
        latestPopup().dismiss();
        assertEquals("", edit(addCar, 2).getText().toString());

        // With no model picked, the saved modelName falls back to the series name.
        assertEquals("帕萨特", str(fillInAndSave(addCar), "modelName"));
    }

    /** The add-car form from the mine-car screen, with a plate and the brand 大众 帕萨特 picked. */
    private AddCarActivity addCarOfBrand() throws Exception {
        SignedIn.customer();
        MineCarActivity mineCar = open(MineCarActivity.class, null);
        // click() idles the looper, so the started intent is queued before next() reads it.
        click(mineCar.findViewById(R.id.mine_car_button_add_car));
        AddCarActivity addCar = open(AddCarActivity.class, next(mineCar));

        // The plate is typed in lower case; fillInAndSave looks the car up as 浙A88888, so the save
        // is expected to upper-case it.
        edit(addCar, 0).setText("浙a88888");
        // Tapping the brand row (asset id 1) starts the brand chooser.
        edit(addCar, 1).performClick();
        VehicleCarBrandActivity brands = open(VehicleCarBrandActivity.class, next(addCar));
        ExpandableListView list = brands.findViewById(R.id.vehicle_car_brand_list);
        // Brand groups come from the server, so the test waits until at least one has loaded.
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        int group = groupOf(list, "大众");
        list.expandGroup(group);
        // The series is looked for only in the first two children of the group; child 1 is taken
        // whenever child 0 is not 帕萨特.
        int child = ((CarBrand) list.getExpandableListAdapter().getChild(group, 0)).getCarSeriesName().equals("帕萨特") ? 0 : 1;
        // Clicking at the flat position of the packed child position makes the list dispatch a
        // child click, as a tap would.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
        // The chooser finishes itself after a pick and writes the series into the add-car form.
        assertTrue(brands.isFinishing());
        assertEquals("帕萨特", edit(addCar, 1).getText().toString());
        return addCar;
    }

    /** The series' models from the server, in the list that the model row opens, laid out. */
    private static RecyclerView openModels(AddCarActivity addCar) throws Exception {
        // tap the model row until its list opens
        StandIn.await(() -> {
            // The tap is repeated inside await until a popup is showing, so a tap made before the
            // models load is simply retried.
            edit(addCar, 2).performClick();
            return latestPopup() != null && latestPopup().isShowing();
        });
        // The popup's RecyclerView is laid out here so its rows exist for the caller.
        RecyclerView models = latestPopup().getContentView().findViewById(R.id.recycler_view);
        layout(models);
        return models;
    }

    /** The rest of the form filled in with a GOLO box and saved; the saved car. */
    private JsonObject fillInAndSave(AddCarActivity addCar) throws Exception {
        // Rows are addressed by asset id: 3, 5 and 6 get text, and row 7 opens a date picker
        // dialog.
        edit(addCar, 3).setText("LSVAB4187E2100009");
        edit(addCar, 5).setText("2.0");
        edit(addCar, 6).setText("2024");
        edit(addCar, 7).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("year")).setValue(2024);
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertTrue(edit(addCar, 7).getText().toString().startsWith("2024-"));
        // Row 10 is set to selection 1, and rows 11 and 12 get box 3's number and password from
        // the seed.
        spinner(addCar, 10).setSelection(1);
        edit(addCar, 11).setText("970000000001");
        edit(addCar, 12).setText("123456");

        addCar.findViewById(R.id.toolbar_right_text).performClick();
        // Saving is asynchronous; the screen finishing marks completion, and only then is the
        // toast read.
        StandIn.await(addCar::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The lookup uses the upper-case plate, and assertNotNull makes a failed save fail here
        // instead of in later field checks.
        JsonObject car = server.store().find("cars", "licensePlate", "浙A88888");
        assertNotNull(car);
        return car;
    }

    /** A BCD box bound to a car without one, from the car's detail. */
    @Test
    public void bindsABoxToACar() throws Exception {
        // User 3 owns car 3, which has no box.
        SignedIn.as("13800000003", "123456");
        MineCarDetailActivity detail = openDetail("3");
        click(detail.findViewById(R.id.bind_box_info_clock));
        BindCarBoxActivity bind = open(BindCarBoxActivity.class, next(detail));
        bind.carBoxType.setSelection(1);
        // Selecting alone is not enough: the layout pass plus idling lets the spinner deliver its
        // selection callback before the fields are filled.
        layout(bind.carBoxType);
        shadowOf(Looper.getMainLooper()).idle();
        bind.boxId.setText("BCD0002");
        bind.boxPassword.setText("888888");
        click(bind.bindCarBox);
        StandIn.await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // BCD boxes are found by deviceNo, while GOLO boxes are found by boxNumber elsewhere in
        // this class.
        assertEquals("3", str(server.store().find("boxes", "deviceNo", "BCD0002"), "carId"));
    }

    /** The plate changed from the car's detail, which shows the new one when back. */
    @Test
    public void changesACarsPlate() throws Exception {
        SignedIn.customer();
        // The controller is kept so the detail can be paused and resumed after the change screen
        // finishes.
        ActivityController<MineCarDetailActivity> detailController = openDetailController("1");
        MineCarDetailActivity detail = detailController.get();
        assertEquals("浙A12345", detail.mycarPai.getText().toString());
        click(detail.mycarPai);
        Intent intent = next(detail);
        // The change screen is told which field to edit through the type extra.
        assertEquals("licensePlate", intent.getStringExtra("type"));
        MineCarChangeActivity change = open(MineCarChangeActivity.class, intent);
        ((InputView) change.findViewById(R.id.input_view)).updateNumber("浙A54321");
        click(change.findViewById(R.id.sub_bt));
        StandIn.await(change::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("浙A54321", str(server.store().find("cars", "carId", "1"), "licensePlate"));

        // Pausing and resuming the detail makes it show the stored plate again; the await covers a
        // reload that may be asynchronous.
        detailController.pause().resume();
        StandIn.await(() -> "浙A54321".equals(detail.mycarPai.getText().toString()));
    }

    /** Emergency contacts and the two alert switches saved for a car. */
    @Test
    public void savesEmergencyContactsAndAlerts() throws Exception {
        SignedIn.customer();
        MineCarDetailActivity detail = openDetail("1");
        click(detail.findViewById(R.id.mycar_phone_info_clock));
        MyCarPhoneInfoActivity phone = open(MyCarPhoneInfoActivity.class, next(detail));
        phone.phoneEditText.setText("13900000009");
        // The second phone row is hidden until addPhoneTwo is tapped.
        click(phone.addPhoneTwo);
        assertEquals(View.VISIBLE, phone.phone1Layout.getVisibility());
        phone.phone1EditText.setText("13900000008");
        phone.switchErrorMsg.setChecked(true);
        phone.switchShakeMsg.setChecked(false);
        click(phone.subInputInfo);
        StandIn.await(phone::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject car = server.store().find("cars", "carId", "1");
        assertEquals("13900000009", str(car, "emergency_contact"));
        assertEquals("13900000008", str(car, "emergency_contact1"));
        // A checked switch is stored as "2" and an unchecked one as "1": the fault switch was on,
        // the collision switch off.
        assertEquals("2", str(car, "faulty_switch"));
        assertEquals("1", str(car, "collision_switch"));
    }

    /** One reminder of the driving group switched off; the switch list then opens groups with the new code. */
    @Test
    public void switchesAReminderOff() throws Exception {
        SignedIn.customer();
        MineCarDetailActivity detail = openDetail("2");
        // The settings row may not open its screen before the car data has loaded, so the tap is
        // repeated until an activity starts.
        StandIn.await(() -> {
            click(detail.mycarSetinfoClock);
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent intent = next(detail);
        assertEquals(CarReminderSwitchActivity.class.getName(), intent.getComponent().getClassName());
        // Started through a controller so the switch list can be paused and resumed later.
        ActivityController<CarReminderSwitchActivity> switchesController = Screens.start(CarReminderSwitchActivity.class, intent);
        CarReminderSwitchActivity switches = switchesController.get();
        switches.findViewById(R.id.reminder_switch_driver).performClick();
        Intent group = next(switches);
        // The driving group is opened with the int extra type 2.
        assertEquals(2, group.getIntExtra("type", 0));
        CarSwitchDetailActivity driving = open(CarSwitchDetailActivity.class, group);
        assertEquals(View.VISIBLE, driving.driverConfigChange.getVisibility());
        // The long-driving reminder starts switched on, so turning it off is a real change.
        assertTrue(driving.switchDriverLongtime.isChecked());
        driving.switchDriverLongtime.setChecked(false);
        click(driving.subInputInfo);
        StandIn.await(driving::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After saving, the car's settings row holds remindCode 16.
        assertEquals("16", str(server.store().find("carSettings", "carId", "2"), "remindCode"));

        // After resuming, the group intent must carry the new code; each retry taps again and
        // consumes the intent it started.
        switchesController.pause().resume();
        StandIn.await(() -> {
            switches.findViewById(R.id.reminder_switch_driver).performClick();
            return next(switches).getLongExtra("remindCode", -1) == 16;
        });
    }

    /** A BCD car shared with another account, then listed among the car's shares. */
    @Test
    public void sharesACarAndListsTheShare() throws Exception {
        SignedIn.customer();
        MineCarDetailActivity detail = openDetail("2");
        click(detail.shareCarInfoClock);
        ShareCarActivity share = open(ShareCarActivity.class, next(detail));
        ((EditText) share.findViewById(R.id.account_et_username)).setText("13800000003");
        share.findViewById(R.id.share_car_phone_bt_go).performClick();
        StandIn.await(share::isFinishing);
        assertEquals("共享成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.store().find("shares", "shareUserAccount", "13800000003");
        assertEquals("2", str(stored, "carId"));
        // shareEndTime is in epoch milliseconds and must lie more than 23 hours ahead: 23 *
        // 3600_000L = 82,800,000 ms.
        assertTrue(Long.parseLong(str(stored, "shareEndTime")) > System.currentTimeMillis() + 23 * 3600_000L);

        click(detail.shareCarListClock);
        ShareCarListActivity shares = open(ShareCarListActivity.class, next(detail));
        // The share list loads asynchronously; exactly one row is expected, for the account shared
        // with above.
        StandIn.await(() -> shares.shareCarListRv.getAdapter().getItemCount() == 1);
        layout(shares.shareCarListRv);
        assertEquals("13800000003", text(shares.shareCarListRv.getChildAt(0), R.id.share_car_list_user_name));
        assertEquals(View.GONE, shares.tvNoData.getVisibility());
    }

    /** A car's policy (made by the dealer) listed; opening it starts the PDF reader on its file. */
    @Test
    public void listsACarsPolicyAndOpensItsPdf() throws Exception {
        // The policy is created as user 1 through AdminServise, with the form fields sent as
        // text/plain parts and three bytes as the sign image.
        SignedIn.as("13800000001", "admin123");
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("userId", RequestBody.create(MediaType.parse("text/plain"), "2"));
        fields.put("carId", RequestBody.create(MediaType.parse("text/plain"), "1"));
        fields.put("extendedDate", RequestBody.create(MediaType.parse("text/plain"), "2035-12-31"));
        MultipartBody.Part sign = MultipartBody.Part.createFormData("file", "sign.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        BaseData<?> made = repo().obtainRetrofitService(AdminServise.class).submitPolicy(fields, sign).blockingFirst();
        assertTrue(made.isSuccess());
        // The policy number is assigned by the server and read back, because the list and the PDF
        // extras are checked against it.
        String no = str(server.store().find("policies", "carId", "1"), "no");

        // Signing back in as the customer, who owns car 1.
        SignedIn.customer();
        MineCarDetailActivity detail = openDetail("1");
        click(detail.watchCarPolicy);
        MineCarPolicyActivity policy = open(MineCarPolicyActivity.class, next(detail));
        StandIn.await(() -> policy.infoListRecycle.getAdapter().getItemCount() == 1);
        layout(policy.infoListRecycle);
        View row = policy.infoListRecycle.getChildAt(0);
        assertEquals(no, text(row, R.id.idpolicy));
        assertEquals("浙A12345", text(row, R.id.car_id));
        assertEquals("保障中", text(row, R.id.policy_state));
        // Tapping dw on the row starts the PDF reader; the name and path extras are both derived
        // from the policy number.
        row.findViewById(R.id.dw).performClick();
        Intent pdf = next(policy);
        assertEquals(PDFReaderActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(no, pdf.getStringExtra("no"));
        assertEquals(no + ".pdf", pdf.getStringExtra("name"));
        assertEquals("files/" + no + ".pdf", pdf.getStringExtra("info"));
    }

    // ---- branches ----

    /** The asset marks the plate as required: an empty one is refused before anything is sent. */
    @Test
    public void addCarRefusesAnEmptyPlate() throws Exception {
        SignedIn.customer();
        // Opened with a bare intent, so every form row starts empty.
        AddCarActivity addCar = open(AddCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddCarActivity.class));
        addCar.findViewById(R.id.toolbar_right_text).performClick();
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(addCar.isFinishing());
        // The three seeded cars are still the only ones, so the server received no car.
        assertEquals(3, server.store().list("cars").size());
    }

    /** A refused binding shows the server's reason and keeps the form open. */
    @Test
    public void bindCarBoxShowsTheServersRefusal() throws Exception {
        SignedIn.as("13800000003", "123456");
        BindCarBoxActivity bind = open(BindCarBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindCarBoxActivity.class).putExtra("carid", "3"));
        bind.boxId.setText("970000000001");
        // A wrong password for box 3 makes the server refuse the binding.
        bind.boxPassword.setText("000000");
        click(bind.bindCarBox);
        StandIn.await(() -> "盒子密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // The box keeps carId "0", as an unbound box is seeded.
        assertEquals("0", str(server.store().find("boxes", "boxNumber", "970000000001"), "carId"));
    }

    /** Sharing with an account that isn't registered shows the server's reason; nothing is shared. */
    @Test
    public void shareCarShowsTheServersRefusal() throws Exception {
        SignedIn.customer();
        ShareCarActivity share = open(ShareCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareCarActivity.class).putExtra("carid", "2"));
        ((EditText) share.findViewById(R.id.account_et_username)).setText("13912345678");
        share.findViewById(R.id.share_car_phone_bt_go).performClick();
        StandIn.await(() -> "该账号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(share.isFinishing());
        // The store holds no share at all, not only none for this account.
        assertTrue(server.store().list("shares").isEmpty());
    }

    // ---- helpers ----

    private static IRepositoryManager repo() {
        // The app's repository manager, used to call Retrofit services directly without going
        // through a screen.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    /** The car's detail as the app reaches it: the car list loads on MineCar, whose row opens it. */
    private ActivityController<MineCarDetailActivity> openDetailController(String carId) throws Exception {
        // Opening MineCar loads the car list; the await then waits for both GlobalInfo's load flag
        // and the cached car before the detail starts with the car id.
        MineCarActivity mineCar = open(MineCarActivity.class, null);
        StandIn.await(() -> GlobalInfo.isCarVosInitFinish() && SPManageUtils.getCarById(carId) != null);
        Intent intent = new Intent(mineCar, MineCarDetailActivity.class).putExtra("carinfo", carId);
        return Screens.start(MineCarDetailActivity.class, intent);
    }

    /**
     * For tests that need no lifecycle calls on the detail beyond creating it.
     */
    private MineCarDetailActivity openDetail(String carId) throws Exception {
        return openDetailController(carId).get();
    }

    /** A tap; idling lets ButterKnife's debounce take the next tap. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields a later one,
        // and a repeated call for the same tap fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    private static PopupWindow latestPopup() {
        // This can be null if no popup has been shown yet; openModels checks for that.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void layout(View view) {
        // Exact 1080 by 4000 pixel specs give the list room for every row these tests read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static String text(View row, int id) {
        // Throws a NullPointerException if the row has no view with that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String str(JsonObject row, String field) {
        // Gives null for a missing row, a missing field or JSON null, so an absent value fails its
        // assertEquals rather than throwing.
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? null : row.get(field).getAsString();
    }

    private static int groupOf(ExpandableListView list, String name) {
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            // Groups are compared by getCarSeriesName, the same getter the children use for
            // series.
            if (name.equals(((CarBrand) list.getExpandableListAdapter().getGroup(i)).getCarSeriesName())) {
                return i;
            }
        }
        throw new AssertionError("no brand " + name);
    }

    /** The row of the add-car form whose asset id is id. */
    private static View row(AddCarActivity addCar, int id) {
        LinearLayout rows = addCar.findViewById(R.id.activity_add_car_items);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each form row is tagged at R.id.view_tag with a TxtEdit whose id is its asset id;
            // rows are matched on that id, not on their position.
            if (((AddCarActivity.TxtEdit) row.getTag(R.id.view_tag)).id == id) {
                return row;
            }
        }
        throw new AssertionError("no row " + id);
    }

    private static EditText edit(AddCarActivity addCar, int id) {
        // Only valid for rows that hold a text edit; any other row returns null.
        return row(addCar, id).findViewById(R.id.layout_item_text_edit_edit);
    }

    private static Spinner spinner(AddCarActivity addCar, int id) {
        // Only valid for a row that holds a spinner, such as asset id 10.
        return row(addCar, id).findViewById(R.id.layout_item_spinner);
    }
}
