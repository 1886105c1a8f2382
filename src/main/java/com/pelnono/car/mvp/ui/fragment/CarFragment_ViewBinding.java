/*
 * Binds CarFragment's seven view fields. The constructor finds each id in the source view, checks
 * its type and stores the view on the fragment. unbind nulls the same fields and drops the
 * fragment reference, so a binding can be undone only once.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  @UiThread
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type, so the layout must contain all seven ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_fragment_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.attLayout = Utils.findRequiredViewAsType(source, R.id.att_layout, "field 'attLayout'", LinearLayout.class);
    target.checkDayRecycleView = Utils.findRequiredViewAsType(source, R.id.check_day_recycle, "field 'checkDayRecycleView'", RecyclerView.class);
    target.changeGifrLayout = Utils.findRequiredViewAsType(source, R.id.change_gift_layout, "field 'changeGifrLayout'", LinearLayout.class);
    target.AttRightNow = Utils.findRequiredViewAsType(source, R.id.att_right_now, "field 'AttRightNow'", Button.class);
    target.continuousDay = Utils.findRequiredViewAsType(source, R.id.continuous_day, "field 'continuousDay'", TextView.class);
    target.memberPoints = Utils.findRequiredViewAsType(source, R.id.member_points, "field 'memberPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.attLayout = null;
    target.checkDayRecycleView = null;
    target.changeGifrLayout = null;
    target.AttRightNow = null;
    target.continuousDay = null;
    target.memberPoints = null;
  }
}
