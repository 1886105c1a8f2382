/*
 * Shows one category of locally stored messages as a paged list, with the category chosen by the
 * "messageType" intent extra. initView parses the extra, and initData builds the adapter, wraps it
 * in a load-more footer and asks the presenter for the first page. getMessage(flag) maps
 * messageType to a database type, reads one page of `size` rows and appends it to `list`, the list
 * the adapter shows; for the mall category a tab row filters each page through queryType. Tapping
 * an unread diagnosis request opens an accept/reject dialog whose reply goes out through the
 * presenter and comes back in updateResult. onPause writes every listed row back, marked read
 * unless the category is diagnosis.
 */
package com.pelnono.car.mvp.ui.activity.msg;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMessageListComponent;
import com.pelnono.car.entity.dao.DiagnosisVO;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.push.PushMessageBean;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.MessageListContract;
import com.pelnono.car.mvp.presenter.MessageListPresenter;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;
import com.pelnono.car.mvp.ui.adapter.MsgListAdapter;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.baseadapter.wrapper.LoadMoreWrapperForChadViewHolder;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.View, IToolbar {
    /**
     * Backing list handed to the adapter; rows accumulate across pages and are cleared only on a
     * refresh (flag true).
     */
    private ArrayList<Message> list = new ArrayList<>();

    private MsgListAdapter msgListAdapter;
    LoadMoreWrapperForChadViewHolder mLoadMoreWrapper;
    /**
     * Holds the page just read in getMessage; onPause reuses it to collect the rows it writes
     * back.
     */
    ArrayList<Message> messages = new ArrayList<>();
    /**
     * Parsed from the intent extra; selects the database type in getMessage and the title in
     * getTitleId, and stays 0 if initView finishes early.
     */
    private int messageType;

    /**
     * Zero-based page index: a refresh sets it to 0 and each load-more increments it before the
     * query, so the third request reads page 2.
     */
    private int page = 0;
    private int size = 20;
    private TipsDialog tipsDialog;
    @BindView(R.id.message_list_top_switch)
    RecyclerView messageListTopSwitch;
    @BindView(R.id.message_list_content)
    RecyclerView messageListContent;
    /**
     * Index of the selected mall tab; 0 keeps every row, 1 to 3 filter by order state in
     * queryType.
     */
    private int type = 0;
    /**
     * Count of mall rows read for the current page before tab filtering; reset to 0 on every load,
     * so it is nonzero only for category 4.
     */
    private int mallSum = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        String typeString = getIntent().getStringExtra("messageType");
        // With no extra the activity finishes but still returns the layout id the base class
        // expects; a non-numeric extra makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(typeString)) {
            finish();
            return R.layout.activity_message_list;
        }
        LogUtils.debugInfo("当前typeString = " + typeString);
        messageType = Integer.parseInt(typeString);
        return R.layout.activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(MessageListActivity.this);
        messageListContent.setLayoutManager(new LinearLayoutManager(MessageListActivity.this));
        list = new ArrayList<>();
        messages = new ArrayList<>();
        DbUtils.getInstance().getDaoSession(getApplicationContext());
        msgListAdapter = new MsgListAdapter(list);
        // A row's title is the tap that answers a diagnosis request; the diagnosis row's more button keeps its own listener.
        msgListAdapter.addChildClickViewIds(R.id.message_list_item_title);
        msgListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MsgListAdapter msgListAdapter1 = (MsgListAdapter) adapter;
                Message item = msgListAdapter1.getItem(position);
                if (item == null) {
                    return;
                }
                // Only type 7 rows react, and only while unread; onPause never marks
                // diagnosis-category rows read, so they stay tappable on later visits.
                if (item.getType() == 7) {
                    LogUtils.debugInfo("==============  点击了互动消息");
                    if (!item.isIsread()) {

                        DiagnosisVO diagnosisVO = item.getDiagnosisVO();
                        if (diagnosisVO == null) {
                            return;
                        }
                        // Diagnosis fields are copied into a PushMessageBean; a null url or
                        // reportId becomes "", so updateResult's isEmpty check skips opening a
                        // report.
                        PushMessageBean pushMessageBean = new PushMessageBean();
                        pushMessageBean.setName(diagnosisVO.getName());
                        pushMessageBean.setPhone(diagnosisVO.getPhone());
                        pushMessageBean.setType(diagnosisVO.getType());
                        pushMessageBean.setCarplance(diagnosisVO.getCarplance());
                        pushMessageBean.setAdmin_name(diagnosisVO.getAdmin_name());
                        pushMessageBean.setAgreement(diagnosisVO.getAgreement());
                        pushMessageBean.setUrl(diagnosisVO.getUrl() == null ? "" : diagnosisVO.getUrl());
                        pushMessageBean.setReportId(diagnosisVO.getReportId() == null ? "" : diagnosisVO.getReportId());
                        showTipsDialog(pushMessageBean);

                    }

                }

            }
        });

        // The wrapper adds the footer row; reaching it asks the presenter for the next page with
        // flag false.
        mLoadMoreWrapper = new LoadMoreWrapperForChadViewHolder(msgListAdapter);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapperForChadViewHolder.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getMessage(false);
            }
        });
        mLoadMoreWrapper.setLoadMoreView(R.layout.layout_bottom_uploading);
        messageListContent.setAdapter(mLoadMoreWrapper);
        // Only the mall category shows the order-state tab row.
        if (messageType == 4) {
            visibleTopSwitch();
        }
        // The first load is a refresh: page 0 and an empty list.
        mPresenter.getMessage(true);
    }


    /**
     * Reads the next (or first) page for messageType, appends it to the adapter's list and decides
     * whether the load-more footer stays.
     */
    @Override
    public void getMessage(boolean flag) {
        // Refresh restarts paging and drops shown rows; load-more advances the page and keeps
        // them.
        if (flag) {
            page = 0;
            list.clear();
        } else {
            page++;
        }
        messages.clear();
        mallSum = 0;
        // A messageType outside 0..6 leaves messages empty, which is reported as no messages and
        // removes the footer.
        switch (messageType) {
            case 0:
                messages = DbUtils.getInstance().queryByTypeAndPage(5, false, page, size);
                break;
            case 1://出行提醒
                messages = DbUtils.getInstance().queryByTypeAndPage(6, false, page, size);
                break;
            case 2://车辆提醒
                messages = DbUtils.getInstance().queryByTypeAndPage(1, false, page, size);
                break;
            case 3://电子围栏
                messages = DbUtils.getInstance().queryByTypeAndPage(4, false, page, size);
                break;
            case 4://商城信息
                messages = DbUtils.getInstance().queryByTypeAndPage(3, false, page, size);
                // The size is taken before filtering so that a page emptied by the tab filter can
                // be told apart from the end of the data.
                mallSum = messages.size();
                messages = queryType(messages);
                break;
            case 5://车辆知识
                messages = DbUtils.getInstance().queryByTypeAndPage(2, false, page, size);
                break;
            case 6://车辆诊断
                messages = DbUtils.getInstance().queryByTypeAndPage(7, false, page, size);
                break;

        }

        // Refresh and load-more show different toasts when the page comes back empty.
        if (ArrayUtils.isEmpty(messages)) {
            if (flag) {
                showMessage("无消息");
            } else {
                showMessage("没有更多数据了");
            }
            // When the mall page had rows but the selected tab's filter left none, load-more stays
            // enabled so the next page can still be read.
            if (mallSum != 0 && type != 0) {
                mLoadMoreWrapper.setLoadMoreView(R.layout.layout_bottom_uploading);
            } else {
                mLoadMoreWrapper.setLoadMoreView(0);
            }
        } else {
            list.addAll(messages);
            mLoadMoreWrapper.setLoadMoreView(R.layout.layout_bottom_uploading);
        }


        // The notify is posted rather than run at once, so the change is not applied while the
        // RecyclerView may be inside a layout or scroll callback, such as the load-more request
        // itself.
        messageListContent.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the horizontal tab row above the list; the tab position is stored in `type`.
     */
    private void visibleTopSwitch() {
        messageListTopSwitch.setVisibility(View.VISIBLE);
        messageListTopSwitch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<String> list = Arrays.asList("全部", "已付款", "已完成", "其他订单");
        TabSwitchAdapter tabSwitchAdapter = new TabSwitchAdapter(this, list);
        tabSwitchAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View view, String item, int position) {
                // Tapping the tab already selected does nothing; a new tab restarts from page 0
                // with the new filter.
                if (MessageListActivity.this.type != position) {
                    MessageListActivity.this.type = position;
                    mPresenter.getMessage(true);
                }
            }
        });
        messageListTopSwitch.setAdapter(tabSwitchAdapter);
    }

    /**
     * Returns a new list: type 0 copies every row, 1 keeps order state 2, 2 keeps state 4, and 3
     * keeps states 1, 3, 5 and 6. Rows without a mall message are dropped by every filter, and any
     * other type gives an empty list. Example: states [2, 4, 7] with type 3 give an empty list
     * while mallSum is 3, so getMessage keeps the footer.
     */
    private ArrayList<Message> queryType(ArrayList<Message> listData) {
        ArrayList<Message> list = new ArrayList<>();
        if (listData == null) {
            return list;
        }
        switch (type) {
            case 0:
                list.addAll(listData);
                break;
            case 1:
                for (Message message : listData) {
                    if (message.getMallMessage() != null) {
                        if (message.getMallMessage().getOrderState() == 2) {
                            list.add(message);
                        }
                    }
                }
                break;
            case 2:
                for (Message message : listData) {
                    if (message.getMallMessage() != null) {
                        if (message.getMallMessage().getOrderState() == 4) {
                            list.add(message);
                        }
                    }
                }
                break;


            case 3:
                for (Message message : listData) {
                    if (message.getMallMessage() != null) {
                        if (message.getMallMessage().getOrderState() == 1 || message.getMallMessage().getOrderState() == 3
                                || message.getMallMessage().getOrderState() == 5 || message.getMallMessage().getOrderState() == 6) {
                            list.add(message);
                        }
                    }
                }
                break;
        }

        return list;
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any toast is shown.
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
    public void onBack() {
        killMyself();
    }

    /**
     * messageType 0 and unknown values share the message-center title.
     */
    @Override
    public int getTitleId() {
        int id;

        switch (messageType) {
            case 1:
                id = R.string.message_trip_reminder_title;
                break;
            case 2:
                id = R.string.message_vehicle_reminder_title;
                break;
            case 3:
                id = R.string.message_electric_fence_title;
                break;
            case 4:
                id = R.string.message_mall_msg_title;
                break;
            case 5:
                id = R.string.message_car_knowledge_title;
                break;
            case 6:
                id = R.string.message_car_diagnosis_title;
                break;
            default:
                id = R.string.message_center_title;
                break;
        }
        return id;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every shown row is written back before the base pause; diagnosis rows keep their read flag,
     * so their reply dialog can be opened again.
     */
    @Override
    public void onPause() {
        messages.clear();
        for (Message message : list) {
            if (messageType == 6) { //如果是车辆诊断 ，不做未读处理，

            } else {
                message.setIsread(true);
            }
            messages.add(message);
        }
        if (messages != null) {
            if (messages.size() > 0) {
                DbUtils.getInstance().updateAll(messages);
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before destruction so its window does not outlive the activity.
        canalTipsDialog();
        super.onDestroy();
    }


    /**
     * Dismisses and cancels the current dialog, then clears the field so pending button handlers
     * see null and do nothing.
     */
    private void canalTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog = null;
        }
    }


    /**
     * Type 1 is an incoming request and gets a two-button dialog; type 2 is a reply and only
     * produces a toast. The type is read before any button is pressed, so at most one branch runs
     * per call.
     */
    private void showTipsDialog(final PushMessageBean pushMessageBean) {

        if (pushMessageBean.getType() == 1) {

            // The first handler sends agreement "false" and the second sends "true". Both swap in
            // a button-less progress dialog held in tipsDialog, which updateResult later closes.
            // Each handler changes the shared bean to type 2 with an empty admin_name and the
            // current user's phone before passing it to the presenter.
            tipsDialog = DialogHandle.showTipsDialogTwoButton(this, "用户" + pushMessageBean.getPhone() + "为爱车" + pushMessageBean.getCarplance() + "请求远程诊断", "提示", "拒绝", "同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check ignores a press after the dialog has already been cleared,
                    // for example by onDestroy.
                    if (tipsDialog != null) {
                        tipsDialog.dismiss();
                        tipsDialog = DialogHandle.showTipsDialogNoButton(MessageListActivity.this, "提交中", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }, 0);
                        pushMessageBean.setAgreement("false");
                        pushMessageBean.setType(2);
                        pushMessageBean.setAdmin_name("");
                        pushMessageBean.setPhone(GlobalInfo.getUserInfo().getPhone());//填充手机号
                        mPresenter.requestPushMessage(pushMessageBean);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipsDialog != null) {
                        tipsDialog.dismiss();
                        tipsDialog = DialogHandle.showTipsDialogNoButton(MessageListActivity.this, "提交中", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }, 0);
                        pushMessageBean.setAgreement("true");
                        pushMessageBean.setType(2);//直接修改值吧
                        pushMessageBean.setAdmin_name("");
                        pushMessageBean.setPhone(GlobalInfo.getUserInfo().getPhone());//填充手机号
                        mPresenter.requestPushMessage(pushMessageBean);
                    }
                }
            }, 0);
        }
        if (pushMessageBean.getType() == 2) {
            String adminName = "";
            // The name is preferred; an empty name falls back to the phone number.
            if (!TextUtils.isEmpty(pushMessageBean.getName())) {
                adminName = "管理员" + pushMessageBean.getName();
            } else {
                adminName = "管理员" + pushMessageBean.getPhone();
            }

            String format;
            // Any agreement other than "false" or "true", null included, uses the third wording.
            if ("false".equals(pushMessageBean.getAgreement())) {
                format = adminName + "拒绝了你的爱车" + pushMessageBean.getCarplance() + "的诊断报告";
            } else if ("true".equals(pushMessageBean.getAgreement())) {
                format = adminName + "接受了你的爱车" + pushMessageBean.getCarplance() + "的诊断报告";
            } else {
                format = adminName + "接受了" + pushMessageBean.getCarplance() + "的诊断报告";
            }
            showMessage(format);
            // The reply is only shown as a toast, and the activity then closes.
            finish();
        }

    }

    /**
     * Called with the presenter's reply result: the progress dialog is closed and the list
     * redrawn, then on success the report detail opens only when a report id was carried.
     */
    @Override
    public void updateResult(boolean isSuccess, String msg, PushMessageBean pushMessageBean) {
        canalTipsDialog();
        msgListAdapter.notifyDataSetChanged();
        if (isSuccess) {
            if (!TextUtils.isEmpty(pushMessageBean.getReportId())) {
                Intent intent = new Intent(this, HistoryReportDetailActivity.class);
                intent.putExtra("id", pushMessageBean.getReportId());
                intent.putExtra("flag", true);
                // A null plate number is shown with a fallback name instead.
                intent.putExtra("carname", pushMessageBean.getCarplance() == null ? "未知" : pushMessageBean.getCarplance());
                ArmsUtils.startActivity(intent);
            }
        } else {
            showMessage(msg);
        }

    }
}
