/*
 * Binds the RecyclerView and button fields of SubActivityActivity to views found by id and routes
 * the button's clicks to onClick; unbind reverses both.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class SubActivityActivity_ViewBinding implements Unbinder {
  private SubActivityActivity target;

  private View gmView;

  public SubActivityActivity_ViewBinding(SubActivityActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubActivityActivity_ViewBinding(final SubActivityActivity target, View source) {
    this.target = target;

    View view;
    target.subInfo = Utils.findRequiredViewAsType(source, R.id.sub_info, "field 'subInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gm, "field 'gm' and method 'onClick'");
    target.gm = Utils.castView(view, R.id.gm, "field 'gm'", Button.class);
    gmView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubActivityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subInfo = null;
    target.gm = null;

    // Removing the listener drops the view's reference back to the activity.
    gmView.setOnClickListener(null);
    gmView = null;
  }
}
