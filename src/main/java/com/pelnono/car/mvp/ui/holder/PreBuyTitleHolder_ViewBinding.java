/*
 * Looks up PreBuyTitleHolder's two text views by id under source, failing if one is missing or not
 * a TextView; unbind sets both fields back to null.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class PreBuyTitleHolder_ViewBinding implements Unbinder {
  private PreBuyTitleHolder target;

  public PreBuyTitleHolder_ViewBinding(PreBuyTitleHolder target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleItemNumSum = Utils.findRequiredViewAsType(source, R.id.title_item_num_sum, "field 'titleItemNumSum'", TextView.class);
  }

  @Override
  public void unbind() {
    PreBuyTitleHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleItemNumSum = null;
  }
}
