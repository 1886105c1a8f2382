/*
 * Abstract base for list view holders that show a FormBean form. Each subclass fills its views in
 * initData and receives a click listener typed to FormBean.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnono.car.entity.activity.FormBean;
import com.pelnono.car.listener.OnClickListener;

public abstract class BaseSubActivityHolder extends BaseViewHolder {

    public BaseSubActivityHolder(View view) {
        super(view);
    }

    public abstract void initData(FormBean form, OnClickListener<FormBean> listener);
}
