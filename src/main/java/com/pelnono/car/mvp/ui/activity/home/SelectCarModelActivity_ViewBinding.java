/*
 * Binds and clears the RecyclerView field of SelectCarModelActivity. The constructor finds
 * select_car_model_rv in the given view, or in the window's decor view for the one-argument form,
 * and assigns selectCarModelRv. It fails when that view is absent or is not a RecyclerView, and
 * unbind sets the field back to null.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class SelectCarModelActivity_ViewBinding implements Unbinder {
  private SelectCarModelActivity target;

  @UiThread
  public SelectCarModelActivity_ViewBinding(SelectCarModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarModelActivity_ViewBinding(SelectCarModelActivity target, View source) {
    this.target = target;

    target.selectCarModelRv = Utils.findRequiredViewAsType(source, R.id.select_car_model_rv, "field 'selectCarModelRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarModelActivity target = this.target;
    // Clearing the bindings twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCarModelRv = null;
  }
}
