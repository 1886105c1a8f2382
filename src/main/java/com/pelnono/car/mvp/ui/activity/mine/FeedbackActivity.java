/*
 * Screen where the user writes feedback and sends it together with their user id. onClick checks
 * the SubmitUtils guard, rejects empty text, reads the user id and calls mPresenter.feedback. The
 * result returns through updateResult. One progress dialog is kept in a field; each showLoading
 * replaces it, and hideLoading and onDestroy close it.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.SubmitUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerFeedbackComponent;
import com.pelnono.car.mvp.contract.FeedbackContract;
import com.pelnono.car.mvp.presenter.FeedbackPresenter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements IToolbar, FeedbackContract.View {


    @BindView(R.id.feedback_text)
    EditText feedbackText;
    @BindView(R.id.feedback)
    Button feedback;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int getTitleId() {
        return R.string.feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent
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
     * Holds at most one progress dialog; null whenever none is showing.
     */
    private TipsDialog dialog;

    @Override
    public void showLoading() {
        // Closes any earlier dialog first, so repeated calls never leave two open.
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_LONG);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before super.onDestroy, so it does not outlive the activity window.
        hideLoading();
        super.onDestroy();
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

    @OnClick(R.id.feedback)
    public void onClick() {
        // When check() returns true, the click is dropped with nothing sent.
        if (SubmitUtils.getInstance().check())
            return;
        String text = feedbackText.getText().toString();
        // Empty input ends the attempt with no request, so the guard is reset here to pair with
        // the check above.
        if (TextUtils.isEmpty(text)) {
            SubmitUtils.getInstance().reset();
            showMessage("\u8bf7\u8f93\u5165\u5185\u5bb9");
            return;
        }
        // Stays empty if reading the user id throws. The exception is only printed, and the
        // feedback is still sent with the empty id.
        String userId = "";
        try {
            userId = String.valueOf(GlobalInfo.getUserInfo().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The raw text is sent as typed, with no filtering step.
        mPresenter.feedback(text, userId);
    }

    /**
     * Always resets the guard first, so the button can be used again after either outcome. Success
     * shows one message and empties the input; failure shows another and keeps the text for
     * another try.
     */
    @Override
    public void updateResult(boolean success) {
        SubmitUtils.getInstance().reset();
        if (success) {
            showMessage("\u53d1\u9001\u6210\u529f");
            feedbackText.setText("");
        } else {
            showMessage("\u53d1\u9001\u5931\u8d25");
        }
    }
}
