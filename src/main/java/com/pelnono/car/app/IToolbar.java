package com.pelnono.car.app;

import android.view.View;

/**
 * A screen with the common toolbar (layout include_title). GlobalConfiguration sets it up when the
 * screen starts (a fragment: when its view is created): the title from getTitleId(), the back
 * button calls onBack(), and rightType() picks the right-side button: 1 a text (getRightTextId()),
 * 2 an image (getRightImageId()), which calls onRight(View).
 */
public interface IToolbar {

    int RIGHT_NONE = 0;
    int RIGHT_TEXT = 1;
    int RIGHT_IMAGE = 2;

    int getTitleId();

    void onBack();

    /**
     * false on a screen with no way back (the main tabs, the admin home): the back button is hidden.
     */
    default boolean canBack() {
        return true;
    }

    default int rightType() {
        return RIGHT_NONE;
    }

    default int getRightTextId() {
        return 0;
    }

    default int getRightImageId() {
        return 0;
    }

    default void onRight(View view) {
    }
}
