/*
 * Binds a FormBean into a select-style form row that shows the question and the currently selected
 * answer, each empty when null. Tapping the answer text hands the bean to the listener given at
 * construction. The caller therefore decides how to pick and store a new answer; this provider
 * never writes to the bean itself.
 */
package com.pelnono.car.mvp.ui.adapter.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.activity.FormBean;
import com.pelnono.car.listener.OnClickListener;

public class SelectProvider extends BaseItemProvider<FormBean> {

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    OnClickListener<FormBean> clickListener;

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public SelectProvider(OnClickListener<FormBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final FormBean formBean) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
        mImageLoader = mAppComponent.imageLoader();
        helper.setText(R.id.item_title, formBean.getQuestion() != null ? formBean.getQuestion() : "");
        TextView textView = helper.getView(R.id.item_content);
        textView.setText(formBean.getSelectAnswer() != null ? formBean.getSelectAnswer() : "");
        // Each bind replaces the previous listener, so a recycled row reports its current bean.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(formBean);
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        // Routes FormBean items of type 2 to this provider within its own adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sub_activity_select_item;
    }
}
