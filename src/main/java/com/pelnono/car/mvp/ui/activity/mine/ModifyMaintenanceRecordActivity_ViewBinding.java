/*
 * Links the activity's annotated fields to views in its layout. The constructor looks up each id
 * under the source view and assigns the result to the target; unbind later clears those fields and
 * drops the target. The activity receives this object from ButterKnife.bind(this) and unbinds it
 * in onDestroy.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.pelnono.car.R;

public class ModifyMaintenanceRecordActivity_ViewBinding implements Unbinder {
  private ModifyMaintenanceRecordActivity target;

  public ModifyMaintenanceRecordActivity_ViewBinding(ModifyMaintenanceRecordActivity target) {
    // The one-argument form searches the whole window decor view, so it only finds these ids after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMaintenanceRecordActivity_ViewBinding(ModifyMaintenanceRecordActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the message names the field, here
    // mDateView.
    target.mDateView = Utils.findRequiredView(source, R.id.maintenance_date, "field 'mDateView'");
    target.mMileageView = Utils.findRequiredView(source, R.id.maintenance_mileage, "field 'mMileageView'");
    target.mCostView = Utils.findRequiredView(source, R.id.maintenance_cost, "field 'mCostView'");
    target.mProjectView = Utils.findRequiredView(source, R.id.maintenance_project, "field 'mProjectView'");
    target.maintenanceFlowlayout = Utils.findRequiredViewAsType(source, R.id.maintenance_flowlayout, "field 'maintenanceFlowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    ModifyMaintenanceRecordActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mMileageView = null;
    target.mCostView = null;
    target.mProjectView = null;
    target.maintenanceFlowlayout = null;
  }
}
