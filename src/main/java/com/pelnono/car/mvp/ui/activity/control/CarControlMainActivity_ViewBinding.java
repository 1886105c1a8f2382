/*
 * Connects CarControlMainActivity to its laid-out views. The constructor looks up each required
 * view by resource id, checks it against the declared class, and stores it in the matching
 * activity field. It also attaches click listeners that send six views to the activity's single
 * onClick(View). The binding keeps its own references to those six clickable views, so unbind can
 * detach their listeners after it has cleared the activity's fields. Construction must happen
 * after the activity's content view is in place, and unbind may run only once.
 */
package com.pelnono.car.mvp.ui.activity.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.progress.CarNodeProgress;

public class CarControlMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private CarControlMainActivity target;

  /**
   * view7f0905d1 and the five fields after it hold the views that received click listeners. They
   * are kept apart from the activity's fields because unbind nulls those fields before it removes
   * any listener.
   */
  private View view7f0905d1;

  private View view7f090564;

  private View view7f0901eb;

  private View view7f090086;

  private View view7f090627;

  private View view7f0902f7;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. If this runs before the content view is set, the first required lookup fails.
   */
  public CarControlMainActivity_ViewBinding(CarControlMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root that contains every listed id. Each findRequired or castView call
   * throws, with its quoted field description in the message, when an id is absent or the view is
   * not of the declared class. The first mismatch aborts binding, and the fields assigned before
   * it stay set.
   */
  public CarControlMainActivity_ViewBinding(final CarControlMainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    // Clickable views are fetched untyped and then cast, so the same View object is both stored in
    // toolbarBack and remembered in view7f0905d1 for later listener removal.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    view7f0905d1 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // ignores further clicks on any of these six views until a re-enable posted to the view has
    // run, so a fast double tap produces one onClick. The anonymous listener captures target,
    // which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick(View), so any distinction between toolbar
        // back, start/stop, find, back door, unlock and lock has to come from the passed view p0.
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ivGpsStatus = Utils.findRequiredViewAsType(source, R.id.iv_gps_status, "field 'ivGpsStatus'", ImageView.class);
    target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.iv_net_status, "field 'ivNetStatus'", ImageView.class);
    target.llBle = Utils.findRequiredViewAsType(source, R.id.ll_ble, "field 'llBle'", LinearLayout.class);
    target.ivBleStatus = Utils.findRequiredViewAsType(source, R.id.iv_ble_status, "field 'ivBleStatus'", ImageView.class);
    target.llNet = Utils.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.carBody = Utils.findRequiredViewAsType(source, R.id.car_body, "field 'carBody'", ImageView.class);
    target.ivCar9DoorRight1 = Utils.findRequiredViewAsType(source, R.id.iv_car9_door_right1, "field 'ivCar9DoorRight1'", ImageView.class);
    target.ivCar9DoorRight2 = Utils.findRequiredViewAsType(source, R.id.iv_car9_door_right2, "field 'ivCar9DoorRight2'", ImageView.class);
    target.ivCarLight = Utils.findRequiredViewAsType(source, R.id.iv_car_light, "field 'ivCarLight'", ImageView.class);
    target.ivCar9RemoteOpen = Utils.findRequiredViewAsType(source, R.id.iv_car9_remote_open, "field 'ivCar9RemoteOpen'", ImageView.class);
    target.ivCar9DoorLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_car9_door_left2, "field 'ivCar9DoorLeft2'", ImageView.class);
    target.ivCar9DoorLeft1 = Utils.findRequiredViewAsType(source, R.id.iv_car9_door_left1, "field 'ivCar9DoorLeft1'", ImageView.class);
    target.ivLockLeft = Utils.findRequiredViewAsType(source, R.id.iv_lock_left, "field 'ivLockLeft'", ImageView.class);
    target.ivLockRight = Utils.findRequiredViewAsType(source, R.id.iv_lock_right, "field 'ivLockRight'", ImageView.class);
    target.ivCarTailLight = Utils.findRequiredViewAsType(source, R.id.iv_car_tail_light, "field 'ivCarTailLight'", ImageView.class);
    target.carStateRl = Utils.findRequiredViewAsType(source, R.id.car_state_rl, "field 'carStateRl'", RelativeLayout.class);
    target.carDoorStart = Utils.findRequiredViewAsType(source, R.id.car_door_start, "field 'carDoorStart'", TextView.class);
    target.carSpeed = Utils.findRequiredViewAsType(source, R.id.car_speed, "field 'carSpeed'", TextView.class);
    target.tvStatus02 = Utils.findRequiredViewAsType(source, R.id.tv_status_02, "field 'tvStatus02'", TextView.class);
    target.tvRunTimeText = Utils.findRequiredViewAsType(source, R.id.tv_run_time_text, "field 'tvRunTimeText'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", LinearLayout.class);
    target.carStateLl = Utils.findRequiredViewAsType(source, R.id.car_state_ll, "field 'carStateLl'", LinearLayout.class);
    // nprogress must be the app's CarNodeProgress or a subclass of it, because castView checks the
    // found view against that class.
    target.nprogress = Utils.findRequiredViewAsType(source, R.id.nprogress, "field 'nprogress'", CarNodeProgress.class);
    target.switchLockRl = Utils.findRequiredViewAsType(source, R.id.switch_lock_rl, "field 'switchLockRl'", RelativeLayout.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", ImageView.class);
    // start_stop_car, find_car, back_door, unlock_car and lock_car each repeat the toolbar_back
    // pattern: a typed activity field, a remembered view, and a debounced listener that calls
    // onClick(View).
    view = Utils.findRequiredView(source, R.id.start_stop_car, "field 'startStopCar' and method 'onClick'");
    target.startStopCar = Utils.castView(view, R.id.start_stop_car, "field 'startStopCar'", ImageView.class);
    view7f090564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_car, "field 'findCar' and method 'onClick'");
    target.findCar = Utils.castView(view, R.id.find_car, "field 'findCar'", ImageView.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_door, "field 'backDoor' and method 'onClick'");
    target.backDoor = Utils.castView(view, R.id.back_door, "field 'backDoor'", ImageView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backDoorText = Utils.findRequiredViewAsType(source, R.id.back_door_text, "field 'backDoorText'", TextView.class);
    target.startStopCarText = Utils.findRequiredViewAsType(source, R.id.start_stop_car_text, "field 'startStopCarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unlock_car, "field 'unlockCar' and method 'onClick'");
    target.unlockCar = Utils.castView(view, R.id.unlock_car, "field 'unlockCar'", ImageView.class);
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unlockCarText = Utils.findRequiredViewAsType(source, R.id.unlock_car_text, "field 'unlockCarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lock_car, "field 'lockCar' and method 'onClick'");
    target.lockCar = Utils.castView(view, R.id.lock_car, "field 'lockCar'", ImageView.class);
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lockCarText = Utils.findRequiredViewAsType(source, R.id.lock_car_text, "field 'lockCarText'", TextView.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarControlMainActivity target = this.target;
    // A second unbind finds target already null and throws here, rather than failing later on the
    // already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field drops the activity's hold on these views. Activity code that
    // reads any of these fields after unbind gets null.
    target.toolbarIvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCarNumber = null;
    target.ivGpsStatus = null;
    target.ivNetStatus = null;
    target.llBle = null;
    target.ivBleStatus = null;
    target.llNet = null;
    target.tvMileage = null;
    target.carBody = null;
    target.ivCar9DoorRight1 = null;
    target.ivCar9DoorRight2 = null;
    target.ivCarLight = null;
    target.ivCar9RemoteOpen = null;
    target.ivCar9DoorLeft2 = null;
    target.ivCar9DoorLeft1 = null;
    target.ivLockLeft = null;
    target.ivLockRight = null;
    target.ivCarTailLight = null;
    target.carStateRl = null;
    target.carDoorStart = null;
    target.carSpeed = null;
    target.tvStatus02 = null;
    target.tvRunTimeText = null;
    target.tvRunTime = null;
    target.carStateLl = null;
    target.nprogress = null;
    target.switchLockRl = null;
    target.instructions = null;
    target.startStopCar = null;
    target.findCar = null;
    target.backDoor = null;
    target.backDoorText = null;
    target.startStopCarText = null;
    target.unlockCar = null;
    target.unlockCarText = null;
    target.lockCar = null;
    target.lockCarText = null;
    target.leftText = null;
    target.rightText = null;

    // Listeners are removed through the binding's own references, since the activity fields are
    // already null at this point. This breaks each view's link to its anonymous listener and,
    // through it, to the activity.
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
  }
}
