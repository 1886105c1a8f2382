/*
 * Binds the activity's tab strip field by looking up R.id.booking_manage_top_switch under a root
 * view as a RecyclerView, and clears the field again in unbind.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BookingManageActivity_ViewBinding implements Unbinder {
  private BookingManageActivity target;

  @UiThread
  public BookingManageActivity_ViewBinding(BookingManageActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingManageActivity_ViewBinding(BookingManageActivity target, View source) {
    this.target = target;

    // The quoted field description is what the lookup reports if the id is missing or the view has
    // another type.
    target.bookingManageTopSwitch = Utils.findRequiredViewAsType(source, R.id.booking_manage_top_switch, "field 'bookingManageTopSwitch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingManageActivity target = this.target;
    // Works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingManageTopSwitch = null;
  }
}
