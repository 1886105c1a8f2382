/*
 * Stand-in for RxErrorHandler's ResponseErrorListener, written from the app's callers: the app's
 * configuration decides what the user sees when a request fails.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
