/*
 * Draws a horizontal strip of string tabs and tracks one selected index. The selection is shown by
 * a bottom bar in the white-styled row layout. Tapping a different tab clamps the index, stores
 * it, redraws all rows and then reports the label and index to the view-click listener. Tabs are
 * sized so that at most four and a half fit across the screen. The inherited click setter throws,
 * so the constructor's internal listener cannot be replaced.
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

public class TabSwitchDataAdapter extends CommonAdapter<String> {

    private int screenWidth = 1080;
    /**
     * The selected index starts at 0, so the first tab shows the white bar before any tap.
     */
    private int select;
    protected OnViewClickListener<String> onViewClickListener;

    public TabSwitchDataAdapter(Context context, List<String> datas) {
        super(context, R.layout.layout_top_switch_item_white, datas);
        screenWidth = ArmsUtils.getScreenWidth(context);
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Repeated taps on the selected tab are ignored and send no callback.
                if (select == position) {
                    return;
                }
                // Clamping keeps the stored index valid for getDatas. For example, -1 becomes 0.
                if (position < 0)
                    position = 0;
                if (position >= getDatas().size())
                    position = getDatas().size() - 1;
                select = position;
                // Redrawing every row moves the white bar from the old tab to the new one.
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
        // The 4.5 cap leaves half a tab showing at the edge when there are more than four, which
        // hints that the strip scrolls. For example, 1080 / 4.5 gives 240px per tab, and 3 tabs
        // get 360px each. The int cast below drops any fraction.
        double visibleNum = Math.min(getItemCount(), 4.5);
        double width = ArmsUtils.getScreenWidth(mContext) / visibleNum;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) width, ViewGroup.LayoutParams.MATCH_PARENT);
        holder.itemView.setLayoutParams(lp);
        holder.setText(R.id.top_switch_item_txt, s);
        // The selected tab's bottom view is white, and every other tab's is transparent.
        if (select == position) {
            holder.setBackgroundRes(R.id.bg_bottom_view, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.bg_bottom_view, R.color.transparent);
        }
    }


    public void setOnViewClickListener(OnViewClickListener<String> onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
        // Keeps the listener installed in the constructor in place and points callers to
        // setOnViewClickListener.
        throw new IllegalArgumentException("请使用#setOnViewClickListener方法设置切换监听");
    }
}
