/*
 * Shows the details of one car, chosen by the id in the "carinfo" extra, and opens the screens
 * that edit or extend it. initData reads the id and initDate loads the matching CarDevice from
 * SPManageUtils; setDate then fills every view from it, wires the plate, insurance and add-box
 * clicks, and asks the presenter for the reminder code. Each onResume asks the presenter for the
 * car list, and a non-empty answer through updateCarList reloads the car the same way, so the
 * shown values are read from storage again whenever the screen returns. The reminder code arrives
 * through updateRemind and is only passed on once it has come in.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineCarDetailComponent;
import com.pelnono.car.entity.CarVo;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.MineCarDetailContract;
import com.pelnono.car.mvp.presenter.MineCarDetailPresenter;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;
import com.pelnono.car.mvp.ui.activity.control.ShareCarActivity;
import com.pelnono.car.mvp.ui.activity.mine.MineCarChangeActivity;

import java.util.List;

public class MineCarDetailActivity extends BaseActivity<MineCarDetailPresenter> implements IToolbar, MineCarDetailContract.View {

    @BindView(R.id.mycar_type)
    TextView mycarType;
    @BindView(R.id.mycar_buyyear)
    TextView mycarBuyyear;
    @BindView(R.id.mycar_oil)
    TextView mycarOil;
    @BindView(R.id.mycar_pai)
    TextView mycarPai;
    @BindView(R.id.mycar_info)
    TextView mycarInfo;
    @BindView(R.id.mycar_vin)
    TextView mycarVin;
    @BindView(R.id.mycar_gearbox_type)
    TextView mycarGearboxType;
    @BindView(R.id.mycar_box_info)
    TextView mycarBoxInfo;
    @BindView(R.id.mycar_flux_info)
    TextView mycarFluxInfo;
    @BindView(R.id.mycar_activation_time)
    TextView mycarActivationTime;
    @BindView(R.id.mycar_setinfo_clock)
    TextView mycarSetinfoClock;
    @BindView(R.id.phone_tips)
    TextView phoneTips;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.mycar_phone_info_clock)
    TextView mycarPhoneInfoClock;
    @BindView(R.id.phone_standby)
    TextView phoneStandby;

    @BindView(R.id.watch_car_policy)
    TextView watchCarPolicy;
    @BindView(R.id.layout_phone2)
    LinearLayout layoutPhone2;

    @BindView(R.id.add_car_box)
    TextView addCarBox;
    @BindView(R.id.mycar_current_mileage)
    TextView mycarCurrentMileage;
    @BindView(R.id.current_mileage_layout)
    LinearLayout currentMileageLayout;
    @BindView(R.id.mycar_insurance)
    TextView mycarInsurance;
    @BindView(R.id.mycar_buyday)
    TextView mycarBuyday;
    @BindView(R.id.mycar_saveday)
    TextView mycarSaveday;
    @BindView(R.id.mycar_loan_company)
    TextView mycarLoanCompany;
    @BindView(R.id.loan_company_layout)
    LinearLayout loanCompanyLayout;
    @BindView(R.id.mycar_insurance_layout)
    RelativeLayout mycarInsuranceLayout;
    @BindView(R.id.hand_info_clock)
    TextView handInfoClock;
    @BindView(R.id.share_car_info_clock)
    TextView shareCarInfoClock;

    @BindView(R.id.bind_box_info_clock)
    TextView bindBoxInfoClock;
    @BindView(R.id.share_car_list_tips)
    TextView shareCarListTips;
    @BindView(R.id.share_car_list_clock)
    TextView shareCarListClock;


    /**
     * The car being shown; every click handler reads its id from here, so it must be loaded by
     * initDate before any of them run.
     */
    private CarDevice carDevice;
    /**
     * Id taken from the "carinfo" extra; kept so initDate can load the car again on each
     * updateCarList.
     */
    private String carId;

    @Override
    public int getTitleId() {
        return R.string.car_detail;
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_car_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineCarDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra and an empty string are treated alike: both show an error and close the
        // screen without loading anything.
        carId = getIntent().getStringExtra("carinfo");
        if (TextUtils.isEmpty(carId)) {
            showMessage("车辆数据异常");
            finish();
        } else {
            LogUtils.debugInfo("==================carid" + carId);
            initDate();
        }
    }

    /**
     * Needs carDevice to be non-null, which initDate checks first. It runs again on every reload,
     * and each setOnClickListener call replaces the listener set by the run before, so the
     * handlers do not pile up.
     */
    private void setDate() {
        // The brand type name and model name are joined with no separator between them.
        String typeName = carDevice.getBrandTypeName() + carDevice.getModelName();
        mycarType.setText(typeName);
        mycarBuyyear.setText(getResources().getString(R.string.car_year_info, carDevice.getYear()));
        mycarOil.setText(carDevice.getDisplacement());
        mycarPai.setText(carDevice.getLicensePlate());
        // The listener reads carDevice when it is clicked, not when it is set, so after a reload
        // it sends the current plate as "oldValue".
        mycarPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineCarDetailActivity.this, MineCarChangeActivity.class);
                intent.putExtra("title", "修改车牌");
                intent.putExtra("type", "licensePlate");
                intent.putExtra("carId", carDevice.getCarId());
                intent.putExtra("oldValue", carDevice.getLicensePlate());
                ArmsUtils.startActivity(intent);
            }
        });
        mycarInsuranceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineCarDetailActivity.this, MineCarChangeActivity.class);
                intent.putExtra("title", "修改保险公司");
                intent.putExtra("type", "insuranceCompany");
                intent.putExtra("carId", carDevice.getCarId());
                intent.putExtra("oldValue", carDevice.getInsuranceCompany());
                ArmsUtils.startActivity(intent);
            }
        });
        mycarInfo.setText(carDevice.getInsuranceCompany());
        mycarVin.setText(carDevice.getFrameNumber());
        mycarGearboxType.setText(carDevice.getTransmissionType());
        String boxInfo = "";
        // Joins both box ids when the car has both kinds, e.g. ids "A1" and "B2" give "A1/B2".
        // With only one kind, only that id is shown, and with neither the text stays "".
        if (CarDeviceUtils.isXkdCar(carDevice) && CarDeviceUtils.isYuanZhengCar(carDevice)) {
            boxInfo = CarDeviceUtils.getXkdCarBoxId(carDevice) + "/" + CarDeviceUtils.getYuanZhengCarBoxId(carDevice);
        } else {
            if (CarDeviceUtils.isXkdCar(carDevice)) {
                boxInfo = CarDeviceUtils.getXkdCarBoxId(carDevice);
            }
            if (CarDeviceUtils.isYuanZhengCar(carDevice)) {
                boxInfo = CarDeviceUtils.getYuanZhengCarBoxId(carDevice);
            }
        }
        mycarBoxInfo.setText(boxInfo);
        mycarFluxInfo.setText(carDevice.getFlowCardNumber());
        mycarActivationTime.setText(carDevice.getBuyDate());
        phone.setText(carDevice.getEmergencyContact());
        phoneStandby.setText(carDevice.getEmergencyContact1());
        // The second contact row is hidden when that number is null or empty, so no blank row is
        // shown.
        if (TextUtils.isEmpty(carDevice.getEmergencyContact1())) {
            layoutPhone2.setVisibility(View.GONE);
        } else {
            layoutPhone2.setVisibility(View.VISIBLE);
        }
        addCarBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineCarDetailActivity.this, BindCarBoxActivity.class);
                intent.putExtra("carid", carDevice.getCarId());
                ArmsUtils.startActivity(intent);
            }
        });

        if (carDevice.haveLoanCompany()) {
            loanCompanyLayout.setVisibility(View.VISIBLE);
            mycarLoanCompany.setText(carDevice.getLoanCompany());
        } else {
            loanCompanyLayout.setVisibility(View.GONE);
        }
        mycarInsurance.setText(carDevice.getInsuranceCompany());
        mycarBuyday.setText(carDevice.getBuyDate());
        mycarSaveday.setText(carDevice.getQualityDate());
        // The mileage is turned into a string and placed into the current_mileage format resource.
        mycarCurrentMileage.setText(getResources().getString(R.string.current_mileage, String.valueOf(carDevice.getMileage())));

        // Asks for the reminder code for this car; the answer comes back through updateRemind, and
        // until it does the settings button only shows a message.
        mPresenter.getRemind(carDevice.getCarId());
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before the toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        // Asks for a fresh car list each time the screen becomes visible, including the first
        // time; the reply lands in updateCarList.
        mPresenter.requestCarList();
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Reads the car from local storage by carId. If no car with that id is stored, the screen
     * closes instead of filling views with a null car.
     */
    private void initDate() {
        carDevice = SPManageUtils.getCarById(carId);
        if (carDevice == null) {
            finish();
        } else {
            setDate();
        }
    }


    /**
     * One handler for the seven clickable rows; it tells them apart by view id. Each branch reads
     * carDevice, so it assumes initDate has already loaded it.
     */
    @OnClick({R.id.mycar_phone_info_clock, R.id.share_car_info_clock, R.id.watch_car_policy, R.id.bind_box_info_clock, R.id.share_car_list_clock, R.id.hand_info_clock, R.id.mycar_setinfo_clock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mycar_phone_info_clock:

                Intent intent = new Intent(this, MyCarPhoneInfoActivity.class);
                intent.putExtra("phone", carDevice.getEmergencyContact());
                intent.putExtra("carid", carDevice.getCarId());
                intent.putExtra("phone1", carDevice.getEmergencyContact1());
                intent.putExtra("faulty_switch", carDevice.getFaultySwitch());
                intent.putExtra("collision_switch", carDevice.getCollisionSwitch());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.watch_car_policy:

                Intent intent2 = new Intent(this, MineCarPolicyActivity.class);
                intent2.putExtra("carid", carDevice.getCarId());
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.bind_box_info_clock:
                addCarBox();
                break;
            case R.id.share_car_info_clock:
                shareCar();
                break;
            case R.id.share_car_list_clock:
                goShareList();
                break;
            case R.id.hand_info_clock:
                changeHandPasswordSure();
                break;
            case R.id.mycar_setinfo_clock:
                // The reminder screen is opened only after updateRemind has run at least once;
                // before that the user just sees a message.
                if (!remindFlag) {
                    showMessage("无法获开关信息");
                } else {
                    Intent intent4 = new Intent(this, CarReminderSwitchActivity.class);
                    intent4.putExtra("remindCode", remindCode);
                    intent4.putExtra("carId", carDevice.getCarId());
                    ArmsUtils.startActivity(intent4);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void updateCarList(List<CarVo> list) {
        if (ArrayUtils.notEmpty(list)) {
            initDate();
        } else {
            showMessage("车辆被删除");
        }
    }

    /**
     * Becomes true once updateRemind has run, and is never reset afterwards, so a later reload
     * keeps the previous code until a new one arrives.
     */
    private boolean remindFlag;
    /**
     * Reminder code passed on to CarReminderSwitchActivity; 0 when the presenter sent an empty
     * value.
     */
    private long remindCode;

    @Override
    public void updateRemind(String remind) {
        // A numeric string such as "5" gives 5; null or "" gives 0. A non-numeric string makes
        // Long.parseLong throw NumberFormatException before remindFlag is set.
        if (!TextUtils.isEmpty(remind)) {
            remindCode = Long.parseLong(remind);
        } else {
            remindCode = 0;
        }
        remindFlag = true;
    }

    private void changeHandPasswordSure() {
        // Opens MotionLaunchActivity to change the password, with skipping allowed and an empty
        // "to" target.
        Intent intent = new Intent(this, MotionLaunchActivity.class);
        intent.putExtra("carid", carDevice.getCarId());
        intent.putExtra("to", "");
        intent.putExtra("canSkip", true);
        intent.putExtra("changePassword", true);
        ArmsUtils.startActivity(intent);
    }

    private void shareCar() {
        // Two checks are made in order: the car must have a box at all, and then that box must be
        // the kind that isXkdCar accepts. Each failure shows its own message, and the share screen
        // opens only when both checks pass.
        if (!CarDeviceUtils.haveBox(carDevice)) {
            showMessage("当前车辆没有盒子");
        } else {
            if (!CarDeviceUtils.isXkdCar(carDevice)) {
                showMessage("非" + KEYMangerUtils.NAME_XIKEDA + "盒子不能分享");
            } else {
                Intent intent3 = new Intent(this, ShareCarActivity.class);
                intent3.putExtra("carid", carDevice.getCarId());
                ArmsUtils.startActivity(intent3);
            }
        }
    }

    private void addCarBox() {
        Intent intent = new Intent(this, BindCarBoxActivity.class);
        intent.putExtra("carid", carDevice.getCarId());
        ArmsUtils.startActivity(intent);
    }

    private void goShareList() {
        Intent intent = new Intent(this, ShareCarListActivity.class);
        intent.putExtra("carid", carDevice.getCarId());
        ArmsUtils.startActivity(intent);
    }

}
