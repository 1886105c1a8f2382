/*
 * Shows the header row of a pre-buy section: the title name, and a count/sum line formatted from
 * the pre_buy_num_sum string resource with the bean's title_num and title_sum.
 */
package com.pelnono.car.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.pelnono.car.R;
import com.pelnono.car.entity.prebuy.PreBuyGoodsListBean;

public class PreBuyTitleHolder extends BaseViewHolder<PreBuyGoodsListBean> {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_item_num_sum)
    TextView titleItemNumSum;
    private boolean sameDeleteflag;

    public PreBuyTitleHolder(View itemView) {
        super(itemView);
    }

    public PreBuyTitleHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    /**
     * Only this constructor binds titleName and titleItemNumSum; the other two leave them null.
     */
    public PreBuyTitleHolder(ViewGroup parent) {
        super(parent, R.layout.activity_pre_buy_goods_title);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(PreBuyGoodsListBean data) {
        titleName.setText(data.getTitle_name() != null ? data.getTitle_name() : "");

        // A failure while formatting is swallowed, so the count/sum line keeps whatever text it
        // showed before.
        try {
            String titleItemSum = getContext().getResources().getString(R.string.pre_buy_num_sum, data.getTitle_num(), data.getTitle_sum());
            titleItemNumSum.setText(titleItemSum);
        } catch (Exception e) {
        }
    }

}
