/*
 * Abstract base for list view holders that show a Message. Each subclass fills its views in
 * initData and receives a click listener typed to Message.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.listener.OnClickListener;

public abstract class BaseMsgHolder extends BaseViewHolder {

    public BaseMsgHolder(View view) {
        super(view);
    }

    public abstract void initData(Message message, OnClickListener<Message> listener);
}
