/*
 * Finds the pay page's views under a root view, assigns them to the activity's fields and routes
 * clicks on five views to onViewClicked, while unbind reverses both. The price text and the
 * deduction label are only assigned. The two check boxes are assigned and also clickable, while
 * the two pay-way rows and the confirm button only get listeners. Each view with a listener is
 * also kept here, so unbind can detach it. Binding fails at once if any required view is missing.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

/**
 *支付页面
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  private View payOrderWeichatCheckView;
  private View payOrderAlipayCheckView;
  private View payOrderWeichatView;
  private View payOrderAlipayView;
  private View payOrderSureView;

  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is absent or the view has the wrong type; the
    // description string names the field or method in that error.
    target.payOrderPrice = Utils.findRequiredViewAsType(source, R.id.pay_order_price, "field 'payOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_order_weichat_check, "field 'payOrderWeichatCheck' and method 'onViewClicked'");
    target.payOrderWeichatCheck = Utils.castView(view, R.id.pay_order_weichat_check, "field 'payOrderWeichatCheck'", CheckBox.class);
    payOrderWeichatCheckView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_order_alipay_check, "field 'payOrderAlipayCheck' and method 'onViewClicked'");
    target.payOrderAlipayCheck = Utils.castView(view, R.id.pay_order_alipay_check, "field 'payOrderAlipayCheck'", CheckBox.class);
    payOrderAlipayCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dkPriceTv = Utils.findRequiredViewAsType(source, R.id.dk_price_tv, "field 'dkPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_order_weichat, "method 'onViewClicked'");
    payOrderWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_order_alipay, "method 'onViewClicked'");
    payOrderAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_order_sure, "method 'onViewClicked'");
    payOrderSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payOrderPrice = null;
    target.payOrderWeichatCheck = null;
    target.payOrderAlipayCheck = null;
    target.dkPriceTv = null;

    // Removing the listeners stops these views from reaching the activity through them after
    // unbind.
    payOrderWeichatCheckView.setOnClickListener(null);
    payOrderWeichatCheckView = null;
    payOrderAlipayCheckView.setOnClickListener(null);
    payOrderAlipayCheckView = null;
    payOrderWeichatView.setOnClickListener(null);
    payOrderWeichatView = null;
    payOrderAlipayView.setOnClickListener(null);
    payOrderAlipayView = null;
    payOrderSureView.setOnClickListener(null);
    payOrderSureView = null;
  }
}
