// Stand-in for Umeng share's ShareAction: the share service cannot be reached here, so share()
// reports onStart and then onError to the callback, on the main Looper, and records the share.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile ShareAction lastShare;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb media;
    private volatile boolean closed;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    /**
     * Records this share as the last one, then tells the callback onStart and onError with
     * "share service not available". Nothing is reported once close() has been called.
     */
    public void share() {
        lastShare = this;
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        MAIN.post(() -> {
            if (closed) {
                return;
            }
            listener.onStart(target);
            if (closed) {
                return;
            }
            listener.onError(target, new Throwable("share service not available"));
        });
    }

    /** Drops the callback of shares still being reported. */
    public void close() {
        closed = true;
    }

    // ------------------------------------------------------------------ stand-in additions

    /** Stand-in addition: the last ShareAction on which share() was called, or null. */
    public static ShareAction getLastShare() {
        return lastShare;
    }

    /** Stand-in addition: forgets the last share. */
    public static void clearLastShare() {
        lastShare = null;
    }

    /** Stand-in addition. */
    public Activity getActivity() {
        return activity;
    }

    /** Stand-in addition. */
    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** Stand-in addition. */
    public UMWeb getMedia() {
        return media;
    }
}
