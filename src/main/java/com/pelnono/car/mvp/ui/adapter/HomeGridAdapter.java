/*
 * Fills each grid cell with a drawable looked up by name from the bean's icon field, plus the
 * bean's name as the label.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.entity.HomeGridBean;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class HomeGridAdapter extends CommonAdapter<HomeGridBean> {

    public HomeGridAdapter(Context context, int layout, List<HomeGridBean> datas) {
        super(context, layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeGridBean bean, int position) {
        String IconName = bean.getIcon();
        // getIdentifier returns 0 when no drawable of that name exists in this package. In that
        // case the cell keeps whatever image the layout or an earlier row left.
        int i = ArmsUtils.getResources(mContext).getIdentifier(IconName, "drawable", mContext.getPackageName());
        if (i != 0) {
            holder.setImageResource(R.id.home_girid_icon, i);
        }
        holder.setText(R.id.home_girid_name, bean.getName());
    }

}
