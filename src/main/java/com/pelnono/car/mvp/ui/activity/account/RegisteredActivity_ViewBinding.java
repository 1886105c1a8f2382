/*
 * Finds the register button, agreement checkbox, code button and agreement text in
 * RegisteredActivity's view tree and stores them into its fields. It wires the three clickable
 * views to onClick, onvrityClick and onClickAgreenent. The clickable views are also kept here so
 * unbind can detach their listeners. unbind clears everything once, and a second call throws.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * These references hold the views carrying listeners. They stay reachable after the activity's
   * fields are nulled, so unbind can still remove the listeners.
   */
  private View registeredBtGoView;
  private View getVrityView;
  private View agreementView;

  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the calls below. A missing id stops the constructor at that point with
   * an exception naming the field and method.
   */
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.registered_bt_go, "field 'registeredBtGo' and method 'onClick'");
    target.registeredBtGo = Utils.castView(view, R.id.registered_bt_go, "field 'registeredBtGo'", Button.class);
    registeredBtGoView = view;
    // The debouncing listener ignores a further click delivered before the previous one has been
    // handled, so a quick double tap triggers one register attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.get_vrity, "field 'getVrity' and method 'onvrityClick'");
    target.getVrity = Utils.castView(view, R.id.get_vrity, "field 'getVrity'", Button.class);
    getVrityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onvrityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onClickAgreenent'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgreenent();
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registeredBtGo = null;
    target.checkBox = null;
    target.getVrity = null;
    target.textView = null;

    // Removing the listeners drops the views' hold on the activity through the anonymous listener
    // classes.
    registeredBtGoView.setOnClickListener(null);
    registeredBtGoView = null;
    getVrityView.setOnClickListener(null);
    getVrityView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
