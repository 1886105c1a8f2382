/*
 * Glide engine for the MVPArms ImageLoader stand-in (the real one lives in a separate module):
 * Glide.with(context).load(url) with the config's placeholder, error drawable and corner radius,
 * into the config's ImageView.
 */
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context context, ImageConfigImpl config) {
        if (context == null) {
            throw new NullPointerException("Context is required");
        }
        if (config == null || config.getImageView() == null) {
            throw new NullPointerException("ImageConfigImpl with an ImageView is required");
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            // Glide refuses to load for a destroyed activity; there is nothing left to show.
            return;
        }
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getImageRadius() > 0) {
            options = options.transform(new RoundedCorners(config.getImageRadius()));
        }
        Glide.with(context)
                .load(config.getUrl())
                .apply(options)
                .into(config.getImageView());
    }
}
