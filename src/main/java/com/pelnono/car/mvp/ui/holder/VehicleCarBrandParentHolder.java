/*
 * Fills one parent row of a brand list from a CarBrand: a sort-key letter, the series name, and an
 * expand arrow that appears only when the brand has sub-entries.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelnono.car.R;
import com.pelnono.car.entity.golo.CarBrand;

import java.util.List;

public class VehicleCarBrandParentHolder {
    private View rootView;

    public VehicleCarBrandParentHolder(View rootView) {
        this.rootView = rootView;
    }

    /**
     * 更新数据
     *
     * @param brand
     * @param isExpand
     */
    public void updateData(CarBrand brand, boolean isExpand, boolean isFirst, int index) {
        TextView txtChar = rootView.findViewById(R.id.vehicle_car_brand_item_char);
        txtChar.setText(brand.getSortKey());
        // The sort-key header shows only when isFirst is true, so the rows of one group share a
        // single visible letter.
        txtChar.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        txtChar.setOnClickListener(null);
        TextView txtName = rootView.findViewById(R.id.vehicle_car_brand_item_name);
        boolean hasChild = hasChild(brand);
        txtName.setText(brand.getCarSeriesName());
        // The tag holds the brand only for brands without sub-entries; brands with sub-entries get
        // a null tag, so code that reads the tag can tell the two apart.
        rootView.setTag(R.id.view_tag, hasChild ? null : brand);
        AppCompatImageView imgExpand = rootView.findViewById(R.id.vehicle_car_brand_item_expand);
        // The expand-less icon is used when expanded and the right chevron when collapsed; either
        // way it is hidden for brands with no sub-entries.
        imgExpand.setImageResource(
                isExpand ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_chevron_right_black_24dp
        );
        imgExpand.setVisibility(hasChild ? View.VISIBLE : View.GONE);
    }


    /**
     * True only for a sub list that is non-null and has at least one entry.
     */
    private boolean hasChild(CarBrand brand) {
        List<CarBrand> subList = brand.getSubList();
        return subList != null && subList.size() > 0;
    }

}
