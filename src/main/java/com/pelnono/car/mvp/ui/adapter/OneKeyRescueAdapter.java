/*
 * Shows a row of images that act as a single-choice selector. The item at the selected position
 * shows its selected drawable, and the others show their unselected one. Tapping another item
 * moves the selection, redraws every row and reports that item to the listener. Registering a
 * listener reports the current selection at once.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelnono.car.entity.OneKeyInfo;
import com.pelnono.car.listener.OnClickListener;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.List;

public class OneKeyRescueAdapter extends CommonAdapter<OneKeyInfo> {
    /**
     * Index of the selected item. It starts at 0, so the first item is selected by default.
     */
    private int select;
    private OnClickListener<OneKeyInfo> onClickListener;

    public OneKeyRescueAdapter(Context context, List<OneKeyInfo> datas) {
        super(context, 0, datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare ImageView built in code, which is why the constructor passes 0 as the
        // layout.
        return new ViewHolder(parent.getContext(), new ImageView(parent.getContext()));
    }

    @Override
    protected void convert(ViewHolder holder, final OneKeyInfo item, final int position) {
        ImageView view = (ImageView) holder.getConvertView();
        view.setImageResource(select == position ? item.getSelect() : item.getUnselect());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already selected item returns early, so the listener fires only when
                // the choice changes.
                if (select == position) {
                    return;
                }
                select = position;
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.onClick(item);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener<OneKeyInfo> onClickListener) {
        this.onClickListener = onClickListener;
        // The bounds check covers an empty list: select 0 is not below an item count of 0, so
        // nothing is reported.
        if (mDatas != null && onClickListener != null && select < getItemCount()) {
            onClickListener.onClick(mDatas.get(select));
        }
    }
}
