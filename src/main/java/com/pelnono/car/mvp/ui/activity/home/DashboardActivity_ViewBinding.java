/*
 * Binds eight text views of the dashboard layout into a DashboardActivity's fields and clears them
 * again. The two-argument constructor resolves each id under the source view. unbind nulls the
 * same fields and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not a
    // TextView.
    target.water = Utils.findRequiredViewAsType(source, R.id.dashboard_water, "field 'water'", TextView.class);
    target.meter = Utils.findRequiredViewAsType(source, R.id.dashboard_meter, "field 'meter'", TextView.class);
    target.oil = Utils.findRequiredViewAsType(source, R.id.dashboard_oil, "field 'oil'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.dashboard_power, "field 'power'", TextView.class);
    target.dashboardSpeed = Utils.findRequiredViewAsType(source, R.id.dashboard_speed, "field 'dashboardSpeed'", TextView.class);
    target.dashboardRotateSpee = Utils.findRequiredViewAsType(source, R.id.dashboard_rotate_spee, "field 'dashboardRotateSpee'", TextView.class);
    target.maintenanceTime = Utils.findRequiredViewAsType(source, R.id.maintenance_time, "field 'maintenanceTime'", TextView.class);
    target.maintenanceKm = Utils.findRequiredViewAsType(source, R.id.maintenance_km, "field 'maintenanceKm'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.water = null;
    target.meter = null;
    target.oil = null;
    target.power = null;
    target.dashboardSpeed = null;
    target.dashboardRotateSpee = null;
    target.maintenanceTime = null;
    target.maintenanceKm = null;
  }
}
