/*
 * Change-password screen built on InitPasswordActivity, reusing its layout and component. It shows
 * the old-password block and a reset title, checks the old, new and confirmed passwords, and sends
 * them to the presenter through updatepassword. The presenter answers through updateResult, which
 * closes the screen on success. tipsTop, oldpasswordLayout and accountEtOldpassword come from the
 * parent class.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerInitPasswordComponent;

public class ResetPasswordActivity extends InitPasswordActivity {
    /**
     * Bound by ResetPasswordActivity_ViewBinding after the parent's binding has run.
     */
    @BindView(R.id.account_et_password)
    EditText accountEtPassword;
    @BindView(R.id.account_et_password2)
    EditText accountEtPassword2;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Reuses the parent screen's component to inject the presenter that onClick calls.
        DaggerInitPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_init_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This screen needs the old password, so its block is made visible and the heading reads
        // as reset.
        tipsTop.setText(getResources().getString(R.string.reset_password));
        oldpasswordLayout.setVisibility(View.VISIBLE);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onBack() {
        // Closes directly with finish rather than going through onBackPressed.
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.reset_password;
    }

    @Override
    public void tip(String content) {

    }

    @Override
    public void updateResult(boolean success, String reason) {
        if (success) {
            ToastUtils.makeText(this, "密码修改成功", Toast.LENGTH_SHORT);
            finish();
        } else {
            // A null or empty reason falls back to a generic failure message.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.makeText(this, "修改密码失败", Toast.LENGTH_SHORT);
            } else {
                ToastUtils.makeText(this, reason, Toast.LENGTH_SHORT);
            }

        }

    }

    @Override
    @OnClick(R.id.login_bt_login)
    public void onClick() {
        String password = accountEtPassword.getText().toString();
        String password2 = accountEtPassword2.getText().toString();
        String oldPassword = accountEtOldpassword.getText().toString();
        // Checks run in order: old present, new present, confirmation present, equal, then length
        // of at least 6. Both "abc"/"abc" and "abc"/"abd" fail, but the mismatch is reported first
        // for the second pair because equality is checked before length. "abcdef" typed twice
        // passes.
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.makeText(this, "请先输入旧密码", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.makeText(this, "请先输入密码", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            ToastUtils.makeText(this, "请先输入确认密码", Toast.LENGTH_SHORT);
            return;
        }
        if (!password.equals(password2)) {
            ToastUtils.makeText(this, "2次输入的密码不相同", Toast.LENGTH_SHORT);
            return;
        }
        if (password.length() < 6) {
            ToastUtils.makeText(this, "密码最少为6位", Toast.LENGTH_SHORT);
            return;
        }
        // The new password is passed first and the old one second.
        mPresenter.updatepassword(password, oldPassword);
    }
}
