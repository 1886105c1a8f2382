/*
 * Runs the login screen. initData reads launch extras and shows why the user was sent back. If the
 * stored account, password and user JSON are all present, it restores the user and jumps straight
 * to the main screen through skip(); otherwise it prefills the fields. The login button, after
 * throttling and empty checks, asks the presenter to log in, and the presenter calls back through
 * skip(int), changePassword or tip. WeChat login sends a request whose event-bus result arrives in
 * updateWxLogin and goes back to the presenter. skip_flag marks that the automatic path has
 * already left.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.app.utils.wx.WeChatUtils;
import com.pelnono.car.di.component.DaggerLoginComponent;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.VendorInfoBean;
import com.pelnono.car.mvp.contract.LoginContract;
import com.pelnono.car.mvp.presenter.LoginPresenter;
import com.pelnono.car.mvp.ui.activity.MainActivity;

import org.simple.eventbus.Subscriber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Shared by every LoginActivity instance because it is static; isFastClick reads and updates
     * it.
     */
    private static long lastClickTime;
    /**
     * Minimum gap in milliseconds between accepted login-button clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    @BindView(R.id.account_iv_phone)
    ImageView accountIvPhone;
    @BindView(R.id.account_et_username)
    EditText accountEtUsername;
    @BindView(R.id.account_iv_lock)
    ImageView accountIvLock;
    @BindView(R.id.account_et_password)
    EditText accountEtPassword;
    @BindView(R.id.login_bt_login)
    Button loginBtLogin;
    @BindView(R.id.wechat_login)
    Button wechatLogin;
    @BindView(R.id.login_loading)
    LinearLayout loginLoading;
    /**
     * 配送商信息
     */
    private VendorInfoBean vendorInfo;
    /**
     * Set once skip() starts the automatic login. Afterwards skip(int) and tip do nothing, so a
     * late presenter callback cannot open a second main screen or toast over it.
     */
    private boolean skip_flag = false;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent_intent = getIntent();

        vendorInfo = (VendorInfoBean) intent_intent.getParcelableExtra("VendorInfo");
        // NoLogin marks a forced return to this screen; sso then chooses between the
        // signed-in-elsewhere message and the expired-session message.
        boolean login = intent_intent.getBooleanExtra("NoLogin", false);
        boolean sso = intent_intent.getBooleanExtra("sso", false);
        if (login){
            if (sso){
                ToastUtils.makeText(this, "该账户在其他设备登录", Toast.LENGTH_SHORT);
            } else {
                ToastUtils.makeText(this, "登录失效", Toast.LENGTH_SHORT);
            }
        }

        String spAccount = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_ACCOUNT, "");
        String spPassword = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_PASSWORD, "");
        String userInfoStr = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_USER_INFO, "");
        LogUtils.debugInfo("==================== 当前账号："+spAccount);

        // Automatic login is tried only when the return was not forced and all three stored values
        // are non-empty.
        if (!login && !TextUtils.isEmpty(spAccount) && !TextUtils.isEmpty(spPassword) && !TextUtils.isEmpty(userInfoStr)){
            UserInfo userInfo = null;
            try {
                // A malformed stored JSON string is caught and leaves userInfo null, which is
                // still written to GlobalInfo and blocks the jump below.
                userInfo = new Gson().fromJson(userInfoStr, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            GlobalInfo.setUserInfo(userInfo);
            // The jump needs a token; the stored token is refreshed from the restored user before
            // moving on.
            if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getToken() != null){
                SpUtils.putString(LoginActivity.this, KEYMangerUtils.SP_TOKEN, GlobalInfo.getUserInfo().getToken());
                MobclickAgent.onProfileSignIn(spAccount);
                skip();
            }
        }

        // These run even after skip() has started MainActivity, since finishing does not stop this
        // method.
        accountEtUsername.setText(spAccount);
        accountEtPassword.setText(spPassword);

    }

    @Override
    public void showLoading() {
        // Loading hides the login button so it cannot be pressed again until hideLoading restores
        // it.
        loginBtLogin.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loginBtLogin.setVisibility(View.VISIBLE);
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
        // Keeps the soft keyboard hidden while the activity finishes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        finish();
    }

    @Override
    public void skip(int type) {
        if (!skip_flag){
            String userName = accountEtUsername.getText().toString();
            String password = accountEtPassword.getText().toString();
            String spAccount = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_ACCOUNT, "");
            // When a different account than the stored one logs in, the local database is wiped;
            // with no stored account nothing is deleted.
            if ( !TextUtils.isEmpty(spAccount) && !spAccount.equals(userName) ){
                DbUtils.getInstance().deleteAll();
            }
            // Hands GlobalInfo's current user and the typed password to SPManageUtils.UserLogin
            // before leaving.
            SPManageUtils.UserLogin(GlobalInfo.getUserInfo(),password);
            MobclickAgent.onProfileSignIn(userName);
            Intent intent = new Intent(this, MainActivity.class);
            launchActivity(intent);
            killMyself();
        }

    }

    /**
     * Automatic path from initData: sets skip_flag first, forwards any vendor info received at
     * launch, then opens MainActivity and finishes.
     */
    public void skip() {
        skip_flag = true;
        Intent intent = new Intent(this, MainActivity.class);
        if ( vendorInfo != null ){
            intent.putExtra("VendorInfo",vendorInfo);
        }
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void tip(String message) {
        if (!skip_flag) {
            ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void changePassword(UserInfo userInfo) {
        GlobalInfo.setUserInfo(userInfo);
        // A missing user or token stores an empty string instead of null.
        String token = GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getToken() != null ? GlobalInfo.getUserInfo().getToken() : "";
        SpUtils.putString(LoginActivity.this, KEYMangerUtils.SP_TOKEN, token);

        // Started without finishing this activity, so it stays beneath the password setup screen.
        ArmsUtils.startActivity(InitPasswordActivity.class);
    }

    @OnClick({R.id.login_bt_login, R.id.login_forget_password, R.id.login_go_registered, R.id.wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_bt_login: {
                // Throttled clicks return without any message.
                if (isFastClick()) {
                    return;
                }
                String userName = accountEtUsername.getText().toString();
                String password = "";
                if (TextUtils.isEmpty(userName)) {
                    tip("请填写用户名");
                    break;
                }

                password = accountEtPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    tip("请填写密码");
                    break;
                }
                // The keyboard is hidden only once both fields have passed their checks.
                hintKeyBoard();
                mPresenter.requestLogin(userName, password);
                break;
            }

            case R.id.login_go_registered: //注册
                Intent intent1 = new Intent(this, RegisteredActivity.class);
                ArmsUtils.startActivity(intent1);
                break;


            case R.id.login_forget_password: //忘记密码
                Intent intent_forget = new Intent(this, ForgetPasswordActivity.class);
                // The current username text, even if empty, is passed on as the phone extra.
                String phone = accountEtUsername.getText().toString();
                intent_forget.putExtra("phone",phone);
                ArmsUtils.startActivity(intent_forget);
                break;

            case R.id.wechat_login:
                 // 微信登录
                WeChatUtils weChatUtils = new WeChatUtils(LoginActivity.this);
                // If the client is missing, the user gets a message instead of a login request.
                if (weChatUtils.isWXAppInstalled()) {
                    weChatUtils.login();
                } else {
                    showMessage("您还未安装微信客户端");
                }
            default:
                break;
        }
    }

    public static boolean isFastClick() {
        // Example: an accepted click at 10000 ms stores 10000. A click at 11500 is 1500 ms later
        // and is rejected without moving the timestamp; a click at 12100 is 2100 ms later and is
        // accepted. The first click passes because lastClickTime starts at 0.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 微信登录回调
     *
     * @param authReq
     */
    @Subscriber(tag = "WXLoginResult")
    public void updateWxLogin(SendAuth.Resp authReq) {
        // Only logs the activity list when it is non-empty; it does not affect the flow.
        if (ArrayUtils.notEmpty(AppManager.getAppManager().getActivityList())) {
            LogUtils.debugInfo("================== 单前activity 个数" + AppManager.getAppManager().getActivityList());

        }
        // Only errCode 0 with the state of this app's own request continues to the presenter;
        // every other response is ignored without a message.
        if (authReq.errCode == 0 && WeChatUtils.isLoginState(authReq.state)) {
            mPresenter.requestWxInfo(authReq);
        }
    }

    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With this as the only tracked activity, it finishes with any exit transition instead of
        // the default back handling; otherwise normal back behaviour applies.
        if (ArrayUtils.notEmpty(AppManager.getAppManager().getActivityList()) && AppManager.getAppManager().getActivityList().size() == 1) {
            finishAfterTransition();
            return;
        } else {
            super.onBackPressed();
        }

    }
}
