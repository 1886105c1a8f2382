/*
 * Connects a MallFragment to its inflated layout. The constructor looks up each required view by
 * ID and stores it in the fragment's fields. It routes clicks on the shop-car center, icon, go
 * button and the search area to the fragment's single onViewClicked handler. The binding keeps its
 * own references to those four clickable views because unbind detaches their listeners after it
 * has already cleared the fragment's fields. Construct it once the layout exists and call unbind
 * once; a second call throws.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.banner.BannerLayout;
import com.pelnono.car.R;
import com.pelnono.car.mvp.widget.GoodsContainer;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Setting it to null in unbind is how a repeated unbind is detected.
   */
  private MallFragment target;

  /**
   * Click-wired views are held here rather than read back from the fragment, since unbind nulls
   * the fragment fields before it removes these listeners.
   */
  private View shopCarCenterView;

  private View shopCarIconView;

  private View shopCarGoView;

  private View mallSearchView;

  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the ID is absent from source or the view
    // has another type. A layout change therefore fails at bind time rather than as a later null.
    target.mallSearchEdit = Utils.findRequiredViewAsType(source, R.id.mall_search_edit, "field 'mallSearchEdit'", EditText.class);
    target.loopBanner = Utils.findRequiredViewAsType(source, R.id.mall_loop_banner, "field 'loopBanner'", BannerLayout.class);
    target.goodsContainer = Utils.findRequiredViewAsType(source, R.id.mall_goods_container_list, "field 'goodsContainer'", GoodsContainer.class);
    target.transparent = Utils.findRequiredView(source, R.id.mall_goods_container_transparent, "field 'transparent'");
    target.shopCarCenterUnselect = Utils.findRequiredViewAsType(source, R.id.shop_car_center_unselect, "field 'shopCarCenterUnselect'", TextView.class);
    target.shopCarCenterPrice = Utils.findRequiredViewAsType(source, R.id.shop_car_center_price, "field 'shopCarCenterPrice'", TextView.class);
    target.shopCarCenterLook = Utils.findRequiredViewAsType(source, R.id.shop_car_center_look, "field 'shopCarCenterLook'", TextView.class);
    // For click targets the raw view is fetched first and then cast for the field, so the same
    // view object both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.shop_car_center, "field 'shopCarCenter' and method 'onViewClicked'");
    target.shopCarCenter = Utils.castView(view, R.id.shop_car_center, "field 'shopCarCenter'", LinearLayout.class);
    shopCarCenterView = view;
    // The debounced listener filters rapid repeated taps before forwarding. All four click targets
    // share onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_car_icon, "field 'shopCarIcon' and method 'onViewClicked'");
    target.shopCarIcon = Utils.castView(view, R.id.shop_car_icon, "field 'shopCarIcon'", ImageView.class);
    shopCarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCarNumber = Utils.findRequiredViewAsType(source, R.id.shop_car_number, "field 'shopCarNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_go, "field 'shopCarGo' and method 'onViewClicked'");
    target.shopCarGo = Utils.castView(view, R.id.shop_car_go, "field 'shopCarGo'", ImageView.class);
    shopCarGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search area has no field in the fragment; it is looked up only to attach the click
    // handler and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.mall_search, "method 'onViewClicked'");
    mallSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second call fails because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallSearchEdit = null;
    target.loopBanner = null;
    target.goodsContainer = null;
    target.transparent = null;
    target.shopCarCenterUnselect = null;
    target.shopCarCenterPrice = null;
    target.shopCarCenterLook = null;
    target.shopCarCenter = null;
    target.shopCarIcon = null;
    target.shopCarNumber = null;
    target.shopCarGo = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    shopCarCenterView.setOnClickListener(null);
    shopCarCenterView = null;
    shopCarIconView.setOnClickListener(null);
    shopCarIconView = null;
    shopCarGoView.setOnClickListener(null);
    shopCarGoView = null;
    mallSearchView.setOnClickListener(null);
    mallSearchView = null;
  }
}
