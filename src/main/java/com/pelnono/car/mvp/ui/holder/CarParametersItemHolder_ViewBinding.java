/*
 * Binds and releases the views of CarParametersItemHolder. The constructor finds name_item,
 * value_item and layout_body in the source view and throws if any is missing or of another type.
 * unbind nulls the target before clearing the three fields, so calling it twice throws
 * IllegalStateException.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarParametersItemHolder_ViewBinding implements Unbinder {
  private CarParametersItemHolder target;

  public CarParametersItemHolder_ViewBinding(CarParametersItemHolder target, View source) {
    this.target = target;

    target.nameItem = Utils.findRequiredViewAsType(source, R.id.name_item, "field 'nameItem'", TextView.class);
    target.valueItem = Utils.findRequiredViewAsType(source, R.id.value_item, "field 'valueItem'", TextView.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarParametersItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameItem = null;
    target.valueItem = null;
    target.layoutBody = null;
  }
}
