/*
 * Binds a car-knowledge message into a list row. The payload's name, content and tips fill three
 * text views, and the message's creation time is formatted into the time view. An optional image
 * and an optional link button are shown or hidden for each item. The image loader comes from the
 * application's component and is fetched once per holder in the constructor. The link button opens
 * a web page activity with the payload's URL.
 */
package com.pelnono.car.mvp.ui.holder;

import android.content.Intent;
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
import com.pelnono.car.mvp.ui.web.WebViewActivity;

/**
 * 汽车科普
 */
public class MsgCarKnowledgeHolder extends BaseMsgHolder {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    public MsgCarKnowledgeHolder(View itemView) {
        super(itemView);
        // The component is looked up from the row's context once, so every bind reuses the same
        // image loader instead of resolving it again.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void initData(final Message msgItem, OnClickListener<Message> clickListener) {
        // A message without a knowledge payload clears the row, so a recycled row does not keep
        // what the previous item left in it.
        if (msgItem.getKnowledgeMessage() != null) {
            setText(R.id.message_list_item_title, msgItem.getKnowledgeMessage().getMessageName());
            setText(R.id.message_center_item_content, msgItem.getKnowledgeMessage().getMessageContent());
            setText(R.id.message_center_item_date, msgItem.getKnowledgeMessage().getMessageTips());
            setText(R.id.message_list_item_time, DateUtils.timeToStr(msgItem.getCreattime()));

            // An empty or null image URL hides the icon. A non-empty one makes the icon visible
            // before loading, because a recycled row may have hidden it for an earlier item.
            if (!TextUtils.isEmpty(msgItem.getKnowledgeMessage().getImage_url())) {
                String url = msgItem.getKnowledgeMessage().getImage_url();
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

            if (!TextUtils.isEmpty(msgItem.getKnowledgeMessage().getUrl())) {
                setGone(R.id.message_list_item_more, false);
                // The listener is set anew on each bind that shows the button, and it passes the
                // captured message's URL under the "url" extra when tapped.
                getView(R.id.message_list_item_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(itemView.getContext(), WebViewActivity.class);
                        intent.putExtra("url", msgItem.getKnowledgeMessage().getUrl());
                        ArmsUtils.startActivity(intent);
                    }
                });
            } else {
                setGone(R.id.message_list_item_more, true);
            }
        } else {
            setText(R.id.message_list_item_title, "");
            setText(R.id.message_center_item_content, "");
            setText(R.id.message_center_item_date, "");
            // The creation time is still written in the cleared row, so getCreattime is read even
            // when the knowledge payload is missing.
            setText(R.id.message_list_item_time, DateUtils.timeToStr(msgItem.getCreattime()));
            setGone(R.id.message_center_item_icon, true);
            setGone(R.id.message_list_item_more, true);
        }
    }
}
