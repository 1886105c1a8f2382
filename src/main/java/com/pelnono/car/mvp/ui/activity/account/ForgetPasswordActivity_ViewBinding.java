/*
 * Connects ForgetPasswordActivity's two buttons to its fields and click handlers, and later undoes
 * that. The constructor finds each required view in the source view, casts it to Button, stores it
 * on the activity and attaches a debouncing listener. unbind clears those fields and listeners,
 * and may run only once.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
	private ForgetPasswordActivity target;

	private View view7f090200;
	private View view7f09020d;

	public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
		// With no source given, lookups search the whole window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.forget_bt_go, "field 'forgetBtGo' and method 'onClick'");
		target.forgetBtGo = Utils.castView(view, R.id.forget_bt_go, "field 'forgetBtGo'", Button.class);
		// The view is kept here so unbind can detach the listener after the activity field has
		// been nulled.
		view7f090200 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.get_vrity, "field 'getVrity' and method 'onvrityClick'");
		target.getVrity = Utils.castView(view, R.id.get_vrity, "field 'getVrity'", Button.class);
		view7f09020d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onvrityClick();
			}
		});
	}

	@Override
	public void unbind() {
		ForgetPasswordActivity target = this.target;
		// A second unbind fails loudly here instead of touching views already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.forgetBtGo = null;
		target.getVrity = null;

		view7f090200.setOnClickListener(null);
		view7f090200 = null;
		view7f09020d.setOnClickListener(null);
		view7f09020d = null;
	}
}
