/*
 * Renders the user's activity sign-ups. Each row shows a banner image, the title, a start-to-end
 * date range and a status label, plus sign-in and cancel buttons shown only for signed-up entries.
 * Button taps go to an optional outside listener with an action code, 1 for sign-in and 2 for
 * cancel, so the owning screen decides what each does. The image loader is fetched from the app
 * component on first bind and reused.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.activity.MyActivityInfoBean;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class MyActivityListAdapter extends CommonAdapter<MyActivityInfoBean> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Set by the owning screen. While it is null, taps on the sign-in and cancel buttons do
     * nothing.
     */
    private OnViewClickListener<MyActivityInfoBean> viewClickListener;

    public MyActivityListAdapter(Context context, int layout, List<MyActivityInfoBean> datas) {
        super(context, layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MyActivityInfoBean item, int position) {
        Context context = holder.getConvertView().getContext();
        if (mImageLoader == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
            mImageLoader = mAppComponent.imageLoader();
        }
        ImageView img = holder.getView(R.id.activity_image);
        //加载网络图片
        if (!TextUtils.isEmpty(item.getBanner())) {
            mImageLoader.loadImage(context, ImageConfigImpl.builder()
                    .url(item.getBanner())
                    .imageView(img)
                    .build());
        }

        holder.setText(R.id.activity_name, item.getTitle());
        // Both times go through the same formatter and are joined with a hyphen. The label reads
        // 活动时间： followed by start-end.
        String start = DateUtils.timeToStrYDM(item.getStartTime());
        String end = DateUtils.timeToStrYDM(item.getEndTime());
        String time = start + "-" + end;
        holder.setText(R.id.activity_time, "活动时间：" + time);
        // Status codes 0 to 5 map to pending payment, signed up, checked in, cancelled, refunding
        // and refunded. Any other value sets no text, so a recycled row keeps its previous status
        // label.
        switch (item.getStatus()) {
            case 0:
                holder.setText(R.id.activity_status, "待付款");
                break;
            case 1:
                holder.setText(R.id.activity_status, "已报名");
                break;
            case 2:
                holder.setText(R.id.activity_status, "已签到");
                break;
            case 3:
                holder.setText(R.id.activity_status, "已取消");
                break;
            case 4:
                holder.setText(R.id.activity_status, "退款中");
                break;
            case 5:
                holder.setText(R.id.activity_status, "已退款");
                break;
        }
        // 仅已报名的活动可签到或取消；复用的条目需重新设置可见性
        boolean signedUp = item.getStatus() == 1;
        holder.setVisible(R.id.sign, signedUp);
        holder.setVisible(R.id.qx, signedUp);

        // Listeners are rebound on every bind so each captures the current row's item. They are
        // attached even when the buttons are hidden.
        holder.setOnClickListener(R.id.sign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    // Action code 1 marks sign-in; the cancel button below reports 2 for the same
                    // item.
                    viewClickListener.onClick(v, item, 1);
                }
            }
        });
        holder.setOnClickListener(R.id.qx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(v, item, 2);
                }
            }
        });
    }

    public OnViewClickListener<MyActivityInfoBean> getOnViewClickListener() {
        return viewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener<MyActivityInfoBean> listener) {
        viewClickListener = listener;
    }
}
