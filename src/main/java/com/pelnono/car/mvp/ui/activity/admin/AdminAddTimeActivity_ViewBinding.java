/*
 * Wires the views of an AdminAddTimeActivity layout into the activity's fields and routes three
 * clickable views to the activity's single onClick handler. A binding fills every field in its
 * constructor, searching from a root view. It must later be released exactly once through unbind,
 * which nulls the same fields and detaches the listeners it installed. The three private view
 * fields exist so unbind can still reach those clickable views.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.lteditspinner.LTEditSpinner;

/** @noinspection ALL*/
public class AdminAddTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AdminAddTimeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the imageUerSign view. The next two
   * fields serve the same purpose for preSub and subInputInfo.
   */
  private View imageUerSignView;

  private View preSubView;

  private View subInputInfoView;

  /**
   * The one-argument form uses the activity window's decor view as the lookup root, so every id is
   * searched across the whole window.
   */
  public AdminAddTimeActivity_ViewBinding(AdminAddTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view is not of the
   * requested class. A root missing any of these ids therefore fails here, not later with a null
   * field.
   */
  public AdminAddTimeActivity_ViewBinding(final AdminAddTimeActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.editSpinner = Utils.findRequiredViewAsType(source, R.id.edit_spinner, "field 'editSpinner'", LTEditSpinner.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TextView.class);
    target.spinnerCarname = Utils.findRequiredViewAsType(source, R.id.spinner_carname, "field 'spinnerCarname'", Spinner.class);
    target.carEngineCode = Utils.findRequiredViewAsType(source, R.id.car_engine_code, "field 'carEngineCode'", TextView.class);
    target.carClassCode = Utils.findRequiredViewAsType(source, R.id.car_class_code, "field 'carClassCode'", TextView.class);
    target.carBuyTime = Utils.findRequiredViewAsType(source, R.id.car_buy_time, "field 'carBuyTime'", TextView.class);
    target.nowMeter = Utils.findRequiredViewAsType(source, R.id.now_meter, "field 'nowMeter'", EditText.class);
    target.spinnerAddTime = Utils.findRequiredViewAsType(source, R.id.spinner_add_time, "field 'spinnerAddTime'", Spinner.class);
    target.spinnerAddType = Utils.findRequiredViewAsType(source, R.id.spinner_add_type, "field 'spinnerAddType'", Spinner.class);
    target.editPayMoney = Utils.findRequiredViewAsType(source, R.id.edit_pay_money, "field 'editPayMoney'", EditText.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tipsInfo = Utils.findRequiredViewAsType(source, R.id.tipsInfo, "field 'tipsInfo'", TextView.class);
    // Clickable views are first looked up as a plain View. That one reference can then be stored
    // for unbind and given a listener, and is cast separately into the typed field.
    view = Utils.findRequiredView(source, R.id.image_uer_sign, "field 'imageUerSign' and method 'onClick'");
    target.imageUerSign = Utils.castView(view, R.id.image_uer_sign, "field 'imageUerSign'", ImageView.class);
    imageUerSignView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // caught up, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same target.onClick, which receives the clicked view
        // and has to tell them apart itself, for example by id.
        target.onClick(p0);
      }
    });
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", TextView.class);
    target.editInvitation = Utils.findRequiredViewAsType(source, R.id.edit_invitation, "field 'editInvitation'", EditText.class);
    // Same pattern as imageUerSign: the view is stored for unbind, cast to Button and given a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.pre_sub, "field 'preSub' and method 'onClick'");
    target.preSub = Utils.castView(view, R.id.pre_sub, "field 'preSub'", Button.class);
    preSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
    target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", Button.class);
    subInputInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carFoursNameOne = Utils.findRequiredViewAsType(source, R.id.car_fours_name_one, "field 'carFoursNameOne'", TextView.class);
    target.carFoursLocation = Utils.findRequiredViewAsType(source, R.id.car_fours_location, "field 'carFoursLocation'", TextView.class);
    target.carFoursZipcode = Utils.findRequiredViewAsType(source, R.id.car_fours_zipcode, "field 'carFoursZipcode'", TextView.class);
    target.carFoursPhone = Utils.findRequiredViewAsType(source, R.id.car_fours_phone, "field 'carFoursPhone'", TextView.class);
    target.carFoursName = Utils.findRequiredViewAsType(source, R.id.car_fours_name, "field 'carFoursName'", TextView.class);
    target.canNotLiability = Utils.findRequiredViewAsType(source, R.id.can_not_liability, "field 'canNotLiability'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminAddTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use any bound field; each one is null.
    target.name = null;
    target.editSpinner = null;
    target.idCard = null;
    target.carModel = null;
    target.spinnerCarname = null;
    target.carEngineCode = null;
    target.carClassCode = null;
    target.carBuyTime = null;
    target.nowMeter = null;
    target.spinnerAddTime = null;
    target.spinnerAddType = null;
    target.editPayMoney = null;
    target.editMoney = null;
    target.tipsInfo = null;
    target.imageUerSign = null;
    target.nowTime = null;
    target.editInvitation = null;
    target.preSub = null;
    target.subInputInfo = null;
    target.carFoursNameOne = null;
    target.carFoursLocation = null;
    target.carFoursZipcode = null;
    target.carFoursPhone = null;
    target.carFoursName = null;
    target.canNotLiability = null;

    // Removing the listeners drops the anonymous classes that hold target, so views kept elsewhere
    // no longer keep the activity reachable.
    imageUerSignView.setOnClickListener(null);
    imageUerSignView = null;
    preSubView.setOnClickListener(null);
    preSubView = null;
    subInputInfoView.setOnClickListener(null);
    subInputInfoView = null;
  }
}
