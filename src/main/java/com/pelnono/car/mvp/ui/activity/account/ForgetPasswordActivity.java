/*
 * Resets a forgotten password through phone verification. initData finds the four inputs inside
 * included layouts and pre-fills the phone from the launching intent's phone extra. The code
 * button validates the number, starts a countdown on itself, asks the presenter for a code and
 * logs an analytics event. The submit button checks all fields in order and calls the presenter's
 * update, whose answer comes back through forgetResult; that method saves the new login on
 * success. showMsg reports the code request and stops the countdown on failure, the countdown
 * callbacks recolour the button, and onDestroy ends any running countdown.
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
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CountDownButtonHelper;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerForgetPasswordComponent;
import com.pelnono.car.mvp.contract.ForgetPasswordContract;
import com.pelnono.car.mvp.presenter.ForgetPasswordPresenter;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements IToolbar, CountDownButtonHelper.OnCountDownListener, ForgetPasswordContract.View {

    @BindView(R.id.get_vrity)
    Button getVrity;
    @BindView(R.id.forget_bt_go)
    Button forgetBtGo;

    EditText accountEtUsername;//手机号
    EditText accountVirty;//验证码
    EditText accountEtPassword;//密码
    EditText accountEtPassword2;//确认密码

    /**
     * A new helper is created on each valid code request. showMsg and onDestroy end it, and
     * showMsg expects a request to have created it already.
     */
    private CountDownButtonHelper countDownButtonHelper;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A non-empty phone extra pre-fills the number field; a missing or empty one leaves it
        // blank.
        String PHONE = getIntent().getStringExtra("phone");
        accountEtUsername = (EditText) findViewById(R.id.layout_input_username).findViewById(R.id.account_et_username);//手机号
        accountVirty = (EditText) findViewById(R.id.layout_input_virty).findViewById(R.id.account_et_username);//验证码
        // Both password inputs use the child id account_et_password, so the include container
        // searched first decides which field is the password and which is the confirmation.
        accountEtPassword = (EditText) findViewById(R.id.layout_input_password).findViewById(R.id.account_et_password);//密码
        accountEtPassword2 = (EditText) findViewById(R.id.layout_input_reset_password).findViewById(R.id.account_et_password);//确认密码

        if (!TextUtils.isEmpty(PHONE)){
            accountEtUsername.setText(PHONE);
        }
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

    @OnClick(R.id.forget_bt_go)
    public void onClick() {
        String phone = accountEtUsername.getText().toString();
        String virty = accountVirty.getText().toString();//验证码
        String password = accountEtPassword.getText().toString();//密码
        String surepassword = accountEtPassword2.getText().toString();//确认密码
        LogUtils.debugInfo("==" + phone + "==");
        // The checks run in the order phone, code, password, confirmation. The first failure shows
        // its message and returns, so only a fully valid form reaches the presenter.
        if (!StringUtils.isMobileNumber(phone)) {
            ToastUtils.makeText(this, "非法手机号", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(virty)) {
            ToastUtils.makeText(this, "请输入验证码", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.makeText(this, "请输入密码", Toast.LENGTH_LONG);
            return;
        }
        // The confirmation must be present and equal to the password. With password abc123 and
        // confirmation abc124, this shows the confirm message and sends nothing.
        if (TextUtils.isEmpty(surepassword) || !password.equals(surepassword)) {
            ToastUtils.makeText(this, "请确认密码", Toast.LENGTH_LONG);
            return;
        }
        mPresenter.update(phone, password, virty);

    }


    @OnClick(R.id.get_vrity)
    public void onvrityClick() {
        String phone = accountEtUsername.getText().toString();
        if (StringUtils.isMobileNumber(phone)) {
            LogUtils.debugInfo("============true");
            // The helper gets the button, its current label, the values 60 and 1, and this
            // activity as listener. It starts before the request goes out, so the countdown begins
            // at once.
            countDownButtonHelper = new CountDownButtonHelper(getVrity, getVrity.getText().toString(), 60, 1);
            countDownButtonHelper.setCountDownListener(this);
            countDownButtonHelper.start();
            mPresenter.getVirty(phone);
            // The analytics event forget_the_password is sent with state getvrity for every valid
            // code request, whether or not the code is later delivered.
            HashMap<String, String> map = new HashMap<>();
            map.put("state", "getvrity");
            MobclickAgent.onEvent(this, "forget_the_password", map);
        } else {
            showMessage("非法手机号 不能获取验证码");
            LogUtils.debugInfo("============false");
        }
    }

    @Override
    public void showMsg(boolean msg, String info) {
        ToastUtils.makeText(this, info, Toast.LENGTH_LONG);
        // Only a failed code request ends the countdown early; on success it keeps running and
        // only the message is shown.
        if (!msg) {
            countDownButtonHelper.end();
        }
    }

    @Override
    public void forgetResult(String msg, boolean result) {
        HashMap<String, String> map = new HashMap<>();
        // The state value joins the word result with the boolean, giving resulttrue or
        // resultfalse.
        map.put("state", "result" + result);
        MobclickAgent.onEvent(this, "forget_the_password", map);

        if (result) {
            ToastUtils.makeText(this, "修改密码成功", Toast.LENGTH_LONG);
            // On success the number and new password are read back from the inputs and stored as
            // the saved login before the screen closes.
            SPManageUtils.setUserLoginInfo(accountEtUsername.getText().toString(), accountEtPassword.getText().toString());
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
    public void onTick() {
        // While counting, the button text uses the att_no_check colour; finishing or cancelling
        // returns it to orange.
        getVrity.setTextColor(getResources().getColor(R.color.att_no_check));
    }

    @Override
    public void onFinish() {
        getVrity.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public void onCancel() {
        getVrity.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public void onDestroy() {
        // Ending the countdown before super.onDestroy keeps it from running on after the activity
        // is gone. The null check covers a screen where no code was requested.
        if (countDownButtonHelper != null) {
            countDownButtonHelper.end();
        }
        super.onDestroy();
    }


    @Override
    public int getTitleId() {
        return R.string.forget_password;
    }

    /**
     * Empty implementation required by the contract view; nothing in this class calls it.
     */
    @Override
    public void start() {

    }
}
