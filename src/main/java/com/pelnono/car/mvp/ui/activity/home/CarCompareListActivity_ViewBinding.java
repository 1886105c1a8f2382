/*
 * Connects CarCompareListActivity's annotated fields to views in its layout and routes clicks on
 * the add and start views to the activity's onClick. The constructor looks up each view by id and
 * fails if a required view is missing or has the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. unbind clears the activity's fields and listeners and
 * may be called only once.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarCompareListActivity_ViewBinding implements Unbinder {
  private CarCompareListActivity target;

  private View view7f090069;

  private View view7f090562;

  public CarCompareListActivity_ViewBinding(CarCompareListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarCompareListActivity_ViewBinding(final CarCompareListActivity target, View source) {
    this.target = target;

    View view;
    target.compareList = Utils.findRequiredViewAsType(source, R.id.compare_list, "field 'compareList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_compare, "field 'addCompare' and method 'onClick'");
    target.addCompare = Utils.castView(view, R.id.add_compare, "field 'addCompare'", LinearLayout.class);
    view7f090069 = view;
    // Ignores repeat clicks until the current one has been handled, and forwards the rest to the
    // activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addList = Utils.findRequiredViewAsType(source, R.id.add_list, "field 'addList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_compare, "field 'startCompare' and method 'onClick'");
    target.startCompare = Utils.castView(view, R.id.start_compare, "field 'startCompare'", Button.class);
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarCompareListActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compareList = null;
    target.addCompare = null;
    target.addList = null;
    target.startCompare = null;

    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
  }
}
