/*
 * Links CarCompareActivity's fields to views found by id under a root view, and sends clicks on
 * the check box and the five close icons to the activity's onClick. The constructor looks up each
 * view in turn and throws if one is missing or has the wrong type. For each clickable view it
 * keeps a separate reference so unbind can remove the listener. unbind nulls every bound field and
 * detaches all six listeners, and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.ScrollRecyclerView;

public class CarCompareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means bindings are already gone.
   */
  private CarCompareActivity target;

  /**
   * Clickable views are held here as well as in the target's fields, because unbind nulls the
   * target's fields first and still needs these to detach listeners.
   */
  private View switchDateSafeClick;
  private View imageClose1Click;
  private View imageClose2Click;
  private View imageClose3Click;
  private View imageClose4Click;
  private View imageClose5Click;

  @UiThread
  public CarCompareActivity_ViewBinding(CarCompareActivity target) {
    // The decor view is the root, so every id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCompareActivity_ViewBinding(final CarCompareActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the view is absent or not an EasyRecyclerView.
    target.carCompareRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_compare_recycler_view, "field 'carCompareRecyclerView'", EasyRecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollRecyclerView.class);
    View view;
    // Looks the view up as a plain View first, so the same reference serves the field, via the
    // checked cast, and the listener. The message names both the field and onClick, so a missing
    // id reports both uses.
    view = Utils.findRequiredView(source, R.id.switch_date_safe, "field 'switchDateSafe' and method 'onClick'");
    target.switchDateSafe = Utils.castView(view, R.id.switch_date_safe, "field 'switchDateSafe'", CheckBox.class);
    switchDateSafeClick = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.textName1 = Utils.findRequiredViewAsType(source, R.id.text_name1, "field 'textName1'", TextView.class);
    target.prices1 = Utils.findRequiredViewAsType(source, R.id.prices1, "field 'prices1'", TextView.class);
    // Same lookup, cast and listener pattern for slot 1's close icon; slots 2 to 5 repeat it
    // below.
    view = Utils.findRequiredView(source, R.id.image_close1, "field 'imageClose1' and method 'onClick'");
    target.imageClose1 = Utils.castView(view, R.id.image_close1, "field 'imageClose1'", ImageView.class);
    imageClose1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.textName2 = Utils.findRequiredViewAsType(source, R.id.text_name2, "field 'textName2'", TextView.class);
    target.prices2 = Utils.findRequiredViewAsType(source, R.id.prices2, "field 'prices2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close2, "field 'imageClose2' and method 'onClick'");
    target.imageClose2 = Utils.castView(view, R.id.image_close2, "field 'imageClose2'", ImageView.class);
    imageClose2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.textName3 = Utils.findRequiredViewAsType(source, R.id.text_name3, "field 'textName3'", TextView.class);
    target.prices3 = Utils.findRequiredViewAsType(source, R.id.prices3, "field 'prices3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close3, "field 'imageClose3' and method 'onClick'");
    target.imageClose3 = Utils.castView(view, R.id.image_close3, "field 'imageClose3'", ImageView.class);
    imageClose3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.textName4 = Utils.findRequiredViewAsType(source, R.id.text_name4, "field 'textName4'", TextView.class);
    target.prices4 = Utils.findRequiredViewAsType(source, R.id.prices4, "field 'prices4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close4, "field 'imageClose4' and method 'onClick'");
    target.imageClose4 = Utils.castView(view, R.id.image_close4, "field 'imageClose4'", ImageView.class);
    imageClose4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
    target.textName5 = Utils.findRequiredViewAsType(source, R.id.text_name5, "field 'textName5'", TextView.class);
    target.prices5 = Utils.findRequiredViewAsType(source, R.id.prices5, "field 'prices5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close5, "field 'imageClose5' and method 'onClick'");
    target.imageClose5 = Utils.castView(view, R.id.image_close5, "field 'imageClose5'", ImageView.class);
    imageClose5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All fields are set by the time the constructor returns; a missing view throws partway,
    // leaving later fields unbound.
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCompareActivity target = this.target;
    // A second unbind throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later call fail the check above.
    this.target = null;

    // Dropping the view references lets the views be freed with the activity.
    target.carCompareRecyclerView = null;
    target.scrollview = null;
    target.switchDateSafe = null;
    target.textName1 = null;
    target.prices1 = null;
    target.imageClose1 = null;
    target.layout1 = null;
    target.textName2 = null;
    target.prices2 = null;
    target.imageClose2 = null;
    target.layout2 = null;
    target.textName3 = null;
    target.prices3 = null;
    target.imageClose3 = null;
    target.layout3 = null;
    target.textName4 = null;
    target.prices4 = null;
    target.imageClose4 = null;
    target.layout4 = null;
    target.textName5 = null;
    target.prices5 = null;
    target.imageClose5 = null;
    target.layout5 = null;

    // Each anonymous listener holds the final target; removing them stops the views from keeping
    // the activity reachable.
    switchDateSafeClick.setOnClickListener(null);
    switchDateSafeClick = null;
    imageClose1Click.setOnClickListener(null);
    imageClose1Click = null;
    imageClose2Click.setOnClickListener(null);
    imageClose2Click = null;
    imageClose3Click.setOnClickListener(null);
    imageClose3Click = null;
    imageClose4Click.setOnClickListener(null);
    imageClose4Click = null;
    imageClose5Click.setOnClickListener(null);
    imageClose5Click = null;
  }
}
