/*
 * Shows the roadside-rescue screen and places assistance calls. initData reads the user's and
 * car's coordinates from the launching Intent, turns both into addresses through asynchronous
 * reverse geocoding, and fills in the insurer and 4S-shop contact numbers. A tap goes through
 * onClick to checkAndPhone, which either dials at once or first asks for confirmation. The
 * confirmation path sends the stored positions, addresses, car id and number to the presenter. The
 * direct path sends that report only later, when callFourSPhone receives an event whose number
 * matches the last requested one.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.POIUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerOneKeySaveComponent;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.GPSLocate;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.OneKeySaveContract;
import com.pelnono.car.mvp.presenter.OneKeySavePresenter;
import com.pelnono.car.mvp.ui.web.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OneKeySaveActivity extends BaseActivity<OneKeySavePresenter> implements IToolbar, OneKeySaveContract.View {

    /**
     * Hotline numbers that updateInsurance selects by insurer name; a few contain dashes, which
     * callFourSPhone strips before it compares numbers.
     */
    private static String IS_PINGAN_PHONE = "95512";
    private static String IS_ANBANG_PHONE = "95569";
    private static String IS_PEOPLE_PHONE = "95518";
    private static String IS_PACIFIC_PHONE = "95500";
    private static String IS_TIANPING_PHONE = "95550";
    private static String IS_TAIPING_PHONE = "95529";
    private static String IS_GUOSHOU_PHONE = "95519";
    private static String IS_ZHONGHUALIANHE_PHONE = "95585";
    private static String IS_DADI_PHONE = "95590";
    private static String IS_TIANAN_PHONE = "95505";
    private static String IS_YONGCHENG_PHONE = "95552";
    private static String IS_HUATAI_PHONE = "95509";
    private static String IS_DAZHONG_PHONE = "95507";
    private static String IS_YANGGUANG_PHONE = "95510";
    private static String IS_YONGAN_PHONE = "95502";
    private static String IS_ZHONGYIN_PHONE = "4006995566";
    private static String IS_ZHONGYI_PHONE = "400-600-2700";
    private static String IS_HUAAN_PHONE = "95556";
    private static String IS_DUBANG_PHONE = "4008895586";
    private static String IS_ANCHENG_PHONE = "023-966899";
    private static String IS_BOHAI_PHONE = "4006116666";
    private static String IS_ZIJING_PHONE = "400-828-0018";
    private static String IS_ZHONGMEI_PHONE = "400-653-6888";
    private static String IS_MINGAN_PHONE = "95506";
    private static String IS_ZHESGANG_PHONE = "4008-666-777";
    private static String IS_MEIYA_PHONE = "95512";



    /**
     * ButterKnife binds these views, and the onClick handler below, in onCreate.
     */
    @BindView(R.id.ambulance_phone)
    ImageView ambulancePhone;
    @BindView(R.id.traffic_phone)
    ImageView trafficPhone;
    @BindView(R.id.police_phone)
    ImageView policePhone;
    @BindView(R.id.fire_phone)
    ImageView firePhone;
    @BindView(R.id.one_key_rescue_location)
    TextView oneKeyRescueLocation;
    @BindView(R.id.one_key_rescue_my_location)
    TextView oneKeyRescueMyLocation;
    @BindView(R.id.one_key_rescue_book)
    TextView oneKeyRescueBook;
    @BindView(R.id.one_key_rescue_4s_name)
    TextView oneKeyRescue4sName;
    @BindView(R.id.one_key_rescue_4s_phone)
    TextView oneKeyRescue4sPhone;
    @BindView(R.id.one_key_rescue_insurance_phone)
    TextView oneKeyRescueInsurancePhone;
    @BindView(R.id.one_key_car_phone)
    TextView oneKeyCarPhone;
    @BindView(R.id.one_key_car_400)
    TextView oneKeyCar400;
    @BindView(R.id.one_key_rescue_insurance_name)
    TextView oneKeyRescueInsuranceName;


    /**
     * State shared by initData, the geocoding callbacks and both reporting paths; the car fields
     * stay null or 0 unless a GPS entry matches the default car.
     */
    private String carId;
    private String myLocation;
    private double mylat, mylon;
    private String myCarLocation;
    private double myCarlat, myCarlon;

    /**
     * Last number passed to checkAndPhone; the dialog's confirm button and callFourSPhone both
     * read it.
     */
    private String  callPhone;


    /**
     * Replaced in initData by the Intent's "cargps" list.
     */
    ArrayList<GPSLocate> gpsLocates = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_key_save;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component that injects mPresenter into this activity through
        // OneKeySaveActivity_MembersInjector.
        DaggerOneKeySaveComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers so that callFourSPhone receives tagged events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // A missing extra defaults to 0, and that position is then geocoded and reported as is.
        mylat = intent.getDoubleExtra("mylat", 0);
        mylon = intent.getDoubleExtra("mylon", 0);
        gpsLocates = intent.getParcelableArrayListExtra("cargps");
        CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
        if (carDevice == null) {
            showMessage("请设置默认车辆");
        } else {
            updateInsurance(carDevice.getInsuranceCompany());
            // Coordinates and carId are set synchronously for every entry whose UID equals the car
            // box UID, so if several entries match, the last one's values are kept.
            for (GPSLocate gpsLocate : gpsLocates) {
                if (gpsLocate.getDeviceUID() != null) {
                    if (gpsLocate.getDeviceUID().equals
                            (CarDeviceUtils.getYuanZhengCarBoxUId(carDevice))) {
                        // The car address is stored only when this callback runs, so it stays null
                        // until then.
                        POIUtils.reverseGeoCode(gpsLocate.getLatitude(), gpsLocate.getLongitude(),new POIUtils.GeoCoderResultListener() {
                            @Override
                            public void reverseGeoCodeResult(String address) {
                                myCarLocation = address;
                                oneKeyRescueLocation.setText(address);
                            }
                        });
                        myCarlat = gpsLocate.getLatitude();
                        myCarlon = gpsLocate.getLongitude();
                        carId = carDevice.getCarId();
                    }
                }
            }
        }




        // The user's own position is geocoded whether or not a default car exists.
        POIUtils.reverseGeoCode(mylat, mylon, new POIUtils.GeoCoderResultListener() {
            @Override
            public void reverseGeoCodeResult(String address) {
                myLocation = address;
                oneKeyRescueMyLocation.setText(address);
            }
        });


        // 4S shop name and phone numbers come from the base config; without one, fixed texts are
        // shown and become the numbers dialed.
        if (GlobalInfo.getBaseConfig() != null) {
            BaseConfig baseConfig = GlobalInfo.getBaseConfig();
            oneKeyRescue4sName.setText(baseConfig.getFOURS_NAME());
            oneKeyRescue4sPhone.setText(baseConfig.getFOURS_PHONE());

            oneKeyCarPhone.setText(baseConfig.getFOURS_SAVE_M_PHONE());
            oneKeyCar400.setText(baseConfig.getFOURS_SAVE_PHONE());
        } else {
            oneKeyRescue4sName.setText("XXX汽车销售有限公司");
            oneKeyRescue4sPhone.setText("0570-1234567");
            oneKeyCarPhone.setText("1888888888");
            oneKeyCar400.setText("0570-12345678");
        }


    }


    /**
     * 更新保险信息
     *
     * @param insurance 保险公司名称
     */
    void updateInsurance(String insurance) {
        // An empty name is shown as "未记录"; no case matches it, so the phone text is empty.
        if (TextUtils.isEmpty(insurance)) {
            insurance = "未记录";
        }
        String phone;
        // Matching is exact on the stored name, so "中国平安" and "平安保险" both pick the first number,
        // while any unlisted spelling leaves the phone empty and a later tap shows the
        // unknown-number toast.
        switch (insurance){
            case "平安保险":
            case "中国平安":
                phone = IS_PINGAN_PHONE;
                break;
            case "安邦保险":
                phone = IS_ANBANG_PHONE;
                break;

            case "人民保险":
            case "中国人保":
            case "中国人民保险":
                phone = IS_PEOPLE_PHONE;
                break;

            case "太平洋保险":
                phone = IS_PACIFIC_PHONE;
                break;
            case "太平保险":
                phone = IS_TAIPING_PHONE;
                break;

            case "天平汽车保险":
                phone = IS_TIANPING_PHONE;
                break;

            case "国寿财险":
                phone = IS_GUOSHOU_PHONE;
                break;

            case "中华联合保险":
                phone = IS_ZHONGHUALIANHE_PHONE;
                break;

            case "中国大地保险":
                phone = IS_DADI_PHONE;
                break;

            case "天安保险":
                phone = IS_TIANAN_PHONE;
                break;

            case "永诚保险":
                phone = IS_YONGCHENG_PHONE;
                break;


            case "华泰保险":
                phone = IS_HUATAI_PHONE;
                break;

            case "大众保险":
                phone = IS_DAZHONG_PHONE;
                break;

            case "阳光保险":
                phone = IS_YANGGUANG_PHONE;
                break;

            case "永安保险":
                phone = IS_YONGAN_PHONE;
                break;


            case "中银保险":
                phone = IS_ZHONGYIN_PHONE;
                break;

            case "中意保险":
                phone = IS_ZHONGYI_PHONE;
                break;


            case "华安保险":
                phone = IS_HUAAN_PHONE;
                break;

            case "都邦保险":
                phone = IS_DUBANG_PHONE;
                break;

            case "安诚保险":
                phone = IS_ANCHENG_PHONE;
                break;

            case "渤海保险":
                phone = IS_BOHAI_PHONE;
                break;

            case "紫金保险":
                phone = IS_ZIJING_PHONE;
                break;


            case "中煤保险":
                phone = IS_ZHONGMEI_PHONE;
                break;

            case "民安保险":
                phone = IS_MINGAN_PHONE;
                break;

            case "浙商保险":
                phone = IS_ZHESGANG_PHONE;
                break;

            case "美亚保险":
                phone = IS_MEIYA_PHONE;
                break;

            default:
                phone = "";

        }

        oneKeyRescueInsuranceName.setText(insurance);
        oneKeyRescueInsurancePhone.setText(phone);
    }


    /**
     * 当屏幕点击事件触发
     *
     * @param view view
     */
    @OnClick({2131297350, 2131297352, R.id.one_key_car_400, R.id.one_key_car_phone, R.id.one_key_rescue_4s_phone, R.id.one_key_rescue_book,
            R.id.one_key_rescue_insurance_phone, R.id.police_phone, R.id.traffic_phone,
            R.id.ambulance_phone, R.id.fire_phone})
    public void onClick(View view) {
        Intent intent;
        // Insurer and 4S buttons dial whatever text their view currently shows, while the four
        // emergency buttons dial fixed numbers, for example police gives "110".
        switch (view.getId()) {
            case R.id.one_key_car_400:
                checkAndPhone(oneKeyCar400.getText().toString());
                break;
            case R.id.one_key_car_phone:
                checkAndPhone(oneKeyCarPhone.getText().toString());
                break;
            case R.id.one_key_rescue_4s_phone:
                checkAndPhone(oneKeyRescue4sPhone.getText().toString());
                break;
            case R.id.one_key_rescue_insurance_phone:
                checkAndPhone(oneKeyRescueInsurancePhone.getText().toString());
                break;


            case R.id.ambulance_phone:
                checkAndPhone(String.valueOf(120));
                break;

            case R.id.traffic_phone:
                checkAndPhone(String.valueOf(122));
                break;

            case R.id.police_phone:
                checkAndPhone(String.valueOf(110));
                break;

            case R.id.fire_phone:
                checkAndPhone(String.valueOf(119));
                break;
            // Opens the accident-guide page in the in-app web view instead of dialing.
            case R.id.one_key_rescue_book:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://app.rescue-demo.example/golo/h5/accident_guide.html");
                ArmsUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override //标题
    public int getTitleId() {
        return R.string.one_key_save;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    AlertDialog dialog;


    /**
     * Stores the number, checks two phone permissions, then picks the dialing path. With an empty
     * number it only shows a toast.
     */
    public void checkAndPhone(String phone) {
        callPhone = phone;
        PackageManager pkgManager = getPackageManager();

        // Both flags stay false when there is no package manager, which forces the confirmation
        // dialog.
        boolean phone_permission = false;
        boolean phone_state_permission = false;
        if (pkgManager != null) {

            phone_permission =
                    PackageManager.PERMISSION_GRANTED == pkgManager.checkPermission(
                            Manifest.permission.PROCESS_OUTGOING_CALLS, getPackageName());

            phone_state_permission =
                    PackageManager.PERMISSION_GRANTED == pkgManager.checkPermission(
                            Manifest.permission.READ_PHONE_STATE, getPackageName());
        }
        // Shows a toast and stops, so an empty number is never dialed or reported.
        if (TextUtils.isEmpty(phone)) {
            showMessage("未知号码");
            return;
        }
        // If either permission is missing, the user must confirm, and the location report is sent
        // before dialing.
        if (!phone_permission || !phone_state_permission) {
            showAlertDialog(phone);
        } else {
            // This path logs the analytics event and dials without calling the presenter; the
            // report relies on callFourSPhone.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("a_key_to_rescue", "点击一键救援");
            MobclickAgent.onEvent(OneKeySaveActivity.this, "a_key_to_rescue", map);
            DeviceUtils.openDial(this, phone);
        }
    }


    /**
     * Confirming logs the analytics event, reports location through the presenter, then opens the
     * dialer; cancelling does nothing.
     */
    public void showAlertDialog(String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要呼叫救援么?");
        builder.setPositiveButton("确定", (dialog, which) -> {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("a_key_to_rescue", "点击一键救援");
            MobclickAgent.onEvent(OneKeySaveActivity.this, "a_key_to_rescue", map);


            // Passes the callPhone field, which checkAndPhone set to the same value as phone.
            mPresenter.callPhoneGps(mylat, mylon, myLocation, carId, myCarlat, myCarlon, myCarLocation,callPhone);
            DeviceUtils.openDial(this, phone);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        // Kept so onDestroy can dismiss a dialog that is still showing.
        dialog = builder.show();
    }

    @Override
    public void onDestroy() {
        // Dismissing before destruction keeps a showing dialog from outliving its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Pairs with the register call in initData; without it the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Handles events tagged "callFourSPhone" and reports location only for the number this screen
     * last tried to call.
     */
    @Subscriber(tag = "callFourSPhone")
    public void callFourSPhone(String phone) {
        LogUtils.debugInfo("==========================这里要将用户信息传到服务器  方便救援=====================" + phone);
            if (!TextUtils.isEmpty(phone)) {
                // Matches with or without dashes: for callPhone "400-600-2700", an event carrying
                // "4006002700" or the dashed form both trigger the report.
                String removeLineNumber = callPhone !=null? callPhone.replaceAll("-", ""):"";
                if (phone.equals(callPhone) || phone.equals(removeLineNumber)) {
                    mPresenter.callPhoneGps(mylat, mylon, myLocation, carId, myCarlat, myCarlon, myCarLocation ,callPhone);
                }
            }
    }


}
