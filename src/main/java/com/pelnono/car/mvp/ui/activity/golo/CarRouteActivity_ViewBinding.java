/*
 * Binds CarRouteActivity's route list and its "more" text view, both looked up by id under a root
 * view. Each click on the text view goes to target.onClick through a debouncing listener. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarRouteActivity_ViewBinding implements Unbinder {
  private CarRouteActivity target;

  private View viewCarRouteMore;

  @UiThread
  public CarRouteActivity_ViewBinding(CarRouteActivity target) {
    // The decor view is the window's root, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRouteActivity_ViewBinding(final CarRouteActivity target, View source) {
    this.target = target;

    View view;
    target.carRouteList = Utils.findRequiredViewAsType(source, R.id.car_route_list, "field 'carRouteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.car_route_more, "field 'carRouteMore' and method 'onClick'");
    target.carRouteMore = Utils.castView(view, R.id.car_route_more, "field 'carRouteMore'", TextView.class);
    // Kept apart from target.carRouteMore so unbind can still detach the listener after that field
    // has been nulled.
    viewCarRouteMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRouteActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carRouteList = null;
    target.carRouteMore = null;

    viewCarRouteMore.setOnClickListener(null);
    viewCarRouteMore = null;
  }
}
