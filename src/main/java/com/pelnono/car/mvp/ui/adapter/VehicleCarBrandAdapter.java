/*
 * Shows an expandable list in which each group is a CarBrand and its children are the entries of
 * its sub-list, displayed by series name. Group rows are bound by VehicleCarBrandParentHolder,
 * which is also told whether the group is the first one for its initial letter.
 * getSectionForPosition and getPositionForSection map between group indices and the upper-cased
 * first letters of the sort keys. Row views are reused by storing their holder in the view's tag.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.golo.CarBrand;
import com.pelnono.car.mvp.ui.holder.VehicleCarBrandParentHolder;

import java.util.List;

public class VehicleCarBrandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The constructor overwrites this with the pixel size of one dp, and row height and padding
     * are multiples of it.
     */
    private int dp = 3;
    private List<CarBrand> mData;

    public VehicleCarBrandAdapter(Context mContext, List<CarBrand> mDate) {
        this.mContext = mContext;
        this.mData = mDate;
        dp = ArmsUtils.dip2px(mContext, 1);
    }

    @Override
    public int getGroupCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null sub-list counts as zero children, so the list does not ask that group for child
        // rows.
        List<CarBrand> childData = mData.get(groupPosition).getSubList();
        return childData == null ? 0 : childData.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getSubList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are the positions themselves, so a group's id changes whenever the list order
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CarBrand carBrand = mData.get(groupPosition);
        VehicleCarBrandParentHolder holder;
        // The first call inflates the row and stores its holder in the tag. Later calls with a
        // recycled view read the holder back.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_vehicle_car_brand_item_parent, null);
            holder = new VehicleCarBrandParentHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VehicleCarBrandParentHolder) convertView.getTag();
        }
        // The third argument is true only for the first group whose sort key starts with this
        // group's letter. With keys "Audi", "Aston", "Benz", group 0 gives true, group 1 gives
        // false and group 2 gives true. Upper-casing puts "a..." and "A..." in the same section.
        holder.updateData(carBrand, isExpanded, groupPosition == getPositionForSection(getSectionForPosition(groupPosition)), groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CarBrand carBrand = mData.get(groupPosition).getSubList().get(childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_vehicle_car_brand_item_child, null);
            // The holder constructor also fixes the row height, so this runs only when the view is
            // first inflated.
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.updateData(carBrand);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildViewHolder {

        View rootView;

        public ChildViewHolder(View rootView) {
            this.rootView = rootView;
            // Each child row has a fixed height of 50dp.
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp * 50));
        }

        public void updateData(CarBrand carBrand) {
            TextView vehicle_car_brand_item_child_name = (TextView) rootView.findViewById(R.id.vehicle_car_brand_item_child_name);
            // The 15dp left padding is reapplied on every bind.
            vehicle_car_brand_item_child_name.setPadding(dp * 15, 0, 0, 0);
            vehicle_car_brand_item_child_name.setText(carBrand.getCarSeriesName());
            // Stores the bean on the row under view_tag, so code holding only the view can recover
            // the bean.
            rootView.setTag(R.id.view_tag, carBrand);

        }
    }

    /**
     * Every sort key must be non-empty, because charAt(0) is read. The char widens to an int, so
     * 'B' gives 66.
     */
    public int getSectionForPosition(int groupPosition) {
        // Returns the upper-cased first character, matching the keys compared in
        // getPositionForSection.
        return mData.get(groupPosition).getSortKey().toUpperCase().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Scans from the top and returns the first group with a matching letter, or -1 if no group
        // starts with that letter.
        for (int i = 0; i < getGroupCount(); i++) {
            String sortStr = mData.get(i).getSortKey();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
