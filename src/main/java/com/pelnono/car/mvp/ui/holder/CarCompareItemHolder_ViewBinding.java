/*
 * Binds and releases the views of CarCompareItemHolder. The constructor looks up each of the eight
 * ids in the source view and assigns the typed view to the matching field. It throws if an id is
 * absent or the view has another type. unbind nulls the target reference before clearing the
 * fields, so a second unbind throws IllegalStateException instead of silently clearing a holder
 * whose fields are already null.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarCompareItemHolder_ViewBinding implements Unbinder {
  private CarCompareItemHolder target;

  /**
   * source must be the inflated item view that contains all eight ids, or the first missing one
   * throws.
   */
  public CarCompareItemHolder_ViewBinding(CarCompareItemHolder target, View source) {
    this.target = target;

    target.handName = Utils.findRequiredViewAsType(source, R.id.hand_name, "field 'handName'", TextView.class);
    target.childValue1 = Utils.findRequiredViewAsType(source, R.id.child_value1, "field 'childValue1'", TextView.class);
    target.childValue2 = Utils.findRequiredViewAsType(source, R.id.child_value2, "field 'childValue2'", TextView.class);
    target.childValue3 = Utils.findRequiredViewAsType(source, R.id.child_value3, "field 'childValue3'", TextView.class);
    target.childValue4 = Utils.findRequiredViewAsType(source, R.id.child_value4, "field 'childValue4'", TextView.class);
    target.childValue5 = Utils.findRequiredViewAsType(source, R.id.child_value5, "field 'childValue5'", TextView.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", LinearLayout.class);
    target.playImageIc = Utils.findRequiredViewAsType(source, R.id.play_image_ic, "field 'playImageIc'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarCompareItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handName = null;
    target.childValue1 = null;
    target.childValue2 = null;
    target.childValue3 = null;
    target.childValue4 = null;
    target.childValue5 = null;
    target.layoutBody = null;
    target.playImageIc = null;
  }
}
