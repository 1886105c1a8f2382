/*
 * Binds activity list rows. Each row shows a banner image, the title and a start-end date range,
 * and rows with a positive id open ActivityDetailActivity on tap. The image loader is fetched from
 * the app component on the first bind and reused for later rows.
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

public class ActivityListAdapter extends CommonAdapter<ActivityItemBean> {

    /**
     * Null until the first convert call; both fields are set together from the row's context.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public ActivityListAdapter(Context context, int layoutId, List<ActivityItemBean> datas) {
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
        // An empty banner loads nothing and clears the image view.
        if (!TextUtils.isEmpty(item.getBanner())) {
            mImageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .url(item.getBanner())
                    .imageView(imageView)
                    .build());
        } else {
            // Rows are reused, so without this a reused row would keep the previous item's banner.
            imageView.setImageDrawable(null);
        }

        holder.setText(R.id.activity_name, item.getTitle());
        // Both ends go through DateUtils.timeToStrYDM and are joined with "-", then prefixed with
        // the label.
        String time = DateUtils.timeToStrYDM(item.getStartTime()) + "-" +
                DateUtils.timeToStrYDM(item.getEndTime());
        holder.setText(R.id.activity_time, "活动时间：" + time);
        // Rows with id 0 or less get no click listener; any one set earlier is removed.
        if (item.getId() > 0) {
            holder.setOnClickListener(R.id.body_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ActivityDetailActivity.class);
                    // The id is sent as a String, e.g. id 42 gives the extra activityId "42".
                    intent.putExtra("activityId", String.valueOf(item.getId()));
                    ArmsUtils.startActivity(intent);
                }
            });

        } else {
            // A reused row may still carry an earlier item's listener, so it is removed directly
            // on the view.
            holder.getView(R.id.body_layout).setOnClickListener(null);
        }


    }
}
