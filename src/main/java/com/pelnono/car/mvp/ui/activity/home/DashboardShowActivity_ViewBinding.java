/*
 * Binds the dashboard screen's views to fields of DashboardShowActivity and routes three of them
 * to its onClick method, then undoes all of it in unbind. The constructor looks up every view by
 * resource id inside a source view using ButterKnife's Utils, which throws when a view is missing
 * or has the wrong class; the quoted text in each call names the field for that error message. The
 * three clickable views are also kept in private fields of this class so unbind can detach their
 * listeners. unbind clears the target reference before anything else, so it can run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.MyProgressView;

/**
 * Holds the bound activity plus the views whose click listeners it must remove later.
 */
public class DashboardShowActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind nulls it, and that null is the only record that
   * bindings were already cleared.
   */
  private DashboardShowActivity target;

  /**
   * Kept only so unbind can remove the listener from the exact view it was set on.
   */
  private View exitBtnClickView;

  private View hudsClickView;

  private View landscapeExitClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set when this runs or every required lookup throws.
   */
  public DashboardShowActivity_ViewBinding(DashboardShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each target field in layout order; the local view variable is reused for the three
   * views that need both a field and a click listener.
   */
  public DashboardShowActivity_ViewBinding(final DashboardShowActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.the_travel_time is absent under source or is not a TextView; every
    // findRequiredViewAsType line below follows the same rule with its own id and class.
    target.theTravelTime = Utils.findRequiredViewAsType(source, R.id.the_travel_time, "field 'theTravelTime'", TextView.class);
    target.theTravelMileage = Utils.findRequiredViewAsType(source, R.id.the_travel_mileage, "field 'theTravelMileage'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", TextView.class);
    target.speedImage = Utils.findRequiredViewAsType(source, R.id.speed_image, "field 'speedImage'", ImageView.class);
    target.urgentToAccelerateImage = Utils.findRequiredViewAsType(source, R.id.urgent_to_accelerate_image, "field 'urgentToAccelerateImage'", ImageView.class);
    target.sharpSlowdownImage = Utils.findRequiredViewAsType(source, R.id.sharp_slowdown_image, "field 'sharpSlowdownImage'", ImageView.class);
    target.sharpTurnImage = Utils.findRequiredViewAsType(source, R.id.sharp_turn_image, "field 'sharpTurnImage'", ImageView.class);
    // Clickable views are fetched as a plain View first so the same instance can be cast into the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onClick'");
    // castView checks the class separately; a view with the id that is not a TextView fails here
    // even though the lookup succeeded.
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", TextView.class);
    // Remembered for unbind; without it the listener below would keep a reference to the activity
    // after unbinding.
    exitBtnClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target.onClick, which has to tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    // Same pattern as the exit button: field plus click routing for the huds ImageView.
    view = Utils.findRequiredView(source, R.id.huds, "field 'huds' and method 'onClick'");
    target.huds = Utils.castView(view, R.id.huds, "field 'huds'", ImageView.class);
    hudsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout element must be a MyProgressView or a subclass, otherwise the cast check throws.
    target.myProgress1 = Utils.findRequiredViewAsType(source, R.id.my_progress1, "field 'myProgress1'", MyProgressView.class);
    target.newCarMainTvmonenginespeed = Utils.findRequiredViewAsType(source, R.id.new_car_main_tvmonenginespeed, "field 'newCarMainTvmonenginespeed'", TextView.class);
    target.waterTemperatureTv = Utils.findRequiredViewAsType(source, R.id.water_temperature_tv, "field 'waterTemperatureTv'", TextView.class);
    target.waterTenperature = Utils.findRequiredViewAsType(source, R.id.water_tenperature, "field 'waterTenperature'", ImageView.class);
    target.newCarMainTvcarspeed = Utils.findRequiredViewAsType(source, R.id.new_car_main_tvcarspeed, "field 'newCarMainTvcarspeed'", TextView.class);
    target.myProgress2 = Utils.findRequiredViewAsType(source, R.id.my_progress2, "field 'myProgress2'", MyProgressView.class);
    target.voltageTv = Utils.findRequiredViewAsType(source, R.id.voltage_tv, "field 'voltageTv'", TextView.class);
    target.newCarMainBattery = Utils.findRequiredViewAsType(source, R.id.new_car_main_battery, "field 'newCarMainBattery'", ImageView.class);
    target.newCarMainLeftdoorFront = Utils.findRequiredViewAsType(source, R.id.new_car_main_leftdoor_front, "field 'newCarMainLeftdoorFront'", ImageView.class);
    target.newCarMainLeftdoorBack = Utils.findRequiredViewAsType(source, R.id.new_car_main_leftdoor_back, "field 'newCarMainLeftdoorBack'", ImageView.class);
    target.newCarMainCarend = Utils.findRequiredViewAsType(source, R.id.new_car_main_carend, "field 'newCarMainCarend'", ImageView.class);
    target.newCarMainSkylight = Utils.findRequiredViewAsType(source, R.id.new_car_main_skylight, "field 'newCarMainSkylight'", ImageView.class);
    target.newCarMainLeftWindow = Utils.findRequiredViewAsType(source, R.id.new_car_main_left_window, "field 'newCarMainLeftWindow'", ImageView.class);
    target.newCarMainRightWindow = Utils.findRequiredViewAsType(source, R.id.new_car_main_right_window, "field 'newCarMainRightWindow'", ImageView.class);
    target.newCarMainRightdoorFront = Utils.findRequiredViewAsType(source, R.id.new_car_main_rightdoor_front, "field 'newCarMainRightdoorFront'", ImageView.class);
    target.newCarMainRightdoorBack = Utils.findRequiredViewAsType(source, R.id.new_car_main_rightdoor_back, "field 'newCarMainRightdoorBack'", ImageView.class);
    target.newCarMainTvtotalmileage = Utils.findRequiredViewAsType(source, R.id.new_car_main_tvtotalmileage, "field 'newCarMainTvtotalmileage'", TextView.class);
    target.newCarMainP = Utils.findRequiredViewAsType(source, R.id.new_car_main_P, "field 'newCarMainP'", TextView.class);
    target.newCarMainR = Utils.findRequiredViewAsType(source, R.id.new_car_main_R, "field 'newCarMainR'", TextView.class);
    target.newCarMainN = Utils.findRequiredViewAsType(source, R.id.new_car_main_N, "field 'newCarMainN'", TextView.class);
    target.newCarMainD = Utils.findRequiredViewAsType(source, R.id.new_car_main_D, "field 'newCarMainD'", TextView.class);
    target.moncarremainoilvalue = Utils.findRequiredViewAsType(source, R.id.moncarremainoilvalue, "field 'moncarremainoilvalue'", TextView.class);
    target.moncarremainoilvalue1 = Utils.findRequiredViewAsType(source, R.id.moncarremainoilvalue1, "field 'moncarremainoilvalue1'", TextView.class);
    target.newCarMainLeftlight = Utils.findRequiredViewAsType(source, R.id.new_car_main_leftlight, "field 'newCarMainLeftlight'", ImageView.class);
    target.newCarMainRightlight = Utils.findRequiredViewAsType(source, R.id.new_car_main_rightlight, "field 'newCarMainRightlight'", ImageView.class);
    target.newCarMainNearlight = Utils.findRequiredViewAsType(source, R.id.new_car_main_nearlight, "field 'newCarMainNearlight'", ImageView.class);
    target.newCarMainFarlight = Utils.findRequiredViewAsType(source, R.id.new_car_main_farlight, "field 'newCarMainFarlight'", ImageView.class);
    target.newCarMainWulight = Utils.findRequiredViewAsType(source, R.id.new_car_main_wulight, "field 'newCarMainWulight'", ImageView.class);
    target.newCarMainLittlelight = Utils.findRequiredViewAsType(source, R.id.new_car_main_littlelight, "field 'newCarMainLittlelight'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.newCarMainStoplight = Utils.findRequiredViewAsType(source, R.id.new_car_main_stoplight, "field 'newCarMainStoplight'", ImageView.class);
    target.newCarMainDangerlight = Utils.findRequiredViewAsType(source, R.id.new_car_main_dangerlight, "field 'newCarMainDangerlight'", ImageView.class);
    target.newCarMainOil = Utils.findRequiredViewAsType(source, R.id.new_car_main_oil, "field 'newCarMainOil'", ImageView.class);
    target.newCarMainWiper = Utils.findRequiredViewAsType(source, R.id.new_car_main_wiper, "field 'newCarMainWiper'", ImageView.class);
    target.newCarMainRemaining = Utils.findRequiredViewAsType(source, R.id.new_car_main_remaining, "field 'newCarMainRemaining'", ImageView.class);
    target.newCarMainEcm = Utils.findRequiredViewAsType(source, R.id.new_car_main_ecm, "field 'newCarMainEcm'", ImageView.class);
    target.newCarMainSrs = Utils.findRequiredViewAsType(source, R.id.new_car_main_srs, "field 'newCarMainSrs'", ImageView.class);
    target.newCarMainAbs = Utils.findRequiredViewAsType(source, R.id.new_car_main_abs, "field 'newCarMainAbs'", ImageView.class);
    target.newCarMainAircondition = Utils.findRequiredViewAsType(source, R.id.new_car_main_aircondition, "field 'newCarMainAircondition'", ImageView.class);
    target.newCarMainStopcar = Utils.findRequiredViewAsType(source, R.id.new_car_main_stopcar, "field 'newCarMainStopcar'", ImageView.class);
    target.newCarMainParking = Utils.findRequiredViewAsType(source, R.id.new_car_main_parking, "field 'newCarMainParking'", ImageView.class);
    target.newCarMainSafe = Utils.findRequiredViewAsType(source, R.id.new_car_main_safe, "field 'newCarMainSafe'", ImageView.class);
    target.newCarMainKey = Utils.findRequiredViewAsType(source, R.id.new_car_main_key, "field 'newCarMainKey'", ImageView.class);
    target.linearDashBoard = Utils.findRequiredViewAsType(source, R.id.linear_dash_board, "field 'linearDashBoard'", RelativeLayout.class);
    target.idleSpeedRadioTv = Utils.findRequiredViewAsType(source, R.id.idle_speed_radio_tv, "field 'idleSpeedRadioTv'", TextView.class);
    target.instantaneousFuelCosumpatiomTv = Utils.findRequiredViewAsType(source, R.id.instantaneous_fuel_cosumpatiom_tv, "field 'instantaneousFuelCosumpatiomTv'", TextView.class);
    target.airInflowTemp = Utils.findRequiredViewAsType(source, R.id.air_inflow_temp, "field 'airInflowTemp'", TextView.class);
    target.drivingManifoldPressure = Utils.findRequiredViewAsType(source, R.id.driving_manifold_pressure, "field 'drivingManifoldPressure'", TextView.class);
    target.amountOfOil = Utils.findRequiredViewAsType(source, R.id.amount_of_oil, "field 'amountOfOil'", TextView.class);
    // Third and last clickable view, wired the same way as exitBtn and huds.
    view = Utils.findRequiredView(source, R.id.landscape_dexcription_exit, "field 'landscapeDexcriptionExit' and method 'onClick'");
    target.landscapeDexcriptionExit = Utils.castView(view, R.id.landscape_dexcription_exit, "field 'landscapeDexcriptionExit'", ImageView.class);
    landscapeExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.landscapeDexcription = Utils.findRequiredViewAsType(source, R.id.landscape_dexcription, "field 'landscapeDexcription'", RelativeLayout.class);
  }

  /**
   * After this returns, activity code that reads any bound field gets null, so it must not touch
   * these views once unbound.
   */
  @Override
  public void unbind() {
    DashboardShowActivity target = this.target;
    // Guards against a second unbind, since the fields and click views below were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, a repeat call is still rejected.
    this.target = null;

    target.theTravelTime = null;
    target.theTravelMileage = null;
    target.direction = null;
    target.speedImage = null;
    target.urgentToAccelerateImage = null;
    target.sharpSlowdownImage = null;
    target.sharpTurnImage = null;
    target.exitBtn = null;
    target.huds = null;
    target.myProgress1 = null;
    target.newCarMainTvmonenginespeed = null;
    target.waterTemperatureTv = null;
    target.waterTenperature = null;
    target.newCarMainTvcarspeed = null;
    target.myProgress2 = null;
    target.voltageTv = null;
    target.newCarMainBattery = null;
    target.newCarMainLeftdoorFront = null;
    target.newCarMainLeftdoorBack = null;
    target.newCarMainCarend = null;
    target.newCarMainSkylight = null;
    target.newCarMainLeftWindow = null;
    target.newCarMainRightWindow = null;
    target.newCarMainRightdoorFront = null;
    target.newCarMainRightdoorBack = null;
    target.newCarMainTvtotalmileage = null;
    target.newCarMainP = null;
    target.newCarMainR = null;
    target.newCarMainN = null;
    target.newCarMainD = null;
    target.moncarremainoilvalue = null;
    target.moncarremainoilvalue1 = null;
    target.newCarMainLeftlight = null;
    target.newCarMainRightlight = null;
    target.newCarMainNearlight = null;
    target.newCarMainFarlight = null;
    target.newCarMainWulight = null;
    target.newCarMainLittlelight = null;
    target.linearLayout = null;
    target.newCarMainStoplight = null;
    target.newCarMainDangerlight = null;
    target.newCarMainOil = null;
    target.newCarMainWiper = null;
    target.newCarMainRemaining = null;
    target.newCarMainEcm = null;
    target.newCarMainSrs = null;
    target.newCarMainAbs = null;
    target.newCarMainAircondition = null;
    target.newCarMainStopcar = null;
    target.newCarMainParking = null;
    target.newCarMainSafe = null;
    target.newCarMainKey = null;
    target.linearDashBoard = null;
    target.idleSpeedRadioTv = null;
    target.instantaneousFuelCosumpatiomTv = null;
    target.airInflowTemp = null;
    target.drivingManifoldPressure = null;
    target.amountOfOil = null;
    target.landscapeDexcriptionExit = null;
    target.landscapeDexcription = null;

    // Removing the listeners breaks the reference each anonymous listener holds to the activity
    // through the captured target.
    exitBtnClickView.setOnClickListener(null);
    exitBtnClickView = null;
    hudsClickView.setOnClickListener(null);
    hudsClickView = null;
    landscapeExitClickView.setOnClickListener(null);
    landscapeExitClickView = null;
  }
}
