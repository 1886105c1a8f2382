/*
 * Looks up the RecyclerView by id and stores it in the activity's infoListRecycle field. unbind
 * clears that field and throws if it has already run.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BossMailListActivity_ViewBinding implements Unbinder {
  private BossMailListActivity target;

  @UiThread
  public BossMailListActivity_ViewBinding(BossMailListActivity target) {
    // The window's decor view is the lookup root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMailListActivity_ViewBinding(BossMailListActivity target, View source) {
    this.target = target;

    // Throws at bind time when the id is missing or the view is not a RecyclerView.
    target.infoListRecycle = Utils.findRequiredViewAsType(source, R.id.info_list_recycle, "field 'infoListRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoListRecycle = null;
  }
}
