/*
 * Stand-in for AndroidEventBus' ThreadMode, written from the app's callers: the thread a
 * subscriber method runs on.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** The main (UI) thread. */
    MAIN,
    /** The thread that posts the event. */
    POST,
    /** A background thread. */
    ASYNC
}
