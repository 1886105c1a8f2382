/*
 * Binds every non-introduction CarPageBean as a booking card. It shows the title and a see-more
 * link that opens booking management. Each of three service tiles logs an analytics event and
 * opens the booking service screen with a "type" extra. The event-to-type mapping is
 * general_maintenance_appointment to 1, maintenance_booking to 3 and quick_fix_an_appointment to
 * 2.
 */
package com.pelnono.car.mvp.ui.delegate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.entity.CarPageBean;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingManageActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingServiceActivity;
import com.pelnono.car.mvp.widget.baseadapter.base.ItemViewDelegate;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.HashMap;

public class CarReservationDelegate implements ItemViewDelegate<CarPageBean> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @Override
    public boolean isForViewType(CarPageBean carPageBean, int position) {
        // This is the complement of CarIntroductionDelegate's check, so each bean goes to exactly
        // one of the two delegates.
        return !carPageBean.isIntroduction();
    }

    @Override
    public void convert(ViewHolder holder, CarPageBean carPageBean, int position) {
        final Context context = holder.getConvertView().getContext();

        // The app component and image loader are looked up lazily, once per delegate instance.
        if (mImageLoader == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
            mImageLoader = mAppComponent.imageLoader();
        }

        // Title and see-more text come straight from the bean; only the click target is fixed.
        holder.setText(R.id.car_fragment_title_name, carPageBean.getTitle());
        holder.setText(R.id.car_fragment_see_more, carPageBean.getSee_more());
        holder.setOnClickListener(R.id.car_fragment_see_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(new Intent(context, BookingManageActivity.class));
            }
        });

        // This tile's event carries a single-entry map keyed by the event id and opens the booking
        // screen with type 1.
        holder.setOnClickListener(R.id.car_fragment_resevation_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("general_maintenance_appointment", "普通维修");
                MobclickAgent.onEvent(context, "general_maintenance_appointment", map);
                Intent intent = new Intent(context,BookingServiceActivity.class);
                intent.putExtra("type",1);
                ArmsUtils.startActivity(intent);
            }
        });
        // This tile's event carries a single-entry map keyed by the event id and opens the booking
        // screen with type 3.
        holder.setOnClickListener(R.id.car_fragment_resevation_right_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("maintenance_booking", "保养");
                MobclickAgent.onEvent(context, "maintenance_booking", map);
                Intent intent = new Intent(context,BookingServiceActivity.class);
                intent.putExtra("type",3);
                ArmsUtils.startActivity(intent);
            }
        });
        // This tile's event carries a single-entry map keyed by the event id and opens the booking
        // screen with type 2.
        holder.setOnClickListener(R.id.car_fragment_resevation_right_bottom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("quick_fix_an_appointment", "快速维修");
                MobclickAgent.onEvent(context, "quick_fix_an_appointment", map);
                Intent intent = new Intent(context,BookingServiceActivity.class);
                intent.putExtra("type",2);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        // All the tile and header ids wired above must exist in this layout.
        return R.layout.fragment_car_item_reservation;
    }
}
