/*
 * Binds ModifyInsuranceRecordActivity's three row views by id and routes debounced clicks on
 * insurance_sure to onViewClicked. unbind nulls the bound fields and detaches the listener.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ModifyInsuranceRecordActivity_ViewBinding implements Unbinder {
  private ModifyInsuranceRecordActivity target;

  private View insuranceSureView;

  @UiThread
  public ModifyInsuranceRecordActivity_ViewBinding(ModifyInsuranceRecordActivity target) {
    // Searches the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInsuranceRecordActivity_ViewBinding(final ModifyInsuranceRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing, so a layout mismatch surfaces at bind time.
    target.mInsuranceInsuredUnit = Utils.findRequiredView(source, R.id.insurance_insured_unit, "field 'mInsuranceInsuredUnit'");
    target.mInsuranceExpirationDate = Utils.findRequiredView(source, R.id.insurance_expiration_date, "field 'mInsuranceExpirationDate'");
    target.mInsuranceMaintenanceCosts = Utils.findRequiredView(source, R.id.insurance_maintenance_costs, "field 'mInsuranceMaintenanceCosts'");
    // insuranceSureView holds this view only so that unbind can remove its listener. The activity
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.insurance_sure, "method 'onViewClicked'");
    insuranceSureView = view;
    // Clicks that arrive before the previous one has been handled are dropped, so rapid taps call
    // onViewClicked once.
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
    ModifyInsuranceRecordActivity target = this.target;
    // target becomes null after the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInsuranceInsuredUnit = null;
    target.mInsuranceExpirationDate = null;
    target.mInsuranceMaintenanceCosts = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    insuranceSureView.setOnClickListener(null);
    insuranceSureView = null;
  }
}
