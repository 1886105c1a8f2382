/*
 * Lists car trips grouped into sections. Each CarRoute is a section whose header shows the date,
 * driving time, trip mileage in km and fuel in L; its children are Mileage trips with start and
 * end times and addresses. A tap on a trip opens CarRouteDetailsActivity with that Mileage, and a
 * long press goes to the optional onViewClickListener. mData feeds all counting and binding;
 * setData and addData change it and refresh the whole list. Sections have no footers.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.ArmsUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.CarRoute;
import com.pelnono.car.entity.Mileage;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteDetailsActivity;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarRouteAdapter extends SectionedRecyclerViewAdapter<ViewHolder, ViewHolder, ViewHolder> {

    /**
     * May be null: getSectionCount then reports 0, and addData creates a list on first use.
     */
    private List<CarRoute> mData;
    private Context mContext;

    protected OnViewClickListener<Mileage> onViewClickListener;

    public OnViewClickListener<Mileage> getOnViewClickListener() {
        return onViewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener<Mileage> onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public CarRouteAdapter(Context context, List<CarRoute> data) {
        mData = data;
        mContext = context;
    }

    /**
     * Keeps the caller's list reference, so later addData calls append into that same list.
     */
    public void setData(List<CarRoute> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<CarRoute> data) {
        // Null or empty input is ignored without a refresh.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {  //相当于listview的getGroupCount
        return mData == null ? 0 : mData.size();
    }

    @Override
    protected int getItemCountForSection(int section) {//相当于listview的getChildrenCount
        return mData.get(section).getChildCount();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {//相当于listview的getGroupView
        // Header and trip rows inflate their own layouts through mContext; parent and viewType are
        // not used.
        return new ViewHolder(mContext, ArmsUtils.inflate(mContext, R.layout.activity_car_route_item_parent));
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {//相当于listview的getChildView
        return new ViewHolder(mContext, ArmsUtils.inflate(mContext, R.layout.activity_car_route_item_child));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int section) {
        CarRoute carRoute = mData.get(section);
        // A route whose time total is 0 gets carRoute.add() before its totals are read for the
        // header.
        if (carRoute.getTimeMillis() == 0) {
            carRoute.add();
        }
        holder.setText(R.id.car_route_item_parent_day, carRoute.getDate());
        holder.setText(R.id.car_route_item_parent_time, getStrTime(carRoute));
        holder.setText(R.id.car_route_item_parent_mileage, DateUtils.formatToStr(carRoute.getTripMileage()) + "km");
        holder.setText(R.id.car_route_item_parent_petrol, DateUtils.formatToStr(carRoute.getFuelConsumption()) + "L");
    }

    /**
     * Formats the route's milliseconds as hours and minutes, or as minutes and seconds under an
     * hour; leftover seconds are dropped once there is an hour. E.g. 3,725,000 ms gives 3725 s, 62
     * min and 1 h, then 2 min and "1h2min"; 125,000 ms gives "2min5s".
     */
    public String getStrTime(CarRoute carRoute) {
        int time = (int) (carRoute.getTimeMillis() / 1000);
        int min = time / 60;
        int hour = min / 60;
        min %= 60;
        time %= 60;
        String str = "";
        if (hour > 0) {
            str = hour + "h" + min + "min";
        } else {
            str = min + "min" + time + "s";
        }
        return str;
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int section, int position) {//相当于listview的bindView
        // The trip is read from the section's CarRoute by its position within that section.
        final Mileage carRouteItem = mData.get(section).getChild(position);
        holder.setText(R.id.car_route_item_child_start_time, DateUtils.getHM(carRouteItem.getTripStartTime()));
        holder.setText(R.id.car_route_item_child_end_time, DateUtils.getHM(carRouteItem.getTripEndTime()));
        holder.setText(R.id.car_route_item_child_start_address,
                TextUtils.isEmpty(carRouteItem.getStartAddress()) ? "" : carRouteItem.getStartAddress());
        holder.setText(R.id.car_route_item_child_end_address,
                TextUtils.isEmpty(carRouteItem.getEndAddress()) ? "" : carRouteItem.getEndAddress());

        // Both listeners are set anew on each bind and capture the final trip, so they act on the
        // item bound last to this row.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CarRouteDetailsActivity.class);
                intent.putExtra("mileage", carRouteItem);
                ArmsUtils.startActivity(intent);
            }
        });

        // The long press is consumed when a listener is set; the listener gets the
        // row index within its section.
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (CarRouteAdapter.this.onViewClickListener != null) {
                    CarRouteAdapter.this.onViewClickListener.onClick(v, carRouteItem, position);
                    return true;
                }
                return false;
            }
        });
    }

}
