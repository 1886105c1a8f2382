/*
 * Connects BindCarBoxActivity to its layout: the constructor fills the box id and password inputs,
 * the bind button and the kind spinner from the given root, and sends button taps to onClick(). It
 * keeps the button view so that unbind can detach its listener. unbind may run only once, and it
 * clears every bound field.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class BindCarBoxActivity_ViewBinding implements Unbinder {
	private BindCarBoxActivity target;

	private View bindCarBoxView;

	@UiThread
	public BindCarBoxActivity_ViewBinding(BindCarBoxActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BindCarBoxActivity_ViewBinding(final BindCarBoxActivity target, View source) {
		this.target = target;

		target.boxId = Utils.findRequiredViewAsType(source, R.id.box_id, "field 'boxId'", EditText.class);
		target.boxPassword = Utils.findRequiredViewAsType(source, R.id.box_password, "field 'boxPassword'", EditText.class);
		View view;
		// One view serves as both a field and a click target. It is looked up once, cast to Button
		// for bindCarBox, and kept in bindCarBoxView for unbind.
		view = Utils.findRequiredView(source, R.id.bind_car_box, "field 'bindCarBox' and method 'onClick'");
		target.bindCarBox = Utils.castView(view, R.id.bind_car_box, "field 'bindCarBox'", Button.class);
		bindCarBoxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		// Every lookup here is required; a missing id or wrong type throws and stops the binding.
		target.carBoxType = Utils.findRequiredViewAsType(source, R.id.car_box_type, "field 'carBoxType'", Spinner.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BindCarBoxActivity target = this.target;
		// target is cleared first, so a second unbind call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.boxId = null;
		target.boxPassword = null;
		target.bindCarBox = null;
		target.carBoxType = null;

		bindCarBoxView.setOnClickListener(null);
		bindCarBoxView = null;
	}
}
