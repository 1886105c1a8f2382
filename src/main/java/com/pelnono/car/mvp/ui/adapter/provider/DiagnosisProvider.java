/*
 * Binds a Message carrying a DiagnosisVO into the message-center row, with the text chosen by the
 * VO's type. For type 1, the title names the requesting user and car, and the status comes from
 * the message's read flag. For type 2, the title names the administrator, and the status comes
 * from the agreement string. The tip line and icon are always hidden. Only type 1 rows with a
 * non-empty report id get a "more" button, whose tap marks the message read in memory and opens
 * HistoryReportDetailActivity for that report.
 */
package com.pelnono.car.mvp.ui.adapter.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.entity.dao.DiagnosisVO;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;

public class DiagnosisProvider  extends BaseItemProvider<Message>{

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    @Override
    public void convert(final BaseViewHolder helper, final Message msgItem) {
        if(msgItem.getDiagnosisVO()!=null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
            mImageLoader = mAppComponent.imageLoader();
            helper.setText(R.id.message_list_item_title,getTitle(msgItem.getDiagnosisVO()));
            // Types other than 1 and 2 leave the content text untouched, so a recycled row keeps
            // whatever it showed before.
            if(msgItem.getDiagnosisVO().getType()==1){
                if(msgItem.isIsread()){
                    helper.setText(R.id.message_center_item_content,"已处理");
                }else{
                    helper.setText(R.id.message_center_item_content,"未处理");
                }
            }else if(msgItem.getDiagnosisVO().getType()==2){
                // Only the exact string "true" counts as accepted; null, "false" or any other
                // value shows "已被拒绝".
                if("true".equals(msgItem.getDiagnosisVO().getAgreement())){
                    helper.setText(R.id.message_center_item_content,"已被查看");
                }else{
                    helper.setText(R.id.message_center_item_content,"已被拒绝");
                }
            }
            // The tip line and the icon are hidden on every diagnosis row, whatever the type.
            helper.setGone(R.id.message_center_item_date,true);
            helper.setText(R.id.message_list_item_time, DateUtils.timeToStr(msgItem.getCreattime()));
            helper.setGone(R.id.message_center_item_icon, true);
            // An empty or null report id hides the button whatever the type.
            if (!TextUtils.isEmpty(msgItem.getDiagnosisVO().getReportId())) {
                if(msgItem.getDiagnosisVO().getType()==1){
                    helper.setGone(R.id.message_list_item_more, false);
                    helper.getView(R.id.message_list_item_more).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap on an unread message marks it read in memory, refreshes the
                            // row's content text and opens the report.
                            if(!msgItem.isIsread()){
                                msgItem.setIsread(true);
                                helper.setText(R.id.message_center_item_content,"已处理");
                            }
                                // Checked again at tap time, since the listener reads the VO from
                                // msgItem only when clicked.
                                if(!TextUtils.isEmpty(msgItem.getDiagnosisVO().getReportId())){
                                    Intent m = new Intent(getContext(),
                                            HistoryReportDetailActivity.class);
                                    m.putExtra("id", msgItem.getDiagnosisVO().getReportId());
                                    // Besides the report id, the detail screen gets "flag" set to
                                    // true and the plate under "carname", with "未知" used when the
                                    // plate is null.
                                    m.putExtra("flag", true);
                                    m.putExtra("carname", msgItem.getDiagnosisVO().getCarplance() == null ? "未知" : msgItem.getDiagnosisVO().getCarplance());
                                    ArmsUtils.startActivity(m);
                                }
                        }
                    });
                }else if(msgItem.getDiagnosisVO().getType()==2){
                    helper.setGone(R.id.message_list_item_more, true);
                }
            }else{
                helper.setGone(R.id.message_list_item_more, true);
            }
        }
    }

    /**
     * Builds the row title from the VO's type and returns an empty string for a null VO or a type
     * other than 1 or 2. For type 2, the manager label uses the name, or the phone when the name
     * is empty. An agreement of "true" gives the accepted wording, while "false" and any other
     * value give refusal wording; the latter leaves out "你的爱车".
     */
    private String getTitle(DiagnosisVO vo){
        String title = "";
        if(vo==null)
            return title;
        // String concatenation prints a null phone or plate as the text "null".
        if(vo.getType()==1){
            title = "用户"+vo.getPhone()+"为爱车"+vo.getCarplance()+"请求远程诊断";
        }
        if(vo.getType()==2){
            String manager ="";
            if(!TextUtils.isEmpty(vo.getName())){
                manager = "管理员"+vo.getName();
            }else{
                manager = "管理员"+vo.getPhone();
            }
            title = "false".equals(vo.getAgreement())?manager+"拒绝了你的爱车"+vo.getCarplance()+"的诊断报告":
                    "true".equals(vo.getAgreement())?manager+"接受了你的爱车"+vo.getCarplance()+"的诊断报告":manager+"拒绝了"+vo.getCarplance()+"的诊断报告";
        }
        return title;
    }

    @Override
    public int getItemViewType() {
        // Compared by the adapter with each item's type to pick this provider.
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_item;
    }
}
