/*
 * Callback with two click handlers, each given the clicked view, a typed item and its index.
 */
package com.pelnono.car.listener;

import android.view.View;

public interface OnTowClickListener<One, Tow> {
    void onClickOne(View view, One one, int index);

    void onClickTow(View view, Tow tow, int index);


    /**
     * Base for listeners whose two handlers take the same item type.
     */
    abstract class AbsTowClick<T> implements OnTowClickListener<T, T> {
    }
}
