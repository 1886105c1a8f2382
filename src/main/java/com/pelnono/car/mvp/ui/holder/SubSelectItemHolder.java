/*
 * Shows a form question with its selected answer as a tappable text row. Tapping the answer passes
 * the FormBean to the given click listener, so the caller can handle the choice.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.activity.FormBean;
import com.pelnono.car.listener.OnClickListener;

public class SubSelectItemHolder extends BaseSubActivityHolder {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SubSelectItemHolder(View itemView) {
        super(itemView);
        // The app component and its image loader are taken from the item view's context once per
        // holder.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void initData(FormBean msgItem, OnClickListener<FormBean> clickListener) {
        setText(R.id.item_title, msgItem.getQuestion() != null ? msgItem.getQuestion() : "");
        TextView view = (TextView) getView(R.id.item_content);
        view.setText(msgItem.getSelectAnswer() != null ? msgItem.getSelectAnswer() : "");
        // A new listener replaces the old one on each bind, so taps always report the current
        // item; clickListener is called without a null check.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(msgItem);
            }
        });


    }

}
