/*
 * Lets the user set a new password by typing it twice. onCreate binds the layout's views, and the
 * confirm button runs local checks in onClick; only input that passes goes to the presenter's
 * update. The presenter reports back through updateResult, which closes the screen on success or
 * toasts the error. The class also provides a toolbar title and back handling through IToolbar.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerInitPasswordComponent;
import com.pelnono.car.mvp.contract.InitPasswordContract;
import com.pelnono.car.mvp.presenter.InitPasswordPresenter;

public class InitPasswordActivity extends BaseActivity<InitPasswordPresenter> implements IToolbar, InitPasswordContract.View {

    /**
     * Messages passed to tip are dropped here.
     */
    @Override
    public void tip(String tip) {

    }

    @BindView(R.id.account_et_password)
    EditText accountEtPassword;
    @BindView(R.id.account_et_password2)
    EditText accountEtPassword2;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;
    @BindView(R.id.tips_top)
    TextView tipsTop;
    @BindView(R.id.account_et_oldpassword)
    EditText accountEtOldpassword;
    @BindView(R.id.oldpassword_layout)
    LinearLayout oldpasswordLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInitPasswordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_init_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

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

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; before this runs those fields
        // are null.
        ButterKnife.bind(this);
    }


    @Override
    public void onBack() {
        finish();
    }

    @OnClick(R.id.login_bt_login)
    public void onClick() {
        String password = accountEtPassword.getText().toString();
        String password2 = accountEtPassword2.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.makeText(this, "请先输入密码", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            ToastUtils.makeText(this, "请先输入确认密码", Toast.LENGTH_SHORT);
            return;
        }

        if (!password.equals(password2)){
            ToastUtils.makeText(this, "2次输入的密码不相同", Toast.LENGTH_SHORT);
            return;
        }

        // The length is checked on the first entry, which equals the second by this point.
        if (password.length() < 6){
            ToastUtils.makeText(this, "密码最少为6位", Toast.LENGTH_SHORT);
            return;
        }

        mPresenter.update(password);
    }

    @Override
    public void updateResult(boolean succeed, String errorMsg) {
        // On success the screen just closes; nothing else is stored here.
        if (succeed){
            finish();
        } else {
            // An empty or null error message falls back to a generic failure text.
            if (TextUtils.isEmpty(errorMsg)){
                ToastUtils.makeText(this, "初始化密码失败", Toast.LENGTH_SHORT);
            } else {
                ToastUtils.makeText(this, errorMsg, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Title string resource used by the IToolbar contract.
     */
    @Override
    public int getTitleId() {
        return R.string.init_password;
    }
}
