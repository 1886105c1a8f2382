/*
 * Click callback that is passed the clicked view, its item and that item's index.
 */
package com.pelnono.car.listener;

import android.view.View;

public interface OnViewClickListener<T> {
    void onClick(View view, T t, int index);
}
