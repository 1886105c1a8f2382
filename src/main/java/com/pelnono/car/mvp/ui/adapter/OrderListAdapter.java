/*
 * Binds orders to list rows. Each row shows a status tag image, the goods name, a plain-text form
 * of the goods' HTML introduction, the order number and the formatted creation time.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.OrderInfo;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    public OrderListAdapter(List<OrderInfo> list) {
        super(R.layout.fragment_order_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo orderInfo) {
        helper.setImageResource(R.id.goods_order_item_tag, getTagResId(orderInfo.getOrderStatus()));
        MallGoodsBean good = orderInfo.getVgoodVo();
        if (good != null) {
            helper.setText(R.id.goods_order_item_name, good.getVgoodName());
            // The introduction is HTML. Parsing it and taking toString keeps only the text, so
            // markup such as bold tags does not show literally.
            helper.setText(R.id.goods_order_item_des, Html.fromHtml(good.getIntroduction()).toString());
        } else {
            // Orders without goods get empty text, so a recycled row does not show another order's
            // goods.
            helper.setText(R.id.goods_order_item_name, "");
            helper.setText(R.id.goods_order_item_des, "");
        }

        // The order number follows a label whose characters are spaced apart, e.g. "订 单 号："
        // followed by the number.
        helper.setText(R.id.goods_order_item_number, String.format("订 单 号：%s", orderInfo.getOrderNum()));
        helper.setText(R.id.goods_order_item_time, DateUtils.timeToStr(orderInfo.getCreateTime()));

    }

    /**
     * Maps an order status code to its tag drawable. Codes not listed below, such as 2 or 0, fall
     * back to the starting default tag.
     */
    private int getTagResId(int status) {
        int tag = R.drawable.ic_mall_order_tag_yfk;
        switch (status) {
            case 1:
                // 待付款
                tag = R.drawable.ic_mall_order_tag_dfk;
                break;
            case 3:
                // 使用中
                tag = R.drawable.ic_mall_order_tag_syz;
                break;
            case 4:
                // 已完成
                tag = R.drawable.ic_mall_order_tag_ywc;
                break;
            case 5:
                // 已退款
                tag = R.drawable.ic_mall_order_tag_ytk;
                break;
            case 6:
                // 订单关闭
                tag = R.drawable.ic_mall_order_tag_ddgb;
                break;
        }
        return tag;
    }
}
