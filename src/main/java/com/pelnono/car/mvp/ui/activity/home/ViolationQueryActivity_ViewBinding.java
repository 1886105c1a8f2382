/*
 * Binds the ViolationQueryActivity layout's views to the activity's fields with ButterKnife, and
 * sends clicks on the code button and the one-key query button to the activity's onViewClicked.
 * The constructor looks up each required view by id and fails if one is missing or has the wrong
 * type. It keeps the two clickable views so unbind can remove their listeners. unbind may run only
 * once after binding; it nulls every bound field and listener and throws on a second call.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ViolationQueryActivity_ViewBinding implements Unbinder {
  private ViolationQueryActivity target;

  private View homeVqCodeView;

  private View oneKeyQueryView;

  public ViolationQueryActivity_ViewBinding(ViolationQueryActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViolationQueryActivity_ViewBinding(final ViolationQueryActivity target, View source) {
    this.target = target;

    View view;
    target.carCode = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'carCode'", EditText.class);
    target.carEngineCode = Utils.findRequiredViewAsType(source, R.id.car_engine_code, "field 'carEngineCode'", EditText.class);
    target.carClassCode = Utils.findRequiredViewAsType(source, R.id.car_class_code, "field 'carClassCode'", EditText.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.home_vq_code, "field 'homeVqCode' and method 'onViewClicked'");
    target.homeVqCode = Utils.castView(view, R.id.home_vq_code, "field 'homeVqCode'", TextView.class);
    homeVqCodeView = view;
    // Both listeners hand over the clicked view, so one onViewClicked serves both buttons and can
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_vq_one_key_query, "method 'onViewClicked'");
    oneKeyQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ViolationQueryActivity target = this.target;
    // target is nulled first, so a second unbind stops here instead of reaching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carCode = null;
    target.carEngineCode = null;
    target.carClassCode = null;
    target.phoneCode = null;
    target.verifyCode = null;
    target.homeVqCode = null;

    homeVqCodeView.setOnClickListener(null);
    homeVqCodeView = null;
    oneKeyQueryView.setOnClickListener(null);
    oneKeyQueryView = null;
  }
}
