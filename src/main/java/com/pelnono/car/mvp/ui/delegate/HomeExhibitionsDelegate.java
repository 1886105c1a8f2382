/*
 * Renders the home list's premium-car banner row for beans of type 0. convert shows or hides the
 * title header according to the bean and sets a fixed title. It hides the "see more" link and
 * makes a banner tap log an analytics event and then open SelectCarActivity.
 */
package com.pelnono.car.mvp.ui.delegate;

import android.content.Context;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.entity.HomePageBean;
import com.pelnono.car.mvp.ui.activity.home.SelectCarActivity;
import com.pelnono.car.mvp.widget.baseadapter.base.ItemViewDelegate;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.HashMap;

/**
 * ================================================
 * 有关精品车展示的页面
 * <p>
 * ================================================
 */
public class HomeExhibitionsDelegate implements ItemViewDelegate<HomePageBean> {
    @Override
    public boolean isForViewType(HomePageBean homePageBean, int position) {

        // Claims beans whose isType(0) is true; HomeFourGridDelegate claims type 1 in the same
        // way.
        return homePageBean.isType(0);

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fragment_home_exhibitions;
    }

    @Override
    public void convert(ViewHolder holder, HomePageBean homePageBean, int position) {
        // The context is taken from the bound row view, so the click listener can pass it to the
        // analytics call when the tap happens.
        final Context context = holder.getConvertView().getContext();

        holder.setVisible(R.id.home_item_title,homePageBean.isHasTitle());
        holder.setText(R.id.car_fragment_title_name,"精品车展示");
        holder.setVisible(R.id.car_fragment_see_more,false);
        holder.setOnClickListener(R.id.home_exhibitions_banner, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("choice_car", "点击精品车");
                // The event id and the map key are the same string, "choice_car"; the map value
                // labels the tap.
                MobclickAgent.onEvent(context, "choice_car", map);
                ArmsUtils.startActivity(SelectCarActivity.class);
            }
        });
    }
}
