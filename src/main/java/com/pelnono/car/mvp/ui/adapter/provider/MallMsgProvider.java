/*
 * Binds a Message carrying a mall message into an order row: title, order number, creation time,
 * description and a state tag image. The order state picks one of six drawables, and any other
 * value clears the image. Messages without a mall part leave the row as the previous bind set it.
 */
package com.pelnono.car.mvp.ui.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.dao.Message;

public class MallMsgProvider extends BaseItemProvider<Message> {

    @Override
    public void convert(BaseViewHolder helper, Message item) {
        if (item.getMallMessage() != null) {
            // Title and description are passed as they are, and a TextView shows a null as empty
            // text.
            helper.setText(R.id.message_list_item_title, item.getMallMessage().getMessageName());
            // The label is prefixed even when the order info is null, and a null prints as empty text.
            helper.setText(R.id.message_mall_msg_order_number, "订单号：" + (item.getMallMessage().getOrderInfo() == null ? "" : item.getMallMessage().getOrderInfo()));
            // Uses the mall message's own creation time rather than the outer Message's.
            helper.setText(R.id.message_list_item_time, DateUtils.timeToStr(item.getMallMessage().getCreatTime()));
            helper.setText(R.id.message_mall_msg_order_des, item.getMallMessage().getMessageContent());
            // A state outside 1 to 6 clears the image, so a recycled row shows no previous tag.
            switch (item.getMallMessage().getOrderState()) {
                case 1:
                    helper.setImageResource(R.id.message_list_item_tag, R.drawable.ic_mall_order_tag_dfk);
                    break;
                case 2:
                    helper.setImageResource(R.id.message_list_item_tag, R.drawable.ic_mall_order_tag_yfk);
                    break;
                case 3:
                    helper.setImageResource(R.id.message_list_item_tag, R.drawable.ic_mall_order_tag_syz);
                    break;
                case 4:
                    helper.setImageResource(R.id.message_list_item_tag, R.drawable.ic_mall_order_tag_ywc);
                    break;
                case 5:
                    helper.setImageResource(R.id.message_list_item_tag, R.drawable.ic_mall_order_tag_ytk);
                    break;
                case 6:
                    helper.setImageResource(R.id.message_list_item_tag, R.drawable.ic_mall_order_tag_ddgb);
                    break;
                default:
                    // Passing a null drawable empties the tag ImageView.
                    helper.setImageDrawable(R.id.message_list_item_tag, null);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType() {
        // Items of type 3 are routed to this provider by the multi-type adapter.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_mall_msg_item;
    }
}
