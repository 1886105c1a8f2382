/*
 * Shows one car model with its price and collects a name and phone number for a low-price enquiry.
 * setupActivityComponent builds a Dagger component that injects the presenter. initData fills the
 * views from the car it receives, or finishes at once when the car is missing. onClick hands the
 * trimmed inputs and that car to the presenter, which answers through updateInfo; updateInfo
 * toasts the message and closes the screen on success. showLoading and hideLoading open and close
 * the single TipsDialog kept in the dialog field.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerAskLowPriceComponent;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.mvp.contract.AskLowPriceContract;
import com.pelnono.car.mvp.presenter.AskLowPricePresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

/**
 * 询底价: the car model passed in "carInfo" (CarDetailActivity's rows put it there) with its
 * prices, and the user's name and phone; submitting sends the enquiry and closes the screen once
 * the server has taken it.
 */
public class AskLowPriceActivity extends BaseActivity<AskLowPricePresenter> implements IToolbar, AskLowPriceContract.View {

    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.car_money)
    TextView carMoney;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.sub_input_info)
    TextView subInputInfo;

    /**
     * Car read from the "carInfo" extra and passed unchanged to the presenter on every submit; it
     * is never null past initData, because a null car finishes the screen first.
     */
    CarModelBean carModelBean;
    /**
     * The loading dialog now on screen, or null; showLoading replaces it and hideLoading clears
     * it.
     */
    private TipsDialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAskLowPriceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ask_low_price;
    }

    @Override
    public int getTitleId() {
        return R.string.ask_low_price;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        carModelBean = getIntent().getParcelableExtra("carInfo");
        // Nothing to ask about without a car.
        if (carModelBean == null) {
            finish();
            return;
        }
        carName.setText(carModelBean.getCl_cxmc());
        // The raw value from getJbcs_jxsckj gets the 万 unit appended before it fills the
        // car_price_tips format argument, e.g. 12.5 becomes "12.5万".
        carMoney.setText(getString(R.string.car_price_tips, carModelBean.getJbcs_jxsckj() + "万"));
        // The logged-in user's number is offered; it can still be changed.
        if (GlobalInfo.getUserInfo() != null && !TextUtils.isEmpty(GlobalInfo.getUserInfo().getPhone())) {
            userPhone.setText(GlobalInfo.getUserInfo().getPhone());
        }
    }

    @OnClick(R.id.sub_input_info)
    public void onClick(View view) {
        // Blocks repeat submits until updateInfo frees the guard.
        if (SubmitUtils.getInstance().check()) {
            return;
        }
        // Both fields are only trimmed, so a name of spaces reaches the presenter as ""; no
        // emptiness or format check happens in this method.
        mPresenter.updateInfo(userName.getText().toString().trim(), userPhone.getText().toString().trim(), carModelBean);
    }

    @Override
    public void updateInfo(String msg, boolean result) {
        // The reset comes before the result is examined, so the submit button works again after a
        // failure as well as after a success.
        SubmitUtils.getInstance().reset();
        showMessage(msg);
        if (result) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is closed first, so repeated showLoading calls leave at most one
        // dialog referenced.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        // The dismiss listener has an empty body, so dismissing the dialog triggers nothing here.
        dialog = DialogHandle.showTipsDialogNoButton(this, "提交中", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }, 0);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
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
    public void onBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        // The loading dialog is closed before super.onDestroy, so it isn't left attached to a
        // finishing activity.
        hideLoading();
        super.onDestroy();
    }
}
