/*
 * Stand-in for the zhy flow layout's TagFlowLayout, written from the app's callers: a FlowLayout
 * that shows one tag per adapter item. Each tag view from the adapter sits in a checkable frame;
 * a selected tag's frame (and so the tag view, which shares its state) is checked and selected.
 * A tap toggles the tag's selection (at most max_select tags, when the layout sets that
 * attribute; a limit of 1 moves the selection) and then tells the tag click listener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    /** How many tags may be selected at once; -1 for no limit. */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private final TagAdapter.OnSelectionChanged mSelectionObserver = new TagAdapter.OnSelectionChanged() {
        @Override
        public void onSelectionChanged() {
            applySelection();
        }
    };

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // This stub matches max_select by its attribute name alone, while the library
                // reads it through its own styleable TagFlowLayout attributes; both default to -1.
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    mSelectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null) {
            mTagAdapter.setOnSelectionChanged(null);
        }
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        adapter.setOnSelectionChanged(mSelectionObserver);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams given = tagView.getLayoutParams();
            MarginLayoutParams frameParams = given instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) given)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (given != null && !(given instanceof MarginLayoutParams)) {
                frameParams.width = given.width;
                frameParams.height = given.height;
            }
            tagView.setDuplicateParentStateEnabled(true);
            frame.addView(tagView, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(frame, frameParams);
            final int position = i;
            View.OnClickListener onClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(position);
                }
            };
            tagView.setOnClickListener(onClick);
            frame.setOnClickListener(onClick);
        }
        applySelection();
    }

    /** Applies the adapter's selected positions. */
    private void applySelection() {
        mSelectedView.clear();
        for (int i = 0; i < getChildCount(); i++) {
            setChecked(i, false);
        }
        for (Object pos : mTagAdapter.getPreCheckedList()) {
            int p = (Integer) pos;
            if (p >= 0 && p < getChildCount()) {
                setChecked(p, true);
                mSelectedView.add(p);
            }
        }
    }

    /**
     * Only the frame's checked and selected states change here, while the library also calls the
     * adapter's onSelected or unSelected for the tag, which this stub never does.
     */
    private void setChecked(int position, boolean checked) {
        TagView frame = (TagView) getChildAt(position);
        frame.setChecked(checked);
        frame.setSelected(checked);
    }

    /**
     * A tap reaches only the tag click listener here, while the library also reports the selected
     * positions to an OnSelectListener after each change, which this stub does not offer.
     */
    private void onTagTapped(int position) {
        if (mSelectedView.contains(position)) {
            setChecked(position, false);
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int previous = mSelectedView.iterator().next();
            setChecked(previous, false);
            mSelectedView.clear();
            setChecked(position, true);
            mSelectedView.add(position);
        } else if (mSelectedMax <= 0 || mSelectedView.size() < mSelectedMax) {
            setChecked(position, true);
            mSelectedView.add(position);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(getChildAt(position), position, this);
        }
    }

    /** The checkable frame around each tag view. */
    static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
