/*
 * Connects ChangPhoneActivity's two buttons. Each is looked up by id, stored in the activity
 * field, kept in a view field here and given a debouncing click listener that calls onvrityClick
 * or onClick. unbind reverses all of this: it clears the activity fields and removes the listeners
 * so the views no longer reach the activity.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ChangPhoneActivity_ViewBinding implements Unbinder {
  private ChangPhoneActivity target;

  /**
   * view7f09020d holds the code button and view7f090156 the submit button; they are kept only so
   * unbind can remove their listeners.
   */
  private View view7f09020d;

  private View view7f090156;

  @UiThread
  public ChangPhoneActivity_ViewBinding(ChangPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangPhoneActivity_ViewBinding(final ChangPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.get_vrity, "field 'getVrity' and method 'onvrityClick'");
    target.getVrity = Utils.castView(view, R.id.get_vrity, "field 'getVrity'", Button.class);
    view7f09020d = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onvrityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_bt_go, "field 'changePhoneBtGo' and method 'onClick'");
    target.changePhoneBtGo = Utils.castView(view, R.id.change_phone_bt_go, "field 'changePhoneBtGo'", Button.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getVrity = null;
    target.changePhoneBtGo = null;

    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
