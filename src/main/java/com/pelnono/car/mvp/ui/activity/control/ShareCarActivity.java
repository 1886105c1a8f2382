/*
 * Lets the user share the car named by the carid intent extra with another account. The user
 * enters the other party's mobile number and picks a time in a picker that rises from the bottom.
 * The activity then sends the car id, the account, a share time derived from the picked moment and
 * the current time, and a fixed command list to the presenter's ShareCar. The presenter answers
 * through ShareCarResult, which either closes the screen or shows the error. The Calendar cr is
 * shared state: initTimePicker sets it, picker selections overwrite it, and onClick reads it.
 */
package com.pelnono.car.mvp.ui.activity.control;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerShareCarComponent;
import com.pelnono.car.mvp.contract.ShareCarContract;
import com.pelnono.car.mvp.presenter.ShareCarPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShareCarActivity extends BaseActivity<ShareCarPresenter> implements IToolbar, ShareCarContract.View {
    @BindView(R.id.share_car_phone_bt_go)
    Button shareCarPhoneBtGo;
    @BindView(R.id.share_car_time)
    TextView shareCarTime;

    /**
     * Has no binding annotation. initData finds it by first locating the layout_input_username
     * container and then searching inside it, so it stays null if initData returns early.
     */
    EditText accountEtUsername;

    @BindView(R.id.get_vrity)
    TextView getVrity;
    /**
     * A comma-separated list of nine command words, set once by initCmd and sent unchanged with
     * every share request.
     */
    private String cmd;
    private String carid;
    private TimePickerView pvTime;
    /**
     * The picked moment. It starts at one day after the screen opened, each picker selection
     * replaces it, and onClick reads it.
     */
    private Calendar cr;
    /**
     * The picker's own dialog, kept so onDestroy can dismiss it. It is null when the picker
     * supplies no dialog.
     */
    Dialog mDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShareCarComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_car;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        carid = intent.getStringExtra("carid");
        // Without a car id there is nothing to share, so the screen closes before the account
        // field, cmd, cr or pvTime are set up. The optional phone extra only pre-fills the account
        // field.
        if (TextUtils.isEmpty(carid)) {
            this.finish();
            return;
        }
        String phon = intent.getStringExtra("phone");
        accountEtUsername = findViewById(R.id.layout_input_username).findViewById(R.id.account_et_username);
        if (!TextUtils.isEmpty(phon)) {
            accountEtUsername.setText(phon);
        }
        initCmd();
        initTimePicker();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check, and no toast is shown.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers. The views must already be
        // in the window when this runs.
        ButterKnife.bind(this);
    }

    public void initCmd() {
        cmd = "启动,熄火,设防,撤防,寻车,关尾箱,开尾箱,升窗,降窗";
    }

    @OnClick(R.id.share_car_phone_bt_go)
    public void onClick() {
        String account = accountEtUsername.getText().toString();

        // cr2 is the current moment. cr's millis and cr2's millis, as decimal strings, go through
        // one StringUtils.BigDecimalCalculattor step, and the result goes through a second step
        // with "1000", giving the shareTime string. shareTime is computed before the account
        // checks but is sent only if they all pass.
        Calendar cr2 = Calendar.getInstance();
        String nowTime="" + cr.getTimeInMillis();
        String shareTime=StringUtils.BigDecimalCalculattor(nowTime,""+cr2.getTimeInMillis(), 2,0,0);
        shareTime=StringUtils.BigDecimalCalculattor(shareTime,"1000",4,0,0);
        // Checks run in order: empty account, then mobile-number format, then empty shareTime. The
        // first failure shows its message and returns, so no request is sent.
        if (TextUtils.isEmpty(account)) {
            showMessage("请先输入对方账号");
            return;
        }
        if (!StringUtils.isMobileNumber(account)) {
            showMessage("请正确输入对方账号");
            return;
        }

        if (TextUtils.isEmpty(shareTime)) {
            showMessage("请先输入分享的时间");
            return;
        }
        mPresenter.ShareCar(carid, account,shareTime, cmd);
    }

    @Override
    public void ShareCarResult(boolean result, String mmsg) {
        // On success the screen closes. On failure, a null or empty message from the presenter
        // falls back to the default error text.
        if (result) {
            showMessage("共享成功");
            this.finish();
        } else {
            showMessage(TextUtils.isEmpty(mmsg) ? "共享异常" : mmsg);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.share_car;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Dismisses the picker's dialog and the picker before super.onDestroy, so a dialog still
        // on screen does not outlive the activity's window.
        if(mDialog!=null){
            mDialog.dismiss();
            mDialog.cancel();
            mDialog=null;
        }
        if(pvTime!=null){
            pvTime.dismiss();
            pvTime=null;
        }
        super.onDestroy();
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出
        cr = Calendar.getInstance();
        // The default selection is exactly one day after the moment initTimePicker runs, and it is
        // shown in getVrity before the user touches the picker.
        cr.add(Calendar.DAY_OF_MONTH, 1);
        getVrity.setText(getTimeInfo(cr.getTime()));
         // The select callback updates cr in place, so the time sent later is whatever the user
         // last confirmed. The builder switches on five of the six date-time columns and leaves
         // the last one off. isDialog(true) makes the picker build its own Dialog, which is
         // fetched below.
         pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                cr.setTime(date);
                getVrity.setText(getTimeInfo(cr.getTime()));

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false}).isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(cr)
                .build();


        mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker content to full width with no side margins and pins it to the
            // bottom, matching the window gravity set below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }

    }

    @OnClick(R.id.get_vrity)
    public void onClickVrity() {
        // pvTime exists only after initData has gone through initTimePicker.
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Formats with a pattern that runs from the year down to the seconds, in the device's default
     * locale and time zone. A new SimpleDateFormat is made on each call, so no instance of that
     * non-thread-safe class is shared.
     */
    private String getTimeInfo(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

}
