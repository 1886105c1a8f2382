/*
 * Looks up the commission screen's three TextViews and its RecyclerView by id under the given root
 * and assigns them to the activity's fields. A missing id makes the lookup fail at once instead of
 * leaving a field null. unbind clears all four fields and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AdminCommissionActivity_ViewBinding implements Unbinder {
  private AdminCommissionActivity target;

  @UiThread
  public AdminCommissionActivity_ViewBinding(AdminCommissionActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminCommissionActivity_ViewBinding(AdminCommissionActivity target, View source) {
    this.target = target;

    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.canUse = Utils.findRequiredViewAsType(source, R.id.can_use, "field 'canUse'", TextView.class);
    target.canNoUse = Utils.findRequiredViewAsType(source, R.id.can_no_use, "field 'canNoUse'", TextView.class);
    target.commissionResult = Utils.findRequiredViewAsType(source, R.id.commission_result, "field 'commissionResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminCommissionActivity target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total = null;
    target.canUse = null;
    target.canNoUse = null;
    target.commissionResult = null;
  }
}
