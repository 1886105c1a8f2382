/*
 * Stand-in for EasyRecyclerView's BaseViewHolder, written from the app's holders: built from a
 * view or inflated from a layout into its parent, filled by setData, and able to tell its
 * position among the adapter's items (headers not counted).
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Fills the row from its item; holders override it. */
    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /** The row's index among the adapter's items, that is its adapter position minus the headers. */
    protected int getDataPosition() {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = getLayoutPosition();
        }
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (adapter instanceof RecyclerArrayAdapter) {
            return position - ((RecyclerArrayAdapter<?>) adapter).getHeaderCount();
        }
        return position;
    }
}
