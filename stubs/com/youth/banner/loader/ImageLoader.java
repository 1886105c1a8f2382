/*
 * Stand-in for Banner 1.x's ImageLoader (com.youth.banner): the loader base the app extends; its
 * pages are plain ImageViews and subclasses load the picture in displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
