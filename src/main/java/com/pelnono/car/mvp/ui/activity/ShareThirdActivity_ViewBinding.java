/*
 * Wires ShareThirdActivity's views. The close view and the four share TextViews are stored in the
 * activity's fields. Six debouncing click listeners route to onClick or onShareButtonClick, and
 * each clicked view is also kept in a private field. unbind clears the activity's fields and
 * detaches every listener, using those private fields.
 */
package com.pelnono.car.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ShareThirdActivity_ViewBinding implements Unbinder {
  private ShareThirdActivity target;

  private View view7f09016d;

  private View view7f0904bb;

  private View view7f0904bc;

  private View view7f0904b9;

  private View view7f0904ba;

  private View view7f09016e;

  public ShareThirdActivity_ViewBinding(ShareThirdActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareThirdActivity_ViewBinding(final ShareThirdActivity target, View source) {
    this.target = target;

    View view;
    // close is both an injected field and a click target; findRequiredView throws if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = view;
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recipes_share_quan, "field 'recipesShareQuan' and method 'onShareButtonClick'");
    // castView throws if the found view is not a TextView, and the error names the field.
    target.recipesShareQuan = Utils.castView(view, R.id.recipes_share_quan, "field 'recipesShareQuan'", TextView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onShareButtonClick can branch on its id.
        target.onShareButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recipes_share_weixin, "field 'recipesShareWeixin' and method 'onShareButtonClick'");
    target.recipesShareWeixin = Utils.castView(view, R.id.recipes_share_weixin, "field 'recipesShareWeixin'", TextView.class);
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recipes_share_dingding, "field 'recipesShareDingding' and method 'onShareButtonClick'");
    target.recipesShareDingding = Utils.castView(view, R.id.recipes_share_dingding, "field 'recipesShareDingding'", TextView.class);
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recipes_share_pic, "field 'recipesSharePic' and method 'onShareButtonClick'");
    target.recipesSharePic = Utils.castView(view, R.id.recipes_share_pic, "field 'recipesSharePic'", TextView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick(p0);
      }
    });
    // close_bt has no field; it only routes to the same onClick as close.
    view = Utils.findRequiredView(source, R.id.close_bt, "method 'onClick'");
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    ShareThirdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.recipesShareQuan = null;
    target.recipesShareWeixin = null;
    target.recipesShareDingding = null;
    target.recipesSharePic = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference back to the
    // activity.
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
  }
}
