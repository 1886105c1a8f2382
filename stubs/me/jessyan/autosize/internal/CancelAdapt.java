/*
 * Stand-in for AndroidAutoSize's CancelAdapt, written from the app's callers: a marker that a
 * screen opts out of screen-size adaptation. No adaptation runs here, so it carries no behaviour.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
