/*
 * Binds ActivityListActivity's carRouteContent to the RecyclerView with id car_route_content found
 * under a root view, and clears it in unbind. The one-argument constructor uses the window's decor
 * view as that root.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ActivityListActivity_ViewBinding implements Unbinder {
  private ActivityListActivity target;

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView, so binding fails early rather than
    // leaving the field null.
    target.carRouteContent = Utils.findRequiredViewAsType(source, R.id.car_route_content, "field 'carRouteContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carRouteContent = null;
  }
}
