/*
 * Binds PayActivityActivity's price text, two payment check boxes and discount text from a root
 * view. It routes clicks on both check boxes, both payment rows and the pay button through
 * debouncing listeners to onViewClicked. Each clickable view is kept in its own field so unbind
 * can remove its listener after the activity's fields are cleared.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class PayActivityActivity_ViewBinding implements Unbinder {
  private PayActivityActivity target;

  private View weichatCheckView;

  private View alipayCheckView;

  private View weichatView;

  private View alipayView;

  private View sureView;

  @UiThread
  public PayActivityActivity_ViewBinding(PayActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivityActivity_ViewBinding(final PayActivityActivity target, View source) {
    this.target = target;

    View view;
    target.payOrderPrice = Utils.findRequiredViewAsType(source, R.id.pay_order_price, "field 'payOrderPrice'", TextView.class);
    // Each check box is both a field and a click source, so the view is found once, cast to
    // CheckBox for the field, and kept as a plain View for the listener. A missing id or a wrong
    // type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.pay_order_weichat_check, "field 'payOrderWeichatCheck' and method 'onViewClicked'");
    target.payOrderWeichatCheck = Utils.castView(view, R.id.pay_order_weichat_check, "field 'payOrderWeichatCheck'", CheckBox.class);
    weichatCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_order_alipay_check, "field 'payOrderAlipayCheck' and method 'onViewClicked'");
    target.payOrderAlipayCheck = Utils.castView(view, R.id.pay_order_alipay_check, "field 'payOrderAlipayCheck'", CheckBox.class);
    alipayCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dkPriceTv = Utils.findRequiredViewAsType(source, R.id.dk_price_tv, "field 'dkPriceTv'", TextView.class);
    // The payment rows and the pay button only take clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.pay_order_weichat, "method 'onViewClicked'");
    weichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_order_alipay, "method 'onViewClicked'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_order_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivityActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payOrderPrice = null;
    target.payOrderWeichatCheck = null;
    target.payOrderAlipayCheck = null;
    target.dkPriceTv = null;

    // Clearing the listeners stops these views from calling back into the activity after unbind.
    weichatCheckView.setOnClickListener(null);
    weichatCheckView = null;
    alipayCheckView.setOnClickListener(null);
    alipayCheckView = null;
    weichatView.setOnClickListener(null);
    weichatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
