package com.pelnono.car.mvp.ui.view.keyboard;

/**
 * Told by the plate keyboard's controller about the number in the attached InputView.
 */
public interface OnInputChangedListener {

    /**
     * The number changed through the keyboard: a key was typed, a character deleted or the plate
     * type switched between 7 and 8 cells.
     *
     * @param number      the characters now in the cells, in order
     * @param isCompleted whether every cell of the current plate type holds a valid character
     */
    void onChanged(String number, boolean isCompleted);

    /**
     * The number is complete: either the key just typed filled the plate (isAutoCompleted true),
     * or the user pressed the keyboard's OK key on a complete plate (isAutoCompleted false).
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
