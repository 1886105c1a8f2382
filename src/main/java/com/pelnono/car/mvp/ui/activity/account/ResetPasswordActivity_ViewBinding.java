/*
 * Extends the parent's binding. super binds the InitPasswordActivity fields first, then this class
 * adds the two password fields and the submit button wired to onClick. unbind clears this level's
 * fields and listener, then calls super.unbind to clear the parent's.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ResetPasswordActivity_ViewBinding extends InitPasswordActivity_ViewBinding {
  /**
   * This reference is separate from the parent's. Nulling it makes a second unbind throw here,
   * before super.unbind runs.
   */
  private ResetPasswordActivity target;

  private View loginBtLoginView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    // Must run first, because the parent binding fills fields this screen reads, such as tipsTop
    // and accountEtOldpassword.
    super(target, source);

    this.target = target;

    View view;
    target.accountEtPassword = Utils.findRequiredViewAsType(source, R.id.account_et_password, "field 'accountEtPassword'", EditText.class);
    target.accountEtPassword2 = Utils.findRequiredViewAsType(source, R.id.account_et_password2, "field 'accountEtPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'loginBtLogin' and method 'onClick'");
    target.loginBtLogin = Utils.castView(view, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
    loginBtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEtPassword = null;
    target.accountEtPassword2 = null;
    target.loginBtLogin = null;

    loginBtLoginView.setOnClickListener(null);
    loginBtLoginView = null;

    // Runs last, so the parent's fields are released after this level's and its own
    // already-cleared check guards them.
    super.unbind();
  }
}
