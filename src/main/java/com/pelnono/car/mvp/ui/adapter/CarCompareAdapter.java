/*
 * Recycler adapter for brand comparison rows in which each item picks its own layout. getViewType
 * returns the item's attribute type, and OnCreateViewHolder maps TITLE to a title holder and ITEM
 * to an item holder.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.pelnono.car.entity.carcompare.CarCompareItemBean;
import com.pelnono.car.mvp.ui.holder.CarCompareItemHolder;
import com.pelnono.car.mvp.ui.holder.CarCompareTitleHolder;

import java.util.List;

/**
 * 对比品牌
 */
public class CarCompareAdapter extends RecyclerArrayAdapter<CarCompareItemBean> {

    /**
     * Row type codes matched against each item's attribute type. Only TITLE and ITEM get a holder;
     * any other code, HANDLER included, makes OnCreateViewHolder return null.
     */
    public static final int HANDLER = 1;
    public static final int TITLE   = 2;
    public static final int ITEM    = 3;

    public CarCompareAdapter(Context context) {
        super(context);
    }


    public CarCompareAdapter(Context context, CarCompareItemBean[] objects) {
        super(context, objects);
    }

    public CarCompareAdapter(Context context, List<CarCompareItemBean> objects) {
        super(context, objects);
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
          case TITLE:
              return new CarCompareTitleHolder(parent);
          case ITEM:
              return new CarCompareItemHolder(parent);
          default:
              return null;
        }

    }
    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        super.OnBindViewHolder(holder,position);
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
