/*
 * Stand-in for the X5 SDK's QbSdk (com.tencent.tbs:tbssdk), written from the app's start: it
 * initialises the X5 environment and reports whether the reader core loaded. The reader here is
 * the stand-in TbsReaderView beside this file, which needs no core to be downloaded: the
 * environment reports it loaded at once.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(true);
        }
    }
}
