/*
 * Draws a horizontal strip of string tabs and tracks one selected index. Tapping a different tab
 * clamps the index, stores it, redraws every row so the checked state moves, and then passes the
 * label and index to the view-click listener. Each tab's width is the screen width divided by the
 * item count capped at five, so five or fewer tabs fill the screen and more tabs scroll. Callers
 * must use setOnViewClickListener, because the inherited setter throws.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.MultiItemTypeAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class TabSwitchAdapter extends CommonAdapter<String> {

    private int screenWidth = 1080;
    /**
     * The selected index starts at 0, so the first tab appears checked before any tap.
     */
    private int select;
    protected OnViewClickListener<String> onViewClickListener;

    public TabSwitchAdapter(Context context, List<String> datas) {
        super(context, R.layout.layout_top_switch_item, datas);
        screenWidth = ArmsUtils.getScreenWidth(context);
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the tab that is already selected does nothing and sends no callback.
                if (select == position) {
                    return;
                }
                // Clamping keeps the index within 0..size-1 before it is stored and used to read
                // getDatas. For example, position 7 with 5 labels becomes 4.
                if (position < 0)
                    position = 0;
                if (position >= getDatas().size())
                    position = getDatas().size() - 1;
                select = position;
                // A full refresh reruns convert on every visible row, so the old tab unchecks and
                // the new one checks.
                notifyDataSetChanged();
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(view, getDatas().get(position), position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        // With 3 tabs on a 1080px screen each tab is 360px wide. With 8 tabs each is 216px, so
        // about five are visible at once.
        int visibleNum = getItemCount() <= 5 ? getItemCount() : 5;
        int width = ArmsUtils.getScreenWidth(mContext) / visibleNum;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        holder.itemView.setLayoutParams(lp);
        holder.setText(R.id.top_switch_item_txt, s);
        // The checked state comes only from comparing the row position with select.
        holder.setChecked(R.id.top_switch_item_txt, select == position);
    }


    public void setOnViewClickListener(OnViewClickListener<String> onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
        // Blocks replacing the internal listener that the constructor installed through super; the
        // message points to setOnViewClickListener.
        throw new IllegalArgumentException("请使用#setOnViewClickListener方法设置切换监听");
    }
}
