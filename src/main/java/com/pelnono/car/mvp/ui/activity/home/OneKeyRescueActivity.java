/*
 * Shows a five-column grid of rescue options built from three parallel resource arrays. Tapping an
 * option copies its title into a text view, and a separate button opens the dialer. onCreate must
 * set the layout before ButterKnife.bind so the bound views exist when initData uses them, and the
 * returned Unbinder is released in onDestroy.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.entity.OneKeyInfo;
import com.pelnono.car.listener.OnClickListener;
import com.pelnono.car.mvp.ui.adapter.OneKeyRescueAdapter;

import java.util.ArrayList;
import java.util.List;

public class OneKeyRescueActivity extends AppCompatActivity implements IToolbar {
    @BindView(R.id.one_key_rescue_rv)
    RecyclerView oneKeyRescueRv;
    @BindView(R.id.one_key_rescue_type)
    TextView oneKeyRescueType;

    private OneKeyRescueAdapter mAdapter;

    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_one_key_rescue);
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Five columns, vertical, not reversed: items fill row by row, so the item at index 5
        // starts the second row.
        oneKeyRescueRv.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        List<OneKeyInfo> data = getData();
        mAdapter = new OneKeyRescueAdapter(this, data);
        oneKeyRescueRv.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new OnClickListener<OneKeyInfo>() {
            @Override
            public boolean onClick(OneKeyInfo data) {
                oneKeyRescueType.setText(data.getTitle());
                return false;
            }
        });
    }

    private List<OneKeyInfo> getData() {
        List<OneKeyInfo> data = new ArrayList<>(8);
        TypedArray ids = ArmsUtils.getResources(this).obtainTypedArray(R.array.one_key_select);
        TypedArray undids = ArmsUtils.getResources(this).obtainTypedArray(R.array.one_key_unselect);
        String[] titles = ArmsUtils.getStringArray(this, R.array.one_key_title);
        // The loop length comes from the selected-icon array alone, and the unselected-icon and
        // title arrays are read with the same index, so both need at least that many entries or
        // titles[i] throws; getResourceId falls back to 0 for an entry that is not a resource.
        for (int i = 0; i < ids.length(); i++) {
            data.add(new OneKeyInfo(titles[i], ids.getResourceId(i, 0), undids.getResourceId(i, 0)));
        }
        ids.recycle();
        undids.recycle();
        return data;
    }

    @Override
    public int getTitleId() {
        return R.string.one_key_rescue_title;
    }

    @Override
    public void onBack() {
        finish();
    }

    @OnClick(R.id.one_key_rescue_call)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_key_rescue_call:
                DeviceUtils.openDial(this, "0570-12345678");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY holds no bindings and is skipped; the field is nulled afterwards so a
        // later call finds nothing to unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
    }

}
