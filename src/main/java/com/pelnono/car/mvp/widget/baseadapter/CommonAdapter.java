package com.pelnono.car.mvp.widget.baseadapter;

import android.content.Context;

import com.pelnono.car.mvp.widget.baseadapter.base.ItemViewDelegate;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

/**
 * Single-layout adapter: every item is inflated from the layout id given to the constructor and
 * filled by convert. Subclasses that build their rows in code override onCreateViewHolder instead
 * and may pass 0 as the layout id, which is then never inflated.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int mLayoutId;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;

        // One delegate that takes every item and hands it to this adapter's convert.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    /**
     * Fills holder for item t at position in the data list.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);
}
