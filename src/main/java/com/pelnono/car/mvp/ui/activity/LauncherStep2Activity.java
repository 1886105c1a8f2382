/*
 * Runs the launch screen that, on first window focus, either shows a privacy consent popup or goes
 * straight on to start-up. Once consent is given, it checks runtime permissions, asking the
 * presenter to request them when any is missing. doDataInfo then merges deep-link query parameters
 * and push-message extras into a VendorInfoBean, restores the saved user into GlobalInfo and asks
 * the presenter to refresh the token. When the presenter calls updateFinish, goActivity opens the
 * guide page, login or main screen, passing the VendorInfoBean on, and finishes this activity.
 * initData must fill the intent fields before focus arrives.
 */
package com.pelnono.car.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.push.PushHelper;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.di.component.DaggerLauncherStep2Component;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.VendorInfoBean;
import com.pelnono.car.mvp.contract.LauncherStep2Contract;
import com.pelnono.car.mvp.presenter.LauncherStep2Presenter;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;

public class LauncherStep2Activity extends BaseActivity<LauncherStep2Presenter> implements LauncherStep2Contract.View {
    /**
     * Consent popup; non-null only while shown, because stopPup resets it to null.
     */
    PopupWindow mPopupWindow;
    /**
     * Read from the "VendorInfo" intent extra; doDataInfo may create it, and it is passed on to
     * whichever screen is opened next.
     */
    private VendorInfoBean vendorInfo;
    /**
     * Created only just before the presenter's permission request, so getRxPermissions returns
     * null until then.
     */
    RxPermissions mRxPermissions;
    private String url = "";
    /**
     * Filled from the query parameters of an ACTION_VIEW URI; stays null for other intents or when
     * the parameter is absent.
     */
    private String inviteid = null;
    private String vgoodid = null;
    private String android_id;

    @BindView(R.id.layout)
    LinearLayout layout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLauncherStep2Component.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();

