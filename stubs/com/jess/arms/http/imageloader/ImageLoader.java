/*
 * Stand-in for MVPArms' ImageLoader, written from the app's callers: screens call
 * loadImage(context, ImageConfigImpl...) and it hands the request to its strategy (Glide).
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ImageLoader {

    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@NonNull BaseImageLoaderStrategy<? extends ImageConfig> strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }
}
