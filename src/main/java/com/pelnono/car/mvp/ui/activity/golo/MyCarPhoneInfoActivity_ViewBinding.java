/*
 * Binds the phone-info activity's seven views from a source view and routes clicks on the add link
 * and the submit button to the activity's onClick. The two clickable views are kept so unbind can
 * detach their listeners. unbind nulls every bound field and the target.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MyCarPhoneInfoActivity_ViewBinding implements Unbinder {
  private MyCarPhoneInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field alone would be nulled
   * first.
   */
  private View addPhoneTwoView;

  private View subInputInfoView;

  @UiThread
  public MyCarPhoneInfoActivity_ViewBinding(MyCarPhoneInfoActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarPhoneInfoActivity_ViewBinding(final MyCarPhoneInfoActivity target, View source) {
    this.target = target;

    target.switchErrorMsg = Utils.findRequiredViewAsType(source, R.id.switch_error_msg, "field 'switchErrorMsg'", CheckBox.class);
    target.switchShakeMsg = Utils.findRequiredViewAsType(source, R.id.switch_shake_msg, "field 'switchShakeMsg'", CheckBox.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", EditText.class);
    View view;
    // The view is found once, then cast, so the field and the listener share one reference. If the
    // id is missing or the view has the wrong type, an exception is thrown.
    view = Utils.findRequiredView(source, R.id.add_phone_two, "field 'addPhoneTwo' and method 'onClick'");
    target.addPhoneTwo = Utils.castView(view, R.id.add_phone_two, "field 'addPhoneTwo'", TextView.class);
    addPhoneTwoView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on submit does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
    target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", Button.class);
    subInputInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up even while hidden; a GONE view is still part of the hierarchy.
    target.phone1Layout = Utils.findRequiredViewAsType(source, R.id.phone1_layout, "field 'phone1Layout'", LinearLayout.class);
    target.phone1EditText = Utils.findRequiredViewAsType(source, R.id.phone1_edit_text, "field 'phone1EditText'", EditText.class);
  }

  @Override
  public void unbind() {
    MyCarPhoneInfoActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchErrorMsg = null;
    target.switchShakeMsg = null;
    target.phoneEditText = null;
    target.addPhoneTwo = null;
    target.subInputInfo = null;
    target.phone1Layout = null;
    target.phone1EditText = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    addPhoneTwoView.setOnClickListener(null);
    addPhoneTwoView = null;
    subInputInfoView.setOnClickListener(null);
    subInputInfoView = null;
  }
}
