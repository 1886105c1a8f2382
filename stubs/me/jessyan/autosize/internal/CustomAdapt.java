/*
 * Stand-in for AndroidAutoSize's CustomAdapt, written from the app's callers: a screen states the
 * design size it was laid out for.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
