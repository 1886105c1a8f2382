/*
 * Recycler adapter for vehicle parameter rows. Each item's attribute type is its view type, and
 * TITLE and ITEM map to the parameter title and item holders. Every bind is logged with its
 * position before the base class binds the row.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jess.arms.utils.LogUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;
import com.pelnono.car.mvp.ui.holder.CarParametersItemHolder;
import com.pelnono.car.mvp.ui.holder.CarParametersTitleHolder;

import java.util.List;

/**
 * 车辆参数Adapter
 */
public class CarParametersAdapter extends RecyclerArrayAdapter<CarCompareItemBean> {

    /**
     * Only TITLE and ITEM get a holder; any other code, HANDLER included, makes OnCreateViewHolder
     * return null.
     */
    public static final int HANDLER = 1;
    public static final int TITLE = 2;
    public static final int ITEM = 3;

    public CarParametersAdapter(Context context) {
        super(context);
    }


    public CarParametersAdapter(Context context, CarCompareItemBean[] objects) {
        super(context, objects);
    }

    public CarParametersAdapter(Context context, List<CarCompareItemBean> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TITLE:
                return new CarParametersTitleHolder(parent);
            case ITEM:
                return new CarParametersItemHolder(parent);
            default:
                return null;
        }

    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Logs every bind with its position; the binding itself is left to the base class.
        LogUtils.debugInfo("===================当前调用OnBindViewHolder 函数刷新的第" + position + "个内容");
        super.OnBindViewHolder(holder, position);
    }

    @Override
    public void addHeader(ItemView headerView) {
        super.addHeader(headerView);
    }

    @Override
    public int getViewType(int position) {
        return getItem(position).getAttributeType();
    }
}
