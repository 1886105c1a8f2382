/*
 * Finds the share list and its empty-data label in the activity's views, stores them in its
 * fields, and clears those fields again on unbind.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ShareCarListActivity_ViewBinding implements Unbinder {
  private ShareCarListActivity target;

  public ShareCarListActivity_ViewBinding(ShareCarListActivity target) {
    // Searches the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShareCarListActivity_ViewBinding(ShareCarListActivity target, View source) {
    this.target = target;

    // Both lookups are required and type-checked; a missing id or wrong view type throws at
    // construction.
    target.shareCarListRv = Utils.findRequiredViewAsType(source, R.id.share_car_list_rv, "field 'shareCarListRv'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareCarListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCarListRv = null;
    target.tvNoData = null;
  }
}
