/*
 * Bluetooth test screen. On start it creates an RxPermissions helper, asks the presenter to
 * request permissions, and turns Bluetooth on if it is available but switched off. The contract
 * view hands out the helper through getRxPermissions and takes text through showMsg, which
 * forwards non-empty text to ToastUtils. showLoading and hideLoading do nothing, and the toolbar
 * back just finishes the activity.
 */
package com.pelnono.car.mvp.ui.activity.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.BluetoothUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBTTestComponent;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.BTTestContract;
import com.pelnono.car.mvp.presenter.BTTestPresenter;

/**
 * 测试蓝牙操作
 */
public class BTTestActivity extends BaseActivity<BTTestPresenter> implements IToolbar, BTTestContract.View {

    @BindView(R.id.start_scan)
    Button startScan;
    @BindView(R.id.stop_scan)
    Button stopScan;
    /**
     * Null until initData runs, so getRxPermissions returns null before that point.
     */
    RxPermissions mRxPermissions;
    CarDevice carDevice;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bttest;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBTTestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before requestPermission, so the helper is already available through
        // getRxPermissions during that call.
        mRxPermissions = new RxPermissions(this);
        mPresenter.requestPermission();
        BluetoothUtils bluetoothUtils = BluetoothUtils.getInstance();
        // Logs whether the device supports Bluetooth at all.
        LogUtils.debugInfo("=========================" + bluetoothUtils.isSupportBlue());
        // Opening is requested only when isBlueEnable() holds and isBlueOpen() does not. Every
        // other combination goes to the else branch and only writes a log line.
        if (bluetoothUtils.isBlueEnable() && !bluetoothUtils.isBlueOpen()) {
            LogUtils.debugInfo("========================= 当前蓝牙关闭 正在打开");
            bluetoothUtils.openBlueAsyn();
        } else {
            LogUtils.debugInfo("========================= 当前蓝牙打开");
        }
    }

    /**
     * There is no progress UI on this screen, so loading calls have no visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message,Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty text is dropped here, so showMessage's null check never fails when called
        // from this path.
        if (TextUtils.isEmpty(msg))return;
        showMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getTitleId() {
        return R.string.bt_control;
    }
}
