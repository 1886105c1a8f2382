/*
 * Binds each chosen goods entry in a pre-purchase list. A row shows the entry's name, its quantity
 * in two labels (as "X3" and "3") and controls to change the quantity or remove the entry. The
 * quantity buttons change the bean and refresh both labels in place without notifying the adapter.
 * Removal marks the bean as not needed, hides its choice area, calls the optional change listener
 * and posts an EventBus event tagged "preBuyChange" for other parts of the screen. The bean's edit
 * flag shows or hides the edit layout.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.entity.prebuy.PreBuyGoodsBean;
import com.pelnono.car.entity.prebuy.PreBuyGoodsItemBean;
import com.pelnono.car.mvp.ui.view.MarqueeTextView;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class PreBuyItemAdapter extends CommonAdapter<PreBuyGoodsItemBean> {
    /**
     * Optional callback; while it is null, removal skips it.
     */
    private DateChangeLinster dateChangeLinster;

    public PreBuyItemAdapter(Context context, int layout, List<PreBuyGoodsItemBean> datas) {
        super(context, layout, datas);
    }

    public void setDateChangeLinster(DateChangeLinster dateChangeLinster) {
        this.dateChangeLinster = dateChangeLinster;
    }

    @Override
    protected void convert(final ViewHolder holder, final PreBuyGoodsItemBean preBuyGoodsItemBean, int position) {
        MarqueeTextView tett = holder.getView(R.id.mall_goods_item_name);
        String name = "";
        // The name comes from the first element of the goods list. A null or empty list, or an
        // element of another type, throws and leaves the name empty.
        try {
            name = ((PreBuyGoodsBean) preBuyGoodsItemBean.getGoods_list().get(0)).getName();
        } catch (Exception e) {
        }
        tett.setText(name);
        // Visibility is set on every bind, so a recycled row follows the current bean's edit flag.
        holder.setVisible(R.id.edit_layout, preBuyGoodsItemBean.isEdit());
        holder.setOnClickListener(R.id.mall_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is changed first so that the visibility call below reads the new flag
                // and hides the choice area.
                preBuyGoodsItemBean.setNeed(false);
                if (dateChangeLinster != null) {
                    dateChangeLinster.needNO();
                }
                holder.setVisible(R.id.choose_layout, preBuyGoodsItemBean.isNeed());
                // The event carries an empty string under the tag, so subscribers get only the
                // signal, not the item.
                EventBus.getDefault().post("", "preBuyChange");
            }
        });

        holder.setText(R.id.mall_goods_item_buy, "X" + preBuyGoodsItemBean.getSelect_goods_num());
        holder.setText(R.id.mall_button_number, "" + preBuyGoodsItemBean.getSelect_goods_num());

        holder.setOnClickListener(R.id.mall_button_sub, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("=========================== 减少");
                // Quantity never drops below 1. For example, 2 goes to 1, but at 1 a toast is
                // shown and the value stays 1.
                if (preBuyGoodsItemBean.getSelect_goods_num() <= 1) {
                    ToastUtils.makeText(mContext, "最少选中一个", Toast.LENGTH_SHORT);
                } else {
                    preBuyGoodsItemBean.setSelect_goods_num(preBuyGoodsItemBean.getSelect_goods_num() - 1);
                    holder.setText(R.id.mall_goods_item_buy, "X" + preBuyGoodsItemBean.getSelect_goods_num());
                    holder.setText(R.id.mall_button_number, "" + preBuyGoodsItemBean.getSelect_goods_num());
                }
            }
        });
        holder.setOnClickListener(R.id.mall_button_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("=========================== 增加");
                // Each tap adds 1 with no upper limit here, then updates both labels directly.
                preBuyGoodsItemBean.setSelect_goods_num(preBuyGoodsItemBean.getSelect_goods_num() + 1);
                holder.setText(R.id.mall_goods_item_buy, "X" + preBuyGoodsItemBean.getSelect_goods_num());
                holder.setText(R.id.mall_button_number, "" + preBuyGoodsItemBean.getSelect_goods_num());
            }
        });
        // Set on every bind, so a recycled row follows the current bean's need flag.
        holder.setVisible(R.id.choose_layout, preBuyGoodsItemBean.isNeed());
        holder.setOnClickListener(R.id.mall_replace, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debugInfo("=========================== 替换");
            }
        });
    }

    /**
     * Callback that the delete button invokes after it marks an entry as no longer needed.
     */
    public interface DateChangeLinster{
        void  needNO();
    }

}
