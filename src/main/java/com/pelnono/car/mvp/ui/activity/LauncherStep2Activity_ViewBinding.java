/*
 * Binds the activity's layout field to the R.id.layout view and sends that view's clicks to
 * onClick through a debouncing listener, which drops rapid repeat clicks. The one-argument
 * constructor uses the window's decor view as the root to search. unbind reverses the binding,
 * clearing both the field and the listener.
 */
package com.pelnono.car.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class LauncherStep2Activity_ViewBinding implements Unbinder {
  private LauncherStep2Activity target;

  private View view7f0902b2;

  @UiThread
  public LauncherStep2Activity_ViewBinding(LauncherStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherStep2Activity_ViewBinding(final LauncherStep2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no R.id.layout view, and the message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onClick'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", LinearLayout.class);
    view7f0902b2 = view;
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
    LauncherStep2Activity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds it.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
