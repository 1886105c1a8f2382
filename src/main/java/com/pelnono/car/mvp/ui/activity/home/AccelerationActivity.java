/*
 * A request loop drives this screen. initData looks up the box uid and calls mPresenter.getInfo.
 * Each reading handed to updateInfo refreshes the dial and the timing state, then queues message 0
 * one second later, and MyHandler answers it with the next getInfo. onDestroy clears that queue,
 * which ends the loop.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAccelerationComponent;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.AccelerationContract;
import com.pelnono.car.mvp.presenter.AccelerationPresenter;
import com.pelnono.car.mvp.ui.view.dial.DialControlView;

import java.util.Locale;

/**
 * 百公里加速: polls the box's live state once a second (as the dashboard does), shows the speed on
 * the dial, and times a run from standstill to 100 km/h: the clock starts at the last reading at
 * 0 km/h and stops at the first reading at or above 100 km/h.
 */
public class AccelerationActivity extends BaseActivity<AccelerationPresenter> implements IToolbar, AccelerationContract.View {

    /**
     * The speed in km/h that ends a timed run.
     */
    private static final int TARGET_SPEED = 100;

    @BindView(R.id.acceleration_dial)
    DialControlView accelerationDial;
    @BindView(R.id.acceleration_speed)
    TextView accelerationSpeed;
    @BindView(R.id.acceleration_result)
    TextView accelerationResult;

    /**
     * Each reading is passed to CarDeviceUtils.SYSYZMSG together with this device, and the speed
     * is then read back from the device.
     */
    CarDevice carDevice;
    /**
     * Stays empty when no box is bound. initData then stops before the first request, so the loop
     * never starts.
     */
    String uid = "";
    /**
     * A Handler built with no arguments uses the looper of the thread that creates it, here the
     * main thread in initData. It is nulled in onDestroy.
     */
    private MyHandler myHandler;
    /**
     * Time of the last reading at standstill; 0 while no run is armed (the car has not been seen
     * standing since the last result).
     */
    private long standTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccelerationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_acceleration;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (myHandler == null) {
            myHandler = new MyHandler();
        }
        accelerationDial.setCanRotate(false);
        // The dial runs from 0 to 200, and the needle starts at 0.
        accelerationDial.setTemp(0, 200, 0);
        accelerationSpeed.setText("0");
        accelerationResult.setText("请停车后起步");
        if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null) {
            carDevice = GlobalInfo.getUserInfo().getCarDevice();
            uid = CarDeviceUtils.getYuanZhengCarBoxUId(carDevice);
        }
        // Without a uid there is nothing to poll: the user is told to bind the box first.
        if (TextUtils.isEmpty(uid)) {
            showMessage("请先绑定" + KEYMangerUtils.NAME_YUANZHENG + "盒子");
            return;
        }
        mPresenter.getInfo(uid);
    }

    @Override
    public void updateInfo(CarYZInfoBean carYZInfoBean) {
        CarDeviceUtils.SYSYZMSG(carDevice, carYZInfoBean);
        int speed = 0;
        // A speed that is not a whole number counts as 0, so an unreadable reading also arms or
        // re-arms a run.
        try {
            speed = Integer.parseInt(carDevice.getSpeed());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        accelerationDial.setTemp(0, 200, speed);
        accelerationSpeed.setText(String.valueOf(speed));

        // elapsedRealtime is monotonic, so changing the wall clock during a run does not skew the
        // result.
        long now = SystemClock.elapsedRealtime();
        // Every standstill reading moves the start forward, so timing begins at the last 0 km/h
        // reading. For example, readings of 0 at 1 s, 30 at 2 s and 102 at 9 s give 9 − 1 = 8.0 s.
        // With one reading per second, that is also the resolution.
        if (speed <= 0) {
            standTime = now;
            accelerationResult.setText("准备就绪，请起步");
        } else if (speed >= TARGET_SPEED && standTime > 0) {
            // The result is printed with one decimal: a gap of 8000 ms shows "8.0".
            accelerationResult.setText(String.format(Locale.CHINA, "0-100km/h 用时 %.1f 秒", (now - standTime) / 1000.0));
            standTime = 0;
        }
        // poll again in one second
        myHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // 1 is the value of Toast.LENGTH_LONG.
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

    @Override
    protected void onDestroy() {
        // Removing queued messages stops the next poll.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public int getTitleId() {
        return R.string.acceleration_title;
    }

    @Override
    public void onBack() {
        finish();
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // 0 is the only message sent. Clearing the queue first leaves at most one poll
            // pending, so each tick makes one request.
            if (msg.what == 0) {
                removeCallbacksAndMessages(null);
                mPresenter.getInfo(uid);
            }
        }
    }
}
