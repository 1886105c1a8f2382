/*
 * Binds the map_view view, found in the activity's window or in a given root view, into
 * CarLocationListActivity.mapView, and fails if that view is absent. unbind clears the field and
 * the target once; a second call throws, because target is already null.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pelnono.car.R;

public class CarLocationListActivity_ViewBinding implements Unbinder {
  private CarLocationListActivity target;

  @UiThread
  public CarLocationListActivity_ViewBinding(CarLocationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLocationListActivity_ViewBinding(CarLocationListActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLocationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
