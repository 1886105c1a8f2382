/*
 * Binds a Message that carries a knowledge message into the shared message-center row layout, and
 * leaves the row untouched when that part is null. convert fills the title, content, tip text and
 * creation time, then shows or hides the icon and the "more" button depending on whether the image
 * URL and link URL are empty. The image loader is looked up from the app component on each bind
 * and used right away to load the icon. A tap on a visible "more" button opens WebViewActivity
 * with the link under the "url" extra.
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

public class CarKnowledgeProvider extends BaseItemProvider<Message> {


    /**
     * Reassigned on every bind from the app component, so it carries no state from one row to the
     * next.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    @Override
    public void convert(BaseViewHolder helper, final Message msgItem) {
        // When the message has no knowledge part, no view is updated and the row keeps whatever a
        // previous bind set.
        if(msgItem.getKnowledgeMessage()!=null){
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
            mImageLoader = mAppComponent.imageLoader();
            helper.setText(R.id.message_list_item_title,msgItem.getKnowledgeMessage().getMessageName());
            helper.setText(R.id.message_center_item_content,msgItem.getKnowledgeMessage().getMessageContent());
            helper.setText(R.id.message_center_item_date,msgItem.getKnowledgeMessage().getMessageTips());
            // The row time comes from the outer Message's creation time, not from the knowledge
            // part.
            helper.setText(R.id.message_list_item_time, DateUtils.timeToStr(msgItem.getCreattime()));
            // Both branches set the icon's visibility, so a recycled row never keeps a previous
            // row's icon shown.
            if(!TextUtils.isEmpty(msgItem.getKnowledgeMessage().getImage_url())){
                String iurl = msgItem.getKnowledgeMessage().getImage_url();
                helper.setGone(R.id.message_center_item_icon,false);
                SquareAvatarImageView imageView = helper.getView(R.id.message_center_item_icon);
                mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(iurl).imageView(imageView).build());
            }else{
                helper.setGone(R.id.message_center_item_icon,true);
            }
            if(!TextUtils.isEmpty(msgItem.getKnowledgeMessage().getUrl())){
                helper.setGone(R.id.message_list_item_more,false);
                // The listener reads the URL from msgItem at tap time, so it follows the item
                // captured at this bind.
                helper.getView(R.id.message_list_item_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent wb = new Intent(getContext(),
                                WebViewActivity.class);
                        wb.putExtra("url", msgItem.getKnowledgeMessage().getUrl());
                        ArmsUtils.startActivity(wb);
                    }
                });
            }else{
                helper.setGone(R.id.message_list_item_more,true);
            }
        }
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter routes items whose type equals this value to this provider, so it
        // must differ from other providers registered on the same adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_item;
    }
}
