/*
 * Connects MaintenanceManagementActivity to its layout. It stores the tab RecyclerView on the
 * activity and attaches a click listener to each of the three toolbar views. Every listener passes
 * the clicked view to onViewClicked, which tells the views apart by id. The listener views are
 * kept in fields so that unbind can detach them.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MaintenanceManagementActivity_ViewBinding implements Unbinder {
  private MaintenanceManagementActivity target;

  private View toolbarBackView;

  private View toolbarSettingView;

  private View toolbarAddView;

  public MaintenanceManagementActivity_ViewBinding(MaintenanceManagementActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceManagementActivity_ViewBinding(final MaintenanceManagementActivity target,
      View source) {
    this.target = target;

    target.maintenanceTopSwitch = Utils.findRequiredViewAsType(source, R.id.maintenance_top_switch, "field 'maintenanceTopSwitch'", RecyclerView.class);
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so all three
    // toolbar ids must be present.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_navigation_setting, "method 'onViewClicked'");
    toolbarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_navigation_add, "method 'onViewClicked'");
    toolbarAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceManagementActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintenanceTopSwitch = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarSettingView.setOnClickListener(null);
    toolbarSettingView = null;
    toolbarAddView.setOnClickListener(null);
    toolbarAddView = null;
  }
}
