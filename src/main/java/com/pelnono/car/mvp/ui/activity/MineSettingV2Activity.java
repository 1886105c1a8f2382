/*
 * Builds the settings screen from a JSON asset of entries, turning each entry into a clickable row
 * that opens the activity whose class name it carries, and handles logging out.
 * setupActivityComponent injects the presenter, and initView supplies the layout. initData then
 * loads the asset asynchronously through AssetsUtils, and addView fills the content container with
 * the rows. The exit button asks the presenter to log out. The presenter answers through
 * loginOutUpdate, which wipes the stored session and local database and goes to the login screen,
 * or through loginOutError, which shows the message.
 */
package com.pelnono.car.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.AssetsUtils;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineSettingV2Component;
import com.pelnono.car.entity.Startup;
import com.pelnono.car.mvp.contract.MineSettingV2Contract;
import com.pelnono.car.mvp.presenter.MineSettingV2Presenter;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;

import java.util.List;

/**
 * 设置
 */
public class MineSettingV2Activity extends BaseActivity<MineSettingV2Presenter> implements IToolbar, MineSettingV2Contract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter;
        // this must happen before onViewClicked can use the presenter.
        DaggerMineSettingV2Component.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_setting_v2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initConfig();
    }

    @Override
    public int getTitleId() {
        return R.string.mine_setting_title;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message makes checkNotNull throw before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, 0);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initConfig() {
        // The asset is parsed as an array of Startup and delivered to onNext as a list. The
        // onError handler is empty, so a parse failure leaves the settings list blank with no
        // message.
        AssetsUtils.jsonToList(this, "json/setting.json", Startup[].class, new AssetsUtils.ArrayObserver<Startup>() {
            @Override
            public void onNext(List<Startup> strings) {
                addView(strings);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void addView(List<Startup> strings) {
        // A null list leaves the container as it is.
        if (strings == null) return;

        LinearLayout content = (LinearLayout) findViewById(R.id.maine_setting_content);
        // Clearing first means that a repeated call replaces the rows instead of appending
        // duplicates.
        content.removeAllViews();

        // Every row is 50 dp tall, converted to pixels for the current screen density.
        final int itemHeight = ArmsUtils.dip2px(this, 50);
        View view;
        for (int i = 0; i < strings.size(); i++) {
            // entries with sort 6 are shown to managers only
            if (strings.get(i).getSort() == 6) {
                // Entries with sort 6 are skipped entirely when there is no user or the user is
                // not a manager. For example, entries with sorts 1, 6 and 3 give three rows for a
                // manager and two for anyone else.
                if (GlobalInfo.getUserInfo() != null && GlobalInfo.getUserInfo().isManger()) {
                    view = create(strings.get(i));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is the entry's class name set in create; an empty or null
                            // name makes the row do nothing.
                            String classPath = (String) v.getTag();
                            if (TextUtils.isEmpty(classPath)) return;
                            Intent intent = new Intent();
                            // setClassName with a Context resolves the name inside this app's
                            // package, so the entry must name an activity declared by this app.
                            intent.setClassName(MineSettingV2Activity.this, classPath);
                            ArmsUtils.startActivity(intent);
                        }
                    });
                    content.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
                }
            } else {
                // Non-manager entries get the same tag-driven click handler as above, with no user
                // check.
                view = create(strings.get(i));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String classPath = (String) v.getTag();
                        if (TextUtils.isEmpty(classPath)) return;
                        Intent intent = new Intent();
                        intent.setClassName(MineSettingV2Activity.this, classPath);
                        ArmsUtils.startActivity(intent);
                    }
                });
                content.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            }
        }
    }

    private View create(Startup startup) {
        // Inflates one row and stores the target class name as its tag, which both click handlers
        // read back.
        View view = ArmsUtils.inflate(this, R.layout.layout_item_setting);
        view.setTag(startup.getClazz());

        TextView title = (TextView) view.findViewById(R.id.item_title);
        title.setText(startup.getTitle());
        return view;
    }

    @Override
    public void onBack() {
        finish();
    }

    @OnClick(R.id.maine_setting_exit)
    public void onViewClicked() {
        // The presenter reports the outcome through loginOutUpdate or loginOutError.
        mPresenter.loginOut();
    }

    @Override
    public void loginOutUpdate() {
        // Stored login data and database rows are cleared before the login screen opens. finish
        // then drops this screen so back does not return to it.
        SPManageUtils.UserLogout();
        DbUtils.getInstance().deleteAll();
        ArmsUtils.startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void loginOutError(String msg) {
        showMessage(msg);
    }
}
