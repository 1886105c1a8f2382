/*
 * Binds ModifyCostRecordActivity's row views, its tab strip and its two panels by id, and routes
 * clicks on cost_sure to onViewClicked. unbind reverses this. It nulls each bound field on the
 * activity and detaches the click listener, so neither the activity nor the listener keeps the
 * views after unbinding.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ModifyCostRecordActivity_ViewBinding implements Unbinder {
  private ModifyCostRecordActivity target;

  private View costSureView;

  @UiThread
  public ModifyCostRecordActivity_ViewBinding(ModifyCostRecordActivity target) {
    // The decor view covers the whole window, so this constructor needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCostRecordActivity_ViewBinding(final ModifyCostRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so every id listed here must be present in
    // the layout that was set.
    target.mDailyFeeDateView = Utils.findRequiredView(source, R.id.cost_daily_fee_date, "field 'mDailyFeeDateView'");
    target.mDailyParkingFeeView = Utils.findRequiredView(source, R.id.cost_daily_parking_fee, "field 'mDailyParkingFeeView'");
    target.mDailyPassingFeeView = Utils.findRequiredView(source, R.id.cost_daily_passing_fee, "field 'mDailyPassingFeeView'");
    target.mDailyrepairFeeView = Utils.findRequiredView(source, R.id.cost_daily_repair_fee, "field 'mDailyrepairFeeView'");
    target.mRefuelDateView = Utils.findRequiredView(source, R.id.cost_refuel_date, "field 'mRefuelDateView'");
    target.mRefuelFeeView = Utils.findRequiredView(source, R.id.cost_refuel_fee, "field 'mRefuelFeeView'");
    target.mRefuelPriceView = Utils.findRequiredView(source, R.id.cost_refuel_price, "field 'mRefuelPriceView'");
    target.mRefuelQualityView = Utils.findRequiredView(source, R.id.cost_refuel_quality, "field 'mRefuelQualityView'");
    // These three fields are also checked for type, RecyclerView and LinearLayout. A view of
    // another class throws at bind time.
    target.costTopSwitch = Utils.findRequiredViewAsType(source, R.id.cost_top_switch, "field 'costTopSwitch'", RecyclerView.class);
    target.costDaily = Utils.findRequiredViewAsType(source, R.id.cost_daily, "field 'costDaily'", LinearLayout.class);
    target.costRefuel = Utils.findRequiredViewAsType(source, R.id.cost_refuel, "field 'costRefuel'", LinearLayout.class);
    // The cost_sure view is not stored on the activity. It is kept in costSureView only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cost_sure, "method 'onViewClicked'");
    costSureView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyCostRecordActivity target = this.target;
    // target is nulled by the first unbind, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDailyFeeDateView = null;
    target.mDailyParkingFeeView = null;
    target.mDailyPassingFeeView = null;
    target.mDailyrepairFeeView = null;
    target.mRefuelDateView = null;
    target.mRefuelFeeView = null;
    target.mRefuelPriceView = null;
    target.mRefuelQualityView = null;
    target.costTopSwitch = null;
    target.costDaily = null;
    target.costRefuel = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    costSureView.setOnClickListener(null);
    costSureView = null;
  }
}
