/*
 * Binds MaintenanceFragment's views from an inflated layout and releases them again. The
 * constructor looks up the mileage text view and two RecyclerViews by id, stores them in the
 * fragment's fields, and puts a debounced click listener on the mileage edit view that calls the
 * fragment's onViewClicked. unbind nulls the stored target first, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MaintenanceFragment_ViewBinding implements Unbinder {
  private MaintenanceFragment target;

  /**
   * Holds the mileage edit view so unbind can remove its click listener from the same view.
   */
  private View view7f090321;

  public MaintenanceFragment_ViewBinding(final MaintenanceFragment target, View source) {
    this.target = target;

    View view;
    target.maintenanceMileage = Utils.findRequiredViewAsType(source, R.id.maintenance_mileage, "field 'maintenanceMileage'", TextView.class);
    target.maintenanceList = Utils.findRequiredViewAsType(source, R.id.maintenance_list, "field 'maintenanceList'", RecyclerView.class);
    target.maintenanceHistory = Utils.findRequiredViewAsType(source, R.id.maintenance_history, "field 'maintenanceHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.maintenance_mileage_edit, "method 'onViewClicked'");
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintenanceMileage = null;
    target.maintenanceList = null;
    target.maintenanceHistory = null;

    view7f090321.setOnClickListener(null);
    view7f090321 = null;
  }
}
