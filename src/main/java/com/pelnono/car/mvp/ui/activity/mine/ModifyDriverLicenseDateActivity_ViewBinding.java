/*
 * Binds ModifyDriverLicenseDateActivity's three row views by id and routes debounced clicks on
 * license_sure to onViewClicked. unbind nulls those fields on the activity and removes the click
 * listener.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ModifyDriverLicenseDateActivity_ViewBinding implements Unbinder {
  private ModifyDriverLicenseDateActivity target;

  private View licenseSureView;

  @UiThread
  public ModifyDriverLicenseDateActivity_ViewBinding(ModifyDriverLicenseDateActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDriverLicenseDateActivity_ViewBinding(final ModifyDriverLicenseDateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, which makes a layout mismatch fail during onCreate.
    target.mMaturityDateView = Utils.findRequiredView(source, R.id.license_maturity_date, "field 'mMaturityDateView'");
    target.mAcceptDateView = Utils.findRequiredView(source, R.id.license_accept_date, "field 'mAcceptDateView'");
    target.mTipView = Utils.findRequiredView(source, R.id.license_tip, "field 'mTipView'");
    // Only the listener uses the license_sure view. It is kept in licenseSureView so that unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.license_sure, "method 'onViewClicked'");
    licenseSureView = view;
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
    ModifyDriverLicenseDateActivity target = this.target;
    // A repeated unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaturityDateView = null;
    target.mAcceptDateView = null;
    target.mTipView = null;

    // Detaching the listener drops the captured reference to the activity.
    licenseSureView.setOnClickListener(null);
    licenseSureView = null;
  }
}
