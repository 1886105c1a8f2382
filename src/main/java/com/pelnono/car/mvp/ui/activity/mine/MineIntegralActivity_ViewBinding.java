/*
 * Wires MineIntegralActivity's views and click handlers for ButterKnife. The constructor looks up
 * each required view under a root view, assigns the activity's fields, and installs debounced
 * listeners that call onClick and onViewClicked. unbind reverses this by nulling those fields and
 * detaching the listeners, and it may run only once.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class MineIntegralActivity_ViewBinding implements Unbinder {

    private MineIntegralActivity target;
    private View selectYearMonthView;
    private View exchangeView;

    @UiThread
    public MineIntegralActivity_ViewBinding(MineIntegralActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineIntegralActivity_ViewBinding(final MineIntegralActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or has the wrong type, so a layout mismatch surfaces at bind time.
        target.mineIntegralCurrent = Utils.findRequiredViewAsType(source, R.id.mine_integral_current, "field 'mineIntegralCurrent'", TextView.class);
        target.mineIntegralRv = Utils.findRequiredViewAsType(source, R.id.mine_integral_rv, "field 'mineIntegralRv'", RecyclerView.class);


        // The month label is both a field and a click target, so it is found once, cast, and kept
        // in selectYearMonthView for unbind.
        View productCate = Utils.findRequiredView(source, R.id.select_year_month, "field 'selectYearMonth' and method 'onClick'");
        target.selectYearMonth = Utils.castView(productCate, R.id.select_year_month, "field 'selectYearMonth'", TextView.class);
        selectYearMonthView = productCate;
        // DebouncingOnClickListener ignores a click that comes too soon after another one, so a
        // double tap opens the picker only once.
        productCate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.lyNoResult = Utils.findRequiredViewAsType(source, R.id.ly_no_result, "field 'lyNoResult'",
                LinearLayout.class);

       View mine_integral_exchange =  Utils.findRequiredView(source, R.id.mine_integral_exchange, "method 'onViewClicked'");
       exchangeView = mine_integral_exchange;
        mine_integral_exchange.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        MineIntegralActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineIntegralCurrent = null;
        target.mineIntegralRv = null;
        target.selectYearMonth = null;
        target.lyNoResult = null;

        // Listeners are removed so the views stop referring to this binding and its target.
        selectYearMonthView.setOnClickListener(null);
        selectYearMonthView = null;

        exchangeView.setOnClickListener(null);
        exchangeView = null;

    }
}
