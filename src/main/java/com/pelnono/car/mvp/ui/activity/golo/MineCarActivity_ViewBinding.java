/*
 * Connects MineCarActivity's views: mRecyclerView to mine_car_card_rv, and the add-car button's
 * click to onViewClicked. The one-argument constructor searches the window's decor view. unbind
 * clears the field, removes the button's listener and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineCarActivity_ViewBinding implements Unbinder {
  private MineCarActivity target;

  /**
   * Holds the add-car button only so unbind can remove the listener installed on it.
   */
  private View view7f09038c;

  public MineCarActivity_ViewBinding(MineCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCarActivity_ViewBinding(final MineCarActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_car_card_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mine_car_button_add_car, "method 'onViewClicked'");
    view7f09038c = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
  }
}
