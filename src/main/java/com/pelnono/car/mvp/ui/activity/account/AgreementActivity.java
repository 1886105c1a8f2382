/*
 * Displays the registration agreement page in a WebView inside the arms BaseActivity MVP shell.
 * setupActivityComponent builds the Dagger component with this activity as the view, so the
 * presenter gets injected. initView supplies the layout, and initData turns off the WebView cache
 * and loads the fixed agreement address. The remaining View methods send messages to a snackbar
 * and intents to ArmsUtils, and onDestroy tears down the WebView before the base class runs its
 * own cleanup.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.di.component.DaggerAgreementComponent;
import com.pelnono.car.mvp.contract.AgreementContract;
import com.pelnono.car.mvp.presenter.AgreementPresenter;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements IToolbar,AgreementContract.View {

    private static final String AGREEMENT_URL = "http://app.carlife.example/golo/h5/register_protocol.html";
    @BindView(R.id.agreement_context)
    WebView agreementContext;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgreementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Skipping the cache makes each open fetch the page from the network rather than using a
        // stored copy.
        agreementContext.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agreementContext.loadUrl(AGREEMENT_URL);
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
        ArmsUtils.snackbarText(message);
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

    @Override
    public void onBack() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the field nulled before super.onDestroy. The null guard
        // skips this when the field was never bound or has already been cleared.
        if (agreementContext != null) {
            agreementContext.destroy();
            agreementContext = null;
        }
        super.onDestroy();
    }



    @Override
    public int getTitleId() {
        return R.string.user_agreement;
    }
}
