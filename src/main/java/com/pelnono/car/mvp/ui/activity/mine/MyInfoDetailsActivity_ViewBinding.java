/*
 * Connects MyInfoDetailsActivity's annotated fields to views found in a root view, by default the
 * window's decor view. The portrait and both checkboxes get debouncing click listeners that
 * forward to the activity's onClick. These three views are also kept here so that unbind can
 * remove their listeners. unbind clears every field on the activity and throws if called a second
 * time.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MyInfoDetailsActivity_ViewBinding implements Unbinder {
  private MyInfoDetailsActivity target;

  private View mineHeadPortraitView;

  private View manCheckboxView;

  private View womenCheckboxView;

  @UiThread
  public MyInfoDetailsActivity_ViewBinding(MyInfoDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoDetailsActivity_ViewBinding(final MyInfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookup fails with the given description if the id is missing. Clickable
    // views are looked up as plain views first so the listener can be attached before the cast
    // result is stored.
    view = Utils.findRequiredView(source, R.id.mine_head_portrait, "field 'mineHeadPortrait' and method 'onClick'");
    target.mineHeadPortrait = Utils.castView(view, R.id.mine_head_portrait, "field 'mineHeadPortrait'", ImageView.class);
    mineHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", EditText.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.man_checkbox, "field 'manCheckbox' and method 'onClick'");
    target.manCheckbox = Utils.castView(view, R.id.man_checkbox, "field 'manCheckbox'", CheckBox.class);
    manCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.women_checkbox, "field 'womenCheckbox' and method 'onClick'");
    target.womenCheckbox = Utils.castView(view, R.id.women_checkbox, "field 'womenCheckbox'", CheckBox.class);
    womenCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoDetailsActivity target = this.target;
    // A target of null means unbind already ran. Throwing here makes a second unbind an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHeadPortrait = null;
    target.mineNickname = null;
    target.mineName = null;
    target.idCard = null;
    target.manCheckbox = null;
    target.womenCheckbox = null;

    mineHeadPortraitView.setOnClickListener(null);
    mineHeadPortraitView = null;
    manCheckboxView.setOnClickListener(null);
    manCheckboxView = null;
    womenCheckboxView.setOnClickListener(null);
    womenCheckboxView = null;
  }
}
