/*
 * Collects a plate number, frame number and engine number for a violation query, pre-filling them
 * from the signed-in user's car device, and hands them to the presenter. The presenter reports
 * back in three ways: showLoading and hideLoading manage a single tips dialog, showError reports
 * failures, and showViolation opens ViolationDetailsActivity with the results and closes this
 * screen. Analytics events under one id mark the stages with the states "start", "sub" and, on the
 * details screen, "result".
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerViolationQueryComponent;
import com.pelnono.car.entity.JuheViolationBean;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.ViolationQueryContract;
import com.pelnono.car.mvp.presenter.ViolationQueryPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;

import java.util.HashMap;

public class ViolationQueryActivity extends BaseActivity<ViolationQueryPresenter>
        implements IToolbar, ViolationQueryContract.View {

    @BindView(R.id.car_code)
    EditText carCode;

    @BindView(R.id.car_class_code)
    EditText carClassCode;

    @BindView(R.id.car_engine_code)
    EditText carEngineCode;

    @BindView(R.id.phone_code)
    EditText phoneCode;

    @BindView(R.id.verify_code)
    EditText verifyCode;

    @BindView(R.id.home_vq_code)
    TextView homeVqCode;
    /**
     * The current loading dialog, or null when none is shown; showLoading, hideLoading and
     * onDestroy keep at most one open.
     */
    Dialog dialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_violation_query;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerViolationQueryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each field is filled only when the device value is non-empty and not "未知"; in any other
        // case that input stays blank for the user to fill.
        CarDevice carDevice = GlobalInfo.getUserInfo().getCarDevice();
        if (carDevice != null) {
            if (!TextUtils.isEmpty(carDevice.getLicensePlate()) && !"未知".equals(carDevice.getLicensePlate())) {
                carCode.setText(carDevice.getLicensePlate());
            }
            if (!TextUtils.isEmpty(carDevice.getFrameNumber()) && !"未知".equals(carDevice.getFrameNumber())) {
                carClassCode.setText(carDevice.getFrameNumber());
            }
            if (!TextUtils.isEmpty(carDevice.getEngineNo()) && !"未知".equals(carDevice.getEngineNo())) {
                carEngineCode.setText(carDevice.getEngineNo());
            }
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("state", "start");
        MobclickAgent.onEvent(this, "traffic_violations_inquiry", map);
        // These two fields are pre-filled, so their emptiness checks in onViewClicked pass unless
        // the user clears them.
        phoneCode.setText("18888888888");
        verifyCode.setText("888888");
    }

    @Override
    public void showLoading() {
        // Closing any earlier dialog first keeps repeated showLoading calls from stacking dialogs.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        dialog = DialogHandle.showTipsDialogNoButton(this, "查询中，请等待", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }, 0);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog is open, so calling it again from onDestroy is harmless.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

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

    @Override
    public void onBack() {
        killMyself();
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still open before the activity goes away.
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.home_vq_one_key_query, R.id.home_vq_code})
    public void onViewClicked(View view) {
        // Clicks on home_vq_code match no branch and do nothing here.
        if (view.getId() == R.id.home_vq_one_key_query) {
            String code = carCode.getText().toString();
            String engine = carEngineCode.getText().toString();
            String classCode = carClassCode.getText().toString();
            String phone = phoneCode.getText().toString();
            String verify = verifyCode.getText().toString();
            // Fields are checked in the order plate, engine, frame, phone, verify, and only the
            // first empty one is reported.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.makeText(this, "车牌号信息错误", 1);
                return;
            }
            if (TextUtils.isEmpty(engine)) {
                ToastUtils.makeText(this, "发动机号错误", 1);
                return;
            }
            if (TextUtils.isEmpty(classCode)) {
                ToastUtils.makeText(this, "车架号错误", 1);
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.makeText(this, "手机号错误", 1);
                return;
            }
            if (TextUtils.isEmpty(verify)) {
                ToastUtils.makeText(this, "验证码错误", 1);
                return;
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("state", "sub");
            MobclickAgent.onEvent(this, "traffic_violations_inquiry", map);
            // Only the plate, engine and frame numbers go to the presenter; phone and verify are
            // checked for presence only.
            mPresenter.queryViolationNew(code, engine, classCode);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.home_violation_query;
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.makeText(this, errorMsg, 1);
    }

    @Override
    public void showViolation(JuheViolationBean bean) {
        Intent info = new Intent(this, ViolationDetailsActivity.class);
        info.putParcelableArrayListExtra("infoList", bean.getLists());
        // The car code shown on the details screen is the result's hphm value, not the plate the
        // user typed.
        info.putExtra("carCode", bean.getHphm());
        ArmsUtils.startActivity(info);
        // Closing this screen means that pressing back on the details screen skips past the query
        // form.
        finish();
    }
}
