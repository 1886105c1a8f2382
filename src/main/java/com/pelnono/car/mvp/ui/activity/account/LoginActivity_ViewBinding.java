/*
 * Connects LoginActivity's fields and click handling to the views of its layout through
 * ButterKnife's Unbinder contract. The constructor looks up seven views by id, casts them and
 * assigns them to target fields. It attaches a debouncing click listener to four views, and all
 * four route to onViewClicked. The binding keeps the target and those four views; unbind must run
 * once, and it then nulls the target's fields and detaches the listeners.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtLoginView;
  private View wechatLoginView;
  private View loginForgetPasswordView;
  private View loginGoRegisteredView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.accountEtUsername = Utils.findRequiredViewAsType(source, R.id.account_et_username, "field 'accountEtUsername'", EditText.class);
    target.accountEtPassword = Utils.findRequiredViewAsType(source, R.id.account_et_password, "field 'accountEtPassword'", EditText.class);
    target.accountIvPhone = Utils.findRequiredViewAsType(source, R.id.account_iv_phone, "field 'accountIvPhone'", ImageView.class);
    target.accountIvLock = Utils.findRequiredViewAsType(source, R.id.account_iv_lock, "field 'accountIvLock'", ImageView.class);
    target.loginLoading = Utils.findRequiredViewAsType(source, R.id.login_loading, "field 'loginLoading'", LinearLayout.class);
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these views stops construction.
    view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'loginBtLogin' and method 'onViewClicked'");
    target.loginBtLogin = Utils.castView(view, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
    loginBtLoginView = view;
    // DebouncingOnClickListener suppresses a burst of rapid clicks, so a double tap does not
    // trigger two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login, "field 'wechatLogin' and method 'onViewClicked'");
    target.wechatLogin = Utils.castView(view, R.id.wechat_login, "field 'wechatLogin'", Button.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forget-password and register views get only a listener; they are kept here rather than
    // on the target so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.login_forget_password, "method 'onViewClicked'");
    loginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go_registered, "method 'onViewClicked'");
    loginGoRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEtUsername = null;
    target.accountEtPassword = null;
    target.accountIvPhone = null;
    target.accountIvLock = null;
    target.loginLoading = null;
    target.loginBtLogin = null;
    target.wechatLogin = null;

    // Removing the listeners drops the anonymous classes that hold the target, so these views no
    // longer reach the activity.
    loginBtLoginView.setOnClickListener(null);
    loginBtLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    loginForgetPasswordView.setOnClickListener(null);
    loginForgetPasswordView = null;
    loginGoRegisteredView.setOnClickListener(null);
    loginGoRegisteredView = null;
  }
}
