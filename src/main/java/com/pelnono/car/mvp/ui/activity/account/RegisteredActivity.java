/*
 * Registration screen that collects phone number, verification code, password twice and invitation
 * code, checks them locally, then hands them to the presenter. When a code is requested for a
 * valid number, it also starts a countdown on the code button. Button, checkbox and agreement-link
 * fields are bound in onCreate through ButterKnife.bind. The five EditTexts are looked up in
 * initData because several of them share one id inside different enclosing layouts. The presenter
 * answers through showSuccess for code requests and registerResult for registration.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CountDownButtonHelper;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerRegisteredComponent;
import com.pelnono.car.mvp.contract.RegisteredContract;
import com.pelnono.car.mvp.presenter.RegisteredPresenter;

import java.util.HashMap;

public class RegisteredActivity extends BaseActivity<RegisteredPresenter> implements IToolbar, CountDownButtonHelper.OnCountDownListener, RegisteredContract.View {
    @BindView(R.id.registered_bt_go)
    Button registeredBtGo;
    /**
     * These EditTexts carry no binding annotation. initData assigns them, so they are null until
     * it has run.
     */
    EditText accountEtUsername;
    EditText accountEtPassword;
    EditText accountEtPassword2;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.get_vrity)
    Button getVrity;
    EditText accountVirty;
    EditText accountInvitation;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Created only when a code is requested for a number that passes isMobileNumber, and null
     * until then.
     */
    private CountDownButtonHelper countDownButtonHelper;

    @Override
    public int getTitleId() {
        return R.string.login_registration_name;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // onClick and onvrityClick call.
        DaggerRegisteredComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_registered;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Child ids are reused: the username, code and invitation fields all use
        // account_et_username, and both password fields use account_et_password. Each is therefore
        // reached through its enclosing layout, because a lookup of the child id alone would yield
        // one view for several fields.
        accountEtUsername = (EditText) findViewById(R.id.layout_input_username).findViewById(R.id.account_et_username);
        accountVirty = (EditText) findViewById(R.id.layout_input_virty).findViewById(R.id.account_et_username);
        accountEtPassword = (EditText) findViewById(R.id.layout_input_password).findViewById(R.id.account_et_password);
        accountEtPassword2 = (EditText) findViewById(R.id.layout_input_reset_password).findViewById(R.id.account_et_password);
        accountInvitation = (EditText) findViewById(R.id.layout_input_invite_code).findViewById(R.id.account_et_username);
    }


    /**
     * 显示消息
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 返回键
     */
    @Override
    public void onBack() {
        onBackPressed();
    }


    @OnClick(R.id.registered_bt_go)
    public void onClick() {
        String username = accountEtUsername.getText().toString();
        String virty = accountVirty.getText().toString();
        String password = accountEtPassword.getText().toString();
        String password2 = accountEtPassword2.getText().toString();
        String invitation = accountInvitation.getText().toString();
        LogUtils.debugInfo("==" + username + "==" + virty + "==" + invitation);
        // Sends a "register" event with state "start" before any validation, so every tap is
        // counted even when a check below rejects the input.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", "start");
        MobclickAgent.onEvent(this, "register", map);
        // Checks run in this order and stop at the first failure with a long toast: number format,
        // code present, password present, confirmation present and equal, agreement checked. For
        // example, a valid number with an empty code shows only the code prompt, whatever the
        // passwords hold.
        if (!StringUtils.isMobileNumber(username)) {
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
        if (TextUtils.isEmpty(password2) || !password.equals(password2)) {
            ToastUtils.makeText(this, "请确认密码", Toast.LENGTH_LONG);
            return;
        }
        if (!checkBox.isChecked()) {
            ToastUtils.makeText(this, "请先同意用户协议", Toast.LENGTH_LONG);
            return;
        }
        // Argument order is username, password, code, invitation, which differs from the order in
        // which the fields are read above.
        mPresenter.register(username, password, virty, invitation);
    }

    @OnClick(R.id.get_vrity)
    public void onvrityClick() {
        String username = accountEtUsername.getText().toString();
        if (StringUtils.isMobileNumber(username)) {
            LogUtils.debugInfo("============true");
            // A new helper is made per request, taking the button, its current label and the two
            // counts. It reports back through onTick, onFinish and onCancel on this activity.
            countDownButtonHelper = new CountDownButtonHelper(getVrity, getVrity.getText().toString(), 60, 1);
            countDownButtonHelper.setCountDownListener(this);
            // The countdown starts before the presenter request is made, so it is already running
            // if the request fails. showSuccess ends it in that case.
            countDownButtonHelper.start();
            mPresenter.getVirty(username);
        } else {
            showMessage("非法手机号 不能获取验证码");
            LogUtils.debugInfo("============false");
        }
    }

    /**
     * Receives the outcome of a code request. On failure the countdown is ended, and only the
     * exact already-registered message also closes the screen.
     */
    @Override
    public void showSuccess(boolean succeed, String content) {
        ToastUtils.makeText(this, content, Toast.LENGTH_LONG);
        if (!succeed) {
            countDownButtonHelper.end();
            if (content != null && content.equals("用户已注册！")) {
                finish();
            }
        }
    }

    /**
     * Only success sends the "end"/"true" analytics event and closes the screen. Failure shows the
     * presenter's reason and stays open.
     */
    @Override
    public void registerResult(boolean success, String reason) {
        if (success) {
            ToastUtils.makeText(this, "注册成功", Toast.LENGTH_LONG);
            HashMap<String, String> map = new HashMap<>();
            map.put("state", "end");
            map.put("result", "true");
            MobclickAgent.onEvent(this, "register", map);
            finish();
        } else {
            ToastUtils.makeText(this, reason, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onTick() {
        // Grey while the countdown runs. onFinish and onCancel both restore orange.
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
        // Ends any running countdown before the base class tears the activity down. It is skipped
        // when no code was ever requested.
        if (countDownButtonHelper != null) {
            countDownButtonHelper.end();
        }
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods. Until this returns,
        // registeredBtGo, checkBox, getVrity and textView are null.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.textView)
    public void onClickAgreenent() {
        ArmsUtils.startActivity(AgreementActivity.class);
    }

    @Override
    public void start() {

    }
}
