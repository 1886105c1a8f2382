/*
 * Shows a full-screen, landscape live dashboard for the user's bound car box and refreshes it
 * about once a second. initData takes the car device from the global user info, derives the box
 * uid and asks the presenter for data; without a uid it only shows a message and stops. Each
 * updateInfo call merges the received bean into the shared carDevice and redraws gauges, texts and
 * indicator icons from it. It then posts a delayed message, and the handler for that message asks
 * the presenter again, which forms a poll loop. onDestroy clears pending messages and drops the
 * handler, so the loop ends with the screen.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.CarDeviceUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.di.component.DaggerDashboardShowComponent;
import com.pelnono.car.entity.car.CarDevice;
import com.pelnono.car.entity.car.CarYZInfoBean;
import com.pelnono.car.mvp.contract.DashboardShowContract;
import com.pelnono.car.mvp.presenter.DashboardShowPresenter;
import com.pelnono.car.mvp.ui.view.MyProgressView;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 车况-->车辆即时状态
 */
public class DashboardShowActivity extends BaseActivity<DashboardShowPresenter> implements DashboardShowContract.View, CustomAdapt
{

    @BindView(R.id.exit_btn)
    TextView exitBtn;
    @BindView(R.id.huds)
    ImageView huds;
    @BindView(R.id.landscape_dexcription_exit)
    ImageView landscapeDexcriptionExit;
    @BindView(R.id.landscape_dexcription)
    RelativeLayout landscapeDexcription;
    @BindView(R.id.amount_of_oil)
    TextView amountOfOil;
    @BindView(R.id.idle_speed_radio_tv)
    TextView idleSpeedRadioTv;
    @BindView(R.id.water_temperature_tv)
    TextView waterTemperatureTv;
    @BindView(R.id.instantaneous_fuel_cosumpatiom_tv)
    TextView instantaneousFuelCosumpatiomTv;
    @BindView(R.id.voltage_tv)
    TextView voltageTv;
    @BindView(R.id.sharp_turn_image)
    ImageView sharpTurnImage;
    @BindView(R.id.speed_image)
    ImageView speedImage;
    @BindView(R.id.urgent_to_accelerate_image)
    ImageView urgentToAccelerateImage;
    @BindView(R.id.sharp_slowdown_image)
    ImageView sharpSlowdownImage;
    @BindView(R.id.the_travel_mileage)
    TextView theTravelMileage;
    @BindView(R.id.air_inflow_temp)
    TextView airInflowTemp;
    @BindView(R.id.the_travel_time)
    TextView theTravelTime;
    @BindView(R.id.driving_manifold_pressure)
    TextView drivingManifoldPressure;
    @BindView(R.id.direction)
    TextView direction;






