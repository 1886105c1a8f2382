/*
 * Binds the tab RecyclerView of GoodsOrderActivity by id and nulls it again on unbind. The
 * one-argument constructor searches the window's decor view, and a missing or mistyped view throws
 * while binding.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class GoodsOrderActivity_ViewBinding implements Unbinder {
    private GoodsOrderActivity target;

    public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target, View source) {
        this.target = target;

        target.goodsOrderTopSwitch = Utils.findRequiredViewAsType(source, R.id.goods_order_top_switch, "field 'goodsOrderTopSwitch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsOrderActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsOrderTopSwitch = null;
    }
}
