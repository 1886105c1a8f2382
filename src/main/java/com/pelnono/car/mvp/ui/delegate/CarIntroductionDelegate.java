/*
 * Binds CarPageBean items flagged as introduction into a banner with a title, content text and a
 * see-more link beneath it. The banner's images come from the bean's CarEdvBean list, falling back
 * to its plain banner list. changeView sets the texts for the selected page. The field
 * nowShowBannner is held by the delegate instance, so every item this instance binds shares it. It
 * is written by changeView and read by the see-more click handler.
 */
package com.pelnono.car.mvp.ui.delegate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.youth.banner.Banner;
import com.pelnono.car.R;
import com.pelnono.car.entity.CarEdvBean;
import com.pelnono.car.entity.CarPageBean;
import com.pelnono.car.mvp.ui.view.GlideImageLoader;
import com.pelnono.car.mvp.ui.web.WebViewActivity;
import com.pelnono.car.mvp.widget.baseadapter.base.ItemViewDelegate;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarIntroductionDelegate implements ItemViewDelegate<CarPageBean> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * This is the page index last passed to changeView, shared by every item this delegate
     * instance binds.
     */
    private int nowShowBannner = 0;

    @Override
    public boolean isForViewType(CarPageBean carPageBean, int position) {
        // Exactly one of this delegate and CarReservationDelegate matches any bean, because their
        // checks are complements.
        return carPageBean.isIntroduction();
    }

    @Override
    public void convert(ViewHolder holder, CarPageBean carPageBean, int position) {
        LogUtils.debugInfo("=========  convert 开始设置");

        Context context = holder.getConvertView().getContext();
        // The app component and image loader are fetched once per delegate instance, on the first
        // bind.
        if (mImageLoader == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
            mImageLoader = mAppComponent.imageLoader();
        }
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        Banner banner = holder.getView(R.id.car_fragment_rv_banner);
        banner.setImageLoader(glideImageLoader);
        // Each bind replaces the listener, so page selections update this holder's texts with the
        // current bean.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                changeView(i, holder, carPageBean, context);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Image URLs from CarEdvBeans take priority over the bean's banner list. When both are
        // null or empty, no images are set and the banner is not started.
        if (carPageBean.getCarEdvBeans() != null && carPageBean.getCarEdvBeans().size() > 0) {
            //图片轮播
            List<String> images = new ArrayList<>();
            for (int i = 0; i < carPageBean.getCarEdvBeans().size(); i ++) {
                images.add(carPageBean.getCarEdvBeans().get(i).getImage_url());
            }
            banner.setImages(images);
            banner.start();
        }else if (carPageBean.getBanner() != null && carPageBean.getBanner().size() > 0) {
            banner.setImages(carPageBean.getBanner());
            banner.start();
        }
        // The top padding view is shown or hidden on every bind, so a recycled holder never keeps
        // the previous item's state.
        if (carPageBean.isHasTop()) {
            holder.setVisible(R.id.car_fragment_top_pading,true);
        } else {
            holder.setVisible(R.id.car_fragment_top_pading,false);
        }
        // Rebinding restores the text for the last selected page, or page 0 when that index is out of range.
        changeView(carPageBean.getCarEdvBeans() != null && nowShowBannner < carPageBean.getCarEdvBeans().size() ? nowShowBannner : 0, holder, carPageBean, context);
    }

    /**
     * Records i as the current page before setting any text. Without CarEdvBeans it shows the
     * page-level title and content and hides see-more. Otherwise it shows entry i's title and
     * content, and see-more shows only when that entry has a non-empty link.
     */
    void changeView(int i, ViewHolder holder, CarPageBean carPageBean, Context context) {
        nowShowBannner = i;
        if (carPageBean.getCarEdvBeans() == null || carPageBean.getCarEdvBeans().isEmpty()) {
            //不显示 CarEdvBean 信息
            holder.setText(R.id.car_fragment_title_name, carPageBean.getTitle() == null ? "" : carPageBean.getTitle());
            holder.setText(R.id.car_fragment_see_more, carPageBean.getSee_more() == null ? "" : carPageBean.getSee_more());
            holder.setVisible(R.id.car_fragment_see_more,false);
            holder.setText(R.id.car_fragment_item_content, carPageBean.getContent() == null ? "" : carPageBean.getContent());
        } else {
            // The index i must be within the CarEdvBeans list. Both convert and the banner's page
            // listener supply such indices.
            holder.setText(R.id.car_fragment_title_name, carPageBean.getCarEdvBeans().get(i).getTitle() == null ? "" : carPageBean.getCarEdvBeans().get(i).getTitle());
            holder.setText(R.id.car_fragment_see_more, "查看更多");
            String carFragmentSeeMore = carPageBean.getCarEdvBeans().get(i).getSee_more();
            if (TextUtils.isEmpty(carFragmentSeeMore)) {
                holder.setVisible(R.id.car_fragment_see_more,false);
            } else {
                holder.setVisible(R.id.car_fragment_see_more,true);
            }
            holder.setText(R.id.car_fragment_item_content, carPageBean.getCarEdvBeans().get(i).getContent() != null ? carPageBean.getCarEdvBeans().get(i).getContent() : "");

            // The click reads nowShowBannner at click time rather than i, clamped to the last
            // index. With three entries and a stored index of 5, it opens entry 2.
            holder.setOnClickListener(R.id.car_fragment_see_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    if (nowShowBannner >= carPageBean.getCarEdvBeans().size()) {
                        nowShowBannner = carPageBean.getCarEdvBeans().size() -1;
                    }
                    intent.putExtra("title",carPageBean.getCarEdvBeans().get(nowShowBannner).getTitle() == null ? "" : carPageBean.getCarEdvBeans().get(nowShowBannner).getTitle());
                    intent.putExtra("url",carPageBean.getCarEdvBeans().get(nowShowBannner).getSee_more());
                    ArmsUtils.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewLayoutId() {
        // The banner and text ids used above come from this layout.
        return R.layout.fragment_car_item_introduction;
    }

}
