/*
 * Lets the user edit one group of a car's reminder switches, chosen by the "type" extra (1 to 6),
 * whose on/off states are packed as bits in the long "remindCode" extra. initData decodes the
 * group's bit range with MathUtils into booleans, shows that group's layout and ticks its check
 * boxes through setDate. On submit, onClick rebuilds the group's bits from the boxes, adds them to
 * resultRemindCode and sends the total with carId to the presenter. The presenter answers through
 * showMsg.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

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
import com.pelnono.car.app.utils.MathUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarSwitchDetailComponent;
import com.pelnono.car.mvp.contract.CarSwitchDetailContract;
import com.pelnono.car.mvp.presenter.CarSwitchDetailPresenter;

import java.util.ArrayList;

public class CarSwitchDetailActivity extends BaseActivity<CarSwitchDetailPresenter> implements IToolbar, CarSwitchDetailContract.View {

    /**
     * Container for one switch group; initData makes visible only the one matching switchType.
     */
    @BindView(R.id.error_config_change)
    LinearLayout errorConfigChange;
    @BindView(R.id.driver_config_change)
    LinearLayout driverConfigChange;
    @BindView(R.id.lock_config_change)
    LinearLayout lockConfigChange;
    @BindView(R.id.safe_config_change)
    LinearLayout safeConfigChange;
    @BindView(R.id.date_config_change)
    LinearLayout dateConfigChange;
    @BindView(R.id.location_config_change)
    LinearLayout locationConfigChange;

    /**
     * Type 1 boxes in bit order: onClick gives them weights 1, 2, 4, 8, and setDate fills them
     * from list indexes 0 to 3.
     */
    @BindView(R.id.switch_error_car)
    CheckBox switchErrorCar;
    @BindView(R.id.switch_error_water)
    CheckBox switchErrorWater;
    @BindView(R.id.switch_error_power)
    CheckBox switchErrorPower;
    @BindView(R.id.switch_error_stop_power)
    CheckBox switchErrorStopPower;

    /**
     * Type 2 boxes, weights 16 to 128 (bits 4 to 7), matching offset 4 and count 4 in initData.
     */
    @BindView(R.id.switch_driver_longtime)
    CheckBox switchDriverLongtime;
    @BindView(R.id.switch_driver_hotlongtime)
    CheckBox switchDriverHotlongtime;
    @BindView(R.id.switch_driver_colddriver)
    CheckBox switchDriverColddriver;
    @BindView(R.id.switch_driver_sharpbend)
    CheckBox switchDriverSharpbend;

    /**
     * Type 3 boxes, weights 256 to 2048 (bits 8 to 11).
     */
    @BindView(R.id.switch_lock_fireon)
    CheckBox switchLockFireon;
    @BindView(R.id.switch_lock_shake)
    CheckBox switchLockShake;
    @BindView(R.id.switch_lock_boxin)
    CheckBox switchLockBoxin;
    @BindView(R.id.switch_lock_boxout)
    CheckBox switchLockBoxout;

    /**
     * Type 4 boxes, weights 4096 to 16384 (bits 12 to 14), only three bits.
     */
    @BindView(R.id.switch_safe_addquick)
    CheckBox switchSafeAddquick;
    @BindView(R.id.switch_safe_delquick)
    CheckBox switchSafeDelquick;
    @BindView(R.id.switch_safe_abovespeed)
    CheckBox switchSafeAbovespeed;

    /**
     * Type 5 boxes, weights 32768 to 131072 (bits 15 to 17).
     */
    @BindView(R.id.switch_date_safe)
    CheckBox switchDateSafe;
    @BindView(R.id.switch_date_insurance)
    CheckBox switchDateInsurance;
    @BindView(R.id.switch_date_yearcheck)
    CheckBox switchDateYearcheck;

    /**
     * Type 6 boxes, weights 262144 and 524288 (bits 18 and 19).
     */
    @BindView(R.id.switch_location_line)
    CheckBox switchLocationLine;
    @BindView(R.id.switch_location_day)
    CheckBox switchLocationDay;

    @BindView(R.id.sub_input_info)
    Button subInputInfo;

    /**
     * Group number from the "type" extra; 0 means the extra was absent, and initData then closes
     * the screen.
     */
    private int switchType;
    /**
     * Bits for this group built from the unticked boxes; reset to 0 at the start of every click so
     * a second press does not add twice.
     */
    private long chooseRemindCode;
    /**
     * Full packed code from the intent; -1 marks a missing extra.
     */
    private long remindCode;
    /**
     * Value from MathUtils.getResult for this group's bit range, kept so onClick can add the newly
     * chosen bits to it.
     */
    private long resultRemindCode;
    /**
     * Passed unchanged to the presenter together with the new code.
     */
    private String carId;

    /**
     * Decoded states for the shown group, index 0 being the group's lowest bit; stays empty when
     * switchType is not 1 to 6.
     */
    private ArrayList<Boolean> booleans = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity; the presenter used in onClick arrives this way.
        DaggerCarSwitchDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        switchType = intent.getIntExtra("type", 0);
        remindCode = intent.getLongExtra("remindCode", -1);
        carId = intent.getStringExtra("carId");

        // With no type or code there is nothing to show; the return keeps the rest of the method
        // from running after finish.
        if (switchType == 0 || remindCode == -1) {
            finish();
            return;
        }
        // Each case passes MathUtils the group's first bit and bit count, which must match the
        // weights in onClick. For example, type 4 starts at bit 12 with 3 bits, and 2^12 = 4096,
        // 2^13 = 8192 and 2^14 = 16384 are the weights used there. A type outside 1 to 6 shows no
        // layout.
        switch (switchType) {   // 修改提醒大
            case 1:
                booleans = MathUtils.getBooleans(remindCode, 0, 4);
                resultRemindCode = MathUtils.getResult(remindCode, 0, 4);
                errorConfigChange.setVisibility(View.VISIBLE);
                break;
            case 2:
                booleans = MathUtils.getBooleans(remindCode, 4, 4);
                resultRemindCode = MathUtils.getResult(remindCode, 4, 4);
                driverConfigChange.setVisibility(View.VISIBLE);
                break;
            case 3:
                booleans = MathUtils.getBooleans(remindCode, 8, 4);
                resultRemindCode = MathUtils.getResult(remindCode, 8, 4);
                lockConfigChange.setVisibility(View.VISIBLE);
                break;
            case 4:
                booleans = MathUtils.getBooleans(remindCode, 12, 3);
                resultRemindCode = MathUtils.getResult(remindCode, 12, 3);
                safeConfigChange.setVisibility(View.VISIBLE);
                break;
            case 5:
                booleans = MathUtils.getBooleans(remindCode, 15, 3);
                resultRemindCode = MathUtils.getResult(remindCode, 15, 3);
                dateConfigChange.setVisibility(View.VISIBLE);
                break;
            case 6:
                booleans = MathUtils.getBooleans(remindCode, 18, 2);
                resultRemindCode = MathUtils.getResult(remindCode, 18, 2);
                locationConfigChange.setVisibility(View.VISIBLE);
                break;
        }
        LogUtils.debugInfo("======================================  type:" + switchType);
        for (int i = 0; i < booleans.size(); i++) {
            LogUtils.debugInfo("======================================  booleans 【"+i+"】 = "+String.valueOf(booleans.get(i)));
        }
        setDate(switchType,booleans);

    }

    /**
     * Copies booleans onto the group's boxes by index. booleans must hold at least as many entries
     * as the group has boxes (4, 4, 4, 3, 3 or 2), or get throws IndexOutOfBoundsException. Any
     * other type does nothing.
     */
    private void setDate(int switchType, ArrayList<Boolean> booleans) {
        switch (switchType){
            case 1:     // error
                switchErrorCar.setChecked(booleans.get(0));
                switchErrorWater.setChecked(booleans.get(1));
                switchErrorPower.setChecked(booleans.get(2));
                switchErrorStopPower.setChecked(booleans.get(3));
                break;
            case 2:     // driver
                switchDriverLongtime.setChecked(booleans.get(0));
                switchDriverHotlongtime.setChecked(booleans.get(1));
                switchDriverColddriver.setChecked(booleans.get(2));
                switchDriverSharpbend.setChecked(booleans.get(3));
                break;
            case 3:
                switchLockFireon.setChecked(booleans.get(0));
                switchLockShake.setChecked(booleans.get(1));
                switchLockBoxin.setChecked(booleans.get(2));
                switchLockBoxout.setChecked(booleans.get(3));
                break;
            case 4:
                switchSafeAddquick.setChecked(booleans.get(0));
                switchSafeDelquick.setChecked(booleans.get(1));
                switchSafeAbovespeed.setChecked(booleans.get(2));
                break;
            case 5:
                switchDateSafe.setChecked(booleans.get(0));
                switchDateInsurance.setChecked(booleans.get(1));
                switchDateYearcheck.setChecked(booleans.get(2));
                break;
            case 6:
                switchLocationLine.setChecked(booleans.get(0));
                switchLocationDay.setChecked(booleans.get(1));
                break;
        }
    }

    /**
     * Rejects a null message before showing it as a toast.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, 1);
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

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_switch_detail;
    }

    /**
     * Encodes the boxes back into bits: each unticked box adds its weight, so a set bit means the
     * switch is off. For type 4 with only switchSafeAbovespeed unticked, chooseRemindCode becomes
     * 16384.
     */
    @OnClick(R.id.sub_input_info)
    public void onClick() {
        chooseRemindCode = 0;
        switch (switchType){
            case 1:
                if (!switchErrorCar.isChecked()) chooseRemindCode += 1;
                if (!switchErrorWater.isChecked()) chooseRemindCode += 2;
                if (!switchErrorPower.isChecked()) chooseRemindCode += 4;
                if (!switchErrorStopPower.isChecked()) chooseRemindCode += 8;
                break;
            case 2:
                if (!switchDriverLongtime.isChecked()) chooseRemindCode += 16;
                if (!switchDriverHotlongtime.isChecked()) chooseRemindCode += 32;
                if (!switchDriverColddriver.isChecked()) chooseRemindCode += 64;
                if (!switchDriverSharpbend.isChecked()) chooseRemindCode += 128;
                break;
            case 3:
                if (!switchLockFireon.isChecked()) chooseRemindCode += 256;
                if (!switchLockShake.isChecked()) chooseRemindCode += 512;
                if (!switchLockBoxin.isChecked()) chooseRemindCode += 1024;
                if (!switchLockBoxout.isChecked()) chooseRemindCode += 2048;
                break;
            case 4:
                if (!switchSafeAddquick.isChecked()) chooseRemindCode += 4096;
                if (!switchSafeDelquick.isChecked()) chooseRemindCode += 8192;
                if (!switchSafeAbovespeed.isChecked()) chooseRemindCode += 16384;
                break;
            case 5:
                if (!switchDateSafe.isChecked()) chooseRemindCode += 32768;
                if (!switchDateInsurance.isChecked()) chooseRemindCode += 65536;
                if (!switchDateYearcheck.isChecked()) chooseRemindCode += 131072;
                break;
            case 6:
                if (!switchLocationLine.isChecked()) chooseRemindCode += 262144;
                if (!switchLocationDay.isChecked()) chooseRemindCode += 524288;
                break;
        }
        // Sends resultRemindCode plus this group's bits as a decimal string. The sum equals a
        // bitwise merge only when resultRemindCode has none of these weights set. With 3 and 16384
        // the string is "16387".
        mPresenter.updateRemindCode(String.valueOf(resultRemindCode + chooseRemindCode),carId);
        LogUtils.debugInfo("=============================== remindcode = "+remindCode+",resultremindCode = "+resultRemindCode+",chooseRemindCode = "+chooseRemindCode);
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * Picks the toolbar title from switchType; any value outside 1 to 6, including the default 0,
     * gets R.string.admin_add_time.
     */
    @Override
    public int getTitleId() {
        switch (switchType) {
            case 1:
                return R.string.car_error;
            case 2:
                return R.string.car_device;
            case 3:
                return R.string.car_lock;
            case 4:
                return R.string.car_safe;
            case 5:
                return R.string.car_date;
            case 6:
                return R.string.car_location;
        }
        return R.string.admin_add_time;
    }

    /**
     * Presenter callback: on success it shows a fixed confirmation and closes the screen. On
     * failure it shows the presenter's message and stays open so the user can submit again.
     */
    @Override
    public void showMsg(boolean isSuccess, String msg) {
        if (isSuccess){
            showMessage("修改成功");
            killMyself();
        }else {
            showMessage(msg);
        }
    }
}
