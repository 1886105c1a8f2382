/*
 * Binds and releases the fragment's RecyclerView. The constructor finds
 * booking_manage_recyclerView in the source view and throws if it is missing or of another type.
 * unbind nulls the target before clearing the field, so a second call throws
 * IllegalStateException.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ServiseFragmentFragment_ViewBinding implements Unbinder {
  private ServiseFragmentFragment target;

  public ServiseFragmentFragment_ViewBinding(ServiseFragmentFragment target, View source) {
    this.target = target;

    target.bookingManageRecyclerView = Utils.findRequiredViewAsType(source, R.id.booking_manage_recyclerView, "field 'bookingManageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiseFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingManageRecyclerView = null;
  }
}
