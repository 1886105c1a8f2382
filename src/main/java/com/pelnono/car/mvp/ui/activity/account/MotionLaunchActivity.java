/*
 * Per-car gesture-pattern lock screen that either checks a drawn pattern against a stored hash or
 * sets a new one drawn twice, then opens the activity named by the "to" extra and finishes.
 * initData reads the car id and options from the intent, and reads the stored hash, first draw and
 * skip flag from SpUtils under keys suffixed with the car id. It renders with initPasswordView and
 * then asks the presenter for the server-side pattern. The presenter answers through
 * getPasswordResult, setPasswordResult and getCodeResult, and each of these updates stored values
 * and then re-renders or navigates. A verification code entered after "forget" switches an
 * existing lock into setup mode.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMotionLaunchComponent;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.mvp.contract.MotionLaunchContract;
import com.pelnono.car.mvp.presenter.MotionLaunchPresenter;
import com.pelnono.car.mvp.ui.view.lockview.LinkageGroup;
import com.pelnono.car.mvp.ui.view.lockview.Lock9View;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.InputDialog;

/**
 * 手势登录
 */
public class MotionLaunchActivity extends BaseActivity<MotionLaunchPresenter> implements IToolbar, MotionLaunchContract.View {
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.forget_old_hand)
    TextView forgetOldHand;
    @BindView(R.id.lock_9_view)
    Lock9View lock9View;
    @BindView(R.id.hint_desc_tv)
    TextView hintDescTv;
    @BindView(R.id.user_icon_iv)
    ImageView userIconIv;

    /**
     * Shown only in setup mode, where it mirrors the nodes connected on lock9View.
     */
    @BindView(R.id.linkage_parent_view)
    LinkageGroup linkageParentView;
    @BindView(R.id.can_skip_tv)
    TextView canSkipTv;

    /**
     * password and tmp hold StringUtils.MD5 values of the confirmed pattern and the first draw,
     * and passwordtmp holds the pattern confirmed in this session until the server answers; to is
     * a class name to open.
     */
    String carid = "";
    String password = "";
    String passwordtmp = "";
    String tmp = "";
    String from = "";
    String to = "";

    /**
     * needSkip is the stored choice to bypass the lock, canSkip decides whether the skip link may
     * appear, changePassword requires the current pattern before a new one, and errorCount is the
     * persisted count of wrong patterns.
     */
    boolean needSkip = false;
    boolean canSkip = true;
    boolean changePassword = false;
    int errorCount = 0;

    /**
     * Verification code typed in the dialog; while it is non-empty, initPasswordView picks setup
     * mode even if a pattern exists, and the code is sent along with the new pattern.
     */
    String code = "";

    private InputDialog inputDialog;

    private Mileage carRouteItem;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMotionLaunchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_motion_launch;
    }

    //防止重复跳转
    boolean flag = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent t =getIntent();
        carid = t.getStringExtra("carid");
        // Without a car id no key can be formed, so the screen closes, and the return stops the
        // rest from running on a finishing activity.
        if(TextUtils.isEmpty(carid)){
            finish();
            return;
        }
        from = t.getStringExtra("from");
        to = t.getStringExtra("to");
        canSkip = t.getBooleanExtra("canSkip",true);
        carRouteItem = t.getParcelableExtra("mileage");
        //是否是修改手势密码
        changePassword = t.getBooleanExtra("changePassword",false);

        // Each key is a constant plus carid, so patterns, skip choices and error counts are kept
        // separately for each car.
        password = SpUtils.getString(this, KEYMangerUtils.SP_MOTION_PASSWORD + carid,"");
        tmp = SpUtils.getString(this, KEYMangerUtils.SP_MOTION_PASSWORD_TEMP + carid,"");
        needSkip = SpUtils.getBoolean(this, KEYMangerUtils.SP_MOTION_PASSWORD_SKIP + carid,false);//跳过密码
        // The screen is first laid out from local values; getBoxPassword then fetches the server's
        // pattern, and getPasswordResult re-runs initPasswordView, so the layout can happen twice.
        initPasswordView();
        getBoxPassword();
    }

    /**
     * Picks the screen state from the fields. It moves straight on when a skip is stored, a
     * destination exists, no pattern is set and no change was asked for. Otherwise it shows the
     * skip link only when skipping is allowed and no pattern is set, then uses unlock mode when a
     * pattern exists and no code was entered, and setup mode in every other case. For example, a
     * set password with an empty code gives hasPassword, and after a code is entered the same call
     * gives noPassword. Each run replaces the listeners and the gesture callback.
     */
    private void initPasswordView(){
        if(needSkip && !TextUtils.isEmpty(to) && TextUtils.isEmpty(password) && !changePassword) {
            goToClazzActivity();
        }else{
            if(canSkip && TextUtils.isEmpty(password)){
                canSkipTv.setVisibility(View.VISIBLE);
                canSkipTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skipping stores the skip flag and an empty pattern, which lets the first
                        // branch above pass on the next visit when a destination is given.
                        SpUtils.putBoolean(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD_SKIP + carid,true);
                        SpUtils.putString(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD + carid,"");
                        goToClazzActivity();
                    }
                });
            }else{
                canSkipTv.setVisibility(View.INVISIBLE);
            }

            //是否有错
            errorCount = SpUtils.getInt(this, KEYMangerUtils.SP_MOTION_ERROR_COUNT + carid,0);

            if(!TextUtils.isEmpty(password) && TextUtils.isEmpty(code)){
                hasPassword();
            }else {
                noPassword();
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Fills the @BindView fields from the content view; every method that touches those views
        // depends on this binding.
        ButterKnife.bind(this);

    }

    private void getBoxPassword(){
        mPresenter.getBoxPassword(carid);
    }

    public void getCode(){
        mPresenter.getCode(carid);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message; setPasswordResult and getCodeResult substitute
        // default text for empty ones.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message,Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open code dialog before the window goes away.
        closeInputDialog();
        super.onDestroy();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 解锁
     */
    public void hasPassword() {
        // The label prefers the nickname, then a phone number of at least 11 characters masked by
        // keeping the first three characters and everything from index 7 (12345678901 shows as
        // 123****8901), then the account.
        String hint = "";
        if (GlobalInfo.getUserInfo().getNickName() != null) {
            hint = GlobalInfo.getUserInfo().getNickName();
        } else {
            if (GlobalInfo.getUserInfo().getPhone() != null &&
                    GlobalInfo.getUserInfo().getPhone().length() >= 11) {
                hint = GlobalInfo.getUserInfo().getPhone().substring(0, 3)
                        + "****" + GlobalInfo.getUserInfo().getPhone().substring(7);
            } else {
                hint = GlobalInfo.getUserInfo().getAccount();
            }
        }

        forgetOldHand.setVisibility(View.VISIBLE);
        // Forget requests a verification code; on success getCodeResult opens the input dialog.
        forgetOldHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });

        lock9View.setSettingMode(false);
        linkageParentView.setVisibility(View.GONE);
        userIconIv.setVisibility(View.VISIBLE);
        hintTv.setText(hint);
        hintTv.setTextColor(Color.GRAY);
        hintDescTv.setText("请输入密码");

        lock9View.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onNodeConnected(int[] numbers) {

            }

            @Override
            public boolean onGestureFinished(int[] numbers) {
                // The node numbers are joined into one string, so 1,5,9,6 gives "1596", and its
                // MD5 is compared with the stored pattern; fewer than four characters are rejected
                // without counting an error.
                StringBuilder sb = new StringBuilder();
                for (int number : numbers) {
                    sb.append(number);
                }
                if(TextUtils.isEmpty(sb.toString()) || sb.toString().length() < 4){
                    ToastUtils.makeText(MotionLaunchActivity.this, "至少链接4个点",Toast.LENGTH_SHORT);
                    return false;
                }

                String md5 = StringUtils.MD5(sb.toString());
                if(md5.equals(password)){
                    // A match resets the persisted error count; in change mode it switches to
                    // setup so the new pattern can be drawn, and otherwise it navigates on.
                    errorCount = 0;
                    SpUtils.putInt(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_ERROR_COUNT + carid,errorCount);
                    if(changePassword){
                        noPassword();
                    }else {
                        goToClazzActivity();
                    }
                }else{
                    // Each miss is persisted per car, so the count survives leaving the screen;
                    // the code here only reports it in a toast.
                    errorCount++;
                    SpUtils.putInt(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_ERROR_COUNT + carid,errorCount);
                    ToastUtils.makeText(MotionLaunchActivity.this, "您已经连续错了" + errorCount + "次",Toast.LENGTH_SHORT);
                }
                return false;
            }
        });
    }

    /**
     * 设置
     */
    public void noPassword() {
        // The hint uses the tmp field loaded in initData, so a first draw left from an earlier
        // visit asks for the repeat draw.
        if(!TextUtils.isEmpty(tmp)){
            hintDescTv.setText("请再次绘制解锁图案");
        }else{
            hintDescTv.setText("绘制解锁图案");
        }
        linkageParentView.setVisibility(View.VISIBLE);
        forgetOldHand.setVisibility(View.GONE);
        userIconIv.setVisibility(View.GONE);
        hintTv.setText(getResources().getString(R.string.sett_motion_launch));
        // In change mode, skipping asks the presenter to set an empty new pattern together with
        // the current one; otherwise it stores the skip choice locally and navigates.
        if(canSkip) {
            canSkipTv.setVisibility(View.VISIBLE);
            canSkipTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(changePassword){
                        mPresenter.setBoxPassword(carid,"", password, "");
                    }else {
                        SpUtils.putBoolean(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD_SKIP + carid, true);
                        SpUtils.putString(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD + carid, "");
                        goToClazzActivity();
                    }
                }
            });
        }

        lock9View.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onNodeConnected(int[] numbers) {
                // The linkage preview mirrors each newly connected node only while it is visible.
                if(linkageParentView.getVisibility() == View.VISIBLE) {
                    linkageParentView.autoLinkage(numbers, lock9View.lineColor);
                }
            }

            @Override
            public boolean onGestureFinished(int[] numbers) {
                StringBuilder sb = new StringBuilder();
                for (int number : numbers) {
                    sb.append(number);
                }
                String md5=  StringUtils.MD5(sb.toString());
                // The first draw is read from storage on each gesture rather than from the tmp
                // field, so it reflects the draw saved a moment ago.
                String tmpPassword = SpUtils.getString(MotionLaunchActivity.this,KEYMangerUtils.SP_MOTION_PASSWORD_TEMP + carid,"");
                // Two-step setup. With no first draw stored, a pattern of at least four nodes is
                // saved as the first draw. With one stored, the second draw must have at least
                // four nodes and the same hash, or the first draw is cleared and setup starts
                // over. A matching pair goes to the presenter with the current pattern and code.
                if(tmpPassword.isEmpty()){
                    if(numbers.length < 4){
                        hintDescTv.setTextColor(Color.RED);
                        hintDescTv.setText("至少链接4个点,请重新绘制");
                        if(linkageParentView.getVisibility() == View.VISIBLE)
                            linkageParentView.clearLinkage();
                        return true;
                    }
                    if(linkageParentView.getVisibility() == View.VISIBLE)
                        linkageParentView.clearLinkage();
                    hintDescTv.setTextColor(Color.GRAY);
                    hintDescTv.setText("请再次绘制解锁图案");
                    SpUtils.putString(MotionLaunchActivity.this,KEYMangerUtils.SP_MOTION_PASSWORD_TEMP + carid,md5);
                }else{
                    if(numbers.length < 4){
                        SpUtils.putString(MotionLaunchActivity.this,KEYMangerUtils.SP_MOTION_PASSWORD_TEMP + carid,"");
                        hintDescTv.setTextColor(Color.RED);
                        hintDescTv.setText("至少链接4个点,请重新绘制");
                        if(linkageParentView.getVisibility() == View.VISIBLE)
                            linkageParentView.clearLinkage();
                        return true;
                    }
                    //再次绘制出错了
                    if(!tmpPassword.equals(md5)){
                        if(linkageParentView.getVisibility() == View.VISIBLE)
                            linkageParentView.clearLinkage();
                        hintDescTv.setText("两次绘制不一致,请重新绘制");
                        hintDescTv.setTextColor(Color.RED);
                        SpUtils.putString(MotionLaunchActivity.this,KEYMangerUtils.SP_MOTION_PASSWORD_TEMP + carid,"");
                        return true;
                    }else{
                        passwordtmp = md5;
                        mPresenter.setBoxPassword(carid, md5, password, code);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void getPasswordResult(boolean isSuccess, String boxPassword) {
        // On success the server's pattern replaces the local one, and the skip flag is stored as
        // true when that pattern is empty and false otherwise; on failure the local values stay,
        // and either way the screen is re-rendered.
        if(isSuccess) {
            password = boxPassword;
            SpUtils.putString(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD + carid,password);
            if(TextUtils.isEmpty(password)) {
                SpUtils.putBoolean(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD_SKIP + carid, true);
            }else{
                SpUtils.putBoolean(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD_SKIP + carid, false);
                needSkip = false;
            }
        }
        initPasswordView();
    }

    @Override
    public void setPasswordResult(boolean isSuccess, String message) {
        if(isSuccess) {
            hintDescTv.setText("设置手势密码成功");
            hintDescTv.setTextColor(Color.GRAY);

            // The first draw is cleared and the confirmed pattern in passwordtmp becomes the
            // stored pattern before navigating.
            SpUtils.putString(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD_TEMP + carid,"");
            SpUtils.putString(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD + carid,passwordtmp);
//            not skip but to access activity
            SpUtils.putBoolean(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD_SKIP + carid, false);
            if(linkageParentView.getVisibility() == View.VISIBLE)
                linkageParentView.clearLinkage();
            goToClazzActivity();
        }else {
            // Clearing the first draw and the code sends initPasswordView back to unlock mode when
            // a pattern exists, and otherwise to a fresh setup.
            message = TextUtils.isEmpty(message) ? "设置手势密码失败" : message;
            showMessage(message);
            SpUtils.putString(MotionLaunchActivity.this, KEYMangerUtils.SP_MOTION_PASSWORD_TEMP + carid,"");
            tmp = "";
            code = "";
            if(linkageParentView.getVisibility() == View.VISIBLE)
                linkageParentView.clearLinkage();
            initPasswordView();
        }
    }

    /**
     * 发送获取验证码
     * @param isSuccess
     * @param message
     */
    @Override
    public void getCodeResult(boolean isSuccess, String message) {
        if(isSuccess){
            showInputDialog();
        }else{
            message = TextUtils.isEmpty(message) ? "发送验证码失败" : message;
            showMessage(message);
        }
    }

    private void closeInputDialog(){
        // Dismissing, cancelling and then clearing the field makes a second call do nothing.
        if(inputDialog != null){
            inputDialog.dismiss();
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    private void showInputDialog(){
        // Closing first keeps at most one dialog open.
        closeInputDialog();
        inputDialog = DialogHandle.showInputDialog(this,"验证码", "输入验证码", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeInputDialog();
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before closeInputDialog clears the field; when it is non-empty,
                // the re-render enters setup mode.
                code = inputDialog.getText();
                closeInputDialog();
                initPasswordView();
            }
        }, 0);
        // Restricts the entry to digits.
        inputDialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void goToClazzActivity(){
        // flag lets only the first call navigate, since skip links, a correct pattern, a
        // successful save and the auto-skip in initPasswordView can all reach here.
        if(flag)
            return;
        flag = true;
        // to is resolved as a class name within this app's package; with no destination the screen
        // just finishes.
        if(!TextUtils.isEmpty(to)) {
            Intent intent = new Intent();
            intent.setClassName(MotionLaunchActivity.this, to);
            if(carRouteItem != null)
                intent.putExtra("mileage", carRouteItem);
            ArmsUtils.startActivity(intent);
        }
        killMyself();
    }

    @Override
    public int getTitleId() {
        return R.string.motion_launch;
    }
}
