/*
 * The QR scanner: a manager scans a customer's coupon to check it and write it off (opened from
 * AdminMainActivity's coupon_info tile, no extras), and a user scans an event's code to sign in
 * (opened from MyActivityListActivity with the extra "type" = 2).
 *
 * The camera is a device that can't be had here: a plain stand-in takes its place. Once the
 * camera permission is granted, the screen shows an input field (capture_input) where the preview
 * would be; the text confirmed with capture_ok is handled as the scanned text.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCaptureComponent;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.mvp.contract.CaptureContract;
import com.pelnono.car.mvp.presenter.CapturePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class CaptureActivity extends BaseActivity<CapturePresenter> implements IToolbar, CaptureContract.View {

    /**
     * The "type" extra that asks for an event sign-in; anything else scans a coupon.
     */
    public static final int TYPE_SIGN = 2;

    private int type;
    private View scanPanel;
    private EditText scanInput;
    private TextView resultText;
    private Button writeOffButton;
    /**
     * The coupon code last scanned, written off by capture_write_off.
     */
    private String couponCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCaptureComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_capture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        scanPanel = findViewById(R.id.capture_panel);
        scanInput = findViewById(R.id.capture_input);
        resultText = findViewById(R.id.capture_result);
        writeOffButton = findViewById(R.id.capture_write_off);
        findViewById(R.id.capture_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScanned(scanInput.getText().toString().trim());
            }
        });
        writeOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.update(couponCode);
            }
        });
        mPresenter.requestCamera();
    }

    /**
     * What the scanner read: an event's sign-in code, or a coupon code that is looked up first.
     */
    private void onScanned(String text) {
        if (TextUtils.isEmpty(text)) {
            showMessage("未识别到二维码");
            return;
        }
        if (type == TYPE_SIGN) {
            mPresenter.sign(text);
            return;
        }
        couponCode = text;
        writeOffButton.setVisibility(View.GONE);
        resultText.setText("");
        mPresenter.getInfo(text);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    @Override
    public void requestCameraSuccess() {
        scanPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestCameraFail() {
        showMessage("请允许使用相机，否则无法扫码");
        finish();
    }

    @Override
    public void updateCodeRInfo(CaptureBean info) {
        String title = info.getTitle() == null ? "" : info.getTitle() + "\n";
        // 1 可用, 3 已核销, others (2) no longer usable
        switch (info.getState()) {
            case 1:
                resultText.setText(title + "券码 " + couponCode + " 可以核销");
                writeOffButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                resultText.setText(title + "该券已核销");
                break;
            default:
                resultText.setText(title + "该券已失效");
                break;
        }
    }

    @Override
    public void updateResult(boolean b, String msg) {
        writeOffButton.setVisibility(View.GONE);
        resultText.setText(msg);
        showMessage(msg);
        if (b) {
            scanInput.setText("");
        }
    }

    @Override
    public void updateSignRInfo(boolean b, String msg) {
        showMessage(msg);
        if (b) {
            finish();
        } else {
            resultText.setText(msg);
        }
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
        return R.string.capture_title;
    }
}
