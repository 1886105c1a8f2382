/*
 * Binds a mall order message into a list row. The payload's name, order info, creation time and
 * content fill four text views, and the order state chooses the tag image.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;

import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.listener.OnClickListener;

public class MsgMallMsgHolder extends BaseMsgHolder {

    public MsgMallMsgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initData(final Message message, OnClickListener<Message> clickListener) {
        if (message.getMallMessage() != null) {
            setText(R.id.message_list_item_title, message.getMallMessage().getMessageName());
            setText(R.id.message_mall_msg_order_number, "订单号：" + message.getMallMessage().getOrderInfo());
            // The time comes from the mall payload's own creation time, not from the message-level
            // creation time that the other holders format.
            setText(R.id.message_list_item_time, DateUtils.timeToStr(message.getMallMessage().getCreatTime()));
            setText(R.id.message_mall_msg_order_des, message.getMallMessage().getMessageContent());
            // States 1 to 6 each map to one tag drawable, and any other value sets no image here.
            switch (message.getMallMessage().getOrderState()) {
                case 1:
                    setImageResource(R.id.message_list_item_tag,R.drawable.ic_mall_order_tag_dfk);
                    break;
                case 2:
                    setImageResource(R.id.message_list_item_tag,R.drawable.ic_mall_order_tag_yfk);
                    break;
                case 3:
                    setImageResource(R.id.message_list_item_tag,R.drawable.ic_mall_order_tag_syz);
                    break;
                case 4:
                    setImageResource(R.id.message_list_item_tag,R.drawable.ic_mall_order_tag_ywc);
                    break;
                case 5:
                    setImageResource(R.id.message_list_item_tag,R.drawable.ic_mall_order_tag_ytk);
                    break;
                case 6:
                    setImageResource(R.id.message_list_item_tag,R.drawable.ic_mall_order_tag_ddgb);
                    break;
            }
        }
    }


}
