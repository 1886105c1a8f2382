/*
 * Wires HomeFragment's views and click handlers to a layout's view tree and undoes all of it on
 * unbind. The constructor looks up each id under source, assigns the typed views to the fragment's
 * fields, and for clickable ids installs a listener that calls back into the fragment. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the fragment's fields are nulled. Every lookup is required, so a missing id or a wrong
 * view type fails the whole binding.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pelnono.car.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds each clickable view so unbind can remove exactly the listeners set here; the fragment's
   * fields cannot serve this, because shijia and jishuanqi have no fragment field at all.
   */
  private View carInfoClick;
  private View carControlClick;
  private View ershoucheClick;
  private View homeCarNumberTopClick;
  private View xubaoClick;
  private View homeExhibitionsBannerClick;
  private View moreActivityClick;
  private View shijiaClick;
  private View jishuanqiClick;

  /**
   * target is final so the anonymous listeners can call it, and each listener keeps the fragment
   * reachable until unbind detaches it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeCarNumber = Utils.findRequiredViewAsType(source, R.id.home_car_number, "field 'homeCarNumber'", TextView.class);
    target.homeGridRv = Utils.findRequiredViewAsType(source, R.id.home_grid_rv, "field 'homeGridRv'", RecyclerView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.home_grid_indicator, "field 'indicatorLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_fragment_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.home_map_view, "field 'mMapView'", MapView.class);
    // A view that is both a field and a click source is looked up once, then cast for the field
    // and reused for the listener, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.car_info, "field 'carInfo' and method 'onClick'");
    target.carInfo = Utils.castView(view, R.id.car_info, "field 'carInfo'", TextView.class);
    carInfoClick = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // current one, which keeps a double tap from starting an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // car_info goes to the no-argument onClick, so the fragment cannot tell from this call
        // which view fired it.
        target.onClick();
      }
    });
    target.carBarad = Utils.findRequiredViewAsType(source, R.id.car_barad, "field 'carBarad'", TextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TextView.class);
    target.carPower = Utils.findRequiredViewAsType(source, R.id.car_power, "field 'carPower'", TextView.class);
    target.carLc = Utils.findRequiredViewAsType(source, R.id.car_lc, "field 'carLc'", TextView.class);
    target.carBaoyanKm = Utils.findRequiredViewAsType(source, R.id.car_baoyan_km, "field 'carBaoyanKm'", TextView.class);
    target.carBaoyanDay = Utils.findRequiredViewAsType(source, R.id.car_baoyan_day, "field 'carBaoyanDay'", TextView.class);
    target.carBaoxian = Utils.findRequiredViewAsType(source, R.id.car_baoxian, "field 'carBaoxian'", TextView.class);
    target.carZhibao = Utils.findRequiredViewAsType(source, R.id.car_zhibao, "field 'carZhibao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_control, "field 'carControl' and method 'onClickCar'");
    target.carControl = Utils.castView(view, R.id.car_control, "field 'carControl'", TextView.class);
    carControlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // car_control has its own handler, onClickCar, separate from the shared onClick.
        target.onClickCar();
      }
    });
    target.syTime = Utils.findRequiredViewAsType(source, R.id.sy_time, "field 'syTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ershouche, "field 'ershouche' and method 'onClick'");
    target.ershouche = Utils.castView(view, R.id.ershouche, "field 'ershouche'", ImageView.class);
    ershoucheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ershouche, xubao, home_exhibitions_banner, more_activity, shijia and jishuanqi all route
        // to onClick(View), which must tell them apart by the passed view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_car_number_top, "field 'homeCarNumberTop' and method 'onViewClicked'");
    target.homeCarNumberTop = Utils.castView(view, R.id.home_car_number_top, "field 'homeCarNumberTop'", LinearLayout.class);
    homeCarNumberTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // home_car_number_top uses onViewClicked(View) rather than onClick.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xubao, "field 'xubao' and method 'onClick'");
    target.xubao = Utils.castView(view, R.id.xubao, "field 'xubao'", ImageView.class);
    xubaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_exhibitions_banner, "field 'homeExhibitionsBanner' and method 'onClick'");
    target.homeExhibitionsBanner = Utils.castView(view, R.id.home_exhibitions_banner, "field 'homeExhibitionsBanner'", ImageView.class);
    homeExhibitionsBannerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_activity, "field 'moreActivity' and method 'onClick'");
    target.moreActivity = Utils.castView(view, R.id.more_activity, "field 'moreActivity'", TextView.class);
    moreActivityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeActivityRv = Utils.findRequiredViewAsType(source, R.id.home_activity_rv, "field 'homeActivityRv'", RecyclerView.class);
    target.noActivity = Utils.findRequiredViewAsType(source, R.id.no_activity, "field 'noActivity'", TextView.class);
    // shijia is bound only for clicks; the fragment keeps no field for it, and jishuanqi below is
    // bound the same way.
    view = Utils.findRequiredView(source, R.id.shijia, "method 'onClick'");
    shijiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jishuanqi, "method 'onClick'");
    jishuanqiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run only once; afterwards every bound fragment field is null, and fragment code that
   * touches them would throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.homeCarNumber = null;
    target.homeGridRv = null;
    target.indicatorLayout = null;
    target.mRecyclerView = null;
    target.mMapView = null;
    target.carInfo = null;
    target.carBarad = null;
    target.carModel = null;
    target.carPower = null;
    target.carLc = null;
    target.carBaoyanKm = null;
    target.carBaoyanDay = null;
    target.carBaoxian = null;
    target.carZhibao = null;
    target.carControl = null;
    target.syTime = null;
    target.ershouche = null;
    target.homeCarNumberTop = null;
    target.xubao = null;
    target.homeExhibitionsBanner = null;
    target.moreActivity = null;
    target.homeActivityRv = null;
    target.noActivity = null;

    // Listeners are removed through the views held here, since the fragment's references were just
    // nulled; this also stops the listeners from keeping the fragment reachable.
    carInfoClick.setOnClickListener(null);
    carInfoClick = null;
    carControlClick.setOnClickListener(null);
    carControlClick = null;
    ershoucheClick.setOnClickListener(null);
    ershoucheClick = null;
    homeCarNumberTopClick.setOnClickListener(null);
    homeCarNumberTopClick = null;
    xubaoClick.setOnClickListener(null);
    xubaoClick = null;
    homeExhibitionsBannerClick.setOnClickListener(null);
    homeExhibitionsBannerClick = null;
    moreActivityClick.setOnClickListener(null);
    moreActivityClick = null;
    shijiaClick.setOnClickListener(null);
    shijiaClick = null;
    jishuanqiClick.setOnClickListener(null);
    jishuanqiClick = null;
  }
}
