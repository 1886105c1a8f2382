/*
 * Shows the violation records passed in by ViolationQueryActivity: the car code, the number of
 * records, totals of points and fines, and one list row per record. All of this happens once in
 * initData, which onCreate calls after the layout is set and the views are bound. At the end an
 * analytics event with state "result" is logged.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.entity.JuheViolationBean;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class ViolationDetailsActivity extends AppCompatActivity implements IToolbar {

    ArrayList<JuheViolationBean.ListsBean> infoList;
    String carCode = "";
    @BindView(R.id.home_vd_score_txt)
    TextView homeVdScoreTxt;
    @BindView(R.id.home_vd_score)
    TextView homeVdScore;
    @BindView(R.id.home_vd_violation_txt)
    TextView homeVdViolationTxt;
    @BindView(R.id.home_vd_violation)
    TextView homeVdViolation;
    @BindView(R.id.home_vd_fine_txt)
    TextView homeVdFineTxt;
    @BindView(R.id.home_vd_fine)
    TextView homeVdFine;
    @BindView(R.id.home_vd_rv)
    RecyclerView homeVdRv;
    @BindView(R.id.car_code_text)
    TextView carCodeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_details);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public int getTitleId() {
        return R.string.home_violation_details;
    }

    @Override
    public void onBack() {
        this.finish();
    }

    public void initData() {
        Intent info = getIntent();
        // initData expects infoList to be present, because size() and the loop below read it
        // directly.
        infoList = info.getParcelableArrayListExtra("infoList");
        carCode = info.getStringExtra("carCode");
        carCodeText.setText(carCode);

        homeVdRv.setLayoutManager(new LinearLayoutManager(this));

        homeVdViolation.setText("" + infoList.size());
        // Totals sum the string fields fen and money as integers; records with fen "3" and "6" and
        // money "200" and "100" give 9 and 300. Each value must be a decimal integer string, or
        // Integer.valueOf throws NumberFormatException.
        int score_all = 0;
        int fine_all = 0;
        for (JuheViolationBean.ListsBean bean : infoList) {
            score_all = score_all + Integer.valueOf(bean.getFen());
            fine_all = fine_all + Integer.valueOf(bean.getMoney());
        }
        homeVdScore.setText("" + score_all);
        homeVdFine.setText("" + fine_all);

        // Each row shows the record's date, area, act, points and fine text as received, without
        // conversion.
        CommonAdapter commonAdapter = new CommonAdapter<JuheViolationBean.ListsBean>(this, R.layout.activity_violation_details_item, infoList) {

            @Override
            protected void convert(ViewHolder holder, JuheViolationBean.ListsBean listsBean, int position) {
                holder.setText(R.id.time_violation, listsBean.getDate());
                holder.setText(R.id.area_violation, listsBean.getArea());
                holder.setText(R.id.act_violation, listsBean.getAct());
                holder.setText(R.id.fen_violation, listsBean.getFen());
                holder.setText(R.id.money_violation, listsBean.getMoney());
            }
        };

        homeVdRv.setAdapter(commonAdapter);

        // Uses the same event id as the query screen, with state "result" marking that results
        // were displayed.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("state", "result");
        MobclickAgent.onEvent(this, "traffic_violations_inquiry", map);
    }
}
