/*
 * Finds the RecyclerView with id info_list_recycle in a source view and stores it in the
 * activity's field. unbind clears that field and the stored target.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineCarPolicyActivity_ViewBinding implements Unbinder {
  private MineCarPolicyActivity target;

  @UiThread
  public MineCarPolicyActivity_ViewBinding(MineCarPolicyActivity target) {
    // With no explicit source, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCarPolicyActivity_ViewBinding(MineCarPolicyActivity target, View source) {
    this.target = target;

    target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineCarPolicyActivity target = this.target;
    // A second unbind call throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoListRecycle = null;
  }
}
