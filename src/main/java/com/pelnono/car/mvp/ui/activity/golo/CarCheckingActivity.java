/*
 * Runs a vehicle health check screen for the user's car device. initData checks that a suitable
 * device exists, fills in its details, and asks the presenter for the latest report. The start
 * button sends a check request through the presenter, whose answers arrive in checkComplete,
 * updateData and updateDataError. The start time, plate, in-progress flag and result flag are kept
 * both in fields and in SpUtils preferences, so a check started within five minutes is still shown
 * as running after the screen is reopened. While a check runs, MyHandler re-requests the report
 * every 20 seconds until a newer report for the same plate arrives or 15 minutes pass.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerCarCheckingComponent;
import com.pelnono.car.entity.CheckReport;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.mvp.contract.CarCheckingContract;
import com.pelnono.car.mvp.presenter.CarCheckingPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆体检
 */
public class CarCheckingActivity extends BaseActivity<CarCheckingPresenter> implements IToolbar,CarCheckingContract.View{


    @BindView(R.id.car_cheking_number_plate)
    TextView         carChekingNumberPlate;
    @BindView(R.id.car_checking_car_model)
    TextView         carCheckingCarModel;
    @BindView(R.id.car_checking_run)
    NestedScrollView carCheckingRun;
    @BindView(R.id.car_checking_result)
    RecyclerView     carCheckingResult;
    @BindView(R.id.car_checking_now_start)
    Button           carCheckingNowStart;
    @BindView(R.id.car_checking_years)
    TextView         carCheckingYears;
    @BindView(R.id.car_checking_brand_model)
    TextView         carCheckingBrandModel;
    @BindView(R.id.car_checking_serial)
    TextView         carCheckingSerial;
    @BindView(R.id.car_checking_preview)
    RelativeLayout   carCheckingPreview;
    @BindView(R.id.car_checking_time)
    TextView         carCheckingTime;
    @BindView(R.id.car_checking_score)
    TextView         carCheckingScore;
    /**
     * Kept so that onDestroy can dismiss the AlertDialog created by showDialog if it is still
     * showing.
     */
    AlertDialog                dialog;
    /**
     * 300000 ms; getState only honours a persisted in-progress check that started within this
     * window.
     */
    private final  int           FIVE_MINUTES    = 5 * 60 * 1000;
    /**
     * 900000 ms; the timeout checks in updateData and updateDataError write the same value inline
     * as 15*60*1000.
     */
    private final int            FIFTEEN_MINUTES = 15 * 60 * 1000;
    /**
     * True from a successful check request until a matching report, a failed request or a timeout;
     * every change except in clickChecking's paths is mirrored to SP_CHECK_CHECKING.
     */
    private boolean              checking;
    private CarDevice            carDevice;
    private MyHandler            myHandler;
    /**
     * Start time of the last check in epoch milliseconds, read from SP_CHECK_TIME, or 0 when
     * nothing is stored.
     */
    private long                 oldTime;
    private boolean              result;
    /**
     * Plate stored when the last check started; it is compared with the device and report plates
     * so that a report for another car is not taken as this check's result.
     */
    private String               carPlace;
    /**
     * At most one tips dialog is kept; every path that shows one first dismisses and clears the
     * previous one.
     */
    private TipsDialog           tipsDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which getState, checking and the handler call.
        DaggerCarCheckingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(myHandler==null){
            myHandler = new MyHandler();
        }
        // Each early return finishes the screen before any view is filled, since the text fields
        // and getState need a non-null device of the expected box type.
        carDevice = GlobalInfo.getUserInfo().getCarDevice();
        if(carDevice==null){
            showMessage("请去添加车辆");
            finish();
            return;
        }
        if(!CarDeviceUtils.isYuanZhengCar(carDevice)){
            showMessage("请去添加"+KEYMangerUtils.NAME_YUANZHENG+"盒子");
            finish();
            return;
        }
        carCheckingCarModel.setText("您的爱车型号：" + carDevice.getBrandTypeName() + carDevice.getModelName());
        carCheckingBrandModel.setText(carDevice.getBrandTypeName() + "/" + carDevice.getModelName());
        // The empty-string prefix turns the year into text for setText.
        carCheckingYears.setText("" + carDevice.getYear() + "款");
        carChekingNumberPlate.setText("车牌号码：" + carDevice.getLicensePlate());
        carCheckingSerial.setText("序列号：" + CarDeviceUtils.getYuanZhengCarBoxId(carDevice));
        getState();
    }

    /**
     * Restores check state from preferences, then requests the latest report.
     */
    private void getState() {
        oldTime = SpUtils.getLong(this, KEYMangerUtils.SP_CHECK_TIME, 0);
        carPlace = SpUtils.getString(this, KEYMangerUtils.SP_CHECK_CAR_NUMBER, "");
        checking = SpUtils.getBoolean(this,KEYMangerUtils.SP_CHECK_CHECKING);
        long time = System.currentTimeMillis();
            // Example: same plate, started 3 minutes ago (180000 < 300000) and flag set, so the
            // button shows the in-progress text; started 6 minutes ago, so checking is cleared in
            // memory only and the stored flag is left as it was.
            if(carPlace.equals(carDevice.getLicensePlate())&&time-oldTime<FIVE_MINUTES&&checking){
                carCheckingNowStart.setText("车辆体检中");
            }else{
                checking = false;
            }
        LogUtils.debugInfo("===============  当前属性  getState checking = "+checking+",oldTime = "+ DateUtils.timeToStr(oldTime)+",result = "+result+",carPlace = "+carPlace);
        // The presenter answers through updateData or updateDataError, which decide whether to
        // keep polling.
        mPresenter.diagnosisinfo(CarDeviceUtils.getYuanZhengCarBoxId(carDevice));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.makeText(this,message, Toast.LENGTH_LONG);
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
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_checking;
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onRight(View view) {
        // The right toolbar action opens the report history screen, the same target as the
        // completion dialogs.
        Intent reportIntent = new Intent(this, CarRouteHistoryReportActivity.class);
        launchActivity(reportIntent);
    }

    @Override
    public int rightType() {
        return 1;
    }

    @Override
    public int getTitleId() {
        return R.string.car_checking_title;
    }

    @Override
    public int getRightTextId() {
        return R.string.car_checking_report;
    }


    /**
     * Both buttons log the same analytics event, tagged start or restart; only the start button
     * goes on to clickChecking.
     */
    @OnClick({R.id.car_checking_now_start, R.id.car_checking_reset_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_checking_now_start:
                Map<String , String> map = new HashMap<>(  );
                map.put( "state","start" );
                MobclickAgent.onEvent( this,"vehicle_checkup",map );  // 埋点 车辆体检事件 状态为  开始体检
                clickChecking();
                break;
            case R.id.car_checking_reset_start:
                ToastUtils.makeText(this,"开始请求体检",Toast.LENGTH_SHORT);
                Map<String , String> map2 = new HashMap<>(  );
                map2.put( "state","restart" );
                MobclickAgent.onEvent( this,"vehicle_checkup",map2 );  // 埋点 车辆体检事件 状态为  重新体检
                break;
        }
    }

    /**
     * 点击体检操作
     */
    private void clickChecking() {
        LogUtils.debugInfo("===============  当前属性  clickChecking checking = "+checking+",oldTime = "+ DateUtils.timeToStr(oldTime)+",result = "+result+",carPlace = "+carPlace);
        // Three guards in order: the in-memory flag, the in-progress button text, and a recent
        // stored result.
        if(checking){
            showMessage("正在体检中");
            return;
        }
        oldTime = SpUtils.getLong(this, KEYMangerUtils.SP_CHECK_TIME, 0);
        carPlace = SpUtils.getString(this, KEYMangerUtils.SP_CHECK_CAR_NUMBER, "");
        long nowtime = System.currentTimeMillis();
        // The button text acts as a second in-progress marker, set by getState from persisted
        // state and by checkComplete.
        if("车辆体检中".equals(carCheckingNowStart.getText().toString())){
            showMessage("请等待体检完成或查看历史记录");
            return;
        }
        result = SpUtils.getBoolean( this,KEYMangerUtils.SP_CHECK_RESULT,false );
        // A stored result and a start under 30 minutes (1800000 ms) ago ask for confirmation
        // first. Example: started 10 minutes ago with result true shows the dialog; started 40
        // minutes ago goes straight to checking.
        if(((nowtime-oldTime)<30*60*1000)&&result){
            if (tipsDialog != null){
                tipsDialog.dismiss();
                tipsDialog.cancel();
                tipsDialog=null;
            }
            tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "最近才体检，是否重现体检？", "提醒", "取消", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipsDialog != null){
                        tipsDialog.dismiss();
                        tipsDialog.cancel();
                        tipsDialog=null;
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checking();
                    if (tipsDialog != null){
                        tipsDialog.dismiss();
                        tipsDialog.cancel();
                        tipsDialog=null;
                    }
                }
            },0);
        }else{
            checking();
        }
    }

    /**
     * 体检操作
     */
    private void checking() {

        // The button stays gray and unclickable until checkComplete fails, a matching report
        // arrives or the timeout fires.
        carCheckingNowStart.setBackgroundResource(R.drawable.bg_button_gray);
        carCheckingNowStart.setClickable(false);
        ToastUtils.makeText(this,"开始请求体检",Toast.LENGTH_SHORT);
        // The start time and plate are persisted before the request so that updateData can match
        // only a report made at or after this time for this plate; SP_CHECK_CHECKING is written
        // later, once checkComplete succeeds.
        checking = true;
        SpUtils.putLong(this, KEYMangerUtils.SP_CHECK_TIME,System.currentTimeMillis());
        SpUtils.putString(this, KEYMangerUtils.SP_CHECK_CAR_NUMBER,carDevice.getLicensePlate());
        String yuanzhengBoxId = CarDeviceUtils.getYuanZhengCarBoxId(carDevice);
        mPresenter.checking(yuanzhengBoxId,"1");
    }

    /**
     * The positive button forwards to sure only when it is non-null; the negative button just
     * closes. The shown dialog is stored in the dialog field.
     */
    private void showDialog(String message, DialogInterface.OnClickListener sure) {
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        builder.setMessage( message );
        builder.setPositiveButton( "确定", (dialog, which) -> {
            if(sure!=null){
                sure.onClick( dialog,which );
            }

        } );
        builder.setNegativeButton( "取消", (dialog, which) -> {});
        dialog = builder.show();
    }

    @Override
    public void checkComplete(boolean b,String error) {
        if(b){
            if(myHandler==null){
                myHandler = new MyHandler();
            }
            myHandler.sendEmptyMessageDelayed(0, 20*1000);
            checking = true;
            SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_CHECKING,checking);
            SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_RESULT,false);
            LogUtils.debugInfo("===============  当前属性   开始体检");
            showMessage("正在体检，请等待3-5分钟查看结果");
            carCheckingNowStart.setText("车辆体检中");
        }else{
            checking = false;
            carCheckingNowStart.setBackgroundResource(R.drawable.bg_button_blue);
            carCheckingNowStart.setClickable(true);
            SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_CHECKING,checking);
            LogUtils.debugInfo("===============  当前属性   体检失败");
            showMessage(error);
        }
        LogUtils.debugInfo("===============  当前属性  checkComplete checking = "+checking+",oldTime = "+ DateUtils.timeToStr(oldTime)+",result = "+result+",carPlace = "+carPlace);
    }

    @Override
    public void updateData(CheckReport report) {
        if(report==null) return;
        long time = 0L;
        try {
            // rec_date is read as seconds and scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000; if parsing fails, time stays 0.
            time = Long.parseLong( report.getRec_date() )*1000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String currentNumber = report.getCar_plate_number();
        long nowTime = System.currentTimeMillis();
        carPlace = SpUtils.getString(this, KEYMangerUtils.SP_CHECK_CAR_NUMBER, "");
        oldTime = SpUtils.getLong(this, KEYMangerUtils.SP_CHECK_TIME, 0);
        result = SpUtils.getBoolean( this,KEYMangerUtils.SP_CHECK_RESULT ,false);
        LogUtils.debugInfo("===============  当前属性  updateData1 checking = "+checking+",oldTime = "+ DateUtils.timeToStr(oldTime)+",result = "+result+",carPlace = "+carPlace);
        LogUtils.debugInfo("===============  当前属性  updateData1 nowtime = "+ DateUtils.timeToStr(nowTime)+",time = "+ DateUtils.timeToStr(time));
        // A report at or after the stored start time for the stored plate ends the check: polling
        // stops, the flags are persisted, the button is restored and a completion dialog is shown.
        if(time>=oldTime&&carPlace.equals(currentNumber)){
            checking = false;
            if(myHandler!=null){
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
            LogUtils.debugInfo("===============  当前属性   有新生成的报告");
            SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_CHECKING,checking);
            SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_RESULT,true);
            carCheckingNowStart.setBackgroundResource(R.drawable.bg_button_blue);
            carCheckingNowStart.setClickable(true);
            if("车辆体检中".equals(carCheckingNowStart.getText().toString())){
                carCheckingNowStart.setText("重新体检");
            }
            if (tipsDialog != null){
                tipsDialog.dismiss();
                tipsDialog.cancel();
                tipsDialog=null;
            }
            tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "体检完成，请查看历史记录", "提醒", "取消", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipsDialog != null){
                        tipsDialog.dismiss();
                        tipsDialog.cancel();
                        tipsDialog=null;
                    }
                    // Both buttons move the stored start time to now, so a later poll sees this
                    // same report as older than oldTime and does not show the dialog again.
                    SpUtils.putLong(CarCheckingActivity.this, KEYMangerUtils.SP_CHECK_TIME,System.currentTimeMillis());
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent reportIntent = new Intent(CarCheckingActivity.this, CarRouteHistoryReportActivity.class);
                    launchActivity(reportIntent);
                    if (tipsDialog != null){
                        tipsDialog.dismiss();
                        tipsDialog.cancel();
                        tipsDialog=null;
                    }
                    SpUtils.putLong(CarCheckingActivity.this, KEYMangerUtils.SP_CHECK_TIME,System.currentTimeMillis());
                }
            },0);
            return;
        }
        // Example: started 16 minutes ago, 960000 > 900000, so the check times out; started 4
        // minutes ago, so another poll is queued.
        if(checking){ // 体检状态
            if((nowTime-oldTime)>15*60*1000){ // 15分钟超时
                checking = false;
                if(myHandler!=null){
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler = null;
                }
                LogUtils.debugInfo("===============  当前属性   超时没有体检失败");
                SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_CHECKING,checking);
                // The result flag is set even on timeout, so clickChecking asks for confirmation
                // for the next 30 minutes.
                SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_RESULT,true);
                showMessage("体检失败");
                carCheckingNowStart.setBackgroundResource(R.drawable.bg_button_blue);
                carCheckingNowStart.setClickable(true);
                carCheckingNowStart.setText("重新体检");
            }else{
                if(myHandler==null){
                    myHandler = new MyHandler();
                }
                myHandler.sendEmptyMessageDelayed(0, 20*1000);
            }
        }
        // Also reached in the same call right after a timeout, since checking has just become
        // false. A same-plate report under 5 minutes old (300000 ms) then offers the history
        // screen.
        if(((nowTime-time)<5*60*1000)&&carPlace.equals(currentNumber)&&!checking){
            if (tipsDialog != null){
                tipsDialog.dismiss();
                tipsDialog.cancel();
                tipsDialog=null;
            }
            tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "有5分钟内的体检报告，请查看历史记录", "提醒", "取消", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipsDialog != null){
                        tipsDialog.dismiss();
                        tipsDialog.cancel();
                        tipsDialog=null;
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent reportIntent = new Intent(CarCheckingActivity.this, CarRouteHistoryReportActivity.class);
                    launchActivity(reportIntent);
                    if (tipsDialog != null){
                        tipsDialog.dismiss();
                        tipsDialog.cancel();
                        tipsDialog=null;
                    }
                }
            },0);
            if("车辆体检中".equals(carCheckingNowStart.getText().toString())){
                carCheckingNowStart.setText("开始体检");
            }

            // Persisting false keeps a reopened screen from treating this check as still running.
            checking = false;
            SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_CHECKING,checking);
            return;
        }
        LogUtils.debugInfo("===============  当前属性  updateData2 checking = "+checking+",oldTime = "+ DateUtils.timeToStr(oldTime)+",result = "+result+",carPlace = "+carPlace);
    }

    @Override
    public void updateDataError() {
        long nowTime = System.currentTimeMillis();
        carPlace = SpUtils.getString(this, KEYMangerUtils.SP_CHECK_CAR_NUMBER, "");
        oldTime = SpUtils.getLong(this, KEYMangerUtils.SP_CHECK_TIME, 0);
        result = SpUtils.getBoolean( this,KEYMangerUtils.SP_CHECK_RESULT ,false);
        LogUtils.debugInfo("===============  当前属性  updateData1 checking = "+checking+",oldTime = "+ DateUtils.timeToStr(oldTime)+",result = "+result+",carPlace = "+carPlace);
        // A failed report request still applies the 15-minute timeout and, like updateData,
        // schedules another poll until then.
        if(checking){ // 体检状态
            if((nowTime-oldTime)>15*60*1000){ // 15分钟超时
                checking = false;
                if(myHandler!=null){
                    myHandler.removeCallbacksAndMessages(null);
                    myHandler = null;
                }
                LogUtils.debugInfo("===============  当前属性   超时没有体检失败");
                SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_CHECKING,checking);
                SpUtils.putBoolean(this,KEYMangerUtils.SP_CHECK_RESULT,true);
                showMessage("体检失败");
                carCheckingNowStart.setBackgroundResource(R.drawable.bg_button_blue);
                carCheckingNowStart.setClickable(true);
                carCheckingNowStart.setText("重新体检");
            }else{
                if(myHandler==null){
                    myHandler = new MyHandler();
                }
                myHandler.sendEmptyMessageDelayed(0, 20*1000);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Dropping queued messages stops polls that would call the presenter after the screen is
        // gone; both dialog kinds are closed before super.onDestroy.
        if(myHandler!=null){
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        if (tipsDialog != null){
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog=null;
        }
        super.onDestroy();
    }

    /**
     * Holds one flag; the no-argument constructor leaves it false.
     */
    class CheckRestlt{
        boolean warring;
        public CheckRestlt(){};
        public CheckRestlt(boolean warring) {
            this.warring = warring;
        }
    }

    /**
     * A no-argument Handler uses the Looper of the thread that creates it. Message 0 re-requests
     * the report, and updateData or updateDataError queue the next message, forming the 20-second
     * poll loop.
     */
    private class MyHandler extends  Handler{
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                LogUtils.debugInfo("===============  当前属性  MyHandler checking = "+checking+",oldTime = "+ DateUtils.timeToStr(oldTime)+",result = "+result+",carPlace = "+carPlace);
                mPresenter.diagnosisinfo(CarDeviceUtils.getYuanZhengCarBoxId(carDevice));
            }
        }

    }

}
