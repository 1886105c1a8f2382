/*
 * Finds CarCheckingActivity's eleven views by id under a root view and assigns them directly to
 * its fields. Two views, the start button and a reset-start view, get debouncing listeners that
 * both call onViewClicked with the clicked view. Only the start button is also stored in a field;
 * the reset view is reachable only through this object. unbind runs once, nulls all eleven fields
 * and detaches both listeners.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarCheckingActivity_ViewBinding implements Unbinder {
  private CarCheckingActivity target;

  /**
   * Start button's view, kept so unbind can remove its listener.
   */
  private View viewNowStart;

  /**
   * The reset view has no field in the activity, so unbind can reach it only through this
   * reference.
   */
  private View viewResetStart;

  /**
   * View lookups and field writes must happen on the main thread.
   */
  @UiThread
  public CarCheckingActivity_ViewBinding(CarCheckingActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCheckingActivity_ViewBinding(final CarCheckingActivity target, View source) {
    this.target = target;

    View view;
    // Field names here must match the activity's exactly, including carChekingNumberPlate, because
    // they are assigned directly.
    target.carChekingNumberPlate = Utils.findRequiredViewAsType(source, R.id.car_cheking_number_plate, "field 'carChekingNumberPlate'", TextView.class);
    target.carCheckingCarModel = Utils.findRequiredViewAsType(source, R.id.car_checking_car_model, "field 'carCheckingCarModel'", TextView.class);
    // The run area must be a NestedScrollView and the results a RecyclerView; a different type in
    // the layout throws here.
    target.carCheckingRun = Utils.findRequiredViewAsType(source, R.id.car_checking_run, "field 'carCheckingRun'", NestedScrollView.class);
    target.carCheckingResult = Utils.findRequiredViewAsType(source, R.id.car_checking_result, "field 'carCheckingResult'", RecyclerView.class);
    // A required view, so a layout without car_checking_now_start fails at bind time.
    view = Utils.findRequiredView(source, R.id.car_checking_now_start, "field 'carCheckingNowStart' and method 'onViewClicked'");
    target.carCheckingNowStart = Utils.castView(view, R.id.car_checking_now_start, "field 'carCheckingNowStart'", Button.class);
    viewNowStart = view;
    // The clicked view is passed on, which is how one onViewClicked handler serves both the start
    // and reset views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carCheckingYears = Utils.findRequiredViewAsType(source, R.id.car_checking_years, "field 'carCheckingYears'", TextView.class);
    target.carCheckingBrandModel = Utils.findRequiredViewAsType(source, R.id.car_checking_brand_model, "field 'carCheckingBrandModel'", TextView.class);
    target.carCheckingSerial = Utils.findRequiredViewAsType(source, R.id.car_checking_serial, "field 'carCheckingSerial'", TextView.class);
    // The preview container is bound as a RelativeLayout, so its layout type must stay
    // RelativeLayout or a subclass.
    target.carCheckingPreview = Utils.findRequiredViewAsType(source, R.id.car_checking_preview, "field 'carCheckingPreview'", RelativeLayout.class);
    target.carCheckingTime = Utils.findRequiredViewAsType(source, R.id.car_checking_time, "field 'carCheckingTime'", TextView.class);
    target.carCheckingScore = Utils.findRequiredViewAsType(source, R.id.car_checking_score, "field 'carCheckingScore'", TextView.class);
    // This lookup binds only the method, so the view is still required but the activity gets no
    // field for it.
    view = Utils.findRequiredView(source, R.id.car_checking_reset_start, "method 'onViewClicked'");
    viewResetStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCheckingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carChekingNumberPlate = null;
    target.carCheckingCarModel = null;
    target.carCheckingRun = null;
    target.carCheckingResult = null;
    target.carCheckingNowStart = null;
    target.carCheckingYears = null;
    target.carCheckingBrandModel = null;
    target.carCheckingSerial = null;
    target.carCheckingPreview = null;
    target.carCheckingTime = null;
    target.carCheckingScore = null;

    // Both anonymous listeners capture target, so they are removed to stop the views from
    // referencing the activity after unbinding.
    viewNowStart.setOnClickListener(null);
    viewNowStart = null;
    viewResetStart.setOnClickListener(null);
    viewResetStart = null;
  }
}