        // isAgain (FIRST_OPEN) picks the guide page or login/main in goActivity; isAgree
        // (FIRST_AGREE) decides whether the consent popup is skipped.
        isAgain = SpUtils.getBoolean(this, KEYMangerUtils.FIRST_OPEN);
        isAgree = SpUtils.getBoolean(this, KEYMangerUtils.FIRST_AGREE);
        android_id = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);

        // Must run here so deep-link and message fields are set before onWindowFocusChanged can
        // reach doDataInfo.
        doData(intent);
    }

    private boolean isAgree;
    /**
     * Makes the consent/start-up decision run only on the first focus gain; later focus changes,
     * such as after the popup closes, do nothing.
     */
    private boolean firstShow = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waits for focus because a PopupWindow needs the activity's window to be attached before
        // showAtLocation can display it.
        if (hasFocus) {
            if (firstShow) {
                firstShow = false;
                if (isAgree) {
                    doDataInfo();
                } else {
                    showPop();
                }
            }

        }
    }

    public void showPop() {
        LayoutInflater inflater = getLayoutInflater();
        View view = LayoutInflater.from(this).inflate(R.layout.view_privacy, null);
        Button button = view.findViewById(R.id.agree);
        TextView textView = view.findViewById(R.id.agree_text);
        // Without this, formatting agree2 with null would put the text "null" into the consent
        // message.
        if (android_id == null){
            android_id = "";
        }
        textView.setText(getResources().getString(R.string.agree2, android_id));
        // Agreeing persists FIRST_AGREE, so later launches skip the popup and go directly to
        // doDataInfo, and then starts the permission check.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPup();
                SpUtils.putBoolean(LauncherStep2Activity.this, KEYMangerUtils.FIRST_AGREE, true);
                initPermissions();
            }
        });

        // 创建PopupWindow
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置是否获取焦点，默认false
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
        // Closing the popup any other way only dismisses it: permissions and doDataInfo are not
        // started, so start-up stops on this screen.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                stopPup();
            }
        });
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * The null check lets this run twice, once from the agree button and again from the dismiss
     * listener that dismiss() triggers.
     */
    public void stopPup() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    public void doDataInfo() {

        // Push setup happens only here, so it waits for consent (isAgree or the agree button) and
        // the permission step.
        PushHelper.getInstance().init(getApplication());

        LogUtils.debugInfo("生命周期 ============= start istaskroot ====");
        // 非任务栈根且没有外部参数时直接跳转并关闭
        if (!isTaskRoot() && TextUtils.isEmpty(vgoodid) && vendorInfo == null && TextUtils.isEmpty(openExtraType)) {
            goActivity();
            LogUtils.debugInfo("================================   当前 vendorInfo == null openExtraType == null vgoodid == null 被屏蔽了  直接关闭");
            return;
        } else {

            LogUtils.debugInfo("生命周期 ============= start istaskroot ====");
            LogUtils.debugInfo("================================   当前 vendorInfo ！=null");
            // Guarantees a bean for the setters below, so after this branch vendorInfo is never
            // null and is always passed to the next screen.
            if (vendorInfo == null) {
                vendorInfo = new VendorInfoBean();
            }
            if (!TextUtils.isEmpty(vgoodid)) {
                vendorInfo.setGoType(MainActivity.VTYPE_VGOOD_SHARE);
                vendorInfo.setVgoodid(vgoodid);
                vendorInfo.setInviteid(inviteid == null ? "" : inviteid);
            }

            // Runs after the vgood block, so if both vgoodid and messageType are present, goType
            // ends as VTYPE_MESSAGE.
            if (!TextUtils.isEmpty(openExtraType)) {
                vendorInfo.setOpenExtraType(openExtraType);
                vendorInfo.setGoType(MainActivity.VTYPE_MESSAGE);
            }
            if (!TextUtils.isEmpty(openExtraUrl)) {
                vendorInfo.setOpenExtraUrl(openExtraUrl);
            }

        }


        // A parse failure leaves info null, and GlobalInfo keeps whatever user it already held.
        String sp_user = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_USER_INFO, "");
        if (!TextUtils.isEmpty(sp_user)) {
            UserInfo info = null;
            try {
                info = new Gson().fromJson(sp_user, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (info != null) {
                GlobalInfo.setUserInfo(info);
            }

        }

        // With no user, an empty token and expiry 0 are sent; routing continues only when the
        // presenter calls updateFinish.
        if (GlobalInfo.getUserInfo() != null) {
            mPresenter.refreshToken(GlobalInfo.getUserInfo().getRefreshToken(), GlobalInfo.getUserInfo().getExpireTime());
        } else {
            mPresenter.refreshToken("", 0);
        }

    }


    /**
     * Filled from the push-message extras "messageType" and "messageUrl".
     */
    private String openExtraType;
    private String openExtraUrl;

    private void doData(Intent intent) {

        vendorInfo = intent.getParcelableExtra("VendorInfo");
        openExtraType = intent.getStringExtra("messageType");
        openExtraUrl = intent.getStringExtra("messageUrl");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Only VIEW intents are searched for vgoodid and inviteid; the caught toString failure
        // covers a null URI, and url is used only for logging.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            String url = "";
            try {
                url = uri.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri != null) {
                vgoodid = uri.getQueryParameter("vgoodid");

                inviteid = uri.getQueryParameter("inviteid");
            }

            LogUtils.debugInfo("========================= 外部打开 " + url);
            LogUtils.debugInfo("========================= 外部打开 vgoodid " + vgoodid);
            LogUtils.debugInfo("========================= 外部打开 inviteid " + inviteid);
        }

    }

    private boolean isAgain;

    /**
     * Finishes this activity on every path, so pressing back from the next screen does not return
     * here.
     */
    public void goActivity() {
        if (isAgain) {
            goLoginOrMain();
        } else {
            Intent intent = new Intent(this, GuidePageActivity.class);
            intent.putExtra("VendorInfo", vendorInfo);
            launchActivity(intent);
        }
        killMyself();

    }

    /**
     * Opens the main screen only when account, password and user JSON are all non-empty and the
     * parsed user has a token; otherwise it opens login with vendorInfo. Even a failed parse is
     * stored, so GlobalInfo can become null here.
     */
    private void goLoginOrMain() {
        String acount = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_ACCOUNT, "");
        String pwd = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_PASSWORD, "");
        String sp_user = SpUtils.getString(getApplicationContext(), KEYMangerUtils.SP_USER_INFO, "");
        LogUtils.debugInfo("================================= " + !TextUtils.isEmpty(sp_user));
        if (!TextUtils.isEmpty(acount) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(sp_user)) {
            UserInfo info = null;
            try {
                info = new Gson().fromJson(sp_user, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            GlobalInfo.setUserInfo(info);

            if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getToken() != null) {
                // Copies the restored token into SP_TOKEN before the main screen opens.
                SpUtils.putString(this, KEYMangerUtils.SP_TOKEN, GlobalInfo.getUserInfo().getToken());
                //统计使用
                MobclickAgent.onProfileSignIn(acount);
                skip();
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                if (vendorInfo != null) {
                    intent.putExtra("VendorInfo", vendorInfo);
                }
                launchActivity(intent);
            }

        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            if (vendorInfo != null) {
                intent.putExtra("VendorInfo", vendorInfo);
            }
            launchActivity(intent);
        }
    }

    private void skip() {
        Intent intent = new Intent(this, MainActivity.class);
        if (vendorInfo != null) {
            intent.putExtra("VendorInfo", vendorInfo);
        }
        launchActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_launcher_step2;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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

    /**
     * Called by the presenter after the token refresh; completes start-up by routing.
     */
    @Override
    public void updateFinish() {
        goActivity();

    }

    private void initPermissions() {
        // Above LOLLIPOP, it skips the request when all five permissions are already granted.
        // Otherwise, and always on LOLLIPOP or lower, the presenter requests them and
        // requestFinish resumes with doDataInfo.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                LogUtils.debugInfo("======================= 当前权限已经存在 全部授权");
                doDataInfo();
            } else {
                mRxPermissions = new RxPermissions(this);
                mPresenter.requestPermission();
            }
        } else {
            mRxPermissions = new RxPermissions(this);
            mPresenter.requestPermission();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Presenter callback after the permission request; continues the same start-up as the
     * already-granted path.
     */
    @Override
    public void requestFinish() {
        doDataInfo();
    }

    @OnClick(R.id.layout)
    public void onClick() {
    }
}
