/*
 * Binds the fragment's maintenanceRv field to the RecyclerView with id maintenance_rv in source,
 * and unbind clears it again. unbind nulls the stored target first, so calling it a second time
 * throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MaintenanceManagementFragment_ViewBinding implements Unbinder {
  private MaintenanceManagementFragment target;

  public MaintenanceManagementFragment_ViewBinding(MaintenanceManagementFragment target,
      View source) {
    this.target = target;

    target.maintenanceRv = Utils.findRequiredViewAsType(source, R.id.maintenance_rv, "field 'maintenanceRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintenanceManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintenanceRv = null;
  }
}
