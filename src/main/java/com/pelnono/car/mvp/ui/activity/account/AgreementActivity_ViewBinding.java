/*
 * Binds the agreement WebView field of AgreementActivity, looked up by id in the given view tree
 * or, by default, in the window's decor view, and clears it on unbind. The lookup throws when the
 * view is absent or is not a WebView, and a second unbind throws because target is already null.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.agreementContext = Utils.findRequiredViewAsType(source, R.id.agreement_context, "field 'agreementContext'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementContext = null;
  }
}
