/*
 * Connects CarCalculatorActivity's annotated fields to views found under a source view and routes
 * clicks on four of its layouts to the activity's onClick. The constructor looks up every view by
 * id and assigns it, keeping each clickable view in its own field. unbind later nulls the
 * activity's fields and detaches those listeners, and it may run only once.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class CarCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private CarCalculatorActivity target;

  /**
   * Keeps the choose_car view so unbind can remove its click listener; the other three view fields
   * do the same for their layouts.
   */
  private View view2131296614;

  private View view2131297608;

  private View view2131297609;

  private View view2131296618;

  @UiThread
  public CarCalculatorActivity_ViewBinding(CarCalculatorActivity target) {
    // Without a given source view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCalculatorActivity_ViewBinding(final CarCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present and of the stated type; the quoted text names the
    // field in the error raised when it is not.
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'finalPrice'", TextView.class);
    target.firstPay = Utils.findRequiredViewAsType(source, R.id.first_pay, "field 'firstPay'", TextView.class);
    target.everyMonthPay = Utils.findRequiredViewAsType(source, R.id.every_month_pay, "field 'everyMonthPay'", TextView.class);
    target.morePay = Utils.findRequiredViewAsType(source, R.id.more_pay, "field 'morePay'", TextView.class);
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", LinearLayout.class);
    target.carPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'carPrice'", EditText.class);
    target.requiredPrice = Utils.findRequiredViewAsType(source, R.id.required_price, "field 'requiredPrice'", TextView.class);
    target.insurancePrice = Utils.findRequiredViewAsType(source, R.id.insurance_price, "field 'insurancePrice'", TextView.class);
    target.percentFirst = Utils.findRequiredViewAsType(source, R.id.percent_first, "field 'percentFirst'", EditText.class);
    target.payYear = Utils.findRequiredViewAsType(source, R.id.pay_year, "field 'payYear'", EditText.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'centerLayout'", LinearLayout.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.other_view, "field 'otherView'", LinearLayout.class);
    // Clickable views are found, cast for their field, and kept in a view field before a listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.choose_car, "field 'chooseCar' and method 'onClick'");
    target.chooseCar = Utils.castView(view, R.id.choose_car, "field 'chooseCar'", LinearLayout.class);
    view2131296614 = view;
    // DebouncingOnClickListener passes a click to target.onClick and drops further clicks that
    // arrive before it resets, so a quick double tap doesn't start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_car_price, "field 'clearCarPrice' and method 'onClick'");
    target.clearCarPrice = Utils.castView(view, R.id.clear_car_price, "field 'clearCarPrice'", LinearLayout.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_required_price_detail, "field 'showRequiredPriceDetail' and method 'onClick'");
    target.showRequiredPriceDetail = Utils.castView(view, R.id.show_required_price_detail, "field 'showRequiredPriceDetail'", LinearLayout.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_insurance_price_detail, "field 'showInsurancePriceDetail' and method 'onClick'");
    target.showInsurancePriceDetail = Utils.castView(view, R.id.show_insurance_price_detail, "field 'showInsurancePriceDetail'", LinearLayout.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCalculatorActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the field references lets the activity's views be collected after unbind.
    target.finalPrice = null;
    target.firstPay = null;
    target.everyMonthPay = null;
    target.morePay = null;
    target.topview = null;
    target.carPrice = null;
    target.requiredPrice = null;
    target.insurancePrice = null;
    target.percentFirst = null;
    target.payYear = null;
    target.centerLayout = null;
    target.carName = null;
    target.otherView = null;
    target.chooseCar = null;
    target.clearCarPrice = null;
    target.showRequiredPriceDetail = null;
    target.showInsurancePriceDetail = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
  }
}
