package com.pelnono.car.mvp.widget.baseadapter.wrapper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * LoadMoreWrapper for an inner adapter whose holders are BRVAH BaseViewHolders, such as a
 * BaseQuickAdapter: the footer row is a BaseViewHolder too, so every holder in the list has the
 * type the inner adapter works with.
 */
public class LoadMoreWrapperForChadViewHolder extends LoadMoreWrapper<Object> {

    public LoadMoreWrapperForChadViewHolder(RecyclerView.Adapter<BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected RecyclerView.ViewHolder createLoadMoreHolder(ViewGroup parent, int layoutId) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }
}
