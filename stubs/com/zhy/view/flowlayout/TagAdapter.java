/*
 * Stand-in for the zhy flow layout's TagAdapter, written from the app's callers: holds the tag
 * items, makes each tag's view through getView, and keeps the positions to show selected, which
 * setSelectedList passes on to the TagFlowLayout using it.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    /** Told when the selected positions change. */
    interface OnSelectionChanged {
        void onSelectionChanged();
    }

    private final List<T> mTagDatas;
    private final Set<Integer> mSelected = new HashSet<>();
    private OnSelectionChanged mObserver;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        this(datas == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(datas)));
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Marks these positions (and only these) selected. */
    public void setSelectedList(int... poses) {
        mSelected.clear();
        if (poses != null) {
            for (int pos : poses) {
                mSelected.add(pos);
            }
        }
        if (mObserver != null) {
            mObserver.onSelectionChanged();
        }
    }

    Set<Integer> getPreCheckedList() {
        return mSelected;
    }

    void setOnSelectionChanged(OnSelectionChanged observer) {
        mObserver = observer;
    }
}
