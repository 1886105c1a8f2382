package com.pelnono.car.mvp.widget.baseadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.mvp.widget.baseadapter.base.ItemViewDelegate;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list whose rows are rendered by ItemViewDelegates. Each added
 * delegate gets its own view type (0 for the first, 1 for the next, ...). A row takes the type of
 * the first delegate whose isForViewType accepts its item, and is inflated from that delegate's
 * layout and filled by its convert. The list is kept by reference, so callers change it in place
 * and then notify the adapter.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;

    /**
     * Delegates keyed by the view type they were given in addItemViewDelegate.
     */
    private final SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();

    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Adds a delegate under the next free view type. Delegates added earlier win when several
     * accept the same item.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        int viewType = mDelegates.size();
        // Skips types already taken, so the key stays unique even if the keys are not 0..n-1.
        while (mDelegates.get(viewType) != null) {
            viewType++;
        }
        mDelegates.put(viewType, itemViewDelegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDelegates.size() == 0) {
            return super.getItemViewType(position);
        }
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(item, position)) {
                return mDelegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegate accepts the item at position " + position + " of the data set");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = getDelegate(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        setListener(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        getDelegate(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The list given to the constructor, not a copy.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Routes clicks and long clicks on a holder's whole item view to the item click listener.
     * Subclasses that build their own holders in onCreateViewHolder call this so item clicks still
     * arrive. The listener is read at click time, so it may be set after the holder exists.
     */
    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position in this adapter's list, also when the adapter is wrapped by one
                    // that adds headers; a row being removed reports NO_POSITION and is ignored.
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, viewHolder, position);
                    }
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                    }
                }
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private ItemViewDelegate<T> getDelegate(int viewType) {
        ItemViewDelegate<T> delegate = mDelegates.get(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("No ItemViewDelegate added for view type " + viewType);
        }
        return delegate;
    }

    /**
     * Receives clicks on whole rows with the row's position in the data list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * Returns true when the long click is consumed.
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
