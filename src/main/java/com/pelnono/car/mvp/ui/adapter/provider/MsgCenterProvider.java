/*
 * Binds a Message carrying an SMS part into the message-center row, guarding the title and content
 * against null so missing fields show as empty. The detail line, icon and "more" button each
 * appear only when their string is non-empty and are hidden otherwise, which resets recycled rows.
 * The click listener is attached on every bind regardless of the URL, and reads the SMS URL when
 * tapped to open WebViewActivity under the "url" extra.
 */
package com.pelnono.car.mvp.ui.adapter.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.carbs.android.avatarimageview.library.SquareAvatarImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.mvp.ui.web.WebViewActivity;

public class MsgCenterProvider extends BaseItemProvider<Message> {

    /**
     * Fetched fresh from the app component in each convert call.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    @Override
    public void convert(BaseViewHolder helper, final Message msgItem) {
        if (msgItem.getSmsMessage() != null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
            mImageLoader = mAppComponent.imageLoader();
            helper.setText(R.id.message_list_item_title, msgItem.getSmsMessage().getMessageName() == null ? "" : msgItem.getSmsMessage().getMessageName());
            helper.setText(R.id.message_center_item_content, msgItem.getSmsMessage().getMessageContent() != null ? msgItem.getSmsMessage().getMessageContent() : "");

            // Text is set only when non-empty; otherwise the line keeps its old text but is
            // hidden.
            if (!TextUtils.isEmpty(msgItem.getSmsMessage().getMessageContentDetail())) {
                helper.setText(R.id.message_center_item_date, msgItem.getSmsMessage().getMessageContentDetail());
                helper.setGone(R.id.message_center_item_date, false);
            } else {
                helper.setGone(R.id.message_center_item_date, true);
            }
            // The row time is the outer Message's creation time.
            helper.setText(R.id.message_list_item_time, DateUtils.timeToStr(msgItem.getCreattime()));

            if (!TextUtils.isEmpty(msgItem.getSmsMessage().getImage_url())) {
                String iurl = msgItem.getSmsMessage().getImage_url();
                helper.setGone(R.id.message_center_item_icon, false);
                SquareAvatarImageView imageView = helper.getView(R.id.message_center_item_icon);
                // The loader receives the URL and the target view through an ImageConfigImpl built
                // on each bind.
                mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(iurl).imageView(imageView).build());
            } else {
                helper.setGone(R.id.message_center_item_icon, true);
            }

            if (!TextUtils.isEmpty(msgItem.getSmsMessage().getUrl())) {
                helper.setGone(R.id.message_list_item_more, false);
            } else {
                helper.setGone(R.id.message_list_item_more, true);
            }


            // The listener is set outside the URL check, but a gone view takes no taps, so it
            // fires only on rows whose URL is non-empty.
            helper.getView(R.id.message_list_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent wb = new Intent(getContext(),
                            WebViewActivity.class);
                    wb.putExtra("url", msgItem.getSmsMessage().getUrl());
                    ArmsUtils.startActivity(wb);
                }
            });
        }
    }

    @Override
    public int getItemViewType() {
        // Items of type 5 are routed to this provider by the multi-type adapter.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_item;
    }
}
