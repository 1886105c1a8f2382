/*
 * Wires OneKeyRescueActivity's recycler view and title text view from a root view, and routes
 * clicks on the call button to onViewClicked. The call button is kept in a field so unbind can
 * remove its listener after clearing the activity's view fields.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class OneKeyRescueActivity_ViewBinding implements Unbinder {
  private OneKeyRescueActivity target;

  private View oneKeyRescueCallView;

  @UiThread
  public OneKeyRescueActivity_ViewBinding(OneKeyRescueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyRescueActivity_ViewBinding(final OneKeyRescueActivity target, View source) {
    this.target = target;

    View view;
    target.oneKeyRescueRv = Utils.findRequiredViewAsType(source, R.id.one_key_rescue_rv, "field 'oneKeyRescueRv'", RecyclerView.class);
    target.oneKeyRescueType = Utils.findRequiredViewAsType(source, R.id.one_key_rescue_type, "field 'oneKeyRescueType'", TextView.class);
    // A missing id makes findRequiredView throw, using the quoted description to name the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.one_key_rescue_call, "method 'onViewClicked'");
    oneKeyRescueCallView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in the same burst, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyRescueActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneKeyRescueRv = null;
    target.oneKeyRescueType = null;

    oneKeyRescueCallView.setOnClickListener(null);
    oneKeyRescueCallView = null;
  }
}
