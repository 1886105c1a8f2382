/*
 * Connects CarSwitchDetailActivity's annotated fields and its submit click to real views, and
 * releases them later. The constructor looks up every view by id under a root view, casts it and
 * wires the submit button to target.onClick; unbind reverses all of this. The two must stay in
 * step: each field set in the constructor is nulled in unbind, and the listener set there is
 * removed there.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarSwitchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CarSwitchDetailActivity target;

  /**
   * Holds the submit button so unbind can remove the click listener from that same view.
   */
  private View view2131297652;

  /**
   * Uses the activity's decor view as the root, so lookups search the whole window.
   */
  public CarSwitchDetailActivity_ViewBinding(CarSwitchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws IllegalStateException, naming the field from its
   * description string, when the id is missing under source or the view has another type. The
   * layout must therefore contain every id here, even though initData shows only one group.
   */
  public CarSwitchDetailActivity_ViewBinding(final CarSwitchDetailActivity target, View source) {
    this.target = target;

    View view;
    target.errorConfigChange = Utils.findRequiredViewAsType(source, R.id.error_config_change, "field 'errorConfigChange'", LinearLayout.class);
    target.driverConfigChange = Utils.findRequiredViewAsType(source, R.id.driver_config_change, "field 'driverConfigChange'", LinearLayout.class);
    target.lockConfigChange = Utils.findRequiredViewAsType(source, R.id.lock_config_change, "field 'lockConfigChange'", LinearLayout.class);
    target.safeConfigChange = Utils.findRequiredViewAsType(source, R.id.safe_config_change, "field 'safeConfigChange'", LinearLayout.class);
    target.dateConfigChange = Utils.findRequiredViewAsType(source, R.id.date_config_change, "field 'dateConfigChange'", LinearLayout.class);
    target.locationConfigChange = Utils.findRequiredViewAsType(source, R.id.location_config_change, "field 'locationConfigChange'", LinearLayout.class);
    target.switchErrorCar = Utils.findRequiredViewAsType(source, R.id.switch_error_car, "field 'switchErrorCar'", CheckBox.class);
    target.switchErrorWater = Utils.findRequiredViewAsType(source, R.id.switch_error_water, "field 'switchErrorWater'", CheckBox.class);
    target.switchErrorPower = Utils.findRequiredViewAsType(source, R.id.switch_error_power, "field 'switchErrorPower'", CheckBox.class);
    target.switchErrorStopPower = Utils.findRequiredViewAsType(source, R.id.switch_error_stop_power, "field 'switchErrorStopPower'", CheckBox.class);
    target.switchDriverLongtime = Utils.findRequiredViewAsType(source, R.id.switch_driver_longtime, "field 'switchDriverLongtime'", CheckBox.class);
    target.switchDriverHotlongtime = Utils.findRequiredViewAsType(source, R.id.switch_driver_hotlongtime, "field 'switchDriverHotlongtime'", CheckBox.class);
    target.switchDriverColddriver = Utils.findRequiredViewAsType(source, R.id.switch_driver_colddriver, "field 'switchDriverColddriver'", CheckBox.class);
    target.switchDriverSharpbend = Utils.findRequiredViewAsType(source, R.id.switch_driver_sharpbend, "field 'switchDriverSharpbend'", CheckBox.class);
    target.switchLockFireon = Utils.findRequiredViewAsType(source, R.id.switch_lock_fireon, "field 'switchLockFireon'", CheckBox.class);
    target.switchLockShake = Utils.findRequiredViewAsType(source, R.id.switch_lock_shake, "field 'switchLockShake'", CheckBox.class);
    target.switchLockBoxin = Utils.findRequiredViewAsType(source, R.id.switch_lock_boxin, "field 'switchLockBoxin'", CheckBox.class);
    target.switchLockBoxout = Utils.findRequiredViewAsType(source, R.id.switch_lock_boxout, "field 'switchLockBoxout'", CheckBox.class);
    target.switchSafeAddquick = Utils.findRequiredViewAsType(source, R.id.switch_safe_addquick, "field 'switchSafeAddquick'", CheckBox.class);
    target.switchSafeDelquick = Utils.findRequiredViewAsType(source, R.id.switch_safe_delquick, "field 'switchSafeDelquick'", CheckBox.class);
    target.switchSafeAbovespeed = Utils.findRequiredViewAsType(source, R.id.switch_safe_abovespeed, "field 'switchSafeAbovespeed'", CheckBox.class);
    target.switchDateSafe = Utils.findRequiredViewAsType(source, R.id.switch_date_safe, "field 'switchDateSafe'", CheckBox.class);
    target.switchDateInsurance = Utils.findRequiredViewAsType(source, R.id.switch_date_insurance, "field 'switchDateInsurance'", CheckBox.class);
    target.switchDateYearcheck = Utils.findRequiredViewAsType(source, R.id.switch_date_yearcheck, "field 'switchDateYearcheck'", CheckBox.class);
    target.switchLocationLine = Utils.findRequiredViewAsType(source, R.id.switch_location_line, "field 'switchLocationLine'", CheckBox.class);
    target.switchLocationDay = Utils.findRequiredViewAsType(source, R.id.switch_location_day, "field 'switchLocationDay'", CheckBox.class);
    // Looks the button up once as a plain View so the same reference can get the listener and be
    // stored for unbind; it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
    target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", Button.class);
    view2131297652 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onClick, and the presenter, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarSwitchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorConfigChange = null;
    target.driverConfigChange = null;
    target.lockConfigChange = null;
    target.safeConfigChange = null;
    target.dateConfigChange = null;
    target.locationConfigChange = null;
    target.switchErrorCar = null;
    target.switchErrorWater = null;
    target.switchErrorPower = null;
    target.switchErrorStopPower = null;
    target.switchDriverLongtime = null;
    target.switchDriverHotlongtime = null;
    target.switchDriverColddriver = null;
    target.switchDriverSharpbend = null;
    target.switchLockFireon = null;
    target.switchLockShake = null;
    target.switchLockBoxin = null;
    target.switchLockBoxout = null;
    target.switchSafeAddquick = null;
    target.switchSafeDelquick = null;
    target.switchSafeAbovespeed = null;
    target.switchDateSafe = null;
    target.switchDateInsurance = null;
    target.switchDateYearcheck = null;
    target.switchLocationLine = null;
    target.switchLocationDay = null;
    target.subInputInfo = null;

    // Removing the listener drops the button's reference to the activity, which the anonymous
    // listener holds through its captured target.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
  }
}
