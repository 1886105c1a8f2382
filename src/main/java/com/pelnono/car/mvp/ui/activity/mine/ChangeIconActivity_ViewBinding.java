/*
 * Looks up the RecyclerView by id and stores it in the activity's aliasListContent field. unbind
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

public class ChangeIconActivity_ViewBinding implements Unbinder {
  private ChangeIconActivity target;

  @UiThread
  public ChangeIconActivity_ViewBinding(ChangeIconActivity target) {
    // The window's decor view is the lookup root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIconActivity_ViewBinding(ChangeIconActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.aliasListContent = Utils.findRequiredViewAsType(source, R.id.alias_list_content, "field 'aliasListContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIconActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliasListContent = null;
  }
}
