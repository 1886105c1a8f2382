/*
 * Binds ModifyInspectionRecordActivity's three row views by id and routes debounced clicks on
 * inspection_sure to onViewClicked. unbind nulls those fields on the activity and removes the
 * click listener again.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ModifyInspectionRecordActivity_ViewBinding implements Unbinder {
  private ModifyInspectionRecordActivity target;

  private View inspectionSureView;

  @UiThread
  public ModifyInspectionRecordActivity_ViewBinding(ModifyInspectionRecordActivity target) {
    // Searches the decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInspectionRecordActivity_ViewBinding(final ModifyInspectionRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws on a missing id, so all three row ids must exist in the layout.
    target.mCurrentDateView = Utils.findRequiredView(source, R.id.inspection_curent_date, "field 'mCurrentDateView'");
    target.mNextDateView = Utils.findRequiredView(source, R.id.inspection_next_date, "field 'mNextDateView'");
    target.mCurrentCostView = Utils.findRequiredView(source, R.id.inspection_curent_cost, "field 'mCurrentCostView'");
    // The view is kept in inspectionSureView only so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.inspection_sure, "method 'onViewClicked'");
    inspectionSureView = view;
    // Debouncing drops clicks that arrive before the previous click has been handled, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyInspectionRecordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentDateView = null;
    target.mNextDateView = null;
    target.mCurrentCostView = null;

    // Clearing the listener releases the activity captured by the anonymous class.
    inspectionSureView.setOnClickListener(null);
    inspectionSureView = null;
  }
}
