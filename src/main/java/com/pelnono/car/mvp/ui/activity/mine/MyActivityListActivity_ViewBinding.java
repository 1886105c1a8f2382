/*
 * Binds MyActivityListActivity's RecyclerView field to activity_info_rv, searching the window
 * decor view unless a source view is given, and clears it on unbind. initData relies on this field
 * being set.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MyActivityListActivity_ViewBinding implements Unbinder {
  private MyActivityListActivity target;

  public MyActivityListActivity_ViewBinding(MyActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActivityListActivity_ViewBinding(MyActivityListActivity target, View source) {
    this.target = target;

    // Throws if activity_info_rv is missing or is not a RecyclerView, naming activityInfoRv in the
    // message.
    target.activityInfoRv = Utils.findRequiredViewAsType(source, R.id.activity_info_rv, "field 'activityInfoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyActivityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityInfoRv = null;
  }
}
