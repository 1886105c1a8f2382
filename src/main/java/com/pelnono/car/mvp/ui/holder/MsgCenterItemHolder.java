/*
 * Binds an SMS-style message into a list row when it carries an SMS payload. The name and content
 * fill the title and body, with null shown as empty text. An optional detail line and an optional
 * icon appear only when their values are non-empty, and the link button's visibility follows
 * whether a URL is present.
 */
package com.pelnono.car.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;

import cn.carbs.android.avatarimageview.library.SquareAvatarImageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.listener.OnClickListener;

public class MsgCenterItemHolder extends BaseMsgHolder {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public MsgCenterItemHolder(View itemView) {
        super(itemView);
        // The image loader is resolved from the app component once per holder and reused on every
        // bind.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();

    }

    @Override
    public void initData(Message message, OnClickListener<Message> clickListener) {
        if (message.getSmsMessage() != null) {
            setText(R.id.message_list_item_title, message.getSmsMessage().getMessageName() == null ? "" : message.getSmsMessage().getMessageName());
            setText(R.id.message_center_item_content, message.getSmsMessage().getMessageContent() != null ? message.getSmsMessage().getMessageContent() : "");
            // The detail text reuses the date view. TextUtils.isEmpty treats null and "" alike, so
            // either one hides the view instead of leaving blank space.
            if (!TextUtils.isEmpty(message.getSmsMessage().getMessageContentDetail())) {
                setText(R.id.message_center_item_date, message.getSmsMessage().getMessageContentDetail());
                setGone(R.id.message_center_item_date, false);
            } else {
                setGone(R.id.message_center_item_date, true);
            }
            setText(R.id.message_list_item_time, DateUtils.timeToStr(message.getCreattime()));
            if (!TextUtils.isEmpty(message.getSmsMessage().getImage_url())) {
                String url = message.getSmsMessage().getImage_url();
                // The icon is made visible before loading because a recycled row may have had it
                // hidden by an earlier item without an image.
                setGone(R.id.message_center_item_icon, false);
                SquareAvatarImageView mIcon = (SquareAvatarImageView) getView(R.id.message_center_item_icon);
                mImageLoader.loadImage(itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .url(url)
                                .imageView(mIcon)
                                .build());
            } else {
                setGone(R.id.message_center_item_icon, true);
            }

            // Only the button's visibility is decided here, and it follows the presence of a
            // non-empty URL.
            if (!TextUtils.isEmpty(message.getSmsMessage().getUrl())) {
                setGone(R.id.message_list_item_more,false);
            } else {
                setGone(R.id.message_list_item_more,true);
            }
        }
    }
}
