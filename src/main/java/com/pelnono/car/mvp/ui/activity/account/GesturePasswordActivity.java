/*
 * Hosts the gesture password screen as the view side of its contract. The component built in
 * setupActivityComponent injects the presenter, and initView picks the layout. The remaining
 * methods give the presenter toast messages, activity launches and self-finish, while initData and
 * the loading hooks do nothing.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerGesturePasswordComponent;
import com.pelnono.car.mvp.contract.GesturePasswordContract;
import com.pelnono.car.mvp.presenter.GesturePasswordPresenter;

public class GesturePasswordActivity extends BaseActivity<GesturePasswordPresenter> implements GesturePasswordContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component needs both the app component and this activity as the view before build;
        // inject then fills the presenter field.
        DaggerGesturePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gesture_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception rather than reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this,message, Toast.LENGTH_LONG);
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
}
