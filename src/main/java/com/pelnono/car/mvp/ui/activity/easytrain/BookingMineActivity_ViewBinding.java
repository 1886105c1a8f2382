/*
 * Binds the activity's two RecyclerView fields, the tab strip and the content list, by id under a
 * root view, and clears both in unbind.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BookingMineActivity_ViewBinding implements Unbinder {
  private BookingMineActivity target;

  @UiThread
  public BookingMineActivity_ViewBinding(BookingMineActivity target) {
    // Without an explicit root, the window's decor view is searched, covering the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingMineActivity_ViewBinding(BookingMineActivity target, View source) {
    this.target = target;

    target.bookingMineTopSwitch = Utils.findRequiredViewAsType(source, R.id.booking_mine_top_switch, "field 'bookingMineTopSwitch'", RecyclerView.class);
    // Each lookup reports its quoted field description if the id is missing or the view is not a
    // RecyclerView.
    target.bookingMineContent = Utils.findRequiredViewAsType(source, R.id.booking_mine_content, "field 'bookingMineContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingMineActivity target = this.target;
    // Works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingMineTopSwitch = null;
    target.bookingMineContent = null;
  }
}
