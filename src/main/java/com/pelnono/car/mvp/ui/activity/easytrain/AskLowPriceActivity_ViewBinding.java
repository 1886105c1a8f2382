/*
 * Looks up AskLowPriceActivity's five views by id under a root view and assigns them straight to
 * the activity's fields. The submit view also gets a debouncing click listener that forwards to
 * the activity's onClick. unbind clears the fields and the listener and can run only once per
 * binding.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

/**
 * Binds AskLowPriceActivity's fields and routes the submit view to its onClick.
 */
public class AskLowPriceActivity_ViewBinding implements Unbinder {
  private AskLowPriceActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's own field has been nulled.
   */
  private View subInputInfoView;

  public AskLowPriceActivity_ViewBinding(AskLowPriceActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public AskLowPriceActivity_ViewBinding(final AskLowPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails here at bind time and not later at use.
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.carMoney = Utils.findRequiredViewAsType(source, R.id.car_money, "field 'carMoney'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sub_input_info, "field 'subInputInfo' and method 'onClick'");
    target.subInputInfo = Utils.castView(view, R.id.sub_input_info, "field 'subInputInfo'", TextView.class);
    subInputInfoView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, where
    // SubmitUtils guards again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AskLowPriceActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carName = null;
    target.carMoney = null;
    target.userName = null;
    target.userPhone = null;
    target.subInputInfo = null;

    subInputInfoView.setOnClickListener(null);
    subInputInfoView = null;
  }
}
