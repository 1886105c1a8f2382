/*
 * Looks up the three views that AddCarContractActivity uses, by id, and stores them into its
 * fields; unbind clears them again. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when an id is missing or the view has another type, and the
 * description string names the field in that error.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AddCarContractActivity_ViewBinding implements Unbinder {
  private AddCarContractActivity target;

  public AddCarContractActivity_ViewBinding(AddCarContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarContractActivity_ViewBinding(AddCarContractActivity target, View source) {
    this.target = target;

    target.carId = Utils.findRequiredViewAsType(source, R.id.car_id, "field 'carId'", Spinner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCarContractActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carId = null;
    target.recycler = null;
    target.tvDeleteText = null;
  }
}
