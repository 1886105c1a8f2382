/*
 * Loads each banner image through Glide. The target view is set to fit the whole image inside its
 * bounds, with a gray background that shows around the image and while it loads.
 */
package com.pelnono.car.mvp.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.pelnono.car.R;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        //Glide 加载图片简单用法
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.gray));
        // Glide takes the untyped path as given, such as a URL string or a resource id, and loads
        // it asynchronously.
        Glide.with(context).load(path).into(imageView);

    }
}
