/*
 * Binds the replay screen's map view, play button and progress text, looked up by id under a root
 * view. Clicks on the play button go to target.onClick. unbind nulls all three fields and detaches
 * the listener, and it may run only once.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pelnono.car.R;

public class CarRouteReplayActivity_ViewBinding implements Unbinder {
  private CarRouteReplayActivity target;

  private View viewCarRouteReplayPlay;

  @UiThread
  public CarRouteReplayActivity_ViewBinding(CarRouteReplayActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRouteReplayActivity_ViewBinding(final CarRouteReplayActivity target, View source) {
    this.target = target;

    View view;
    target.carRouteReplayMap = Utils.findRequiredViewAsType(source, R.id.car_route_replay_map, "field 'carRouteReplayMap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.car_route_replay_play, "field 'carRouteReplayPlay' and method 'onClick'");
    target.carRouteReplayPlay = Utils.castView(view, R.id.car_route_replay_play, "field 'carRouteReplayPlay'", TextView.class);
    // Kept so unbind can detach the listener once target's field has been nulled.
    viewCarRouteReplayPlay = view;
    // ButterKnife's debouncing listener lets one click through until the main thread has moved on,
    // so a quick double tap cannot toggle play twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup here is required: a missing id or wrong view type throws at bind time, before
    // initData touches the views.
    target.carRouteReplayProgress = Utils.findRequiredViewAsType(source, R.id.car_route_replay_progress, "field 'carRouteReplayProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRouteReplayActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carRouteReplayMap = null;
    target.carRouteReplayPlay = null;
    target.carRouteReplayProgress = null;

    viewCarRouteReplayPlay.setOnClickListener(null);
    viewCarRouteReplayPlay = null;
  }
}
