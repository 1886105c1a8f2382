/*
 * Connects PreBuyGoodsActivity to its layout: the constructor finds the recycler view and both
 * buttons in the given root, and sends clicks on both buttons to the single onClick(View). It
 * keeps both button views so that unbind, which may run only once, can detach their listeners and
 * clear the activity's field.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.pelnono.car.R;

public class PreBuyGoodsActivity_ViewBinding implements Unbinder {
	private PreBuyGoodsActivity target;

	private View saveBookView;
	private View goServiseView;

	@UiThread
	public PreBuyGoodsActivity_ViewBinding(PreBuyGoodsActivity target) {
		// Without an explicit root, the whole window decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PreBuyGoodsActivity_ViewBinding(final PreBuyGoodsActivity target, View source) {
		this.target = target;

		// Throws IllegalStateException, naming the quoted field, if the id is absent or the view
		// has the wrong type.
		target.preBuyRecyclerView = Utils.findRequiredViewAsType(source, R.id.pre_buy_recycler_view, "field 'preBuyRecyclerView'", EasyRecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.save_book, "method 'onClick'");
		saveBookView = view;
		// ButterKnife's debouncing ignores a tap that arrives right after an accepted one, so a
		// quick double tap does not start the same screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.go_servise, "method 'onClick'");
		goServiseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		PreBuyGoodsActivity target = this.target;
		// target is cleared first, so a second unbind call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.preBuyRecyclerView = null;

		// Detaching the listeners drops the views' references to the activity.
		saveBookView.setOnClickListener(null);
		saveBookView = null;
		goServiseView.setOnClickListener(null);
		goServiseView = null;
	}
}
