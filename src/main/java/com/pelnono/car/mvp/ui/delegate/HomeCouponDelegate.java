/*
 * Binds a HomePageBean of type 2 as a titled horizontal strip. It sets a fixed heading and a
 * bottom margin, then fills a horizontal RecyclerView that snaps items to its start edge. The
 * strip holds four string items, each shown as the same drawable in an ImageView created in code.
 */
package com.pelnono.car.mvp.ui.delegate;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.HomePageBean;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ItemViewDelegate;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.snap.GravitySnapHelper;

import java.util.Arrays;
import java.util.List;

public class HomeCouponDelegate  implements ItemViewDelegate<HomePageBean> {

    @Override
    public boolean isForViewType(HomePageBean homePageBean, int position) {
        return homePageBean.isType(2);
    }

    @Override
    public void convert(ViewHolder holder, HomePageBean homePageBean, int position) {
        View view = holder.getConvertView();
        Context context = view.getContext();
        // dp1 is the pixel size of one dp; every margin below is a multiple of it.
        int dp1 = ArmsUtils.dip2px(context,1.0F);

        holder.setVisible(R.id.home_item_title,homePageBean.isHasTitle());
        holder.setText(R.id.car_fragment_title_name,"卡券中心");

        // The cast requires the item view to sit directly in a RecyclerView; the 20dp bottom
        // margin is set on every bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = dp1 * 20;
        view.setLayoutParams(layoutParams);

        RecyclerView rvCoupons = holder.getView(R.id.home_item_rv);
        rvCoupons.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
        // Each bind creates a new layout manager and adapter for the inner list; the snap helper is attached once.
        if (rvCoupons.getOnFlingListener() == null) {
            // SnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
            // already set, which is why the null check guards this call.
            new GravitySnapHelper(Gravity.START).attachToRecyclerView(rvCoupons);
        }

        List<String> couponses = Arrays.asList("1","2","3","4");
        // A layout id of 0 is passed because onCreateViewHolder is overridden to build the
        // ImageView directly.
        CommonAdapter couponAdapter = new CommonAdapter<String>(context,0,couponses){

            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                ImageView imageView = (ImageView)holder.getConvertView();
                imageView.setImageResource(R.drawable.test_home_coupon_1);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first item gets a 15dp left margin and the others 10dp, and only the last
                // item gets a 15dp right margin. With four items, position 0 has left 15dp,
                // positions 1 to 3 have left 10dp, and position 3 also has right 15dp.
                layoutParams.setMargins(position == 0 ? dp1 * 15 : dp1 * 10
                        ,0
                        ,position == getItemCount() - 1 ? dp1 * 15 : 0
                        ,0);
                imageView.setLayoutParams(layoutParams);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each item view is a bare ImageView, which is why convert can cast getConvertView
                // directly.
                return new ViewHolder(parent.getContext(),new ImageView(parent.getContext()));
            }
        };
        rvCoupons.setAdapter(couponAdapter);
    }

    @Override
    public int getItemViewLayoutId() {
        // The inner RecyclerView id and the title ids used in convert come from this layout.
        return R.layout.fragment_home_title_rv;
    }
}
