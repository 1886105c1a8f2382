/*
 * Links the activity's infoListRecycle field to the view with id info_list_recycle and clears the
 * field again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if the view is missing or is not a RecyclerView.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AdminCustomerListActivity_ViewBinding implements Unbinder {
  private AdminCustomerListActivity target;

  public AdminCustomerListActivity_ViewBinding(AdminCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminCustomerListActivity_ViewBinding(AdminCustomerListActivity target, View source) {
    this.target = target;

    target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminCustomerListActivity target = this.target;
    // unbind may run only once: target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoListRecycle = null;
  }
}
