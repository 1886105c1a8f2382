/*
 * Builds two lists with fixed content. initData gives the maintenance list eleven entries whose
 * values are never read, so each row shows its layout as inflated. It gives the history list two
 * entries, and each card is filled with the same label, item text and three detail lines built by
 * createItem. Messages appear as long toasts, and activity launches go through ArmsUtils.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMaintenanceComponent;
import com.pelnono.car.mvp.contract.MaintenanceContract;
import com.pelnono.car.mvp.presenter.MaintenancePresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class MaintenanceFragment extends BaseFragment<MaintenancePresenter> implements MaintenanceContract.View {

    @BindView(R.id.maintenance_mileage)
    TextView maintenanceMileage;
    @BindView(R.id.maintenance_list)
    RecyclerView maintenanceList;
    @BindView(R.id.maintenance_history)
    RecyclerView maintenanceHistory;

    public static MaintenanceFragment newInstance() {
        MaintenanceFragment fragment = new MaintenanceFragment();
        return fragment;
    }

    /**
     * Injection through the Dagger component sets mPresenter from the app component and this view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMaintenanceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_maintenance, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        maintenanceList.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the size matters: eleven entries mean eleven rows, and the empty convert leaves
        // each row as the layout inflates it.
        List<String> data = Arrays.asList("", "", "", "", "", "", "", "", "", "", "");
        CommonAdapter commonAdapter = new CommonAdapter<String>(mContext, R.layout.fragment_maintenance_item, data) {

            @Override
            protected void convert(ViewHolder holder, String o, int position) {

            }
        };
        maintenanceList.setAdapter(commonAdapter);
        // Two entries give two history cards; convert never reads the strings themselves.
        List<String> maintenanceCardData = Arrays.asList("", "");
        maintenanceHistory.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter historyAdapter = new CommonAdapter<String>(mContext, R.layout.fragment_maintenance_card_item, maintenanceCardData) {

            @Override
            protected void convert(ViewHolder holder, String o, int position) {
                holder.setText(R.id.maintenance_card_item_top_left, "保养项目：");
                holder.setText(R.id.maintenance_card_item_top_right, "空调皮带，空气滤芯器，右空调皮带，空气滤芯器，右空调皮带，空气滤芯器，右");
                LinearLayout linearLayout = holder.getView(R.id.maintenance_card_item_content);
                // A recycled holder still holds the children added at its previous bind, so they
                // are removed first; without this, each rebind would stack another three lines.
                linearLayout.removeAllViews();
                // The first line passes 0 so createItem leaves its layout params alone; the next
                // two get a 10 dp top margin.
                linearLayout.addView(createItem("时       间：", "2018-07-28", 0));
                linearLayout.addView(createItem("里       程：", "58800km", 10));
                linearLayout.addView(createItem("保养费用：", "￥9999", 10));
            }
        };

        maintenanceHistory.setAdapter(historyAdapter);
    }

    /**
     * Inflates one label/value line for a history card; the caller adds it to a LinearLayout,
     * which is why LinearLayout.LayoutParams are used for the margin.
     */
    private View createItem(String left, String right, int marginTopDp) {
        View view = ArmsUtils.inflate(mContext, R.layout.fragment_maintenance_card_item_child);
        TextView leftTv = view.findViewById(R.id.maintenance_car_item_child_left);
        TextView rightTv = view.findViewById(R.id.maintenance_car_item_child_right);
        leftTv.setText(left);
        rightTv.setText(right);
        if (marginTopDp > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Converts dp to pixels for the current screen; for example, 10 dp becomes about 20 px
            // at density 2.0.
            layoutParams.topMargin = ArmsUtils.dip2px(mContext, marginTopDp);
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message fails the check above before the long toast is shown.
        ToastUtils.makeText(mContext,message,Toast.LENGTH_LONG);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R.id.maintenance_send_notice)
    public void onViewClicked() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
