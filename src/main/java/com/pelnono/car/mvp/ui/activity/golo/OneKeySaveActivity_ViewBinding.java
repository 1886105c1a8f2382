/*
 * Wires the one-key rescue screen's views into its activity and hands every tap on the clickable
 * ones to a single handler. The constructor looks up each view in the source tree, checks its
 * type, stores it in the activity's field and, for clickable ones, attaches a debounced listener
 * that forwards the tapped view to target.onClick. The binder keeps its own references to the
 * clickable views so that unbind can detach their listeners later. The binder must be created
 * after the activity's layout is in place and unbound at most once.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

/**
 * Two name labels are bound without a listener, so of the thirteen fields filled on the activity,
 * eleven are clickable.
 */
public class OneKeySaveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private OneKeySaveActivity target;

  /**
   * Each of these View fields keeps one clickable view only so unbind can remove its listener;
   * they duplicate the activity's typed fields as plain Views.
   */
  private View oneKeyRescueLocationView;

  private View oneKeyRescueMyLocationView;

  private View policePhoneView;

  private View firePhoneView;

  private View ambulancePhoneView;

  private View trafficPhoneView;

  private View oneKeyCarPhoneView;

  private View oneKeyCar400View;

  private View oneKeyRescue4sPhoneView;

  private View oneKeyRescueInsurancePhoneView;

  private View oneKeyRescueBookView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup fails.
   */
  public OneKeySaveActivity_ViewBinding(OneKeySaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final so the anonymous listeners below can call back into the activity.
   */
  public OneKeySaveActivity_ViewBinding(final OneKeySaveActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from the source tree, ButterKnife throws, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.one_key_rescue_location, "field 'oneKeyRescueLocation' and method 'onClick'");
    // The cast is checked against TextView here; the three emergency buttons below are checked
    // against ImageView instead.
    target.oneKeyRescueLocation = Utils.castView(view, R.id.one_key_rescue_location, "field 'oneKeyRescueLocation'", TextView.class);
    // Kept so unbind can clear this view's listener without going through the activity's field.
    oneKeyRescueLocationView = view;
    // Every clickable view gets the same forwarding listener, so the activity must tell the taps
    // apart by view id; the debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_rescue_my_location, "field 'oneKeyRescueMyLocation' and method 'onClick'");
    target.oneKeyRescueMyLocation = Utils.castView(view, R.id.one_key_rescue_my_location, "field 'oneKeyRescueMyLocation'", TextView.class);
    oneKeyRescueMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.police_phone, "field 'policePhone' and method 'onClick'");
    target.policePhone = Utils.castView(view, R.id.police_phone, "field 'policePhone'", ImageView.class);
    policePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_phone, "field 'firePhone' and method 'onClick'");
    target.firePhone = Utils.castView(view, R.id.fire_phone, "field 'firePhone'", ImageView.class);
    firePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ambulance_phone, "field 'ambulancePhone' and method 'onClick'");
    target.ambulancePhone = Utils.castView(view, R.id.ambulance_phone, "field 'ambulancePhone'", ImageView.class);
    ambulancePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traffic_phone, "field 'trafficPhone' and method 'onClick'");
    target.trafficPhone = Utils.castView(view, R.id.traffic_phone, "field 'trafficPhone'", ImageView.class);
    trafficPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_car_phone, "field 'oneKeyCarPhone' and method 'onClick'");
    target.oneKeyCarPhone = Utils.castView(view, R.id.one_key_car_phone, "field 'oneKeyCarPhone'", TextView.class);
    oneKeyCarPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_car_400, "field 'oneKeyCar400' and method 'onClick'");
    target.oneKeyCar400 = Utils.castView(view, R.id.one_key_car_400, "field 'oneKeyCar400'", TextView.class);
    oneKeyCar400View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only label: typed lookup with no listener and no saved View field, so unbind only
    // nulls the activity field.
    target.oneKeyRescue4sName = Utils.findRequiredViewAsType(source, R.id.one_key_rescue_4s_name, "field 'oneKeyRescue4sName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_key_rescue_4s_phone, "field 'oneKeyRescue4sPhone' and method 'onClick'");
    target.oneKeyRescue4sPhone = Utils.castView(view, R.id.one_key_rescue_4s_phone, "field 'oneKeyRescue4sPhone'", TextView.class);
    oneKeyRescue4sPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oneKeyRescueInsuranceName = Utils.findRequiredViewAsType(source, R.id.one_key_rescue_insurance_name, "field 'oneKeyRescueInsuranceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_key_rescue_insurance_phone, "field 'oneKeyRescueInsurancePhone' and method 'onClick'");
    target.oneKeyRescueInsurancePhone = Utils.castView(view, R.id.one_key_rescue_insurance_phone, "field 'oneKeyRescueInsurancePhone'", TextView.class);
    oneKeyRescueInsurancePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_key_rescue_book, "field 'oneKeyRescueBook' and method 'onClick'");
    target.oneKeyRescueBook = Utils.castView(view, R.id.one_key_rescue_book, "field 'oneKeyRescueBook'", TextView.class);
    oneKeyRescueBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: nulls every activity field, then detaches and drops every stored
   * listener view.
   */
  @Override
  public void unbind() {
    OneKeySaveActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with the window even if the
    // activity object lives on.
    target.oneKeyRescueLocation = null;
    target.oneKeyRescueMyLocation = null;
    target.policePhone = null;
    target.firePhone = null;
    target.ambulancePhone = null;
    target.trafficPhone = null;
    target.oneKeyCarPhone = null;
    target.oneKeyCar400 = null;
    target.oneKeyRescue4sName = null;
    target.oneKeyRescue4sPhone = null;
    target.oneKeyRescueInsuranceName = null;
    target.oneKeyRescueInsurancePhone = null;
    target.oneKeyRescueBook = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    oneKeyRescueLocationView.setOnClickListener(null);
    oneKeyRescueLocationView = null;
    oneKeyRescueMyLocationView.setOnClickListener(null);
    oneKeyRescueMyLocationView = null;
    policePhoneView.setOnClickListener(null);
    policePhoneView = null;
    firePhoneView.setOnClickListener(null);
    firePhoneView = null;
    ambulancePhoneView.setOnClickListener(null);
    ambulancePhoneView = null;
    trafficPhoneView.setOnClickListener(null);
    trafficPhoneView = null;
    oneKeyCarPhoneView.setOnClickListener(null);
    oneKeyCarPhoneView = null;
    oneKeyCar400View.setOnClickListener(null);
    oneKeyCar400View = null;
    oneKeyRescue4sPhoneView.setOnClickListener(null);
    oneKeyRescue4sPhoneView = null;
    oneKeyRescueInsurancePhoneView.setOnClickListener(null);
    oneKeyRescueInsurancePhoneView = null;
    oneKeyRescueBookView.setOnClickListener(null);
    oneKeyRescueBookView = null;
  }
}
