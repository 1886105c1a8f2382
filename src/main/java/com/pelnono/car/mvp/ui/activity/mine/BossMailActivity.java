/*
 * Screen where the user writes a message and submits it through the injected presenter, with a
 * toolbar action on the right that opens the message history. A click runs onClick, which checks
 * the SubmitUtils guard, rejects empty text, filters the text and passes it to mPresenter.update.
 * The outcome comes back through updateResult. Each stage records a boss_box analytics event, and
 * its state value runs start, sub, then subsuccess or subfail.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerBossMailComponent;
import com.pelnono.car.mvp.contract.BossMailContract;
import com.pelnono.car.mvp.presenter.BossMailPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 联系Boss
 */
public class BossMailActivity extends BaseActivity<BossMailPresenter> implements IToolbar, BossMailContract.View {


    /**
     * Bound in onCreate; onClick reads the message from it, and it is emptied after a successful
     * send.
     */
    @BindView(R.id.feedback_text)
    EditText feedbackText;
    @BindView(R.id.feedback)
    Button feedback;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_boss_mail;
    }

    @Override
    public int getTitleId() {
        return R.string.boss_mail;
    }

    @Override
    public int getRightTextId() {
        return R.string.boss_mail_history;
    }

    @Override
    public int rightType() {
        return 1;
    }

    /**
     * Builds this screen's Dagger component from the app-wide component and this view, then
     * injects the presenter that onClick calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBossMailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * At most one progress dialog exists at a time; the field is null whenever none is shown.
     */
    private TipsDialog dialog;

    @Override
    public void showLoading() {
        // Any dialog from an earlier call is closed first, so repeated showLoading calls never
        // stack two dialogs.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        dialog = DialogHandle.showTipsDialogNoButton(this, "\u63d0\u4ea4\u4e2d", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        }, 0);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // hideLoading runs before super.onDestroy, so the progress dialog is closed while its
        // window still exists.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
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
    public void onRight(View view) {
        // The toolbar's right action opens the history list.
        ArmsUtils.startActivity(BossMailListActivity.class);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Records the analytics event for the screen opening, with state start.
        Map<String, String> map = new HashMap<String, String>();
        map.put("state", "start");
        MobclickAgent.onEvent(this, "boss_box", map);
    }

    @OnClick(R.id.feedback)
    public void onClick() {
        // When the guard's check() returns true, the click is dropped and nothing is sent.
        if (SubmitUtils.getInstance().check())
            return;
        String text = feedbackText.getText().toString();
        // Empty input ends the attempt with no request, so reset() is called here to pair with the
        // check() above.
        if (TextUtils.isEmpty(text)) {
            SubmitUtils.getInstance().reset();
            showMessage("\u8bf7\u8f93\u5165\u5185\u5bb9");
            return;
        }
        // The filtered text, not the raw input, is passed to mPresenter.update.
        text = StringUtils.stringFilter(text);
        Map<String, String> map = new HashMap<String, String>();
        map.put("state", "sub");
        MobclickAgent.onEvent(this, "boss_box", map);
        mPresenter.update(text);
    }

    /**
     * Resets the guard first, so the button works again after either outcome. For example, true
     * shows a toast, clears the input and logs subsuccess; false logs subfail and shows a toast,
     * and leaves the text in place for another try.
     */
    @Override
    public void updateResult(boolean success) {
        SubmitUtils.getInstance().reset();
        if (success) {
            ToastUtils.makeText(this, "\u53d1\u9001\u6210\u529f", Toast.LENGTH_SHORT);
            feedbackText.setText("");
            Map<String, String> map = new HashMap<String, String>();
            map.put("state", "subsuccess");
            MobclickAgent.onEvent(this, "boss_box", map);
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("state", "subfail");
            MobclickAgent.onEvent(this, "boss_box", map);
            ToastUtils.makeText(this, "\u53d1\u9001\u5931\u8d25", Toast.LENGTH_SHORT);
        }
    }

}
