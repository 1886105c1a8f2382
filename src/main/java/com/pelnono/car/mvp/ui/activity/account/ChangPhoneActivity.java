/*
 * Lets a logged-in user replace the account phone number: one button asks the presenter to send a
 * verification code to the new number, and the other submits the change. Both read the phone and
 * code from EditTexts found inside included input layouts during initData, so neither click
 * handler may run before that. The request pairs the current user's phone from GlobalInfo with the
 * new number and the code. The presenter answers through showSuccess and changePhoneResult, and
 * the latter closes the screen on success.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerChangPhoneComponent;
import com.pelnono.car.mvp.contract.ChangPhoneContract;
import com.pelnono.car.mvp.presenter.ChangPhonePresenter;

public class ChangPhoneActivity extends BaseActivity<ChangPhonePresenter> implements IToolbar,ChangPhoneContract.View {

    @BindView(R.id.get_vrity)
    Button getVrity;
    @BindView(R.id.change_phone_bt_go)
    Button changePhoneBtGo;

    /**
     * These fields are not bound by ButterKnife; both are looked up in initData because the two
     * inputs share one child id.
     */
    EditText accountEtUsername;
    EditText accountVirty;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chang_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Each search starts from its include container, which is what tells the phone field and
        // the code field apart, since both children carry the id account_et_username.
        accountEtUsername = (EditText) findViewById(R.id.layout_input_username).findViewById(R.id.account_et_username);//手机号
        accountVirty = (EditText) findViewById(R.id.layout_input_virty).findViewById(R.id.account_et_username);//验证码
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.get_vrity)
    public void onvrityClick() {
        String phone = accountEtUsername.getText().toString();
        // An invalid number only writes a log line, so the user sees no message and no code is
        // requested.
        if (StringUtils.isMobileNumber(phone)) {
            LogUtils.debugInfo("============true");
            mPresenter.getVirty(phone);
        } else {
            LogUtils.debugInfo("============false");
        }
    }

    @OnClick(R.id.change_phone_bt_go)
    public void onClick() {
        String phone = accountEtUsername.getText().toString();
        String virty = accountVirty.getText().toString();
        // The phone is checked before the code, so an invalid number reports only that error even
        // if the code is also empty.
        if (StringUtils.isMobileNumber(phone)){
            if (TextUtils.isEmpty(virty)){
                ToastUtils.makeText(this,"请输入验证码",Toast.LENGTH_LONG);
                return;
            }
            // The old number comes from GlobalInfo's user info; if that is null, this line throws
            // a NullPointerException.
            mPresenter.changePhone(GlobalInfo.getUserInfo().getPhone(), phone, virty);
        }else {
            ToastUtils.makeText(this,"非法手机号",Toast.LENGTH_LONG);
        }

    }

    @Override
    public void showSuccess(String msg) {
        ToastUtils.makeText(this, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void changePhoneResult(boolean state, String msg) {
        // Success shows a fixed message and closes the screen. Failure shows the presenter's
        // message and leaves the inputs in place for another try.
        if (state) {
            ToastUtils.makeText(this, "修改成功", Toast.LENGTH_LONG);
            finish();
        } else {
            ToastUtils.makeText(this, msg, Toast.LENGTH_LONG);
        }
    }


    @Override
    public void onBack() {
        finish();
    }


    @Override
    public int getTitleId() {
        return R.string.chang_phone;
    }
}
