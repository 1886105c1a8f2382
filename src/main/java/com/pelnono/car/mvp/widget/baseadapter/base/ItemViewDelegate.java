package com.pelnono.car.mvp.widget.baseadapter.base;

/**
 * One kind of row in a MultiItemTypeAdapter: the layout it inflates, which items it takes, and
 * how it fills a holder for one of them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    /**
     * Whether this delegate renders item at position. The adapter asks its delegates in the order
     * they were added and uses the first one that answers true.
     */
    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
