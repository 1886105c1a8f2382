package com.pelnono.car.mvp.ui.view.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a licence plate one character per cell: 7 cells, or 8 for a new-energy plate. The 8th
 * cell of a 7-cell plate is a "+" placeholder. One cell is selected (highlighted); the attached
 * PopupKeyboard types into it. Cells are filled from the left without gaps, so the number is the
 * filled cells read in order.
 */
public class InputView extends LinearLayout {

    public static final int NORMAL_LENGTH = 7;
    public static final int NEW_ENERGY_LENGTH = 8;

    private static final int COLOR_BORDER = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#2F7BFF");
    private static final int COLOR_NEW_ENERGY = Color.parseColor("#2DB56B");
    private static final int COLOR_NEW_ENERGY_FILL = Color.parseColor("#EAF8F0");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_HINT = Color.parseColor("#AAAAAA");

    /**
     * Told when the user taps a cell (index 0 to 7; 7 on a 7-cell plate is the placeholder) or the
     * view outside the cells (index -1).
     */
    public interface OnCellClickListener {
        void onCellClick(int index);
    }

    private final TextView[] cells = new TextView[NEW_ENERGY_LENGTH];
    private final String[] values = new String[NEW_ENERGY_LENGTH];
    private int cellCount = NORMAL_LENGTH;
    private int selectedIndex = 0;
    private OnCellClickListener onCellClickListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int margin = dp(3);
        for (int i = 0; i < NEW_ENERGY_LENGTH; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            cell.setMinHeight(dp(44));
            cell.setSingleLine(true);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(margin, margin, margin, margin);
            final int index = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performCellClick(index);
                }
            });
            cells[i] = cell;
            addView(cell, lp);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performCellClick(-1);
            }
        });
        refresh();
    }

    private void performCellClick(int index) {
        if (onCellClickListener != null) {
            onCellClickListener.onCellClick(index);
        } else if (index >= 0 && index < cellCount) {
            // Without a keyboard the tap only moves the selection, never past the first empty cell.
            setSelectedIndex(index);
        }
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.onCellClickListener = listener;
    }

    /**
     * The plate as typed so far: the filled cells in order.
     */
    public String getNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cellCount; i++) {
            if (values[i] == null) {
                break;
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    /**
     * Shows the given plate without telling any listener: an 8-character one switches to the
     * new-energy layout, a shorter one keeps the current layout. Characters beyond 8 are dropped;
     * null or empty clears the cells. The selection moves to the first empty cell.
     */
    public void updateNumber(String number) {
        String text = number == null ? "" : number.trim();
        if (text.length() > NEW_ENERGY_LENGTH) {
            text = text.substring(0, NEW_ENERGY_LENGTH);
        }
        if (text.length() == NEW_ENERGY_LENGTH) {
            cellCount = NEW_ENERGY_LENGTH;
        }
        for (int i = 0; i < NEW_ENERGY_LENGTH; i++) {
            values[i] = i < text.length() ? String.valueOf(text.charAt(i)) : null;
        }
        selectedIndex = Math.min(text.length(), cellCount - 1);
        refresh();
    }

    /**
     * 7, or 8 for a new-energy plate.
     */
    public int getCellCount() {
        return cellCount;
    }

    public boolean isNewEnergy() {
        return cellCount == NEW_ENERGY_LENGTH;
    }

    /**
     * Switches between 7 and 8 cells. Going back to 7 drops a character in the 8th cell.
     */
    public void setNewEnergy(boolean newEnergy) {
        cellCount = newEnergy ? NEW_ENERGY_LENGTH : NORMAL_LENGTH;
        if (!newEnergy) {
            values[NEW_ENERGY_LENGTH - 1] = null;
        }
        if (selectedIndex >= cellCount) {
            selectedIndex = cellCount - 1;
        }
        refresh();
    }

    /**
     * The character in a cell, or null when it is empty.
     */
    public String getCharAt(int index) {
        return index >= 0 && index < NEW_ENERGY_LENGTH ? values[index] : null;
    }

    /**
     * Puts a character into a cell (null empties it and every cell after it, so the cells stay
     * filled from the left).
     */
    public void setCharAt(int index, String value) {
        if (index < 0 || index >= cellCount) {
            return;
        }
        if (value == null || value.isEmpty()) {
            for (int i = index; i < NEW_ENERGY_LENGTH; i++) {
                values[i] = null;
            }
        } else if (index <= getNumber().length()) {
            values[index] = value;
        }
        refresh();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects a cell; a cell after the first empty one selects that empty cell instead.
     */
    public void setSelectedIndex(int index) {
        int firstEmpty = getNumber().length();
        int max = Math.min(firstEmpty, cellCount - 1);
        selectedIndex = Math.max(0, Math.min(index, max));
        refresh();
    }

    /**
     * Whether every cell of the current layout is filled.
     */
    public boolean isFilled() {
        return getNumber().length() == cellCount;
    }

    private void refresh() {
        for (int i = 0; i < NEW_ENERGY_LENGTH; i++) {
            TextView cell = cells[i];
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            bg.setCornerRadius(dp(4));
            if (i >= cellCount) {
                // the placeholder that turns the plate into a new-energy one
                cell.setText("+");
                cell.setTextColor(COLOR_NEW_ENERGY);
                bg.setColor(Color.WHITE);
                bg.setStroke(dp(1), COLOR_NEW_ENERGY, dp(3), dp(2));
                cell.setSelected(false);
            } else {
                cell.setText(values[i] == null ? "" : values[i]);
                cell.setTextColor(values[i] == null ? COLOR_HINT : COLOR_TEXT);
                boolean selected = i == selectedIndex;
                cell.setSelected(selected);
                bg.setColor(isNewEnergy() ? COLOR_NEW_ENERGY_FILL : Color.WHITE);
                bg.setStroke(selected ? dp(2) : dp(1), selected ? COLOR_SELECTED : COLOR_BORDER);
            }
            cell.setBackground(bg);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
