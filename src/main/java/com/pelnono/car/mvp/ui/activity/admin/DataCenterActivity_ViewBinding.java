/*
 * Binds the data center screen's views to DataCenterActivity fields with ButterKnife and wires its
 * clickable views to the activity's single onClick method. The constructor looks up each id under
 * a root view, casts the view to the field's type and stores it on the target; views that get a
 * click handler are also kept in this object's own fields. unbind reverses this: it nulls every
 * target field, detaches each stored listener and drops the target, so it can run only once per
 * binding. Every lookup is required, so the layout must contain every id listed here.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

/**
 * 数据中心
 */

public class DataCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private DataCenterActivity target;

  /**
   * Views that get a click listener are held here rather than read back from the target. unbind
   * clears the target's fields first, and two of these views have no target field at all.
   */
  private View toolbarIvBackClickView;

  private View toolbarBackClickView;

  private View obdCarLocationClickView;

  private View xkdCarLocationClickView;

  private View obdUpDownIconLlClickView;

  private View xkdUpDownIconLlClickView;

  private View mallUpDownMunIconLlClickView;

  private View mallUpDownTimeIconLlClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view; otherwise the required lookups below throw.
   */
  public DataCenterActivity_ViewBinding(DataCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. target is final so the anonymous
   * listeners below can capture it.
   */
  public DataCenterActivity_ViewBinding(final DataCenterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description goes into the message. A layout change that drops
    // or retypes any of these views fails here at bind time, not later as a null field.
    target.baseSumUser = Utils.findRequiredViewAsType(source, R.id.base_sum_user, "field 'baseSumUser'", TextView.class);
    target.baseAddCar = Utils.findRequiredViewAsType(source, R.id.base_add_car, "field 'baseAddCar'", TextView.class);
    target.baseLiveUser = Utils.findRequiredViewAsType(source, R.id.base_live_user, "field 'baseLiveUser'", TextView.class);
    target.baseAddUser = Utils.findRequiredViewAsType(source, R.id.base_add_user, "field 'baseAddUser'", TextView.class);
    target.baseBook = Utils.findRequiredViewAsType(source, R.id.base_book, "field 'baseBook'", TextView.class);
    target.baseAskBuy = Utils.findRequiredViewAsType(source, R.id.base_ask_buy, "field 'baseAskBuy'", TextView.class);
    target.baseAskInsurance = Utils.findRequiredViewAsType(source, R.id.base_ask_insurance, "field 'baseAskInsurance'", TextView.class);
    target.baseGetCoupon = Utils.findRequiredViewAsType(source, R.id.base_get_coupon, "field 'baseGetCoupon'", TextView.class);
    target.baseUserCoupon = Utils.findRequiredViewAsType(source, R.id.base_user_coupon, "field 'baseUserCoupon'", TextView.class);

    target.baseAddUser7 = Utils.findRequiredViewAsType(source, R.id.base_add_user_7, "field 'baseAddUser7'", TextView.class);
    target.baseAddCar7 = Utils.findRequiredViewAsType(source, R.id.base_add_car_7, "field 'baseAddCar7'", TextView.class);
    target.baseAddUser30 = Utils.findRequiredViewAsType(source, R.id.base_add_user_30, "field 'baseAddUser30'", TextView.class);
    target.baseAddCar30 = Utils.findRequiredViewAsType(source, R.id.base_add_car_30, "field 'baseAddCar30'", TextView.class);

    // For clickable fields the view is found once and then cast separately, so the same reference
    // can be assigned to the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onClick'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its previous click's re-enable
    // post has run, so a quick double tap reaches onClick once. Every listener here forwards to
    // the same target.onClick, which must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views are bound without listeners and need no cleanup beyond nulling their
    // fields.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar is cast to the androidx Toolbar class, so the layout must use that class or a
    // subclass for this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.goodsOrderTopSwitch = Utils.findRequiredViewAsType(source, R.id.goods_order_top_switch, "field 'goodsOrderTopSwitch'", RecyclerView.class);



    // The five sections are cast to ScrollView, so each of these ids must be a ScrollView or a
    // subclass in the layout.
    target.baseSv = Utils.findRequiredViewAsType(source, R.id.base_sv, "field 'baseSv'", ScrollView.class);
    target.mallSv = Utils.findRequiredViewAsType(source, R.id.mall_sv, "field 'mallSv'", ScrollView.class);
    target.activitySv = Utils.findRequiredViewAsType(source, R.id.activity_sv, "field 'activitySv'", ScrollView.class);
    target.obdSv = Utils.findRequiredViewAsType(source, R.id.obd_sv, "field 'obdSv'", ScrollView.class);
    target.xkdSv = Utils.findRequiredViewAsType(source, R.id.xkd_sv, "field 'xkdSv'", ScrollView.class);


    // These mall, activity, OBD and xkd values are plain TextViews that the activity fills in.
    // None of them gets a listener.
    target.mallMun = Utils.findRequiredViewAsType(source, R.id.mall_mun, "field 'mallMun'", TextView.class);
    target.mallAmount = Utils.findRequiredViewAsType(source, R.id.mall_amount, "field 'mallAmount'", TextView.class);
    target.mallMun7 = Utils.findRequiredViewAsType(source, R.id.mall_mun_7, "field 'mallMun7'", TextView.class);
    target.mallAmount7 = Utils.findRequiredViewAsType(source, R.id.mall_amount_7, "field 'mallAmount7'", TextView.class);
    target.mallMun30 = Utils.findRequiredViewAsType(source, R.id.mall_mun_30, "field 'mallMun30'", TextView.class);
    target.mallAmount30 = Utils.findRequiredViewAsType(source, R.id.mall_amount_30, "field 'mallAmount30'", TextView.class);


    target.activityOpenMun = Utils.findRequiredViewAsType(source, R.id.activity_open_mun, "field 'activityOpenMun'", TextView.class);
    target.activityAdd = Utils.findRequiredViewAsType(source, R.id.activity_add, "field 'activityAdd'", TextView.class);
    target.activityAddUser = Utils.findRequiredViewAsType(source, R.id.activity_add_user, "field 'activityAddUser'", TextView.class);
    target.activityClickMun = Utils.findRequiredViewAsType(source, R.id.activity_click_mun, "field 'activityClickMun'", TextView.class);
    target.activityTotalMun = Utils.findRequiredViewAsType(source, R.id.activity_total_mun, "field 'activityTotalMun'", TextView.class);

    target.obdTotalUser = Utils.findRequiredViewAsType(source, R.id.obd_total_user, "field 'obdTotalUser'", TextView.class);
    target.obdAddBind = Utils.findRequiredViewAsType(source, R.id.obd_add_bind, "field 'obdAddBind'", TextView.class);
    target.obdInStoreMun = Utils.findRequiredViewAsType(source, R.id.obd_in_store_mun, "field 'obdInStoreMun'", TextView.class);
    target.obdLoseMun = Utils.findRequiredViewAsType(source, R.id.obd_lose_mun, "field 'obdLoseMun'", TextView.class);
    target.obdAccidentMun = Utils.findRequiredViewAsType(source, R.id.obd_accident_mun, "field 'obdAccidentMun'", TextView.class);

    target.obdTotalKm = Utils.findRequiredViewAsType(source, R.id.obd_total_km, "field 'obdTotalKm'", TextView.class);
    target.obdErrorMun = Utils.findRequiredViewAsType(source, R.id.obd_error_mun, "field 'obdErrorMun'", TextView.class);
    target.obd10km = Utils.findRequiredViewAsType(source, R.id.obd_10km, "field 'obd10km'", TextView.class);
    target.obd40km = Utils.findRequiredViewAsType(source, R.id.obd_40km, "field 'obd40km'", TextView.class);
    target.obdOldAddMun7 = Utils.findRequiredViewAsType(source, R.id.obd_old_add_mun_7, "field 'obdOldAddMun7'", TextView.class);
    target.obdOldAddMun30 = Utils.findRequiredViewAsType(source, R.id.obd_old_add_mun_30, "field 'obdOldAddMun30'", TextView.class);
    // RecyclerView fields are only bound here. An adapter and layout manager must be attached
    // elsewhere before they show any items.
    target.obdRv = Utils.findRequiredViewAsType(source, R.id.obd_rv, "field 'obdRv'", RecyclerView.class);

    target.xkdTotalBind = Utils.findRequiredViewAsType(source, R.id.xkd_total_bind, "field 'xkdTotalBind'", TextView.class);
    target.xkdAdd = Utils.findRequiredViewAsType(source, R.id.xkd_add, "field 'xkdAdd'", TextView.class);
    target.xkdInStoreMun = Utils.findRequiredViewAsType(source, R.id.xkd_in_store_mun, "field 'xkdInStoreMun'", TextView.class);
    target.xkdLoseMun = Utils.findRequiredViewAsType(source, R.id.xkd_lose_mun, "field 'xkdLoseMun'", TextView.class);
    target.xkdAccidentMun = Utils.findRequiredViewAsType(source, R.id.xkd_accident_mun, "field 'xkdAccidentMun'", TextView.class);
    target.xkdTotalKm = Utils.findRequiredViewAsType(source, R.id.xkd_total_km, "field 'xkdTotalKm'", TextView.class);
    target.xkdErrorMun = Utils.findRequiredViewAsType(source, R.id.xkd_error_mun, "field 'xkdErrorMun'", TextView.class);
    target.xkd10km = Utils.findRequiredViewAsType(source, R.id.xkd_10km, "field 'xkd10km'", TextView.class);
    target.xkd40km = Utils.findRequiredViewAsType(source, R.id.xkd_40km, "field 'xkd40km'", TextView.class);
    target.xkdOldAddMun7 = Utils.findRequiredViewAsType(source, R.id.xkd_old_add_mun_7, "field 'xkdOldAddMun7'", TextView.class);
    target.xkdOldAddMun30 = Utils.findRequiredViewAsType(source, R.id.xkd_old_add_mun_30, "field 'xkdOldAddMun30'", TextView.class);
    target.xkdRv = Utils.findRequiredViewAsType(source, R.id.xkd_rv, "field 'xkdRv'", RecyclerView.class);

    // Both location views are clickable and route to the shared onClick, as the toolbar back views
    // do.
    view = Utils.findRequiredView(source, R.id.obd_car_location, "field 'obdCarLocation' and method 'onClick'");
    target.obdCarLocation = Utils.castView(view, R.id.obd_car_location, "field 'obdCarLocation'", TextView.class);
    obdCarLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xkd_car_location, "field 'xkdCarLocation' and method 'onClick'");
    target.xkdCarLocation = Utils.castView(view, R.id.xkd_car_location, "field 'xkdCarLocation'", TextView.class);
    xkdCarLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });


    // The icon image is bound on its own while the surrounding LinearLayout takes the click. The
    // whole container is the tap target, and the activity can still change the icon through its
    // own field.
    target.obdUpDownIcon = Utils.findRequiredViewAsType(source, R.id.obd_up_down_icon, "field 'obdUpDownIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.obd_up_down_icon_ll, "field 'obdUpDownIconLl' and method 'onClick'");
    target.obdUpDownIconLl = Utils.castView(view, R.id.obd_up_down_icon_ll, "field 'obdUpDownIconLl'", LinearLayout.class);
    obdUpDownIconLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.xkdUpDownIcon = Utils.findRequiredViewAsType(source, R.id.xkd_up_down_icon, "field 'xkdUpDownIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xkd_up_down_icon_ll, "field 'xkdUpDownIconLl' and method 'onClick'");
    target.xkdUpDownIconLl = Utils.castView(view, R.id.xkd_up_down_icon_ll, "field 'xkdUpDownIconLl'", LinearLayout.class);
    xkdUpDownIconLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    // mallRv is bound between the icons and their clickable containers. Lookup order does not
    // matter, since each id is searched independently under source.
    target.mallRv = Utils.findRequiredViewAsType(source, R.id.mall_rv, "field 'mallRv'", RecyclerView.class);


    target.mallUpDownTimeIcon = Utils.findRequiredViewAsType(source, R.id.mall_up_down_time_icon, "field 'mallUpDownTimeIcon'", ImageView.class);
    target.mallUpDownMunIcon = Utils.findRequiredViewAsType(source, R.id.mall_up_down_mun_icon, "field 'mallUpDownMunIcon'", ImageView.class);


    // These two containers are needed only for their click listener. The description names just
    // the method, no target field is set, and the reference lives only in this binding so that
    // unbind can clear it.
    view = Utils.findRequiredView(source, R.id.mall_up_down_mun_icon_ll, "method 'onClick'");
    mallUpDownMunIconLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_up_down_time_icon_ll, "method 'onClick'");
    mallUpDownTimeIconLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must run at most once, when the activity's views are torn down, so the activity fields no
   * longer hold those views.
   */
  @Override
  public void unbind() {
    DataCenterActivity target = this.target;
    // A second call finds target null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below after the field itself is
    // cleared.
    this.target = null;

    // Every target field set in the constructor is nulled here. A view field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbinding.
    target.baseSumUser = null;
    target.baseAddCar = null;
    target.baseLiveUser = null;
    target.baseAddUser = null;
    target.baseBook = null;
    target.baseAskBuy = null;
    target.baseAskInsurance = null;
    target.baseGetCoupon = null;
    target.baseUserCoupon = null;

    target.baseAddUser7 = null;
    target.baseAddCar7 = null;
    target.baseAddUser30 = null;
    target.baseAddCar30 = null;

    target.toolbarIvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.goodsOrderTopSwitch = null;

    target.baseSv = null;
    target.mallSv = null;
    target.activitySv = null;
    target.obdSv = null;
    target.xkdSv = null;

    target.mallMun = null;
    target.mallAmount = null;
    target.mallMun7 = null;
    target.mallAmount7 = null;
    target.mallMun30 = null;
    target.mallAmount30 = null;

    target.activityOpenMun = null;
    target.activityAdd = null;
    target.activityAddUser = null;
    target.activityClickMun = null;
    target.activityTotalMun = null;

    target.obdTotalUser = null;
    target.obdAddBind = null;
    target.obdInStoreMun = null;
    target.obdLoseMun = null;
    target.obdAccidentMun = null;

    target.obdTotalKm = null;
    target.obdErrorMun = null;
    target.obd10km = null;
    target.obd40km = null;
    target.obdOldAddMun7 = null;
    target.obdOldAddMun30 = null;
    target.obdRv = null;

    target.xkdTotalBind = null;
    target.xkdAdd = null;
    target.xkdInStoreMun = null;
    target.xkdLoseMun = null;
    target.xkdAccidentMun = null;
    target.xkdTotalKm = null;
    target.xkdErrorMun = null;
    target.xkd10km = null;
    target.xkd40km = null;
    target.xkdOldAddMun7 = null;
    target.xkdOldAddMun30 = null;
    target.xkdRv = null;

    target.obdCarLocation = null;
    target.xkdCarLocation = null;

    target.obdUpDownIcon = null;
    target.obdUpDownIconLl = null;
    target.xkdUpDownIcon = null;
    target.xkdUpDownIconLl = null;
    target.mallRv = null;


    target.mallUpDownTimeIcon = null;
    target.mallUpDownMunIcon = null;

    // Listeners are removed through the stored views, not the target fields, because those were
    // just nulled and the two mall containers never had one. Each anonymous listener captures the
    // target, so leaving it attached would keep the activity reachable from the view.
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    obdCarLocationClickView.setOnClickListener(null);
    obdCarLocationClickView = null;
    xkdCarLocationClickView.setOnClickListener(null);
    xkdCarLocationClickView = null;
    obdUpDownIconLlClickView.setOnClickListener(null);
    obdUpDownIconLlClickView = null;
    xkdUpDownIconLlClickView.setOnClickListener(null);
    xkdUpDownIconLlClickView = null;
    mallUpDownMunIconLlClickView.setOnClickListener(null);
    mallUpDownMunIconLlClickView = null;
    mallUpDownTimeIconLlClickView.setOnClickListener(null);
    mallUpDownTimeIconLlClickView = null;
  }
}
