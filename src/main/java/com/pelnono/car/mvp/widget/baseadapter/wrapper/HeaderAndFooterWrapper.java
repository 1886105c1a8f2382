package com.pelnono.car.mvp.widget.baseadapter.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

/**
 * Wraps an adapter and shows the added header views as the first rows, before all of the inner
 * adapter's rows. Wrapper position p shows inner row p - headers; the inner adapter still binds
 * and reports its own positions, and its change notices are passed on moved by the header count.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header i gets view type BASE_ITEM_TYPE_HEADER + i, far above the small types item adapters
     * use.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    private final SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();

    private final RecyclerView.Adapter mInnerAdapter;

    private final WrapperUtils.WrapperRows mRows = new WrapperUtils.WrapperRows() {
        @Override
        public boolean isWrapperRow(int position) {
            return isHeaderViewPos(position);
        }

        @Override
        public int innerOffset() {
            return getHeadersCount();
        }
    };

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        WrapperUtils.forwardChanges(mInnerAdapter, this, mRows);
    }

    /**
     * Appends view as the last header; it shows as one full-width row above the inner rows.
     */
    public void addHeaderView(View view) {
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View headerView = mHeaderViews.get(viewType);
        if (headerView != null) {
            return new ViewHolder(parent.getContext(), headerView);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return mHeaderViews.keyAt(position);
        }
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            return;
        }
        // bindViewHolder (not onBindViewHolder) records the inner adapter as the binding adapter,
        // so the holder's getBindingAdapterPosition gives the inner position.
        mInnerAdapter.bindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getRealItemCount();
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             RecyclerView.ViewHolder viewHolder, int localPosition) {
        if (adapter == this) {
            return localPosition;
        }
        int innerPosition = localPosition - getHeadersCount();
        if (innerPosition < 0 || innerPosition >= getRealItemCount()) {
            return RecyclerView.NO_POSITION;
        }
        return mInnerAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, innerPosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        WrapperUtils.fullSpanInGrid(recyclerView, mRows);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (mHeaderViews.get(holder.getItemViewType()) != null) {
            WrapperUtils.fullSpanInStaggered(holder);
        } else {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (mHeaderViews.get(holder.getItemViewType()) == null) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (mHeaderViews.get(holder.getItemViewType()) == null) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    private int getHeadersCount() {
        return mHeaderViews.size();
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }
}
