/*
 * Feeds a mixed list of pre-purchase goods entries into a recycler. Each entry's type field picks
 * between a title holder and an item holder when rows are created.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.pelnono.car.entity.prebuy.PreBuyGoodsListBean;
import com.pelnono.car.mvp.ui.holder.PreBuyItemHolder;
import com.pelnono.car.mvp.ui.holder.PreBuyTitleHolder;

import java.util.List;

public class PreBuyAdapter extends RecyclerArrayAdapter<PreBuyGoodsListBean> {

    /**
     * View-type values that entries must carry in their type field to get a holder.
     */
    public static final int TITLE = 1;
    public static final int ITEM = 2;

    public PreBuyAdapter(Context context) {
        super(context);
    }

    public PreBuyAdapter(Context context, PreBuyGoodsListBean[] objects) {
        super(context, objects);
    }

    public PreBuyAdapter(Context context, List<PreBuyGoodsListBean> objects) {
        super(context, objects);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TITLE:
                return new PreBuyTitleHolder(parent);
            case ITEM:
                return new PreBuyItemHolder(parent);
            default:
                // Any other view type yields no holder. Because the type comes straight from the
                // data, every entry must hold TITLE or ITEM.
                return null;
        }
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        super.OnBindViewHolder(holder, position);
    }

    @Override
    public void addHeader(ItemView view) {
        super.addHeader(view);
    }

    @Override
    public int getViewType(int position) {
        // For example, an entry whose type is 1 is drawn by the title holder, and one whose type
        // is 2 by the item holder.
        return getItem(position).getType();
    }
}
