/*
 * Shows a remote-diagnosis push message and, for a request, collects the user's answer and submits
 * it. initData reads the VendorInfo extra and branches on the embedded PushMessageBean type. Type
 * 1 opens a two-button dialog whose buttons rewrite the same bean as a type-2 reply and hand it to
 * the presenter. Type 2 only toasts the outcome, and any other type closes the screen at once.
 * updateResult then marks matching stored messages read and, on success, may open the report
 * detail.
 */
package com.pelnono.car.mvp.ui.activity.push;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerRemoteAssistanceComponent;
import com.pelnono.car.entity.VendorInfoBean;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.mvp.contract.RemoteAssistanceContract;
import com.pelnono.car.mvp.presenter.RemoteAssistancePresenter;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;

public class RemoteAssistanceActivity extends BaseActivity<RemoteAssistancePresenter> implements RemoteAssistanceContract.View {

    VendorInfoBean vendorInfo;
    PushMessageBean pushMessageBean;
    /**
     * Holds the accept/reject dialog first, then the "submitting" dialog that replaces it, so
     * onDestroy can close whichever is showing.
     */
    private TipsDialog tipsDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with the app component and this activity as the view, then injects
        // mPresenter, which the dialog buttons call.
        DaggerRemoteAssistanceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_remote_assistance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vendorInfo = getIntent().getParcelableExtra("VendorInfo");
        // Without an embedded push message there is nothing to show, so the activity closes before
        // any dialog is built.
        if (vendorInfo.getPushMessageBean() == null) {
            finish();
            return;
        }
        pushMessageBean = vendorInfo.getPushMessageBean();
        if (pushMessageBean.getType() == 1) {
            //管理员推送消息进来，消息type=1为请求远程诊断，消息type=2表示实际是某个管理员接受或拒绝诊段请求的回调接口。
            //弹窗确认是否用户协助远程故障诊断。
            tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "用户" + pushMessageBean.getPhone() + "为爱车"
                    + pushMessageBean.getCarplance() + "请求远程诊断", "提示", "拒绝", "同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The null check skips the submission if canalTipsDialog has already
                            // cleared the field.
                            if (tipsDialog != null) {
                                tipsDialog.dismiss();
                                // The submitting dialog takes over the same field, so onDestroy
                                // dismisses it too; its dismiss listener does nothing.
                                tipsDialog = DialogHandle.showTipsDialogNoButton(RemoteAssistanceActivity.this, "提交中", new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                }, 0);
                                // Reject reply: agreement "false", admin name blanked and phone
                                // set to the current user's, then the whole bean goes to the
                                // presenter and the outcome arrives in updateResult.
                                pushMessageBean.setAgreement("false");
                                //由此时返回状态转换类型type为2
                                pushMessageBean.setType(2);
                                pushMessageBean.setAdmin_name("");
                                pushMessageBean.setPhone(GlobalInfo.getUserInfo().getPhone());//设置用户管理员手机。
                                mPresenter.requestPushMessage(pushMessageBean);
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tipsDialog != null) {
                                tipsDialog.dismiss();
                                tipsDialog = DialogHandle.showTipsDialogNoButton(RemoteAssistanceActivity.this, "提交中", new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                }, 0);
                                // Same reply as the reject button except that agreement is "true".
                                pushMessageBean.setAgreement("true");
                                //由此时返回状态转换类型type为2
                                pushMessageBean.setType(2);
                                pushMessageBean.setAdmin_name("");
                                pushMessageBean.setPhone(GlobalInfo.getUserInfo().getPhone());//设置用户管理员手机。
                                mPresenter.requestPushMessage(pushMessageBean);
                            }
                        }
                    }, 0);
        } else if (pushMessageBean.getType() == 2) {
            // The sender is named by name, falling back to phone when the name is empty.
            String adminNameS = "";
            if (!TextUtils.isEmpty(pushMessageBean.getName())) {
                adminNameS = "管理员" + pushMessageBean.getName();
            } else {
                adminNameS = "管理员" + pushMessageBean.getPhone();
            }

            // Agreement is compared as a string: "false" gives the rejected text, "true" the
            // accepted text, and any other value, null included, the third message.
            if ("false".equals(pushMessageBean.getAgreement())) {
                showMessage(adminNameS + "拒绝了你的爱车" + pushMessageBean.getCarplance() + "的诊断报告");
            } else if ("true".equals(pushMessageBean.getAgreement())) {
                showMessage(adminNameS + "接受了你的爱车" + pushMessageBean.getCarplance() + "的诊断报告");
            } else {
                showMessage(adminNameS + "接受了" + pushMessageBean.getCarplance() + "的诊断报告");
            }
            finish();
            return;
        } else {
            // Unknown types close the activity without a message.
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, 0);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Closes the dialog before the base teardown so no dialog stays attached to the destroyed
        // activity.
        canalTipsDialog();
        super.onDestroy();
    }

    private void canalTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog = null;
        }
    }

    @Override
    public void onPause() {
        // Passing 0 for both animations removes the transition when this screen pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void updateResult(boolean success, String message) {  //  更新消息的状态
        // Marks read every stored type-7 message whose diagnosis report id equals this push's
        // report id, then writes the list back. Nothing is updated when the push has no report id
        // or no such message exists, and this step runs whether or not the submission succeeded.
        ArrayList<Message> list = DbUtils.getInstance().queryByType(7);
        if (!TextUtils.isEmpty(pushMessageBean.getReportId()) && list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (pushMessageBean.getReportId().equals(list.get(i).getDiagnosisVO().getReportId())) {
                    list.get(i).setIsread(true);
                }
            }
            DbUtils.getInstance().updateAll(list);
        }
        // On success, a non-empty report id opens the report detail with flag true and the plate
        // as car name, or "未知" when the plate is null. On failure the message is toasted; the
        // activity closes in both cases.
        if (success) {
            if (!TextUtils.isEmpty(pushMessageBean.getReportId())) {
                Intent intent = new Intent(this, HistoryReportDetailActivity.class);
                intent.putExtra("id", pushMessageBean.getReportId());
                intent.putExtra("flag", true);
                intent.putExtra("carname", pushMessageBean.getCarplance() == null ? "未知" : pushMessageBean.getCarplance());
                ArmsUtils.startActivity(intent);
            }
            finish();
        } else {
            showMessage(message);
            finish();
        }

    }

}
