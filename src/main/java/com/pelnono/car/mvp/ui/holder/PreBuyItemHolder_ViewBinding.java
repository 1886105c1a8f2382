/*
 * Connects PreBuyItemHolder's six view fields to the views of its row layout, and releases them
 * again. The constructor looks up each view by id under source and fails if one is missing or of
 * another type. unbind sets every field back to null.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class PreBuyItemHolder_ViewBinding implements Unbinder {
  private PreBuyItemHolder target;

  public PreBuyItemHolder_ViewBinding(PreBuyItemHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
    target.selectCheckbox = Utils.findRequiredViewAsType(source, R.id.select_checkbox, "field 'selectCheckbox'", CheckBox.class);
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreBuyItemHolder target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.editTv = null;
    target.itemDesc = null;
    target.itemRecyclerView = null;
    target.selectCheckbox = null;
    target.layoutChoose = null;
  }
}
