/*
 * Links AdminMainActivity's rootRl field to the RecyclerView with id root_rl and clears it on
 * unbind. The one-argument constructor searches the window's decor view, and the lookup fails if
 * the view is missing or of another type.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AdminMainActivity_ViewBinding implements Unbinder {
  private AdminMainActivity target;

  public AdminMainActivity_ViewBinding(AdminMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminMainActivity_ViewBinding(AdminMainActivity target, View source) {
    this.target = target;

    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminMainActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRl = null;
  }
}
