/*
 * Binds the map view with id home_map_view into the activity's mMapView field and clears it on
 * unbind; when no root view is given, the window's decor view is used as the root to search.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pelnono.car.R;

public class HomeMapActivity_ViewBinding implements Unbinder {
  private HomeMapActivity target;

  @UiThread
  public HomeMapActivity_ViewBinding(HomeMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMapActivity_ViewBinding(HomeMapActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.home_map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMapActivity target = this.target;
    // unbind works only once: target is nulled on the first call, so a second call throws instead
    // of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
