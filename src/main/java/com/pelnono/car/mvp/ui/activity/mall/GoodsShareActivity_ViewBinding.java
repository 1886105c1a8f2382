/*
 * Connects three share buttons in a GoodsShareActivity layout to the activity's onShareButtonClick
 * handler, and gives the activity typed references to two of them. The constructor looks up each
 * id under the source view and stores the view on the activity where it has a field. It also keeps
 * each view in a private field here and attaches a debouncing click listener. unbind undoes
 * exactly those steps and may run only once per binding.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class GoodsShareActivity_ViewBinding implements Unbinder {
  private GoodsShareActivity target;

  private View recipesShareQuanView;

  private View recipesShareWeixinView;

  private View recipesShareDingdingView;

  @UiThread
  public GoodsShareActivity_ViewBinding(GoodsShareActivity target) {
    // Binding against the window's decor view needs the activity's content already set, otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsShareActivity_ViewBinding(final GoodsShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recipes_share_quan, "field 'recipesShareQuan' and method 'onShareButtonClick'");
    target.recipesShareQuan = Utils.castView(view, R.id.recipes_share_quan, "field 'recipesShareQuan'", TextView.class);
    recipesShareQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recipes_share_weixin, "field 'recipesShareWeixin' and method 'onShareButtonClick'");
    target.recipesShareWeixin = Utils.castView(view, R.id.recipes_share_weixin, "field 'recipesShareWeixin'", TextView.class);
    recipesShareWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick(p0);
      }
    });
    // The dingding button gets only a click listener and the activity has no field for it, so
    // unbind clears only the listener and this reference.
    view = Utils.findRequiredView(source, R.id.recipes_share_dingding, "method 'onShareButtonClick'");
    recipesShareDingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShareActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipesShareQuan = null;
    target.recipesShareWeixin = null;

    recipesShareQuanView.setOnClickListener(null);
    recipesShareQuanView = null;
    recipesShareWeixinView.setOnClickListener(null);
    recipesShareWeixinView = null;
    recipesShareDingdingView.setOnClickListener(null);
    recipesShareDingdingView = null;
  }
}
