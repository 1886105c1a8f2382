/*
 * Stand-in for EasyRecyclerView's RecyclerArrayAdapter, written from the app's adapters and
 * screens: it holds its own list of items, shows header views before them and, once setMore is
 * called, a footer after them that is either the "loading more" view (its first bind asks the
 * listener for the next page) or the "no more" view after stopMore.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header (or other extra) row: makes its view and fills it. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnMoreListener {
        /** The "loading more" footer came into view: load the next page. */
        void onMoreShow();

        /** The "loading more" footer was tapped. */
        void onMoreClick();
    }

    private static final int TYPE_MORE = -2;
    private static final int TYPE_NO_MORE = -3;
    /** Header i has view type TYPE_HEADER_BASE - i. */
    private static final int TYPE_HEADER_BASE = -100;

    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_NO_MORE = 2;

    private final Context mContext;
    private final List<T> mObjects;
    private final List<ItemView> mHeaders = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mMoreLayout;
    private int mNoMoreLayout;
    private OnMoreListener mMoreListener;
    private int mFooterState = FOOTER_NONE;
    /** Set once onMoreShow has been sent for the current "loading more" state. */
    private boolean mMoreAsked;
    /** Counts the times the footer went back to "loading more". */
    private int mMoreRound;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, T[] objects) {
        this(context, Arrays.asList(objects));
    }

    /** The items are copied: the adapter keeps its own list, changed by addAll and clear. */
    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects == null ? new ArrayList<T>() : new ArrayList<T>(objects);
    }

    public Context getContext() {
        return mContext;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        // New data means there may be yet more to load.
        if (mMoreListener != null) {
            enterMore();
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        if (view == null) {
            throw new NullPointerException("ItemView can't be null");
        }
        mHeaders.add(view);
        notifyDataSetChanged();
    }

    int getHeaderCount() {
        return mHeaders.size();
    }

    /** Adds the "loading more" footer; the listener hears when it shows and when it is tapped. */
    public void setMore(int layoutRes, OnMoreListener listener) {
        mMoreLayout = layoutRes;
        mMoreListener = listener;
        enterMore();
        notifyDataSetChanged();
    }

    /** The view the footer shows after stopMore. */
    public void setNoMore(int layoutRes) {
        mNoMoreLayout = layoutRes;
        notifyDataSetChanged();
    }

    /** Stops loading: the footer shows the "no more" view until new data is added. */
    public void stopMore() {
        if (mMoreListener != null) {
            mFooterState = FOOTER_NO_MORE;
            notifyDataSetChanged();
        }
    }

    private void enterMore() {
        mFooterState = FOOTER_MORE;
        mMoreAsked = false;
        mMoreRound++;
    }

    /** The row type of the item at this index among the items; 0 unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** Binds the item at this index among the items (headers not counted). */
    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    private int footerType() {
        if (mObjects.isEmpty()) {
            return 0;
        }
        if (mFooterState == FOOTER_MORE && mMoreLayout != 0) {
            return TYPE_MORE;
        }
        if (mFooterState == FOOTER_NO_MORE && mNoMoreLayout != 0) {
            return TYPE_NO_MORE;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mObjects.size() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER_BASE - position;
        }
        int dataPosition = position - mHeaders.size();
        if (dataPosition < mObjects.size()) {
            return getViewType(dataPosition);
        }
        return footerType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            int layout = viewType == TYPE_MORE ? mMoreLayout : mNoMoreLayout;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new BaseViewHolder<Object>(view);
        }
        if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < mHeaders.size()) {
            View view = mHeaders.get(TYPE_HEADER_BASE - viewType).onCreateView(parent);
            return new BaseViewHolder<Object>(view);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mHeaders.size()) {
            mHeaders.get(position).onBindView(holder.itemView);
            return;
        }
        int dataPosition = position - mHeaders.size();
        if (dataPosition < mObjects.size()) {
            OnBindViewHolder(holder, dataPosition);
            return;
        }
        if (getItemViewType(position) == TYPE_MORE) {
            bindMoreFooter(holder.itemView);
        }
    }

    private void bindMoreFooter(View footer) {
        final OnMoreListener listener = mMoreListener;
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMoreListener != null) {
                    mMoreListener.onMoreClick();
                }
            }
        });
        if (listener == null || mMoreAsked) {
            return;
        }
        mMoreAsked = true;
        final int round = mMoreRound;
        // Sent after the layout pass, so the listener may change the adapter right away.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mFooterState == FOOTER_MORE && round == mMoreRound) {
                    listener.onMoreShow();
                }
            }
        });
    }
}