    @BindView(R.id.new_car_main_tvcarspeed)
    TextView newCarMainTvcarspeed;
    @BindView(R.id.new_car_main_tvmonenginespeed)
    TextView newCarMainTvmonenginespeed;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.new_car_main_tvtotalmileage)
    TextView newCarMainTvtotalmileage;
    @BindView(R.id.new_car_main_leftdoor_front)
    ImageView newCarMainLeftdoorFront;
    @BindView(R.id.new_car_main_rightdoor_front)
    ImageView newCarMainRightdoorFront;
    @BindView(R.id.new_car_main_leftdoor_back)
    ImageView newCarMainLeftdoorBack;
    @BindView(R.id.new_car_main_rightdoor_back)
    ImageView newCarMainRightdoorBack;
    @BindView(R.id.new_car_main_carend)
    ImageView newCarMainCarend;
    @BindView(R.id.new_car_main_left_window)
    ImageView newCarMainLeftWindow;
    @BindView(R.id.new_car_main_right_window)
    ImageView newCarMainRightWindow;
    @BindView(R.id.new_car_main_skylight)
    ImageView newCarMainSkylight;
    @BindView(R.id.new_car_main_safe)
    ImageView newCarMainSafe;
    @BindView(R.id.new_car_main_leftlight)
    ImageView newCarMainLeftlight;
    @BindView(R.id.new_car_main_rightlight)
    ImageView newCarMainRightlight;
    @BindView(R.id.new_car_main_nearlight)
    ImageView newCarMainNearlight;
    @BindView(R.id.new_car_main_farlight)
    ImageView newCarMainFarlight;
    @BindView(R.id.new_car_main_littlelight)
    ImageView newCarMainLittlelight;
    @BindView(R.id.new_car_main_wulight)
    ImageView newCarMainWulight;
    @BindView(R.id.new_car_main_stoplight)
    ImageView newCarMainStoplight;
    @BindView(R.id.new_car_main_stopcar)
    ImageView newCarMainStopcar;
    @BindView(R.id.new_car_main_dangerlight)
    ImageView newCarMainDangerlight;
    @BindView(R.id.new_car_main_oil)
    ImageView newCarMainOil;
    @BindView(R.id.new_car_main_wiper)
    ImageView newCarMainWiper;
    @BindView(R.id.new_car_main_remaining)
    ImageView newCarMainRemaining;
    @BindView(R.id.new_car_main_ecm)
    ImageView newCarMainEcm;
    @BindView(R.id.new_car_main_srs)
    ImageView newCarMainSrs;
    @BindView(R.id.new_car_main_abs)
    ImageView newCarMainAbs;
    @BindView(R.id.new_car_main_aircondition)
    ImageView newCarMainAircondition;
    @BindView(R.id.new_car_main_P)
    TextView newCarMainP;
    @BindView(R.id.new_car_main_N)
    TextView newCarMainN;
    @BindView(R.id.new_car_main_R)
    TextView newCarMainR;
    @BindView(R.id.new_car_main_parking)
    ImageView newCarMainParking;
    @BindView(R.id.new_car_main_D)
    TextView newCarMainD;
    @BindView(R.id.new_car_main_key)
    ImageView newCarMainKey;
    @BindView(R.id.new_car_main_battery)
    ImageView newCarMainBattery;
    @BindView(R.id.water_tenperature)
    ImageView waterTenperature;
    @BindView(R.id.linear_dash_board)
    RelativeLayout linearDashBoard;
    @BindView(R.id.my_progress1)
    MyProgressView myProgress1;
    @BindView(R.id.my_progress2)
    MyProgressView myProgress2;
    @BindView(R.id.moncarremainoilvalue)
    TextView moncarremainoilvalue;
    @BindView(R.id.moncarremainoilvalue1)
    TextView moncarremainoilvalue1;


    /**
     * Device state shared across refreshes: set once in initData, then updated in place by
     * CarDeviceUtils.SYSYZMSG on every updateInfo before any view reads from it.
     */
    private CarDevice carDevice;
    /**
     * Drives the refresh loop; created lazily in initData on the thread that runs it, and nulled
     * in onDestroy after its queue is cleared.
     */
    private MyHandler myHandler;

    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter that is used as mPresenter throughout.
        DaggerDashboardShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Android accepts requestWindowFeature only before a content view is set, so the window
        // setup runs ahead of super.onCreate and ahead of any layout being attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(Bundle savedInstanceState)
    {
        // Layout id handed back to the base activity; the @BindView fields refer to views in this
        // layout.
        return R.layout.activity_dashboard_v2;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Fills the labelled text views with "--" placeholders so they show something before the
        // first response arrives.
        InitView();
        if (myHandler == null)
        {
            myHandler = new MyHandler();
        }
        // Both checks are needed because the user info or its car device may be absent; in that
        // case carDevice stays null and uid keeps its empty default.
        if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().getCarDevice() != null)
        {
            carDevice = GlobalInfo.getUserInfo().getCarDevice();
            // Kept in a field because the handler reuses it for every later poll.
            uid = CarDeviceUtils.getYuanZhengCarBoxUId(carDevice);
        }
        // TextUtils.isEmpty covers both null and "", so a missing or blank uid ends setup here,
        // and no request and no refresh loop is ever started.
        if (TextUtils.isEmpty(uid))
        {
            showMessage("详细仪表盘需要绑定" + KEYMangerUtils.NAME_YUANZHENG + "盒子");
            return;
        }

        // First request; its result arrives through updateInfo, which schedules each following
        // one.
        mPresenter.getInfo(uid);

    }


    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showMessage(String message)
    {
        // Fails fast on a null message instead of passing it on to the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    @Override
    protected void onResume()
    {

        //保持旋转方向为横向
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            // Forces landscape on every resume; the check skips the call when landscape is already
            // requested, so an unchanged orientation is not set again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }


    @OnClick({R.id.exit_btn, R.id.huds, R.id.landscape_dexcription_exit})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.exit_btn:
                finish();
                break;
            case R.id.huds:
                // The huds button opens the description overlay; the overlay's own exit button
                // hides it with GONE so it takes no layout space.
                landscapeDexcription.setVisibility(View.VISIBLE);
                break;
            case R.id.landscape_dexcription_exit:

                landscapeDexcription.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        if (myHandler != null)
        {
            // Passing null removes every pending message, including the delayed poll, so
            // handleMessage cannot call the presenter after the activity is gone.
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Empty by default; initData overwrites it only when a car device is bound.
     */
    private String uid = "";

    @Override
    public void updateInfo(CarYZInfoBean carYZInfoBean)
    {
        //刷新数据
        CarDeviceUtils.SYSYZMSG(carDevice, carYZInfoBean);

        //总里程
        newCarMainTvtotalmileage.setText(carDevice.getMileage() + "km");
        //车速
        newCarMainTvcarspeed.setText(carDevice.getSpeed());

        // The speed text is shown as received, but the gauge needs an int. For "60" the progress
        // is 60, while a non-numeric value such as "--" throws NumberFormatException, which is
        // logged and leaves the progress at 0.
        int speed = 0;
        try
        {
            speed = Integer.parseInt(carDevice.getSpeed());

        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }

        myProgress2.setProgress(speed);
        //发动机转速
        newCarMainTvmonenginespeed.setText(carDevice.getEngSpeed());


        // Same parsing for engine speed, but any exception is swallowed without logging; "2500"
        // gives progress 2500, and an unparsable or null value gives 0.
        int engine = 0;
        try
        {
            engine = Integer.parseInt(carDevice.getEngSpeed());

        } catch (Exception e)
        {
        }
        myProgress1.setProgress(engine);
        //电压
        voltageTv.setText(carDevice.getPower());
        //水温

        waterTemperatureTv.setText(carDevice.getWaterTemperature());

//        左前车门
        if (carDevice.getLeftFrontDoor())
        {
            // Door, boot and skylight icons are shown when their flag is true and set INVISIBLE
            // otherwise, so they keep their place in the layout.
            newCarMainLeftdoorFront.setVisibility(View.VISIBLE);
        } else
        {
            newCarMainLeftdoorFront.setVisibility(View.INVISIBLE);
        }
//        右前车门
        if (carDevice.getRightFrontDoor())
        {
            newCarMainRightdoorFront.setVisibility(View.VISIBLE);
        } else
        {
            newCarMainRightdoorFront.setVisibility(View.INVISIBLE);
        }
        //        左后车门
        if (carDevice.getLeftBackDoor())
        {
            newCarMainLeftdoorBack.setVisibility(View.VISIBLE);
        } else
        {
            newCarMainLeftdoorBack.setVisibility(View.INVISIBLE);
        }
        //        右后车门
        if (carDevice.getRightBackDoor())
        {
            newCarMainRightdoorBack.setVisibility(View.VISIBLE);
        } else
        {
            newCarMainRightdoorBack.setVisibility(View.INVISIBLE);
        }
        //        后备箱
        if (carDevice.getBackDoor())
        {
            newCarMainCarend.setVisibility(View.VISIBLE);
        } else
        {
            newCarMainCarend.setVisibility(View.INVISIBLE);
        }
//        左侧车窗
        if (carDevice.getLeftFrontWindows() || carDevice.getLeftBackWindows())
        {
            // Indicator icons are tinted orange when active and given a transparent filter
            // otherwise; a side window lights up if either its front or its back window flag is
            // set.
            newCarMainLeftWindow.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainLeftWindow.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        右侧车窗
        if (carDevice.getRightFrontWindows() || carDevice.getRightBackWindows())
        {
            newCarMainRightWindow.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainRightWindow.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        全景天窗
        if (carDevice.getSkylight())
        {
            newCarMainSkylight.setVisibility(View.VISIBLE);
        } else
        {
            newCarMainSkylight.setVisibility(View.INVISIBLE);
        }

//        安全带
        if (carDevice.getSafetyBelt() || carDevice.getSafetyBeltCopilot())
        {
            // Lit when either the driver belt flag or the co-pilot belt flag is true.
            newCarMainSafe.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainSafe.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        左转向灯
        if (carDevice.getLeftTurnIndicator())
        {
            newCarMainLeftlight.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainLeftlight.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        右转向灯
        if (carDevice.getRightTurnIndicator())
        {
            newCarMainRightlight.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainRightlight.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        近光灯
        if (carDevice.getNearBeam())
        {
            newCarMainNearlight.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainNearlight.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        远光灯
        if (carDevice.getFarBeam())
        {
            newCarMainFarlight.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainFarlight.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        雾灯
        if (carDevice.getFogBeam())
        {
            newCarMainWulight.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainWulight.setColorFilter(getResources().getColor(R.color.transparent));
        }

//        刹车灯
        if (carDevice.getHitBrakes())
        {
            // A single brake flag tints both the brake light and the stop-car icon.
            newCarMainStoplight.setColorFilter(getResources().getColor(R.color.six_orange_normal));
            newCarMainStopcar.setColorFilter(getResources().getColor(R.color.six_orange_normal));

        } else
        {
            newCarMainStoplight.setColorFilter(getResources().getColor(R.color.transparent));
            newCarMainStopcar.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        危险报警灯
        if (carDevice.getDangerIndicator())
        {
            newCarMainDangerlight.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainDangerlight.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        油位报警灯
        if (carDevice.getWarringOil())
        {
            newCarMainOil.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainOil.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        雨刮
        if (carDevice.getWiperBlade())
        {
            newCarMainWiper.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainWiper.setColorFilter(getResources().getColor(R.color.transparent));
        }

//        机滤等级
        if (carDevice.getFilterleftOild() < 10)
        {
            // Tinted orange when the filter level is below 10; for example, 9 lights it and 10
            // does not.
            newCarMainRemaining.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainRemaining.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        ECM报警
        if (carDevice.getErrorSignalEcm())
        {
            newCarMainEcm.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainEcm.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        SRS报警
        if (carDevice.getErrorSignalSrs())
        {
            newCarMainSrs.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainSrs.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        ABS报警
        if (carDevice.getErrorSignalAbs())
        {
            newCarMainAbs.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainAbs.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        空调
        if (carDevice.getAirConditioner())
        {
            newCarMainAircondition.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainAircondition.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        手刹
        if (carDevice.getHandbrakePulled())
        {
            newCarMainParking.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainParking.setColorFilter(getResources().getColor(R.color.transparent));
        }
//        钥匙
        if (carDevice.getKeySignal())
        {
            newCarMainKey.setColorFilter(getResources().getColor(R.color.six_orange_normal));
        } else
        {
            newCarMainKey.setColorFilter(getResources().getColor(R.color.transparent));
        }
        //油耗
        instantaneousFuelCosumpatiomTv.setText(getResources().getString(R.string.av_oil, carDevice.getAverageOilCost() + "L/100KM"));


        // Zero or negative values are treated as missing and shown as "--". A temperature of 35 is
        // formatted with "35℃", while 0 shows "--".
        if (carDevice.getEngineInTemperature()>0){
            airInflowTemp.setText(getResources().getString(R.string.air_in_temp,carDevice.getEngineInTemperature()+"℃"));

        }else {
            airInflowTemp.setText(getResources().getString(R.string.air_in_temp,"--"));

        }

        // Same rule for manifold pressure: a positive value gets a "kPa" suffix, and zero or below
        // shows "--".
        if (carDevice.getManifoldAirPress()>0){
            drivingManifoldPressure.setText(getResources().getString(R.string.air_in_stress,carDevice.getManifoldAirPress() + "kPa"));

        }else {
            drivingManifoldPressure.setText(getResources().getString(R.string.air_in_stress,"--"));

        }


        // Same rule again for oil capacity, with an "ml" suffix.
        if (carDevice.getOilCapacity()>0){
            amountOfOil.setText(getResources().getString(R.string.oil_use,carDevice.getOilCapacity() + "ml"));

        }else {
            amountOfOil.setText(getResources().getString(R.string.oil_use,"--"));

        }

        // A successful update, or a failed request with null, schedules the next poll. If getInfo
        // never calls back, the refresh loop stops until the screen is opened again.
        myHandler.sendEmptyMessageDelayed(0, 1000);

    }

    private void InitView()
    {
        // idleSpeedRadioTv is set only here, so it keeps its "--" placeholder after updates.
        idleSpeedRadioTv.setText(getResources().getString(R.string.low_speed_p, "--"));
        instantaneousFuelCosumpatiomTv.setText(getResources().getString(R.string.av_oil, "--"));
        airInflowTemp.setText(getResources().getString(R.string.air_in_temp, "--"));
        drivingManifoldPressure.setText(getResources().getString(R.string.air_in_stress, "--"));
        amountOfOil.setText(getResources().getString(R.string.oil_use, "--"));
    }


    @Override
    public boolean isBaseOnWidth()
    {
        // With AutoSize, these two overrides scale layout sizes against the screen width, treating
        // that width as 640 dp.
        return true;
    }

    @Override
    public float getSizeInDp()
    {
        return 640;
    }

    /**
     * Created without a Looper argument, so it runs on the thread that constructed it, which is
     * the one calling initData.
     */
    private class MyHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 0)
            {
                // Clearing the queue first collapses any extra delayed messages into this one
                // tick, so each tick triggers at most one request.
                removeCallbacksAndMessages(null);
                // Reuses the uid found in initData; the presenter's answer comes back through
                // updateInfo, which posts the next tick.
                mPresenter.getInfo(uid);
            }

        }
    }


}
