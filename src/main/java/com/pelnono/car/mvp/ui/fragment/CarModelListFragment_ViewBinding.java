/*
 * Connects CarModelListFragment's selectCarRv field to the RecyclerView with id select_car_rv
 * inside the given view, and clears it again later. The constructor does the lookup and fails if
 * the view is missing or has another type. unbind drops the fragment reference first, so a second
 * unbind throws instead of running again.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarModelListFragment_ViewBinding implements Unbinder {
  private CarModelListFragment target;

  @UiThread
  public CarModelListFragment_ViewBinding(CarModelListFragment target, View source) {
    this.target = target;

    target.selectCarRv = Utils.findRequiredViewAsType(source, R.id.select_car_rv, "field 'selectCarRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCarRv = null;
  }
}
