/*
 * Wires ShareCarActivity's share button and time label to their fields and handlers. The share
 * button calls onClick() and get_vrity calls onClickVrity(), both through debounced listeners,
 * while share_car_time is only stored. unbind reverses this once: it clears the fields first and
 * then removes the listeners through the kept views.
 */
package com.pelnono.car.mvp.ui.activity.control;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ShareCarActivity_ViewBinding implements Unbinder {
  private ShareCarActivity target;

  private View view7f090524;

  private View view7f09020d;

  public ShareCarActivity_ViewBinding(ShareCarActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareCarActivity_ViewBinding(final ShareCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_car_phone_bt_go, "field 'shareCarPhoneBtGo' and method 'onClick'");
    target.shareCarPhoneBtGo = Utils.castView(view, R.id.share_car_phone_bt_go, "field 'shareCarPhoneBtGo'", Button.class);
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is dropped here.
        target.onClick();
      }
    });
    target.shareCarTime = Utils.findRequiredViewAsType(source, R.id.share_car_time, "field 'shareCarTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_vrity, "field 'getVrity' and method 'onClickVrity'");
    target.getVrity = Utils.castView(view, R.id.get_vrity, "field 'getVrity'", TextView.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVrity();
      }
    });
  }

  @Override
  public void unbind() {
    ShareCarActivity target = this.target;
    // A second unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCarPhoneBtGo = null;
    target.shareCarTime = null;
    target.getVrity = null;

    view7f090524.setOnClickListener(null);
    view7f090524 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
  }
}
