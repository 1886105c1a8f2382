/*
 * Looks up the order_content_list view inside the given root as a RecyclerView and stores it in
 * the fragment's orderList field. unbind clears that field and marks the binding as used, so a
 * second unbind throws IllegalStateException.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        // A missing view, or one that is not a RecyclerView, makes this lookup throw.
        target.orderList = Utils.findRequiredViewAsType(source, R.id.order_content_list, "field 'orderList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is set to null, any later unbind call fails at the check above.
        this.target = null;

        target.orderList = null;
    }
}
