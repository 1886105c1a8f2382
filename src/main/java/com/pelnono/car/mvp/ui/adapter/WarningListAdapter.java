/*
 * Shows AdminWarningBean items in an easy-recycler list. Each row is built by a WarningListHolder
 * that receives the listener stored here. The nested interface defines a data-notify callback by
 * position and a map tap that carries the clicked view and a destination bean.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.pelnono.car.entity.admin.AdminWarningBean;
import com.pelnono.car.entity.admin.DestinationLocationBean;
import com.pelnono.car.mvp.ui.holder.WarningListHolder;

import java.util.List;

public class WarningListAdapter extends RecyclerArrayAdapter<AdminWarningBean> {
    /**
     * The listener is read when each holder is created, so set it before rows are built. Holders
     * created earlier keep whatever value they received.
     */
    private onClickListener mlistener;

    public void setMlistener(onClickListener mlistener) {
        this.mlistener = mlistener;
    }

    public WarningListAdapter(Context context) {
        super(context);
    }

    public WarningListAdapter(Context context, AdminWarningBean[] objects) {
        super(context, objects);
    }

    public WarningListAdapter(Context context, List<AdminWarningBean> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, whatever the viewType.
        return new WarningListHolder(parent,mlistener);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        super.OnBindViewHolder(holder, position);


    }

    @Override
    public void addHeader(ItemView headerView) {
        super.addHeader(headerView);
    }

    public interface onClickListener {
        /**
         * The row position is passed unchanged to the listener.
         */
        void ondatanotify(int postion);

        /**
         * Passes the row position, the tapped view and the row's destination bean.
         */
        void onThirdMapClick(int postion, View v, DestinationLocationBean bean);
    }
}
