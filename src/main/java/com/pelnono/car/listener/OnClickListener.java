/*
 * Generic click callback that receives a value of type T and returns a boolean to its caller.
 */
package com.pelnono.car.listener;

public interface OnClickListener<T> {
    boolean onClick(T t);
}
