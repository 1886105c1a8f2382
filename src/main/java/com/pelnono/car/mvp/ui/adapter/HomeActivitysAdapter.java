/*
 * Binds the home screen's activity rows. Each row shows a banner image, the title and a start-end
 * date range, and rows with a positive id open ActivityDetailActivity on tap with the id as a
 * String. The image loader is taken from the app component on the first bind and kept for the
 * adapter's life.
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
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.activity.ActivityItemBean;
import com.pelnono.car.mvp.ui.activity.home.ActivityDetailActivity;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class HomeActivitysAdapter extends CommonAdapter<ActivityItemBean> {


    /**
     * Set together on the first convert call and reused by every later row.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public HomeActivitysAdapter(Context context, int layoutId, List<ActivityItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ActivityItemBean item, int position) {
        Context context = holder.getConvertView().getContext();
        if (mImageLoader == null) {
            this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
            this.mImageLoader = mAppComponent.imageLoader();
        }

        ImageView imageView = holder.getView(R.id.activity_image);
        // An empty banner skips the load and leaves the image view as it is.
        if (!TextUtils.isEmpty(item.getBanner())) {
            mImageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .url(item.getBanner())
                    .imageView(imageView)
                    .build());
        }

        holder.setText(R.id.activity_name, item.getTitle()); //活动信息，活动标题
        // Start and end times are each formatted by DateUtils.timeToStrYDM and joined with "-".
        String time = DateUtils.timeToStrYDM(item.getStartTime()) + "-" +
                DateUtils.timeToStrYDM(item.getEndTime());
        holder.setText(R.id.activity_time, "活动时间：" + time); //活动信息，活动说明
        // The click listener is cleared for ids of 0 or less.
        if (item.getId() > 0) {
            holder.setOnClickListener(R.id.body_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActivityDetailActivity.class);
                    // E.g. id 7 is sent as the extra activityId "7".
                    intent.putExtra("activityId", String.valueOf(item.getId()));
                    ArmsUtils.startActivity(intent);
                }
            });

        } else {
            // Removing the listener keeps a reused row from opening an earlier item's detail.
            holder.getView(R.id.body_layout).setOnClickListener(null);
        }


    }
}
