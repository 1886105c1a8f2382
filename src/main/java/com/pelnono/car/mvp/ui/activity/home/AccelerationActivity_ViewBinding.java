/*
 * Binds AccelerationActivity's dial, speed text and result text by id under a root view. unbind
 * nulls all three fields, and it may run only once.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.dial.DialControlView;

public class AccelerationActivity_ViewBinding implements Unbinder {
  private AccelerationActivity target;

  @UiThread
  public AccelerationActivity_ViewBinding(AccelerationActivity target) {
    // The decor view serves as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccelerationActivity_ViewBinding(AccelerationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, before initData uses these fields.
    target.accelerationDial = Utils.findRequiredViewAsType(source, R.id.acceleration_dial, "field 'accelerationDial'", DialControlView.class);
    target.accelerationSpeed = Utils.findRequiredViewAsType(source, R.id.acceleration_speed, "field 'accelerationSpeed'", TextView.class);
    target.accelerationResult = Utils.findRequiredViewAsType(source, R.id.acceleration_result, "field 'accelerationResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccelerationActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accelerationDial = null;
    target.accelerationSpeed = null;
    target.accelerationResult = null;
  }
}
