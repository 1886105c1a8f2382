package com.pelnono.car.mvp.widget.lteditspinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text field with a drop-down of choices. Each choice is shown by its toString(). Typing narrows
 * the drop-down to the choices whose text contains what was typed (ignoring case); tapping the
 * arrow at the end of the field opens the whole list. Picking a choice writes its text into the
 * field, closes the drop-down and hands the picked object to the item click listener. Text typed
 * without picking a choice reports nothing.
 */
public class LTEditSpinner<T> extends AppCompatEditText {

    /**
     * The drop-down shows at most this many rows at once and scrolls the rest.
     */
    private static final int MAX_VISIBLE_ROWS = 5;

    private final List<T> mItems = new ArrayList<>();
    /**
     * The choices in the drop-down now, in the order of mItems.
     */
    private final List<T> mShown = new ArrayList<>();
    private ArrayAdapter<T> mAdapter;
    private ListPopupWindow mPopup;
    private OnESItemClickListener<T> mOnItemClickListener;

    /**
     * Set while the field's text is written by a pick, so that text change opens no drop-down.
     */
    private boolean mSettingText;

    private Drawable mArrow;

    public LTEditSpinner(Context context) {
        super(context);
        init();
    }

    public LTEditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LTEditSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mShown);

        mPopup = new ListPopupWindow(getContext());
        mPopup.setAnchorView(this);
        mPopup.setAdapter(mAdapter);
        mPopup.setModal(false);
        // The field keeps the keyboard while the drop-down is open, so typing goes on narrowing it.
        mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position < mShown.size()) {
                    pick(mShown.get(position));
                }
            }
        });

        // A grey down arrow at the end of the field, unless the layout gave its own end drawable.
        Drawable[] relative = getCompoundDrawablesRelative();
        if (relative[2] == null) {
            mArrow = createArrow();
            setCompoundDrawablesRelativeWithIntrinsicBounds(relative[0], relative[1], mArrow, relative[3]);
            setCompoundDrawablePadding((int) dp(6));
        }

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSettingText || !hasFocus()) {
                    return;
                }
                showChoices(s.toString());
            }
        });
    }

    /**
     * Sets the choices and the listener that gets the picked one.
     */
    public void initData(List<T> data, OnESItemClickListener<T> listener) {
        mOnItemClickListener = listener;
        setData(data);
    }

    /**
     * Replaces the choices with a copy of data (null clears them); an open drop-down is narrowed
     * again by the field's text.
     */
    public void setData(List<T> data) {
        mItems.clear();
        if (data != null) {
            mItems.addAll(data);
        }
        if (mPopup.isShowing()) {
            showChoices(getText() == null ? "" : getText().toString());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && onArrow(event)) {
            if (mPopup.isShowing()) {
                mPopup.dismiss();
            } else {
                requestFocus();
                showChoices("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            mPopup.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mPopup.dismiss();
        super.onDetachedFromWindow();
    }

    /**
     * Fills the drop-down with the choices whose text contains filter (all of them for an empty
     * filter) and shows it, or closes it when none match.
     */
    private void showChoices(String filter) {
        mShown.clear();
        String wanted = filter == null ? "" : filter.trim().toLowerCase(Locale.ROOT);
        for (T item : mItems) {
            if (wanted.isEmpty()) {
                mShown.add(item);
                continue;
            }
            String text = textOf(item);
            if (text.toLowerCase(Locale.ROOT).contains(wanted)) {
                mShown.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mShown.isEmpty() || getWindowToken() == null) {
            mPopup.dismiss();
            return;
        }
        int rowHeight = (int) dp(48);
        mPopup.setHeight(mShown.size() > MAX_VISIBLE_ROWS
                ? rowHeight * MAX_VISIBLE_ROWS : ListPopupWindow.WRAP_CONTENT);
        mPopup.setWidth(getWidth() > 0 ? getWidth() : ListPopupWindow.WRAP_CONTENT);
        mPopup.show();
    }

    private void pick(T item) {
        mSettingText = true;
        String text = textOf(item);
        setText(text);
        setSelection(text.length());
        mSettingText = false;
        mPopup.dismiss();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(item);
        }
    }

    /**
     * An item's display text; a null item or a null toString() shows as empty.
     */
    private String textOf(T item) {
        if (item == null) {
            return "";
        }
        String text = item.toString();
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Whether the touch is on the arrow at the end of the field.
     */
    private boolean onArrow(MotionEvent event) {
        if (mArrow == null) {
            return false;
        }
        int arrowZone = mArrow.getIntrinsicWidth() + getCompoundDrawablePadding() + getPaddingEnd();
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return event.getX() <= arrowZone;
        }
        return event.getX() >= getWidth() - arrowZone;
    }

    private Drawable createArrow() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(10, 0);
        path.lineTo(5, 6);
        path.close();
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 10, 6));
        arrow.getPaint().setColor(Color.parseColor("#999999"));
        arrow.setIntrinsicWidth((int) dp(10));
        arrow.setIntrinsicHeight((int) dp(6));
        return arrow;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Gets the choice the user picked from the drop-down.
     */
    public interface OnESItemClickListener<T> {
        void onItemClick(T t);
    }
}
