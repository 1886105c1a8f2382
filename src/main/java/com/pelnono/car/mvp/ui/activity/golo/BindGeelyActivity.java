/*
 * Collects a Geely account and password and passes both, trimmed, to the presenter's requestLogin
 * on each tap of the bind view. initData sets nothing up; the presenter drives the rest through
 * the view methods. showLoading opens a dialog only when none is held and hideLoading dismisses
 * and forgets it. showMessage toasts the presenter's text, and onDestroy closes any dialog still
 * open.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBindGeelyComponent;
import com.pelnono.car.mvp.contract.BindGeelyContract;
import com.pelnono.car.mvp.presenter.BindGeelyPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

/**
 * Binds the user's Geely account: its account and password are sent to the Geely account service,
 * whose login, user, car and platform info the presenter stores.
 */
public class BindGeelyActivity extends BaseActivity<BindGeelyPresenter> implements IToolbar, BindGeelyContract.View {

    @BindView(R.id.geely_account)
    EditText geelyAccount;
    @BindView(R.id.geely_password)
    EditText geelyPassword;
    @BindView(R.id.geely_bind)
    TextView geelyBind;

    /**
     * Null when no loading dialog is held.
     */
    private TipsDialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindGeelyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_geely;
    }

    @Override
    public int getTitleId() {
        return R.string.bind_geely;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.geely_bind)
    public void onClick(View view) {
        // Neither field is checked for emptiness here; every tap that passes the binding's
        // debounce calls requestLogin again.
        mPresenter.requestLogin(geelyAccount.getText().toString().trim(), geelyPassword.getText().toString().trim());
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            // A dialog is created only when none is held, so a second showLoading before
            // hideLoading adds nothing; the null listener means dismissal runs no callback.
            dialog = DialogHandle.showTipsDialogNoButton(this, "加载中", null, 0);
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field lets the next showLoading build a fresh dialog.
            dialog = null;
        }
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
    public void onDestroy() {
        // Closes any open loading dialog before the activity is torn down.
        hideLoading();
        super.onDestroy();
    }
}
