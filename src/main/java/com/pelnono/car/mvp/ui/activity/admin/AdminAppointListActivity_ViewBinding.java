/*
 * Looks up the activity's two RecyclerViews by id in the given root view and assigns them to its
 * fields. unbind clears those fields and can run only once. The lookup fails if either id is
 * missing from the layout, rather than leaving a field null.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AdminAppointListActivity_ViewBinding implements Unbinder {
  private AdminAppointListActivity target;

  @UiThread
  public AdminAppointListActivity_ViewBinding(AdminAppointListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAppointListActivity_ViewBinding(AdminAppointListActivity target, View source) {
    this.target = target;

    target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
    target.couponTopSwitch = Utils.findRequiredViewAsType(source, R.id.coupon_top_switch, "field 'couponTopSwitch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminAppointListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoListRecycle = null;
    target.couponTopSwitch = null;
  }
}
