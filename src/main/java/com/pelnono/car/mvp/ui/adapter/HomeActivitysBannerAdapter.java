/*
 * Binds activity items into a banner of images. Each item's banner URL is loaded through the
 * app-wide image loader. Items with a positive id open the activity detail screen when tapped. The
 * adapter context is used to build that screen's intent.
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
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.mvp.ui.activity.home.ActivityDetailActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class HomeActivitysBannerAdapter extends CommonAdapter<ActivityItemBean> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public HomeActivitysBannerAdapter(Context context, int layout, List<ActivityItemBean> datas) {
        super(context, layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ActivityItemBean item, int position) {
        Context context = holder.getConvertView().getContext();
        // The loader is looked up from the app component of the first bound view's context. Both
        // fields then stay set for the adapter's life, so later rows skip the lookup.
        if (mImageLoader == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
            mImageLoader = mAppComponent.imageLoader();
        }
        ImageView img = holder.getView(R.id.home_banner_item_img);
        //加载网络图片
        if (!TextUtils.isEmpty(item.getBanner())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .url(item.getBanner())
                    .imageView(img)
                    .build());
        }
        // Only ids above zero get a click handler; otherwise any listener left on a recycled view
        // from an earlier row is cleared.
        if (item.getId()>0) {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActivityDetailActivity.class);
                    // The id goes in as a string extra under "activityId". For example, id 42 is
                    // sent as "42", so the receiver must read it with the string getter.
                    intent.putExtra("activityId", String.valueOf(item.getId()));
                    ArmsUtils.startActivity(intent);
                }
            });
        } else {
            img.setOnClickListener(null);
        }
    }

}
