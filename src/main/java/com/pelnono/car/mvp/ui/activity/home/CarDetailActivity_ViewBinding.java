/*
 * Wires the views of the car detail screen into a CarDetailActivity and sends taps on four of them
 * to its onClick. The two-argument constructor looks up each id under the source view and stores
 * it in the matching activity field. For each clickable view it also keeps the view in a private
 * field and attaches a listener that forwards to target.onClick. unbind reverses this: it nulls
 * every activity field, then detaches and drops the four listeners. unbind may run once; a second
 * call throws.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.pelnono.car.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared first in unbind, which is how a
   * repeated unbind is detected.
   */
  private CarDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from this same view; the other three View fields
   * serve the same purpose.
   */
  private View carCompareView;

  private View buyCarPhoneView;

  private View buyCarAppointView;

  private View topLayoutView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window, and the
   * activity's content view must already be set.
   */
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type, so a layout change fails here and not later as a null field.
    target.mallGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.mall_goods_details_banner, "field 'mallGoodsDetailsBanner'", RecyclerViewBanner.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carIntroduce = Utils.findRequiredViewAsType(source, R.id.car_introduce, "field 'carIntroduce'", TextView.class);
    target.carMoney = Utils.findRequiredViewAsType(source, R.id.car_money, "field 'carMoney'", TextView.class);
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfo'", RecyclerView.class);
    // A clickable view is first found as a plain View so the same object can be cast into the
    // field, given a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.car_compare, "field 'carCompare' and method 'onClick'");
    target.carCompare = Utils.castView(view, R.id.car_compare, "field 'carCompare'", TextView.class);
    carCompareView = view;
    // DebouncingOnClickListener drops further taps until the pending one is handled; all four
    // listeners call the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_car_phone, "field 'buyCarPhone' and method 'onClick'");
    target.buyCarPhone = Utils.castView(view, R.id.buy_car_phone, "field 'buyCarPhone'", TextView.class);
    buyCarPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_car_appoint, "field 'buyCarAppoint' and method 'onClick'");
    target.buyCarAppoint = Utils.castView(view, R.id.buy_car_appoint, "field 'buyCarAppoint'", TextView.class);
    buyCarAppointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout' and method 'onClick'");
    target.topLayout = Utils.castView(view, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    topLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // The local copy is taken before the field is cleared, so a second call sees null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallGoodsDetailsBanner = null;
    target.carName = null;
    target.carType = null;
    target.carIntroduce = null;
    target.carMoney = null;
    target.carInfo = null;
    target.carCompare = null;
    target.buyCarPhone = null;
    target.buyCarAppoint = null;
    target.bottomlayout = null;
    target.topLayout = null;

    // Removing the listeners breaks the reference from each view back to the activity that the
    // anonymous listeners hold.
    carCompareView.setOnClickListener(null);
    carCompareView = null;
    buyCarPhoneView.setOnClickListener(null);
    buyCarPhoneView = null;
    buyCarAppointView.setOnClickListener(null);
    buyCarAppointView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
  }
}
