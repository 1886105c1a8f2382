/*
 * Connects the detail activity to its layout views and later undoes that connection. The
 * constructor looks up each view by id, casts it to the field's type and assigns it to the
 * activity, and it attaches click listeners to the seven rows that the activity's onClick handles.
 * The binding keeps those seven views so unbind can remove their listeners. unbind then clears
 * every view field on the activity, which lets the views and the activity be released separately.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private MineCarDetailActivity target;

  /**
   * The seven click views below are held only so unbind can take their listeners off again.
   */
  private View mycarSetinfoClockView;

  private View phoneInfoClockView;

  private View watchCarPolicyView;

  private View handInfoClockView;

  private View shareCarInfoClockView;

  private View bindBoxInfoClockView;

  private View shareCarListClockView;

  /**
   * Searches the window's decor view, so the activity's layout must already be attached to the
   * window when this runs. Otherwise the required-view lookups fail.
   */
  public MineCarDetailActivity_ViewBinding(MineCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCarDetailActivity_ViewBinding(final MineCarDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is found, cast to the field's type, kept, and then
    // given a listener.
    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has the wrong type. A layout change therefore shows up at bind time
    // rather than as a later null.
    target.mycarType = Utils.findRequiredViewAsType(source, R.id.mycar_type, "field 'mycarType'", TextView.class);
    target.mycarBuyyear = Utils.findRequiredViewAsType(source, R.id.mycar_buyyear, "field 'mycarBuyyear'", TextView.class);
    target.mycarOil = Utils.findRequiredViewAsType(source, R.id.mycar_oil, "field 'mycarOil'", TextView.class);
    target.mycarPai = Utils.findRequiredViewAsType(source, R.id.mycar_pai, "field 'mycarPai'", TextView.class);
    target.mycarInfo = Utils.findRequiredViewAsType(source, R.id.mycar_info, "field 'mycarInfo'", TextView.class);
    target.mycarVin = Utils.findRequiredViewAsType(source, R.id.mycar_vin, "field 'mycarVin'", TextView.class);
    target.mycarGearboxType = Utils.findRequiredViewAsType(source, R.id.mycar_gearbox_type, "field 'mycarGearboxType'", TextView.class);
    target.mycarBoxInfo = Utils.findRequiredViewAsType(source, R.id.mycar_box_info, "field 'mycarBoxInfo'", TextView.class);
    target.mycarFluxInfo = Utils.findRequiredViewAsType(source, R.id.mycar_flux_info, "field 'mycarFluxInfo'", TextView.class);
    target.mycarActivationTime = Utils.findRequiredViewAsType(source, R.id.mycar_activation_time, "field 'mycarActivationTime'", TextView.class);
    // The description names both the field and the onClick method, so a lookup failure message
    // points at both users of this view.
    view = Utils.findRequiredView(source, R.id.mycar_setinfo_clock, "field 'mycarSetinfoClock' and method 'onClick'");
    target.mycarSetinfoClock = Utils.castView(view, R.id.mycar_setinfo_clock, "field 'mycarSetinfoClock'", TextView.class);
    mycarSetinfoClockView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap does not start the same screen twice. Each of these listeners passes the view to
    // target.onClick, which tells the rows apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only assigned, so they need no saved reference and no
    // cleanup.
    target.phoneTips = Utils.findRequiredViewAsType(source, R.id.phone_tips, "field 'phoneTips'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mycar_phone_info_clock, "field 'mycarPhoneInfoClock' and method 'onClick'");
    target.mycarPhoneInfoClock = Utils.castView(view, R.id.mycar_phone_info_clock, "field 'mycarPhoneInfoClock'", TextView.class);
    phoneInfoClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneStandby = Utils.findRequiredViewAsType(source, R.id.phone_standby, "field 'phoneStandby'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch_car_policy, "field 'watchCarPolicy' and method 'onClick'");
    target.watchCarPolicy = Utils.castView(view, R.id.watch_car_policy, "field 'watchCarPolicy'", TextView.class);
    watchCarPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPhone2 = Utils.findRequiredViewAsType(source, R.id.layout_phone2, "field 'layoutPhone2'", LinearLayout.class);
    target.addCarBox = Utils.findRequiredViewAsType(source, R.id.add_car_box, "field 'addCarBox'", TextView.class);
    target.mycarCurrentMileage = Utils.findRequiredViewAsType(source, R.id.mycar_current_mileage, "field 'mycarCurrentMileage'", TextView.class);
    target.currentMileageLayout = Utils.findRequiredViewAsType(source, R.id.current_mileage_layout, "field 'currentMileageLayout'", LinearLayout.class);
    target.mycarBuyday = Utils.findRequiredViewAsType(source, R.id.mycar_buyday, "field 'mycarBuyday'", TextView.class);
    target.mycarSaveday = Utils.findRequiredViewAsType(source, R.id.mycar_saveday, "field 'mycarSaveday'", TextView.class);
    target.mycarInsurance = Utils.findRequiredViewAsType(source, R.id.mycar_insurance, "field 'mycarInsurance'", TextView.class);
    target.mycarLoanCompany = Utils.findRequiredViewAsType(source, R.id.mycar_loan_company, "field 'mycarLoanCompany'", TextView.class);
    target.loanCompanyLayout = Utils.findRequiredViewAsType(source, R.id.loan_company_layout, "field 'loanCompanyLayout'", LinearLayout.class);
    // This field is typed RelativeLayout, unlike the LinearLayout rows around it, so the layout
    // element with this id must be a RelativeLayout for the cast to succeed.
    target.mycarInsuranceLayout = Utils.findRequiredViewAsType(source, R.id.mycar_insurance_layout, "field 'mycarInsuranceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hand_info_clock, "field 'handInfoClock' and method 'onClick'");
    target.handInfoClock = Utils.castView(view, R.id.hand_info_clock, "field 'handInfoClock'", TextView.class);
    handInfoClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_car_info_clock, "field 'shareCarInfoClock' and method 'onClick'");
    target.shareCarInfoClock = Utils.castView(view, R.id.share_car_info_clock, "field 'shareCarInfoClock'", TextView.class);
    shareCarInfoClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_box_info_clock, "field 'bindBoxInfoClock' and method 'onClick'");
    target.bindBoxInfoClock = Utils.castView(view, R.id.bind_box_info_clock, "field 'bindBoxInfoClock'", TextView.class);
    bindBoxInfoClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareCarListTips = Utils.findRequiredViewAsType(source, R.id.share_car_list_tips, "field 'shareCarListTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_car_list_clock, "field 'shareCarListClock' and method 'onClick'");
    target.shareCarListClock = Utils.castView(view, R.id.share_car_list_clock, "field 'shareCarListClock'", TextView.class);
    shareCarListClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; the activity must
    // not touch these fields afterwards.
    target.mycarType = null;
    target.mycarBuyyear = null;
    target.mycarOil = null;
    target.mycarPai = null;
    target.mycarInfo = null;
    target.mycarVin = null;
    target.mycarGearboxType = null;
    target.mycarBoxInfo = null;
    target.mycarFluxInfo = null;
    target.mycarActivationTime = null;
    target.mycarSetinfoClock = null;
    target.phoneTips = null;
    target.phone = null;
    target.mycarPhoneInfoClock = null;
    target.phoneStandby = null;
    target.watchCarPolicy = null;
    target.layoutPhone2 = null;
    target.addCarBox = null;
    target.mycarCurrentMileage = null;
    target.currentMileageLayout = null;
    target.mycarBuyday = null;
    target.mycarSaveday = null;
    target.mycarInsurance = null;
    target.mycarLoanCompany = null;
    target.loanCompanyLayout = null;
    target.mycarInsuranceLayout = null;
    target.handInfoClock = null;
    target.shareCarInfoClock = null;
    target.bindBoxInfoClock = null;
    target.shareCarListTips = null;
    target.shareCarListClock = null;

    // The listeners hold the activity, so they are taken off the views before the saved references
    // are dropped; after that the views no longer reach it.
    mycarSetinfoClockView.setOnClickListener(null);
    mycarSetinfoClockView = null;
    phoneInfoClockView.setOnClickListener(null);
    phoneInfoClockView = null;
    watchCarPolicyView.setOnClickListener(null);
    watchCarPolicyView = null;
    handInfoClockView.setOnClickListener(null);
    handInfoClockView = null;
    shareCarInfoClockView.setOnClickListener(null);
    shareCarInfoClockView = null;
    bindBoxInfoClockView.setOnClickListener(null);
    bindBoxInfoClockView = null;
    shareCarListClockView.setOnClickListener(null);
    shareCarListClockView = null;
  }
}
