/*
 * Result screen that PolicyCarActivity opens after a successful submit. It supplies its layout and
 * title, wires its Dagger component and implements the View callbacks. initData and the loading
 * callbacks are empty, so this class adds nothing beyond showing its layout.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerPolicyCarResultComponent;
import com.pelnono.car.mvp.contract.PolicyCarResultContract;
import com.pelnono.car.mvp.presenter.PolicyCarResultPresenter;

public class PolicyCarResultActivity extends BaseActivity<PolicyCarResultPresenter> implements IToolbar, PolicyCarResultContract.View {
    @Override
    public int getTitleId() {
        return R.string.result_policy;
    }

    /**
     * This screen runs no request, so there is no loading UI.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before any toast is made.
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_policy_car_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPolicyCarResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Back closes only this screen, because PolicyCarActivity finished itself before opening it.
     */
    @Override
    public void onBack() {
        finish();
    }
}
