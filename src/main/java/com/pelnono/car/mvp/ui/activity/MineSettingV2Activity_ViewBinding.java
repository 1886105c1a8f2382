/*
 * Connects the exit button to onViewClicked. The constructor finds the view, keeps it in a field
 * and attaches a debouncing click listener; unbind detaches that listener again.
 */
package com.pelnono.car.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineSettingV2Activity_ViewBinding implements Unbinder {
  private MineSettingV2Activity target;

  private View view7f09030a;

  public MineSettingV2Activity_ViewBinding(MineSettingV2Activity target) {
    // Searches the window's decor view, so the layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineSettingV2Activity_ViewBinding(final MineSettingV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.maine_setting_exit, "method 'onViewClicked'");
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
  }
}
