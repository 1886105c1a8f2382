/*
 * Binds SharedLocationActivity's single map view by id under a root view and nulls it again in
 * unbind, which may run only once.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pelnono.car.R;

public class SharedLocationActivity_ViewBinding implements Unbinder {
  private SharedLocationActivity target;

  @UiThread
  public SharedLocationActivity_ViewBinding(SharedLocationActivity target) {
    // The decor view serves as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharedLocationActivity_ViewBinding(SharedLocationActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.shared_location_map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedLocationActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
