/*
 * Shows one pre-buy goods group: its name, its description, a select checkbox, an edit toggle and
 * a nested vertical list of its goods in PreBuyItemAdapter. setData reads and writes the group
 * bean and its goods beans directly, so the select, edit and need flags survive recycling and are
 * read back on the next bind. Selecting a group reveals its goods list and edit toggle.
 * Deselecting it hides them, and so does the adapter reporting through needNO that no goods item
 * is needed. Each checkbox click posts a "preBuyChange" event on EventBus.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.LogUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.entity.prebuy.PreBuyGoodsItemBean;
import com.pelnono.car.entity.prebuy.PreBuyGoodsListBean;
import com.pelnono.car.mvp.ui.adapter.PreBuyItemAdapter;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class PreBuyItemHolder extends BaseViewHolder<PreBuyGoodsListBean> {
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.item_desc)
    TextView itemDesc;
    @BindView(R.id.item_recycler_view)
    RecyclerView itemRecyclerView;
    @BindView(R.id.select_checkbox)
    CheckBox selectCheckbox;
    @BindView(R.id.layout_choose)
    LinearLayout layoutChoose;
    /**
     * Nested adapter, created once per holder; setData swaps the contents of its data list instead
     * of creating a new adapter.
     */
    PreBuyItemAdapter commonAdapter;


    public PreBuyItemHolder(View itemView) {
        super(itemView);
    }

    public PreBuyItemHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    /**
     * Only this constructor binds the views and creates the nested list and adapter that setData
     * depends on.
     */
    public PreBuyItemHolder(ViewGroup parent) {
        super(parent, R.layout.activity_pre_buy_goods_item);
        ButterKnife.bind(this, itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        itemRecyclerView.setLayoutManager(linearLayoutManager);
        commonAdapter = new PreBuyItemAdapter(getContext(), R.layout.activity_pre_buy_goods_item_item, new ArrayList<PreBuyGoodsItemBean>());
        itemRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void setData(PreBuyGoodsListBean data) {
        itemName.setText(data.getList_name() != null ? data.getList_name() : "");
        itemDesc.setText(data.getList_desc() != null ? data.getList_desc() : "");
        // The listener is replaced on every bind, so it always closes over the group currently
        // shown.
        commonAdapter.setDateChangeLinster(new PreBuyItemAdapter.DateChangeLinster() {
            @Override
            public void needNO() {
                if (data.getGoods() != null && data.getGoods().size() > 0) {
                    // Becomes true as soon as one goods item reports isNeed(). If it stays false,
                    // the group is unselected and collapsed, as if the user had unchecked it.
                    boolean noChoose = false;
                    for (int j = 0; j < data.getGoods().size(); j++) {
                        if (data.getGoods().get(j).isNeed()) {
                            noChoose = true;
                            break;
                        }
                    }
                    if (!noChoose) {
                        data.setSelect(false);
                        data.setEdit(false);
                        itemRecyclerView.setVisibility(View.GONE);
                        editTv.setVisibility(View.GONE);
                        selectCheckbox.setChecked(data.isSelect());
                    }
                }
            }
        });
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips edit mode for the group and copies it to every goods item, so the nested
                // rows redraw in or out of edit mode.
                boolean isEdit = !data.isEdit();
                data.setEdit(isEdit);
                if (isEdit) {
                    editTv.setText("完成");
                } else {
                    editTv.setText("编辑");
                }
                if (data.getGoods() != null && data.getGoods().size() > 0) {
                    for (PreBuyGoodsItemBean itemBean : data.getGoods()) {
                        itemBean.setEdit(isEdit);
                    }
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });
        selectCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCheckbox.isChecked()) {
                    LogUtils.debugInfo("=============================  true");
                }
                // The bean keeps the checkbox state so the state comes back when the row is
                // rebound.
                data.setSelect(selectCheckbox.isChecked());
                if (data.isSelect()) {
                    itemRecyclerView.setVisibility(View.VISIBLE);
                    editTv.setVisibility(View.VISIBLE);
                    boolean noChoose = false;
                    for (int j = 0; j < data.getGoods().size(); j++) {
                        if (data.getGoods().get(j).isNeed()) {
                            noChoose = true;
                            break;
                        }
                    }
                    // Selecting a group in which no goods item is marked needed marks all of them;
                    // for example, three unneeded items all become needed.
                    if (!noChoose && data.getGoods() != null && data.getGoods().size() > 0) {
                        for (int i = 0; i < data.getGoods().size(); i++) {
                            data.getGoods().get(i).setNeed(true);
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                } else {
                    itemRecyclerView.setVisibility(View.GONE);
                    editTv.setVisibility(View.GONE);
                }
                // Posted on every click, checked or not; the event body is empty and only the tag
                // carries meaning.
                EventBus.getDefault().post("", "preBuyChange");
            }
        });
        if (data.isSelect()) {
            editTv.setVisibility(View.VISIBLE);
            itemRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // An unselected group cannot stay in edit mode, so its flag is cleared here.
            data.setEdit(false);
            editTv.setVisibility(View.GONE);
            itemRecyclerView.setVisibility(View.GONE);
        }
        if (data.isEdit()) {
            editTv.setText("完成");
        } else {
            editTv.setText("编辑");
        }
        // With no goods, the chooser area is hidden and also shrunk to zero size, so it takes no
        // space in the row.
        if (data.getGoods() != null && data.getGoods().size() > 0) {
            ViewGroup.LayoutParams layoutParams = layoutChoose.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutChoose.setVisibility(View.VISIBLE);
            layoutChoose.setLayoutParams(layoutParams);
            // Keeps each goods item's edit flag equal to the group's before the adapter draws the
            // items.
            for (PreBuyGoodsItemBean itemBean : data.getGoods()) {
                itemBean.setEdit(data.isEdit());
            }
        } else {
            ViewGroup.LayoutParams layoutParams = layoutChoose.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutChoose.setVisibility(View.GONE);
            layoutChoose.setLayoutParams(layoutParams);
        }
        selectCheckbox.setChecked(data.isSelect());
        // The adapter list is cleared first so goods from a group bound earlier never remain.
        commonAdapter.getDatas().clear();
        if (data.getGoods() != null && data.getGoods().size() != 0) {
            commonAdapter.getDatas().addAll(data.getGoods());
        }
        // The nested list is refreshed only when the group is selected and the list is visible.
        if (data.isSelect())
            commonAdapter.notifyDataSetChanged();
    }


}
