package com.pelnono.car.mvp.ui.view.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The keys of the plate keyboard, built in code: rows of character keys and a last row with the
 * plate-type switch, delete and OK keys. Each key is a TextView whose content description is its
 * label in square brackets ("[京]", "[A]", "[删除]", "[确定]", "[新能源]" / "[普通车牌]"). Keys
 * that the selected cell does not accept are shown disabled.
 */
public class KeyboardView extends LinearLayout {

    public static final String LABEL_DELETE = "删除";
    public static final String LABEL_OK = "确定";
    public static final String LABEL_NEW_ENERGY = "新能源";
    public static final String LABEL_NORMAL = "普通车牌";

    private static final String[] PROVINCE_ROWS = {
            "京津沪渝冀豫云辽黑湘",
            "皖鲁新苏浙赣鄂桂甘晋",
            "蒙陕吉闽贵粤青藏川宁",
            "琼使领"
    };
    private static final String[] CHARACTER_ROWS = {
            "1234567890",
            "QWERTYUIOP",
            "ASDFGHJKL",
            "ZXCVBNM",
            "挂学警港澳"
    };

    /**
     * Which character keys are enabled.
     */
    public interface KeyFilter {
        boolean isEnabled(String key);
    }

    public interface OnKeyPressListener {
        void onKeyPressed(String key);

        void onDeletePressed();

        void onConfirmPressed();

        void onSwitchPressed();
    }

    private OnKeyPressListener onKeyPressListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D2D5DB"));
        setPadding(dp(3), dp(6), dp(3), dp(6));
        // the keyboard takes the taps over it, so they do not reach the screen below
        setClickable(true);
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.onKeyPressListener = listener;
    }

    /**
     * Rebuilds the keys: the province rows or the letter and digit rows, the character keys
     * enabled as the filter says, the switch key labelled for the other plate type, and the OK
     * key unless hidden.
     */
    public void showKeys(boolean provinces, KeyFilter filter, boolean newEnergy, boolean hideOk) {
        removeAllViews();
        String[] rows = provinces ? PROVINCE_ROWS : CHARACTER_ROWS;
        for (String row : rows) {
            LinearLayout line = newRow();
            for (int i = 0; i < row.length(); i++) {
                final String key = String.valueOf(row.charAt(i));
                boolean enabled = filter == null || filter.isEnabled(key);
                line.addView(newKey(key, enabled, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onKeyPressListener != null) {
                            onKeyPressListener.onKeyPressed(key);
                        }
                    }
                }), keyParams(1f));
            }
            addView(line);
        }
        LinearLayout functions = newRow();
        functions.addView(newKey(newEnergy ? LABEL_NORMAL : LABEL_NEW_ENERGY, true, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKeyPressListener != null) {
                    onKeyPressListener.onSwitchPressed();
                }
            }
        }), keyParams(2f));
        functions.addView(newKey(LABEL_DELETE, true, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKeyPressListener != null) {
                    onKeyPressListener.onDeletePressed();
                }
            }
        }), keyParams(2f));
        if (!hideOk) {
            TextView ok = newKey(LABEL_OK, true, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onKeyPressListener != null) {
                        onKeyPressListener.onConfirmPressed();
                    }
                }
            });
            ok.setTextColor(Color.WHITE);
            ok.setBackground(keyBackground(Color.parseColor("#2F7BFF")));
            functions.addView(ok, keyParams(2f));
        }
        addView(functions);
    }

    private LinearLayout newRow() {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER_HORIZONTAL);
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return line;
    }

    private LayoutParams keyParams(float weight) {
        LayoutParams lp = new LayoutParams(0, dp(42), weight);
        lp.setMargins(dp(2), dp(3), dp(2), dp(3));
        return lp;
    }

    private TextView newKey(String label, boolean enabled, OnClickListener listener) {
        TextView key = new TextView(getContext());
        key.setText(label);
        key.setContentDescription("[" + label + "]");
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        key.setTextColor(enabled ? Color.parseColor("#222222") : Color.parseColor("#BBBBBB"));
        key.setBackground(keyBackground(enabled ? Color.WHITE : Color.parseColor("#EEEEEE")));
        key.setEnabled(enabled);
        key.setOnClickListener(listener);
        return key;
    }

    private GradientDrawable keyBackground(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(dp(4));
        bg.setColor(color);
        return bg;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
