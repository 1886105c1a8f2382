/*
 * Binds and releases the two views of CarCompareTitleHolder. The constructor finds title_name and
 * layout_body in the source view and throws if either is missing or of another type. unbind nulls
 * the target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarCompareTitleHolder_ViewBinding implements Unbinder {
  private CarCompareTitleHolder target;

  public CarCompareTitleHolder_ViewBinding(CarCompareTitleHolder target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarCompareTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.layoutBody = null;
  }
}
