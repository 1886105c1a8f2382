/*
 * Stand-in for RecyclerViewBanner (com.loonggg.rvbanner.lib), written from the app's callers: a
 * FrameLayout holding a horizontal RecyclerView with one AppCompatImageView page per URL given to
 * setRvBannerData; pages snap one at a time. Binding a page calls the listener's
 * switchBanner(position, url, imageView) so the app loads the picture; when the shown page
 * changes, switchBanner(position, imageView) is called. Pages turn every few seconds while the
 * banner is on screen (a touch holds it; after the last page it goes back to the first).
 */
package com.loonggg.rvbanner.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewBanner extends FrameLayout {

    public interface OnSwitchBannerListener<T> {
        /** A page is bound: load item into its image view. */
        void switchBanner(int position, T item, AppCompatImageView view);

        /** The banner came to rest on this page. */
        void switchBanner(int position, AppCompatImageView view);
    }

    private static final long DELAY_MILLIS = 3000;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final BannerAdapter mAdapter = new BannerAdapter();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mData = new ArrayList<>();
    private OnSwitchBannerListener<String> mListener;
    private int mShownPage = RecyclerView.NO_POSITION;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mData.size();
            if (count > 1) {
                int next = currentPage() + 1;
                if (next >= count) {
                    mRecyclerView.scrollToPosition(0);
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            pageShown();
                        }
                    });
                } else {
                    mRecyclerView.smoothScrollToPosition(next);
                }
                mHandler.postDelayed(this, DELAY_MILLIS);
            }
        }
    };

    public RecyclerViewBanner(Context context) {
        this(context, null);
    }

    /**
     * Only the RecyclerView is added and attrs goes no further than FrameLayout, so no custom
     * attributes are read and no indicator dots are drawn. The RecyclerViewBanner library shows a
     * row of indicator dots under its pages.
     */
    public RecyclerViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pageShown();
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRvBannerData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mShownPage = RecyclerView.NO_POSITION;
        mAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
        if (isAttachedToWindow()) {
            startAutoPlay();
        }
    }

    public void setOnSwitchRvBannerListener(OnSwitchBannerListener<String> listener) {
        mListener = listener;
        // Pages already bound get their pictures now.
        mAdapter.notifyDataSetChanged();
    }

    private int currentPage() {
        View snapped = mSnapHelper.findSnapView(mLayoutManager);
        int position = snapped == null ? RecyclerView.NO_POSITION : mLayoutManager.getPosition(snapped);
        return Math.max(position, 0);
    }

    private void pageShown() {
        View snapped = mSnapHelper.findSnapView(mLayoutManager);
        if (snapped == null) {
            return;
        }
        int position = mLayoutManager.getPosition(snapped);
        if (position != mShownPage) {
            mShownPage = position;
            if (mListener != null && snapped instanceof AppCompatImageView) {
                mListener.switchBanner(position, (AppCompatImageView) snapped);
            }
        }
    }

    private void startAutoPlay() {
        mHandler.removeCallbacks(mTurnPage);
        mHandler.postDelayed(mTurnPage, DELAY_MILLIS);
    }

    private void stopAutoPlay() {
        mHandler.removeCallbacks(mTurnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AppCompatImageView image = new AppCompatImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (mListener != null) {
                mListener.switchBanner(position, mData.get(position), (AppCompatImageView) holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
