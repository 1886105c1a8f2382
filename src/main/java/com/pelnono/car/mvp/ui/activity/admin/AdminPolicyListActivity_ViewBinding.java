/*
 * Finds the activity's RecyclerView in the source view, the decor view by default, and stores it
 * in infoListRecycle. unbind clears that field once and throws on a second call; no listeners are
 * attached, so nothing else needs undoing.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AdminPolicyListActivity_ViewBinding implements Unbinder {
  private AdminPolicyListActivity target;

  public AdminPolicyListActivity_ViewBinding(AdminPolicyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminPolicyListActivity_ViewBinding(AdminPolicyListActivity target, View source) {
    this.target = target;

    target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminPolicyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoListRecycle = null;
  }
}
