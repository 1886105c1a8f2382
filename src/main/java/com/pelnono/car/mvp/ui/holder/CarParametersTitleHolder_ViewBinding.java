/*
 * Binds and releases the two views of CarParametersTitleHolder. The constructor finds handler_item
 * and layout_body in the source view and throws if either is missing or of another type. unbind
 * nulls the target first, so a second call throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarParametersTitleHolder_ViewBinding implements Unbinder {
  private CarParametersTitleHolder target;

  public CarParametersTitleHolder_ViewBinding(CarParametersTitleHolder target, View source) {
    this.target = target;

    target.handlerItem = Utils.findRequiredViewAsType(source, R.id.handler_item, "field 'handlerItem'", TextView.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarParametersTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handlerItem = null;
    target.layoutBody = null;
  }
}
