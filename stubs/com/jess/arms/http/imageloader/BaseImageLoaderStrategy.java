/*
 * Stand-in for MVPArms' BaseImageLoaderStrategy, written from the app's callers: the engine that
 * ImageLoader hands each request to (the Glide one in the glide package).
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context context, T config);
}
