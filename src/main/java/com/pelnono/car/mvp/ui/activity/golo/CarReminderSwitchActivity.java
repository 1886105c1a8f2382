/*
 * Makes six reminder rows clickable and opens CarSwitchDetailActivity for the clicked row, passing
 * its type, the car id and the current code. initData reads both extras, and on an empty carId it
 * toasts and finishes before any listener is attached. onResume asks the presenter for the code on
 * every showing, including the first. updateRemind stores the reply in the field the listeners
 * read, so clicks after that carry the server's value.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarReminderSwitchComponent;
import com.pelnono.car.mvp.contract.CarReminderSwitchContract;
import com.pelnono.car.mvp.presenter.CarReminderSwitchPresenter;

/**
 * A car's reminder switches, in the six groups CarSwitchDetailActivity edits (1 faults, 2 driving,
 * 3 locking, 4 security, 5 due dates, 6 position). The car arrives in the "carId" extra and the
 * switches' bit code in "remindCode"; each row opens its group with the code held here, which is
 * read again from the server whenever the screen is shown.
 */
public class CarReminderSwitchActivity extends BaseActivity<CarReminderSwitchPresenter> implements IToolbar, CarReminderSwitchContract.View {

    /**
     * Order matters: index i becomes type i + 1, so reordering this array changes which group each
     * row opens.
     */
    private static final int[] ROWS = {R.id.reminder_switch_error, R.id.reminder_switch_driver, R.id.reminder_switch_lock,
            R.id.reminder_switch_safe, R.id.reminder_switch_date, R.id.reminder_switch_location};

    private String carId;
    /**
     * Read by each listener at click time rather than captured when the listener is attached, so a
     * value stored by updateRemind reaches later clicks.
     */
    private long remindCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCarReminderSwitchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_reminder_switch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        carId = getIntent().getStringExtra("carId");
        // A missing extra gives 0.
        remindCode = getIntent().getLongExtra("remindCode", 0);
        if (TextUtils.isEmpty(carId)) {
            showMessage("车辆数据异常");
            finish();
            return;
        }
        for (int i = 0; i < ROWS.length; i++) {
            // A fresh final per iteration gives each listener its own value; e.g. i = 2, the lock
            // row, gives type 3.
            final int type = i + 1;
            // Every id in ROWS must be in the layout, or findViewById yields null and this call
            // throws.
            findViewById(ROWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CarReminderSwitchActivity.this, CarSwitchDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("remindCode", remindCode);
                    intent.putExtra("carId", carId);
                    ArmsUtils.startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first showing too, so the code from the intent is soon replaced by the
        // server's.
        if (!TextUtils.isEmpty(carId)) {
            mPresenter.getRemind(carId);
        }
    }

    /**
     * An empty reply is code 0, as on the car detail screen.
     */
    @Override
    public void updateRemind(String remindStr) {
        // An empty or null reply gives 0, and digits parse directly, e.g. "5" gives 5; non-numeric
        // text makes parseLong throw NumberFormatException.
        remindCode = TextUtils.isEmpty(remindStr) ? 0 : Long.parseLong(remindStr);
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.car_reminder_switch;
    }
}
