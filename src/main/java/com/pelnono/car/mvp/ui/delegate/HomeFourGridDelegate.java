/*
 * Renders the home list's four-tile grid row for beans of type 1. Each convert sets up the row's
 * inner RecyclerView as a two-column vertical grid with white 10dp dividers and 15dp left and top
 * padding. It then attaches a fresh adapter that shows four fixed drawables as plain ImageViews. A
 * tap is dispatched by tile position: every tile logs an analytics event, three of them open an
 * activity, and the second posts an EventBus event instead. The adapter from the latest bind is
 * kept in the commonAdapter field.
 */
package com.pelnono.car.mvp.ui.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.entity.HomePageBean;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingCarDriveActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorActivity;
import com.pelnono.car.mvp.widget.RecycleViewDivider;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ItemViewDelegate;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * 关于首页四宫格的处理
 * <p>
 * ================================================
 */
public class HomeFourGridDelegate implements ItemViewDelegate<HomePageBean> {
    @Override
    public boolean isForViewType(HomePageBean homePageBean, int position) {
        return homePageBean.isType(1);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fragment_home_title_rv;
    }

    @Override
    public void convert(ViewHolder holder, HomePageBean homePageBean, int position) {
        final Context mContext = holder.getConvertView().getContext();
        // padding3 is one dp in pixels, and the padding below multiplies it by 15. For example, at
        // a density of 3 it is 3px, which gives 45px of left and top padding.
        final int padding3 = ArmsUtils.dip2px(mContext, 1);
        holder.setVisible(R.id.home_item_title, homePageBean.isHasTitle());
        RecyclerView recyclerView = holder.getView(R.id.home_item_rv);
        // Two spans in a vertical grid lay the four tiles out as two rows of two.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPadding(padding3 * 15, padding3 * 15, 0, 0);
        // One horizontal and one vertical divider, each 10dp and white, space the tiles in both
        // directions.
        RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, ArmsUtils.dip2px(mContext, 10), ArmsUtils.getColor(mContext, R.color.white));
        RecycleViewDivider divider2 = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(mContext, 10), ArmsUtils.getColor(mContext, R.color.white));
        // These decorations are added only when the RecyclerView has none yet, so a rebound
        // RecyclerView keeps a single pair of dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(divider);
            recyclerView.addItemDecoration(divider2);
        }
        // The order of this list fixes what each tile does in onItemClick: index 0 matches case 0,
        // through index 3 matching case 3.
        List<Integer> list = Arrays.asList(R.drawable.img_home_four_grid_1, R.drawable.img_home_four_grid_2, R.drawable.img_home_four_grid_3, R.drawable.img_home_four_grid_4);
        // Layout id 0 is passed because onCreateViewHolder is overridden below and builds each
        // holder around a bare ImageView instead of inflating a layout.
        commonAdapter = new CommonAdapter<Integer>(mContext, 0, list) {
            @Override
            protected void convert(ViewHolder holder1, Integer s, int position) {
                // The cast holds because the holder's convert view is the ImageView created in
                // onCreateViewHolder.
                ImageView temp = (ImageView) holder1.getConvertView();
                temp.setImageResource(s);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolder holder1 = new ViewHolder(parent.getContext(), new ImageView(parent.getContext()));
                // setListener is called here because this override replaces the adapter's own
                // holder creation, so click handling must be attached to each new holder.
                setListener(parent, holder1, viewType);
                return holder1;
            }
        };
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is the tile's index in the drawable list; no case covers any position
                // outside 0 to 3.
                switch (position) {
                    case 3:

                        HashMap<String, String> map5 = new HashMap<>();
                        map5.put("buying_car_calculator", "点击首页购车计算器");
                        MobclickAgent.onEvent(mContext, "buying_car_calculator", map5);
                        ArmsUtils.startActivity(CarCalculatorActivity.class);
                        break;
                    case 2:

                        HashMap<String, String> map4 = new HashMap<>();
                        map4.put("appointment_to_test_drive", "点击预约试驾");

                        MobclickAgent.onEvent(mContext, "appointment_to_test_drive", map4);
                        ArmsUtils.startActivity(BookingCarDriveActivity.class);
                        break;
                    case 1:
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("second-hand_cars", "点击精品二手车");
                        MobclickAgent.onEvent(mContext, "second-hand_cars", map1);
                        // This tile opens no activity; it posts the string "Start" with the tag
                        // "SecendCar" on the default EventBus for a subscriber elsewhere.
                        EventBus.getDefault().post("Start", "SecendCar");
                        break;
                    case 0:
                        HashMap<String, String> map = new HashMap<>();
                        map.put("renew_through_train", "点击续保直通车");
                        MobclickAgent.onEvent(mContext, "renew_through_train", map);
                        ArmsUtils.startActivity(PolicyCarActivity.class);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * Holds the grid adapter created by the most recent convert call; each bind replaces it.
     */
    private CommonAdapter commonAdapter;
}
