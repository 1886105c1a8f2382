/*
 * Binds InitPasswordActivity's six views to its fields and the confirm button to onClick, and
 * releases them in unbind. Every lookup is required, so a layout missing any of these ids fails at
 * construction. Each view is cast to the field's widget type.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class InitPasswordActivity_ViewBinding implements Unbinder {
	private InitPasswordActivity target;

	private View view7f0902fa;

	public InitPasswordActivity_ViewBinding(InitPasswordActivity target) {
		// Without an explicit source, views are looked up from the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public InitPasswordActivity_ViewBinding(final InitPasswordActivity target, View source) {
		this.target = target;

		View view;
		target.accountEtPassword = Utils.findRequiredViewAsType(source, R.id.account_et_password, "field 'accountEtPassword'", EditText.class);
		target.accountEtPassword2 = Utils.findRequiredViewAsType(source, R.id.account_et_password2, "field 'accountEtPassword2'", EditText.class);
		view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'loginBtLogin' and method 'onClick'");
		target.loginBtLogin = Utils.castView(view, R.id.login_bt_login, "field 'loginBtLogin'", Button.class);
		// Only the button with a listener is kept here, so unbind can detach it; the other views
		// need just their fields cleared.
		view7f0902fa = view;
		// The debouncing listener filters rapid repeat clicks before onClick runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.tipsTop = Utils.findRequiredViewAsType(source, R.id.tips_top, "field 'tipsTop'", TextView.class);
		target.accountEtOldpassword = Utils.findRequiredViewAsType(source, R.id.account_et_oldpassword, "field 'accountEtOldpassword'", EditText.class);
		target.oldpasswordLayout = Utils.findRequiredViewAsType(source, R.id.oldpassword_layout, "field 'oldpasswordLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		InitPasswordActivity target = this.target;
		// unbind may run once; a second call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.accountEtPassword = null;
		target.accountEtPassword2 = null;
		target.loginBtLogin = null;
		target.tipsTop = null;
		target.accountEtOldpassword = null;
		target.oldpasswordLayout = null;

		view7f0902fa.setOnClickListener(null);
		view7f0902fa = null;
	}
}
