/*
 * Binds the RecyclerView with id mine_repair_rv into MineRepairProgressActivity.mineRepairRv, and
 * clears that field again on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches whatever root it is given.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineRepairProgressActivity_ViewBinding implements Unbinder {
  private MineRepairProgressActivity target;

  @UiThread
  public MineRepairProgressActivity_ViewBinding(MineRepairProgressActivity target) {
    // The decor view only holds the content after setContentView, so this constructor must run
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRepairProgressActivity_ViewBinding(MineRepairProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so a
    // layout change fails at bind time rather than later.
    target.mineRepairRv = Utils.findRequiredViewAsType(source, R.id.mine_repair_rv, "field 'mineRepairRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRepairProgressActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineRepairRv = null;
  }
}
