/*
 * Fills the fifteen view fields of AdminAddTimePreActivity from a root view and clears them again
 * on unbind. No listeners are attached here, so releasing the binding only nulls fields.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

/** @noinspection ALL*/
public class AdminAddTimePreActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it becomes null after unbind, which marks the binding as
   * released.
   */
  private AdminAddTimePreActivity target;

  /**
   * The one-argument form searches from the activity window's decor view, so ids anywhere in the
   * window are found.
   */
  public AdminAddTimePreActivity_ViewBinding(AdminAddTimePreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws when its id is missing under source or the view has another type. The root
   * must therefore contain all fifteen ids, with the text views as TextView and user_image as
   * ImageView.
   */
  public AdminAddTimePreActivity_ViewBinding(AdminAddTimePreActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TextView.class);
    target.carLinces = Utils.findRequiredViewAsType(source, R.id.car_linces, "field 'carLinces'", TextView.class);
    target.carEngineCode = Utils.findRequiredViewAsType(source, R.id.car_engine_code, "field 'carEngineCode'", TextView.class);
    target.carClassCode = Utils.findRequiredViewAsType(source, R.id.car_class_code, "field 'carClassCode'", TextView.class);
    target.carBuyTime = Utils.findRequiredViewAsType(source, R.id.car_buy_time, "field 'carBuyTime'", TextView.class);
    target.carBuyMeter = Utils.findRequiredViewAsType(source, R.id.car_buy_meter, "field 'carBuyMeter'", TextView.class);
    target.saveMoney = Utils.findRequiredViewAsType(source, R.id.save_money, "field 'saveMoney'", TextView.class);
    target.carPayMoney = Utils.findRequiredViewAsType(source, R.id.car_pay_money, "field 'carPayMoney'", TextView.class);
    target.tipsInfo = Utils.findRequiredViewAsType(source, R.id.tipsInfo, "field 'tipsInfo'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", TextView.class);
    target.addType = Utils.findRequiredViewAsType(source, R.id.add_type, "field 'addType'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminAddTimePreActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; the activity must not touch them after
    // this.
    target.name = null;
    target.phone = null;
    target.idCard = null;
    target.carModel = null;
    target.carLinces = null;
    target.carEngineCode = null;
    target.carClassCode = null;
    target.carBuyTime = null;
    target.carBuyMeter = null;
    target.saveMoney = null;
    target.carPayMoney = null;
    target.tipsInfo = null;
    target.userImage = null;
    target.nowTime = null;
    target.addType = null;
  }
}
