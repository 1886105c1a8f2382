/*
 * Screen with layout activity_wxbinding and an injected WXBindingPresenter. It binds no views and
 * loads no data, and only implements the view callbacks: messages become short toasts,
 * launchActivity starts the given intent, killMyself finishes, and the loading calls do nothing.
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
import com.pelnono.car.di.component.DaggerWXBindingComponent;
import com.pelnono.car.mvp.contract.WXBindingContract;
import com.pelnono.car.mvp.presenter.WXBindingPresenter;

public class WXBindingActivity extends BaseActivity<WXBindingPresenter> implements WXBindingContract.View {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wxbinding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter.
        DaggerWXBindingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is shown.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
