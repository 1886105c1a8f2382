/*
 * Connects WarningListHolder's annotated view fields to the views of an inflated row, and clears
 * them again. The constructor looks up each id under the source view and casts it to the field's
 * type. ButterKnife's findRequiredViewAsType throws when an id is missing or the view has another
 * type, and the quoted field name goes into that error. unbind nulls every field and drops the
 * holder reference, so it works once per binding.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class WarningListHolder_ViewBinding implements Unbinder {
  private WarningListHolder target;

  public WarningListHolder_ViewBinding(WarningListHolder target, View source) {
    this.target = target;

    // Every lookup searches within source, the row's root view passed to ButterKnife.bind.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phoneCall = Utils.findRequiredViewAsType(source, R.id.phone_call, "field 'phoneCall'", TextView.class);
    target.locationPlace = Utils.findRequiredViewAsType(source, R.id.location_place, "field 'locationPlace'", TextView.class);
    target.thirdMap = Utils.findRequiredViewAsType(source, R.id.third_map, "field 'thirdMap'", TextView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", LinearLayout.class);
    target.uerVo = Utils.findRequiredViewAsType(source, R.id.uerVo, "field 'uerVo'", LinearLayout.class);
    target.carLicense = Utils.findRequiredViewAsType(source, R.id.car_license, "field 'carLicense'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.waringDec = Utils.findRequiredViewAsType(source, R.id.waring_dec, "field 'waringDec'", TextView.class);
    target.waringTime = Utils.findRequiredViewAsType(source, R.id.waring_time, "field 'waringTime'", TextView.class);
    target.waringValue = Utils.findRequiredViewAsType(source, R.id.waring_value, "field 'waringValue'", TextView.class);
    target.carVo = Utils.findRequiredViewAsType(source, R.id.carVo, "field 'carVo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarningListHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.phoneCall = null;
    target.locationPlace = null;
    target.thirdMap = null;
    target.mapLayout = null;
    target.uerVo = null;
    target.carLicense = null;
    target.carType = null;
    target.waringDec = null;
    target.waringTime = null;
    target.waringValue = null;
    target.carVo = null;
  }
}
