/*
 * Binds and clears the activity's RecyclerView field. The constructor looks up select_car_rv in
 * the given view, or in the window's decor view for the one-argument form, and assigns
 * selectCarRv. The lookup fails if the view is missing or is not a RecyclerView, and unbind sets
 * the field back to null.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target, View source) {
    this.target = target;

    target.selectCarRv = Utils.findRequiredViewAsType(source, R.id.select_car_rv, "field 'selectCarRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCarRv = null;
  }
}
