/*
 * Binds the views of the car parameters screen into a CarParametersActivity and releases them
 * again. The two-argument constructor resolves eight ids under the source view into the activity's
 * fields. unbind nulls the same eight fields and may run only once. No click listeners are
 * attached here.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.pelnono.car.R;

public class CarParametersActivity_ViewBinding implements Unbinder {
  private CarParametersActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public CarParametersActivity_ViewBinding(CarParametersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarParametersActivity_ViewBinding(CarParametersActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has a
    // different type.
    target.carParametersRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_parameters_recycler_view, "field 'carParametersRecyclerView'", EasyRecyclerView.class);
    target.mallGoodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.mall_goods_details_banner, "field 'mallGoodsDetailsBanner'", RecyclerViewBanner.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carIntroduce = Utils.findRequiredViewAsType(source, R.id.car_introduce, "field 'carIntroduce'", TextView.class);
    target.carMoney = Utils.findRequiredViewAsType(source, R.id.car_money, "field 'carMoney'", TextView.class);
    target.saveMoney = Utils.findRequiredViewAsType(source, R.id.save_money, "field 'saveMoney'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    CarParametersActivity target = this.target;
    // Clearing target right after the check makes a second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carParametersRecyclerView = null;
    target.mallGoodsDetailsBanner = null;
    target.carName = null;
    target.carType = null;
    target.carIntroduce = null;
    target.carMoney = null;
    target.saveMoney = null;
    target.tips = null;
  }
}
