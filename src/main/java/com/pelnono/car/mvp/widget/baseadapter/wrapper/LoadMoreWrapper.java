package com.pelnono.car.mvp.widget.baseadapter.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

/**
 * Wraps an adapter and, while a load-more layout is set, shows one extra footer row inflated from
 * it after all of the inner adapter's rows. Each time that footer is bound (it scrolls into view,
 * or the list is redrawn with it visible) the load-more listener is asked for the next page.
 * setLoadMoreView(0) removes the footer, which stops further requests; the caller then notifies
 * this wrapper so the row count is read again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer row, far above the types item adapters use.
     */
    private static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private final RecyclerView.Adapter mInnerAdapter;
    private int mLoadMoreLayoutId;
    private OnLoadMoreListener mOnLoadMoreListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a request is queued and not yet delivered, so a footer bound twice in one layout
     * pass asks only once.
     */
    private boolean mRequestQueued;

    private final Runnable mRequestLoadMore = new Runnable() {
        @Override
        public void run() {
            mRequestQueued = false;
            if (mOnLoadMoreListener != null && hasLoadMore()) {
                mOnLoadMoreListener.onLoadMoreRequested();
            }
        }
    };

    private final WrapperUtils.WrapperRows mRows = new WrapperUtils.WrapperRows() {
        @Override
        public boolean isWrapperRow(int position) {
            return isShowLoadMore(position);
        }

        @Override
        public int innerOffset() {
            return 0;
        }
    };

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        WrapperUtils.forwardChanges(mInnerAdapter, this, mRows);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowLoadMore(position)) {
            return ITEM_TYPE_LOAD_MORE;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            return createLoadMoreHolder(parent, mLoadMoreLayoutId);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * The footer row's holder, inflated from the load-more layout.
     */
    protected RecyclerView.ViewHolder createLoadMoreHolder(ViewGroup parent, int layoutId) {
        return ViewHolder.createViewHolder(parent.getContext(), parent, layoutId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isShowLoadMore(position)) {
            requestLoadMore();
            return;
        }
        // bindViewHolder records the inner adapter as the binding adapter of the holder.
        mInnerAdapter.bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (hasLoadMore() ? 1 : 0);
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             RecyclerView.ViewHolder viewHolder, int localPosition) {
        if (adapter == this) {
            return localPosition;
        }
        if (localPosition < 0 || localPosition >= mInnerAdapter.getItemCount()) {
            return RecyclerView.NO_POSITION;
        }
        return mInnerAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        WrapperUtils.fullSpanInGrid(recyclerView, mRows);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        // A request still queued for a list that is gone is dropped.
        mHandler.removeCallbacks(mRequestLoadMore);
        mRequestQueued = false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == ITEM_TYPE_LOAD_MORE) {
            WrapperUtils.fullSpanInStaggered(holder);
        } else {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != ITEM_TYPE_LOAD_MORE) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != ITEM_TYPE_LOAD_MORE) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Sets the footer's layout; 0 removes the footer. The caller notifies this wrapper afterwards.
     */
    public void setLoadMoreView(int layoutId) {
        mLoadMoreLayoutId = layoutId;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mOnLoadMoreListener = loadMoreListener;
    }

    /**
     * The request is delivered just after the current layout pass, so the listener may change the
     * list and notify this wrapper at once without RecyclerView refusing a change mid-layout.
     */
    private void requestLoadMore() {
        if (mOnLoadMoreListener == null || mRequestQueued) {
            return;
        }
        mRequestQueued = true;
        mHandler.post(mRequestLoadMore);
    }

    private boolean hasLoadMore() {
        return mLoadMoreLayoutId != 0;
    }

    private boolean isShowLoadMore(int position) {
        return hasLoadMore() && position >= mInnerAdapter.getItemCount();
    }

    /**
     * Asked for the next page when the load-more footer is shown.
     */
    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
