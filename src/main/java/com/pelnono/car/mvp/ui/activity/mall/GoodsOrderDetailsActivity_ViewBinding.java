/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the given root view, which is the window's decor view by
 * default. It casts each view to its field's type and assigns it. The three action buttons also
 * get a debouncing listener that forwards to onViewClicked. Those three views are kept in fields
 * so unbind can detach their listeners before every bound field of the activity is set to null.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnono.car.R;

public class GoodsOrderDetailsActivity_ViewBinding implements Unbinder {
    private GoodsOrderDetailsActivity target;

    private View afterSaleView;
    private View evaluationView;
    private View againOrderView;

    @UiThread
    public GoodsOrderDetailsActivity_ViewBinding(GoodsOrderDetailsActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsOrderDetailsActivity_ViewBinding(final GoodsOrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string only feeds that error message.
        target.orderDetailsStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_details_status_txt, "field 'orderDetailsStatusTxt'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.order_details_again_order, "field 'orderDetailsAgainOrder' and method 'onViewClicked'");
        target.orderDetailsAgainOrder = Utils.castView(view, R.id.order_details_again_order, "field 'orderDetailsAgainOrder'", TextView.class);
        againOrderView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        // For example, a quick double tap on cancel runs onViewClicked once and sends a single
        // delete request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_details_after_sale, "field 'orderDetailsAfterSale' and method 'onViewClicked'");
        target.orderDetailsAfterSale = Utils.castView(view, R.id.order_details_after_sale, "field 'orderDetailsAfterSale'", TextView.class);
        afterSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_details_evaluation, "field 'orderDetailsEvaluation' and method 'onViewClicked'");
        target.orderDetailsEvaluation = Utils.castView(view, R.id.order_details_evaluation, "field 'orderDetailsEvaluation'", TextView.class);
        evaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.orderDetailsGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_details_goods_num, "field 'orderDetailsGoodsNum'", TextView.class);
        target.orderDetailsGoodsRv = Utils.findRequiredViewAsType(source, R.id.order_details_goods_rv, "field 'orderDetailsGoodsRv'", RecyclerView.class);
        target.orderDetailsGoodsReduce = Utils.findRequiredViewAsType(source, R.id.order_details_goods_reduce, "field 'orderDetailsGoodsReduce'", TextView.class);
        target.orderDetailsGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_details_goods_price, "field 'orderDetailsGoodsPrice'", TextView.class);
        target.orderDetailsGoodsOrderId = Utils.findRequiredViewAsType(source, R.id.order_details_goods_order_id, "field 'orderDetailsGoodsOrderId'", TextView.class);
        target.orderDetailsGoodsOrderTime = Utils.findRequiredViewAsType(source, R.id.order_details_goods_order_time, "field 'orderDetailsGoodsOrderTime'", TextView.class);
        target.orderDetailsGoodsPlayMode = Utils.findRequiredViewAsType(source, R.id.order_details_goods_play_mode, "field 'orderDetailsGoodsPlayMode'", TextView.class);
        target.thinksTips = Utils.findRequiredViewAsType(source, R.id.thinks_tips, "field 'thinksTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsOrderDetailsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDetailsStatusTxt = null;
        target.orderDetailsAgainOrder = null;
        target.orderDetailsAfterSale = null;
        target.orderDetailsEvaluation = null;
        target.orderDetailsGoodsNum = null;
        target.orderDetailsGoodsRv = null;
        target.orderDetailsGoodsReduce = null;
        target.orderDetailsGoodsPrice = null;
        target.orderDetailsGoodsOrderId = null;
        target.orderDetailsGoodsOrderTime = null;
        target.orderDetailsGoodsPlayMode = null;
        target.thinksTips = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        againOrderView.setOnClickListener(null);
        againOrderView = null;
        afterSaleView.setOnClickListener(null);
        afterSaleView = null;
        evaluationView.setOnClickListener(null);
        evaluationView = null;
    }
}
