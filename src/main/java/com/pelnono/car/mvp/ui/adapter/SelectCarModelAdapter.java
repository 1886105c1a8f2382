/*
 * Shows car models grouped into sections. Each section comes from one SelectCarModel and each row
 * is bound from a CarModelBean. Section headers are zero-height text views and no section has a
 * footer, so only the rows are visible. A row tap opens one of two screens, chosen by the flag
 * given at construction. In calculator mode it opens CarCalculatorActivity with the tapped model
 * and then sends "close" to the optional view-click listener. Otherwise it opens CarDetailActivity
 * with the whole section list and the tapped index.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.pelnono.car.R;
import com.pelnono.car.entity.SelectCarModel;
import com.pelnono.car.entity.car.CarModelBean;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorActivity;
import com.pelnono.car.mvp.ui.activity.home.CarDetailActivity;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class SelectCarModelAdapter extends SectionedRecyclerViewAdapter<ViewHolder, ViewHolder, ViewHolder> {
    private Context mContext;
    private List<SelectCarModel> mData;
    /**
     * Both constructors overwrite this with the pixel size of one dp.
     */
    private int dp = 3;
    protected OnViewClickListener<String> onViewClickListener;
    /**
     * When true, row taps open the calculator instead of the detail screen. The two-argument
     * constructor leaves it false.
     */
    private boolean carCalculatorFrom;

    public SelectCarModelAdapter(Context mContext, List<SelectCarModel> mDate) {
        this.mContext = mContext;
        this.mData = mDate;
        dp = ArmsUtils.dip2px(mContext, 1);
    }

    public SelectCarModelAdapter(Context mContext, List<SelectCarModel> mDate, boolean carCalculatorFrom) {
        this.mContext = mContext;
        this.mData = mDate;
        dp = ArmsUtils.dip2px(mContext, 1);
        this.carCalculatorFrom = carCalculatorFrom;
    }

    @Override
    protected int getSectionCount() {
        // A null list gives zero sections, so the adapter can be built before data arrives. The
        // per-section methods below do not repeat this null check.
        return mData == null ? 0 : mData.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The row count comes from getChildCount, but binding indexes into getDatas, so both must
        // agree for every section.
        return mData.get(section).getChildCount();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // A zero-height view keeps each header invisible while still giving the base adapter a
        // holder to place.
        TextView v = new TextView(mContext);
        v.setHeight(0);
        return new ViewHolder(mContext, v);
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returning null is acceptable only because hasFooterInSection is false for every section.
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = ArmsUtils.inflate(mContext, R.layout.activity_select_car_model_item_child);
        // MATCH_PARENT width makes each inflated row span the full list width.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(mContext, v);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int section) {
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final ViewHolder holder, final int section, final int position) {
        // Skips all binding when the section or its row list is missing.
        if (mData.get(section) == null || mData.get(section).getDatas() == null) {
            return;
        }
        final CarModelBean carModelBean = (CarModelBean) mData.get(section).getDatas().get(position);
        if (carModelBean == null) {
            return;
        }
        holder.setText(R.id.name, carModelBean.getCl_cxmc());
        final TextView textView = (TextView) holder.getView(R.id.name);
        textView.setSelected(true);
        holder.setOnClickListener(R.id.car_model_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read again from mData at click time, using the section and position
                // captured at bind time.
                if (carCalculatorFrom) {
                    Intent intent = new Intent(mContext, CarCalculatorActivity.class);
                    intent.putExtra("carInfo", (CarModelBean) mData.get(section).getDatas().get(position));
                    ArmsUtils.startActivity(intent);
                    if (onViewClickListener != null) {
                        // The name TextView is passed as the clicked view, together with the value
                        // "close" and the row position.
                        onViewClickListener.onClick(textView, "close", position);
                    }
                } else {
                    Intent intent = new Intent(mContext, CarDetailActivity.class);
                    // The extra keys "postion" and "dates" are used exactly as spelled, so any
                    // screen reading them must use the same strings.
                    intent.putExtra("postion", position);
                    // putParcelableArrayListExtra needs an ArrayList of Parcelables, so getDatas
                    // has to return that type.
                    intent.putParcelableArrayListExtra("dates", mData.get(section).getDatas());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        holder.setText(R.id.top_power, carModelBean.getJbcs_fdj());
        holder.setText(R.id.price, carModelBean.getJbcs_cszdj() + "万");
        holder.setText(R.id.type, carModelBean.getBsx_jc() + " " + carModelBean.getDpzx_qdfs());
        // Concatenating with "" turns the store count into a String before it is formatted into
        // the diy_store string resource.
        holder.setText(R.id.diy_store, mContext.getResources().getString(R.string.diy_store, carModelBean.getDiy_store() + ""));
    }

    /**
     * The listener is only called in calculator mode.
     */
    public void setOnViewClickListener(OnViewClickListener<String> onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
