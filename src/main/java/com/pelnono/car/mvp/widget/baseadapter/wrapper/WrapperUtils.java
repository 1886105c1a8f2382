package com.pelnono.car.mvp.widget.baseadapter.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Shared plumbing of the wrappers in this package: rows the wrapper adds span the whole width of
 * grid layouts, and changes the inner adapter reports reach the RecyclerView at the wrapper's
 * positions.
 */
final class WrapperUtils {

    /**
     * Where a wrapper puts its own rows (headers or footers) and the inner adapter's rows.
     */
    interface WrapperRows {
        /**
         * Whether the wrapper position holds a row the wrapper adds itself.
         */
        boolean isWrapperRow(int position);

        /**
         * The number of wrapper rows before the first inner row.
         */
        int innerOffset();
    }

    private WrapperUtils() {
    }

    /**
     * Makes the wrapper's own rows take a full row of a GridLayoutManager; the other rows keep the
     * span size the previous lookup (the inner adapter's, if it set one) gives them.
     */
    static void fullSpanInGrid(RecyclerView recyclerView, final WrapperRows rows) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (rows.isWrapperRow(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return oldLookup == null ? 1 : oldLookup.getSpanSize(position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * Makes a wrapper row span every column of a StaggeredGridLayoutManager.
     */
    static void fullSpanInStaggered(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    /**
     * Registers an observer on inner that repeats each of its change notices on wrapper, moved by
     * the rows the wrapper puts before the inner rows.
     */
    static void forwardChanges(RecyclerView.Adapter<?> inner, final RecyclerView.Adapter<?> wrapper,
                               final WrapperRows rows) {
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyItemRangeChanged(positionStart + rows.innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                wrapper.notifyItemRangeChanged(positionStart + rows.innerOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapper.notifyItemRangeInserted(positionStart + rows.innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapper.notifyItemRangeRemoved(positionStart + rows.innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView only reports moves of a single item.
                wrapper.notifyItemMoved(fromPosition + rows.innerOffset(), toPosition + rows.innerOffset());
            }
        });
    }
}
