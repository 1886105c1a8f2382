/*
 * Connects MinPicShowActivity's @BindView fields and save handler to a view hierarchy for
 * ButterKnife. The constructor looks up each id, casts it into the matching field, and puts a
 * debounced listener on the save button that calls onClick. unbind clears every field and that
 * listener, and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MinPicShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MinPicShowActivity target;

  /**
   * Holds the save button so unbind can remove its click listener.
   */
  private View view7f0904df;

  public MinPicShowActivity_ViewBinding(MinPicShowActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MinPicShowActivity_ViewBinding(final MinPicShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or the view has the wrong type, so a
    // layout change that drops one of these views fails here.
    target.foursAppName = Utils.findRequiredViewAsType(source, R.id.fours_app_name, "field 'foursAppName'", TextView.class);
    target.foursName = Utils.findRequiredViewAsType(source, R.id.fours_name, "field 'foursName'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.goodsQrcode = Utils.findRequiredViewAsType(source, R.id.goods_qrcode, "field 'goodsQrcode'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", LinearLayout.class);
    target.showLyaout = Utils.findRequiredViewAsType(source, R.id.showLyaout, "field 'showLyaout'", LinearLayout.class);
    target.Scrolllayout = Utils.findRequiredViewAsType(source, R.id.Scrolllayout, "field 'Scrolllayout'", ScrollView.class);
    // The save button is looked up untyped first so the same view can be cast into saveBt and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.save_bt, "field 'saveBt' and method 'onClick'");
    target.saveBt = Utils.castView(view, R.id.save_bt, "field 'saveBt'", Button.class);
    view7f0904df = view;
    // The debouncing listener drops rapid repeated taps, so one quick burst triggers a single
    // save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.goodsPriceTips = Utils.findRequiredViewAsType(source, R.id.goods_price_tips, "field 'goodsPriceTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MinPicShowActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foursAppName = null;
    target.foursName = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.userName = null;
    target.userPhone = null;
    target.goodsQrcode = null;
    target.bgImg = null;
    target.showLyaout = null;
    target.Scrolllayout = null;
    target.saveBt = null;
    target.goodsPriceTips = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
  }
}
