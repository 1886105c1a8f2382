/*
 * Lets the user choose which of three aliases is applied through IconChangeUtils. initData reads
 * the current alias from SpUtils, builds a fixed list of label and alias pairs, and shows them in
 * a RecyclerView where only the selected row shows its marker text. Tapping another row applies
 * that alias, stores it in selectAlias and refreshes every row so the marker moves.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.IconChangeUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerChangeIconComponent;
import com.pelnono.car.entity.KeyValueBean;
import com.pelnono.car.mvp.contract.ChangeIconContract;
import com.pelnono.car.mvp.presenter.ChangeIconPresenter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;

public class ChangeIconActivity extends BaseActivity<ChangeIconPresenter> implements IToolbar, ChangeIconContract.View {

    @BindView(R.id.alias_list_content)
    RecyclerView aliasListContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeIconComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_icon;
    }

    @Override
    public int getTitleId() {
        return R.string.change_icon;
    }

    /**
     * Built once in initData in a fixed order; the adapter holds this list.
     */
    ArrayList<KeyValueBean> alias;

    private CommonAdapter<KeyValueBean> commonAdapter;
    /**
     * Alias value of the row that shows the marker. It starts from the sp_alias preference,
     * falling back to DefaultAlias, and only a row click changes it.
     */
    private String selectAlias;

    @Override
    public void initData(Bundle savedInstanceState) {
        selectAlias = SpUtils.getString(this, "sp_alias", "DefaultAlias");
        alias = new ArrayList<>();
        // Each entry pairs a display name (the key) with the alias value that is compared with
        // selectAlias and passed to changeIcon.
        alias.add(new KeyValueBean(getResources().getString(R.string.app_name),"DefaultAlias"));
        alias.add(new KeyValueBean(getResources().getString(R.string.app_name_qdtx),"QDTXAlias"));
        alias.add(new KeyValueBean(getResources().getString(R.string.app_name_kc),"KCAlias"));
        aliasListContent.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<KeyValueBean>(this, R.layout.layout_item_text_text, alias) {
            @Override
            protected void convert(ViewHolder holder, final KeyValueBean keyValueBean, int position) {
                // Visibility is set in both branches because the RecyclerView reuses rows, and a
                // reused row must not keep an old marker.
                if (selectAlias.equals(keyValueBean.getValue())) {
                    holder.setVisible(R.id.layout_item_text_text_txt, true);
                } else {
                    holder.setVisible(R.id.layout_item_text_text_txt, false);
                }
                holder.setText(R.id.layout_item_text_text_txt, "\u5f53\u524d\u9009\u62e9\uff1a");
                holder.setText(R.id.layout_item_text_text_value, keyValueBean.getKey());
                // A new listener is attached on every bind, so a reused row acts on the item it
                // now shows, which is captured as the final keyValueBean.
                holder.setOnClickListener(R.id.layout_item_r_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the row that is already selected only shows a message and
                        // changes nothing.
                        if (selectAlias.equals(keyValueBean.getValue())) {
                            showMessage("\u5df2\u7ecf\u9009\u62e9\u8be5\u56fe\u6807");
                        } else {
                            // For example, with selectAlias at QDTXAlias, tapping the KCAlias row
                            // calls changeIcon with KCAlias and sets selectAlias to KCAlias. The
                            // refresh then moves the marker from the second row to the third.
                            IconChangeUtils.changeIcon(getPackageManager(), ChangeIconActivity.this, keyValueBean.getValue());
                            selectAlias = keyValueBean.getValue();
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        aliasListContent.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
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
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
