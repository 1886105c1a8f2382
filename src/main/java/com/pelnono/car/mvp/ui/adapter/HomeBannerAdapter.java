/*
 * Binds advertisement images into a banner. Each item's picture URL is loaded through the app-wide
 * image loader. Items that carry a link open it in the in-app web view when tapped.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.AdsImageBean;
import com.pelnono.car.mvp.ui.web.WebViewActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class HomeBannerAdapter extends CommonAdapter<AdsImageBean> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public HomeBannerAdapter(Context context, int layout, List<AdsImageBean> datas) {
        super(context, layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AdsImageBean item, int position) {
        Context context = holder.getConvertView().getContext();
        // The loader is resolved once, from the app component of the first bound view's context,
        // and cached in the fields for every later row.
        if (mImageLoader == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
            mImageLoader = mAppComponent.imageLoader();
        }
        ImageView img = holder.getView(R.id.home_banner_item_img);
        //加载网络图片
        if (!TextUtils.isEmpty(item.getPic_img())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .url(item.getPic_img())
                    .imageView(img)
                    .build());
        }
        // A listener is set only when a link exists; otherwise it is cleared, so a recycled view
        // does not keep a previous row's link.
        if (!TextUtils.isEmpty(item.getHref())) {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // The link is passed unchanged under the "url" extra; nothing here checks its
                    // form.
                    intent.putExtra("url", item.getHref());
                    ArmsUtils.startActivity(intent);
                }
            });
        } else {
            img.setOnClickListener(null);
        }
    }

}
