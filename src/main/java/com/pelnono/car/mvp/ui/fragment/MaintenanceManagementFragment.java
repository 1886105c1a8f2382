/*
 * Shows three maintenance cards whose labels and rows depend on an integer type from 1 to 4. The
 * type arrives through newInstance(int) and setData as a Message's what field, and
 * onSaveInstanceState and initData carry it across recreation. initData attaches a CommonAdapter
 * whose convert fills each card's header from getKey and getValue, shows the phone view only for
 * type 1, and rebuilds the card's content area through setLL. setLL builds each row with
 * createItem.
 */
package com.pelnono.car.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.MathUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMaintenanceManagementComponent;
import com.pelnono.car.mvp.contract.MaintenanceManagementContract;
import com.pelnono.car.mvp.presenter.MaintenanceManagementPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class MaintenanceManagementFragment extends BaseFragment<MaintenanceManagementPresenter> implements MaintenanceManagementContract.View {
    Unbinder unbinder;
    @BindView(R.id.maintenance_rv)
    RecyclerView maintenanceRv;

    /**
     * Chooses the card variant. Types 1 to 4 each have their own text; any other value gives empty
     * headers and an empty content area. It stays 1 when the no-argument newInstance is used.
     */
    private int type = 1;

    public static MaintenanceManagementFragment newInstance() {
        MaintenanceManagementFragment fragment = new MaintenanceManagementFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter into
        // this fragment.
        DaggerMaintenanceManagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_maintenance_management, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves type because a recreated fragment does not go through newInstance(int) or setData.
        outState.putInt("type", type);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores the saved type; if the key is absent, the current value is passed as the
        // default and kept.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        // The three empty strings only set the card count to three. The values reach setLL, but
        // setLL never reads them, so every card shows the same fixed text for its type.
        List<String> datas = Arrays.asList("", "", "");
        maintenanceRv.setLayoutManager(new LinearLayoutManager(mContext));
        maintenanceRv.setAdapter(new CommonAdapter(mContext, R.layout.fragment_maintenance_card_item, datas) {
            @Override
            protected void convert(ViewHolder holder, Object data, int position) {
                holder.setText(R.id.maintenance_card_item_top_left, getKey());
                holder.setText(R.id.maintenance_card_item_top_right, getValue());
                holder.setVisible(R.id.maintenance_card_item_phone, type == 1);
                LinearLayout ll = holder.getView(R.id.maintenance_card_item_content);
                // Rows are rebuilt on every bind because holders are recycled; setLL clears the
                // old rows before adding new ones.
                setLL(ll, data);

            }
        });
    }

    /**
     * Returns the header label for the current type, or an empty string for any type other than 1
     * to 4.
     */
    private String getKey() {
        switch (type) {
            case 1:
                return "投保单位：";
            case 2:
                return "年检日期：";
            case 3:
                return "费用时间：";
            case 4:
                return "到期日期：";

            default:
                return "";
        }

    }

    /**
     * Types 2, 3 and 4 share the same date text; unknown types get an empty string.
     */
    private String getValue() {
        switch (type) {
            case 1:
                return "中国人保";
            case 2:
            case 3:
            case 4:
                return "2019-12-22";


            default:
                return "";
        }
    }

    /**
     * Empties ll and then adds the rows for the current type. The first row gets index 0 and keeps
     * its inflated layout params; later rows get a 10 dp top margin. Types 1 and 2 add two rows
     * and type 4 adds one. Type 3 adds four or three rows depending on a random draw, so its cards
     * can differ on each bind. Other types leave ll empty.
     */
    private void setLL(LinearLayout ll, Object data) {
        ll.removeAllViews();
        int index = 10;
        switch (type) {
            case 1:
                ll.addView(createItem("到期日期：", "2019-12-22", 0));
                ll.addView(createItem("保险费用：", "￥9999", index));
                break;
            case 2:
                ll.addView(createItem("下次年检：", "2019-12-22", 0));
                ll.addView(createItem("下次年检：", "￥0", index));
                break;
            case 3:
                // A result above 4 picks the four-row toll and repair branch; any other result
                // picks the three-row fuel branch.
                if (MathUtils.random(10) > 4) {
                    ll.addView(createItem("费用时间：", "2019-12-22", 0));
                    ll.addView(createItem("过路费用：", "￥10", index));
                    ll.addView(createItem("过桥费用：", "￥10", index));
                    ll.addView(createItem("维修费用：", "￥10", index));
                } else {
                    ll.addView(createItem("加油费用：", "￥10", 0));
                    ll.addView(createItem("油       品：", "￥10", index));
                    ll.addView(createItem("油       价：", "￥10", index));
                }
                break;
            case 4:
                ll.addView(createItem("领证日期：", "2013-12-22", 0));
                break;

            default:

        }
    }

    /**
     * Inflates one child row with s as its left text and s1 as its right text. index is a top
     * margin in dp. When it is above 0, the row gets MATCH_PARENT width, WRAP_CONTENT height and
     * the margin converted to pixels by dip2px, so 10 becomes ten density-independent pixels. An
     * index of 0 or less leaves the inflated params untouched.
     */
    private View createItem(String s, String s1, int index) {
        View view = ArmsUtils.inflate(mContext, R.layout.fragment_maintenance_card_item_child);
        TextView tv_left = view.findViewById(R.id.maintenance_car_item_child_left);
        TextView tv_right = view.findViewById(R.id.maintenance_car_item_child_right);
        tv_left.setText(s);
        tv_right.setText(s1);
        if (index > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = ArmsUtils.dip2px(mContext, index);
            view.setLayoutParams(lp);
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
        // Rejects a null message before showing it as a toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(mContext, message,1);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Only a Message is accepted, and its what field becomes the card type. Anything else,
     * including null, is ignored. convert reads type at bind time, so a change only shows in cards
     * bound afterwards.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (!(data instanceof Message)) return;
        Message msg = (Message) data;
        type = msg.what;
    }

    /**
     * Passes the type through setData in a pooled Message. Only what is read, so values outside 1
     * to 4 produce blank cards.
     */
    public static MaintenanceManagementFragment newInstance(int type) {
        MaintenanceManagementFragment fragment = new MaintenanceManagementFragment();
        Message msg=Message.obtain();
        msg.what=type;
        fragment.setData(msg);
        return fragment;
    }
}
