/*
 * Binds a remote-diagnosis message into a list row. The title comes from getTitle, and the status
 * line comes from the payload type (1 or 2) combined with either the read flag or the agreement
 * string. The date and icon views are hidden on every bind with a payload. For type 1 messages
 * with a report id, a tap on the link button first reports to the caller's listener. It then
 * either marks the message read or, if the message was already read, opens the report detail
 * screen.
 */
package com.pelnono.car.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.dao.DiagnosisVO;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.listener.OnClickListener;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;

public class MsgDiagnosisItemHolder extends BaseMsgHolder {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public MsgDiagnosisItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void initData(final Message msgItem, final OnClickListener<Message> clickListener) {
        if (msgItem.getDiagnosisVO() != null) {
            setText(R.id.message_list_item_title, getTitle(msgItem.getDiagnosisVO()));
            // Type 1 status follows the message's read flag. Type 2 follows the agreement string,
            // where only the exact text "true" counts as viewed, and anything else, null included,
            // shows the refused text.
            if (msgItem.getDiagnosisVO().getType() == 1) {
                if (msgItem.isIsread()) {
                    setText(R.id.message_center_item_content, "已处理");
                } else {
                    setText(R.id.message_center_item_content, "未处理");
                }
            } else if (msgItem.getDiagnosisVO().getType() == 2) {
                if ("true".equals(msgItem.getDiagnosisVO().getAgreement())) {
                    setText(R.id.message_center_item_content, "已被查看");
                } else {
                    setText(R.id.message_center_item_content, "已被拒绝");
                }
            }
            setGone(R.id.message_center_item_date, true);
            setText(R.id.message_list_item_time, DateUtils.timeToStr(msgItem.getCreattime()));
            setGone(R.id.message_center_item_icon, true);

            if (!TextUtils.isEmpty(msgItem.getDiagnosisVO().getReportId())) {
                // Only type 1 with a report id gets a clickable button, while type 2 hides it.
                if (msgItem.getDiagnosisVO().getType() == 1) {
                    setGone(R.id.message_list_item_more,false);
                    getView(R.id.message_list_item_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onClick(msgItem);
                            }
                            // The first tap on an unread item only flips the read flag on the
                            // in-memory message and returns, so opening the report takes a second
                            // tap. The caller's listener has already run above in both cases.
                            if (!msgItem.isIsread()) {
                                msgItem.setIsread(true);
                                return;
                            }
                            if (!TextUtils.isEmpty(msgItem.getDiagnosisVO().getReportId())) {
                                Intent intentDone = new Intent(itemView.getContext(), HistoryReportDetailActivity.class);
                                intentDone.putExtra("id", msgItem.getDiagnosisVO().getReportId());
                                // The report screen receives the report id, a true flag and the
                                // plate, with a placeholder name when the plate is null.
                                intentDone.putExtra("flag", true);
                                intentDone.putExtra("carname", msgItem.getDiagnosisVO().getCarplance() == null ? "未知" : msgItem.getDiagnosisVO().getCarplance());
                                ArmsUtils.startActivity(intentDone);
                            }

                        }
                    });
                }else if (msgItem.getDiagnosisVO().getType()==2){
                    setGone(R.id.message_list_item_more,true);
                }
            }else {
                setGone(R.id.message_list_item_more,true);
            }
        }
    }

    /**
     * Builds the title text from the payload. Type 1 names the requesting user's phone and the
     * plate. Type 2 names the administrator by name, falling back to phone when the name is empty,
     * then picks refused or accepted wording from the agreement string. Any other type, or a null
     * payload, yields an empty string.
     */
    private String getTitle(DiagnosisVO diagnosisMessage) {
        if (diagnosisMessage == null) {
            return "";
        }
        String title = "";
        if (diagnosisMessage.getType() == 1) {
            title = "用户" + diagnosisMessage.getPhone() + "为爱车" + diagnosisMessage.getCarplance() + "请求远程诊断";
        }
        if (diagnosisMessage.getType() == 2) {
            String name = "";
            if (!TextUtils.isEmpty(diagnosisMessage.getName())) {
                name = "管理员" + diagnosisMessage.getName();
            } else {
                name = "管理员" + diagnosisMessage.getPhone();
            }

            // Agreement is compared as text: "false" gives the refusal wording, and "true" gives
            // the acceptance wording. Any other value, such as null, gives an acceptance wording
            // without "your car". For example, agreement null, name empty, phone P and plate X
            // give the administrator prefix with P, followed by the third wording with X.
            if ("false".equals(diagnosisMessage.getAgreement())) {
                title = name + "拒绝了你的爱车" + diagnosisMessage.getCarplance() + "的诊断报告";
            } else if ("true".equals(diagnosisMessage.getAgreement())) {
                title = name + "接受了你的爱车" + diagnosisMessage.getCarplance() + "的诊断报告";
            } else {
                title = name + "接受了" + diagnosisMessage.getCarplance() + "的诊断报告";
            }
        }
        return title;
    }
}
