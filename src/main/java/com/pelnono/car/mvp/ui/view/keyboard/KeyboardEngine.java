package com.pelnono.car.mvp.ui.view.keyboard;

/**
 * The plate rules behind the keyboard: which keys a cell accepts and when a number is complete.
 * The first cell takes a province abbreviation, the second a letter, the others letters or
 * digits; the last cell of a 7-cell plate may also take one of the special suffixes. Letters I
 * and O are never used on plates. The rules match StringUtils.isCarNo.
 */
public class KeyboardEngine {

    /**
     * Province abbreviations (plus the embassy and consulate marks) for the first cell.
     */
    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    /**
     * Plate letters: A to Z without I and O.
     */
    public static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    public static final String DIGITS = "0123456789";
    /**
     * Suffixes allowed only in the last cell of a 7-cell plate (trailer, coach, police, HK, Macau).
     */
    public static final String SUFFIXES = "挂学警港澳";

    public static final int NORMAL_LENGTH = 7;
    public static final int NEW_ENERGY_LENGTH = 8;

    private boolean hideOKKey = false;

    /**
     * Hides the OK key of the keyboard; the keyboard then closes only when the plate completes or
     * the screen dismisses it.
     */
    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
    }

    public boolean isHideOKKey() {
        return hideOKKey;
    }

    /**
     * The first cell shows the province keyboard, every other cell the letters and digits.
     */
    public boolean isProvinceCell(int index) {
        return index == 0;
    }

    /**
     * Whether the key (one character) may be typed into cell index of a plate with cellCount
     * cells.
     */
    public boolean isAllowed(String key, int index, int cellCount) {
        if (key == null || key.length() != 1 || index < 0 || index >= cellCount) {
            return false;
        }
        if (index == 0) {
            return PROVINCES.contains(key);
        }
        if (index == 1) {
            return LETTERS.contains(key);
        }
        if (LETTERS.contains(key) || DIGITS.contains(key)) {
            return true;
        }
        return index == cellCount - 1 && cellCount == NORMAL_LENGTH && SUFFIXES.contains(key);
    }

    /**
     * A number is complete when it fills all cellCount cells and each character is allowed in its
     * cell.
     */
    public boolean isCompleted(String number, int cellCount) {
        if (number == null || number.length() != cellCount) {
            return false;
        }
        for (int i = 0; i < cellCount; i++) {
            if (!isAllowed(String.valueOf(number.charAt(i)), i, cellCount)) {
                return false;
            }
        }
        return true;
    }
}
