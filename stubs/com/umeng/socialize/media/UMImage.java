// Stand-in for Umeng share's UMImage: a picture to share, from a drawable resource or a URL.
// Getters are stand-in additions.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resourceId;
    private final String url;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resourceId = 0;
        this.url = url;
    }

    /** The drawable resource id, or 0 for an image from a URL. */
    public int getResourceId() {
        return resourceId;
    }

    /** The URL, or null for an image from a resource. */
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url != null ? "UMImage{url=" + url + "}" : "UMImage{resourceId=0x" + Integer.toHexString(resourceId) + "}";
    }
}
