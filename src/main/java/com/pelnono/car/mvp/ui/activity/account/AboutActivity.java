/*
 * Shows a static about screen with the app name, introduction, company name, location and phone.
 * The values come from the shared BaseConfig in GlobalInfo when one is loaded, and from built-in
 * placeholder text otherwise. Views are bound with ButterKnife right after the layout is set, so
 * the text is filled in during the same onCreate pass. A hidden tap counter on the app name opens
 * ChangeIconActivity, and the toolbar hooks close the screen and supply its title.
 */
package com.pelnono.car.mvp.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.mvp.ui.activity.mine.ChangeIconActivity;

public class AboutActivity extends AppCompatActivity implements IToolbar {


    @BindView(R.id.fours_app_name)
    TextView foursAppName;
    @BindView(R.id.fours_introduce)
    TextView foursIntroduce;
    @BindView(R.id.fours_name)
    TextView foursName;
    @BindView(R.id.fours_location)
    TextView foursLocation;
    @BindView(R.id.fours_phone)
    TextView foursPhone;

    /**
     * Counts taps on the app name and starts at zero for each new instance of the activity.
     */
    int clickNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // The config is read again inside the branch. Each prefixed label has its value appended
        // by string concatenation, so a null getter result shows as the text null.
        if (GlobalInfo.getBaseConfig() != null) {
            BaseConfig bean = GlobalInfo.getBaseConfig();
            foursAppName.setText(bean.getFOURS_APP_NAME());
            foursIntroduce.setText(bean.getFOURS_INTRODUCE());
            foursName.setText("公司：" + bean.getFOURS_NAME());
            foursLocation.setText("地址：" + bean.getFOURS_LOCATION());
            foursPhone.setText("电话：" + bean.getFOURS_PHONE());
        } else {
            foursAppName.setText("XX车生活");
            foursIntroduce.setText("XX车生活致力于打造汽车行业一站式O2O电商交易平台。为用户搭建快速修车、在线预约及汽车保养等一体化交易服务体系。");
            foursName.setText("公司：XXX汽车销售有限公司");
            foursLocation.setText("地址：浙江省衢州市XX路XX号");
            foursPhone.setText("电话：0570-1234567");
        }
        // tapping the app name repeatedly opens the icon switcher
        foursAppName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps one to six only count up. The seventh tap sees 6, resets to 0 and launches
                // the icon screen, so every further launch needs seven more taps.
                if (clickNum < 6) {
                    clickNum++;
                } else {
                    clickNum = 0;
                    ArmsUtils.startActivity(ChangeIconActivity.class);
                }
            }
        });
    }

    @Override
    public void onBack() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getTitleId() {
        return R.string.mine_about_title;
    }
}
