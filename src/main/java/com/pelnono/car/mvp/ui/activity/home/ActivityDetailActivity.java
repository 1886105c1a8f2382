/*
 * Shows one event's details and drives sign-up and payment from them. onResume asks the presenter
 * for the detail and the join status, using the id taken from the launching intent. The presenter
 * answers through loadData and loadStatusData, which cache the beans and redraw. showView fills
 * the header and the HTML description, while showStatus sets the main button's label and colour
 * and records the join id. goGm dispatches taps on that button by its current label, so the label
 * strings written in showStatus double as the state that goGm reads.
 */
package com.pelnono.car.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerActivityDetailComponent;
import com.pelnono.car.entity.activity.ActivityDetailBean;
import com.pelnono.car.entity.activity.ActivityStatusBean;
import com.pelnono.car.mvp.contract.ActivityDetailContract;
import com.pelnono.car.mvp.presenter.ActivityDetailPresenter;
import com.pelnono.car.mvp.ui.activity.mall.MinPicShowActivity;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements IToolbar, ActivityDetailContract.View {

    /**
     * Set in initData and used only to obtain the image loader.
     */
    private AppComponent mAppComponent;
    /**
     * Loads the banner in showView; assigned in initData.
     */
    private ImageLoader mImageLoader;
    /**
     * The rule dialog currently open, or null; closeTipsDialog dismisses and clears it.
     */
    private TipsDialog tipsDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @BindView(R.id.banner)
    ImageView banner;

    @BindView(R.id.activity_name)
    TextView activityName;
    @BindView(R.id.activity_money_tips)
    TextView activityMoneyTips;
    @BindView(R.id.activity_money)
    TextView activityMoney;

    @BindView(R.id.activity_en_tips)
    TextView activityEnTips;
    @BindView(R.id.activity_en)
    TextView activityEn;

    @BindView(R.id.activity_time_tips)
    TextView activityTimeTips;
    @BindView(R.id.activity_time)
    TextView activityTime;

    @BindView(R.id.activity_time_en_tips)
    TextView activityTimeEnTips;
    @BindView(R.id.activity_time_en)
    TextView activityTimeEn;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.comp)
    ImageView comp;
    @BindView(R.id.support_qx)
    TextView supportQx;
    @BindView(R.id.comp2)
    ImageView comp2;
    @BindView(R.id.support_tk)
    TextView supportTk;

    @BindView(R.id.rvll)
    RelativeLayout rvll;

    @BindView(R.id.web_details_introduction)
    WebView webDetailsIntroduction;

    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.rule_rl)
    RelativeLayout ruleRl;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_detail;
    }


    /**
     * Event id from the launching intent; it is sent with every presenter request here and passed
     * on to the payment and form screens.
     */
    String activityId;

    @Override
    public void initData(Bundle savedInstanceState) {
        activityId = getIntent().getStringExtra("activityId");
        if (TextUtils.isEmpty(activityId)) {
            finish();
        }
        LogUtils.debugInfo("===================== 当前activity id = " + activityId);

        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from the payment or form screen
        // refetches the status and relabels the button.
        mPresenter.getActivity(activityId);
        mPresenter.getJoinStatus(activityId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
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

    @Override
    public int getTitleId() {
        return R.string.activity_detail;
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int rightType() {
        return 2;
    }

    @Override
    public int getRightImageId() {
        return R.drawable.ic_ui_share;
    }


    /**
     * Latest detail from the presenter; it stays null until loadData runs, which the click and
     * share handlers check before use.
     */
    private ActivityDetailBean activityDetail;
    /**
     * Latest join status; null is treated as not logged in or not enrolled, and goPay overwrites
     * it.
     */
    private ActivityStatusBean activityStatus;

    @Override
    public void loadData(ActivityDetailBean activityDetail) {
        this.activityDetail = activityDetail;
        showView();
        // The status is redrawn here as well because a status that arrived first was ignored by
        // showStatus while the detail was still null.
        showStatus();
    }

    @Override
    public void loadStatusData(ActivityStatusBean activityStatus) {
        this.activityStatus = activityStatus;
        showStatus();
    }

    /**
     * Returns early when the detail or its active is null, since the banner and the description
     * both need the active.
     */
    private void showView() {
        if (activityDetail == null || activityDetail.getActive() == null) {
            return;
        }
        if (!TextUtils.isEmpty(activityDetail.getActive().getBanner())) {
            mImageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url(activityDetail.getActive().getBanner())
                    .imageView(banner)
                    .errorPic(R.drawable.ic_default_banner)
                    .build());
        }
        if(activityDetail.getActive()!=null){
            activityName.setText(activityDetail.getActive().getTitle());
            activityMoney.setText("￥"+activityDetail.getActive().getAmount());
            activityEn.setText(String.valueOf(activityDetail.getActive().getEnrollNum()));

            // Both ranges are formatted as start-end with DateUtils.timeToStrYDM; onRight later
            // reuses the event range text as the share card's price line.
            String timestr = DateUtils.timeToStrYDM(activityDetail.getActive().getStartTime())
                    + "-" +
                    DateUtils.timeToStrYDM(activityDetail.getActive().getEndTime());
            activityTime.setText("活动时间：" + timestr);

            String enrollTime = DateUtils.timeToStrYDM(activityDetail.getActive().getEnrollStart())
                    + "-" +
                    DateUtils.timeToStrYDM(activityDetail.getActive().getEnrollEnd());
            activityTimeEn.setText("报名时间：" + enrollTime);
        }

        showWebView();
    }


    /**
     * Picks the main button's label and colour from the status code, falling back to the
     * enrollment deadline when there is no status or the code is outside 0 to 5. Example: with a
     * null status and enrollEnd one hour after System.currentTimeMillis, the button reads 立即报名 on
     * bluePrimary; once that instant passes, the same data gives 报名截止 on att_no_check. The labels
     * must match the cases in goGm.
     */
    private void showStatus() {
        if (activityDetail == null || activityDetail.getActive() == null) {
            return;
        }
        if (activityStatus == null) {
            //未登录或未报名
            if (activityDetail.getActive().getEnrollEnd() > System.currentTimeMillis()) {
                gm.setText("立即报名");
                gm.setBackgroundColor(getResources().getColor(R.color.bluePrimary));
            } else {
                gm.setText("报名截止");
                gm.setBackgroundColor(getResources().getColor(R.color.att_no_check));
            }
            gm.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        // Recorded before the switch so that goPay, which calls this method first, hands the new
        // join id to goPayActivity.
        jionId = String.valueOf(activityStatus.getId());
        int status = activityStatus.getStatus();
        switch (status) {
            case 0://立即支付
                gm.setText("立即支付");
                gm.setBackgroundColor(getResources().getColor(R.color.bluePrimary));
                gm.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1://已报名
                gm.setText("已报名");
                gm.setBackgroundColor(getResources().getColor(R.color.att_no_check));
                gm.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                gm.setText("已签到");
                gm.setBackgroundColor(getResources().getColor(R.color.att_no_check));
                gm.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                gm.setText("已取消");
                gm.setBackgroundColor(getResources().getColor(R.color.att_no_check));
                gm.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                gm.setText("退款中");
                gm.setBackgroundColor(getResources().getColor(R.color.att_no_check));
                gm.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                gm.setText("已退款");
                gm.setBackgroundColor(getResources().getColor(R.color.bluePrimary));
                gm.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                if (activityDetail.getActive().getEnrollEnd() > System.currentTimeMillis()) {
                    gm.setText("立即报名");
                    gm.setBackgroundColor(getResources().getColor(R.color.bluePrimary));
                } else {
                    gm.setText("报名截止");
                    gm.setBackgroundColor(getResources().getColor(R.color.att_no_check));
                }
                gm.setTextColor(getResources().getColor(R.color.white));
                break;
        }

    }

    @Override
    public void showMsg(String msg, boolean isEmpty) {
        // The message is toasted only when isEmpty is false; a true flag silences it.
        if (!isEmpty) {
            showMessage(msg);
        }
    }

    /**
     * 报名成功，跳转支付
     * @param activityStatus
     */
    @Override
    public void goPay(ActivityStatusBean activityStatus) {
        this.activityStatus = activityStatus;
        // This must run before goPayActivity because it is what copies the new status id into
        // jionId.
        showStatus();
        goPayActivity(jionId);
    }

    /**
     * Renders the description HTML in the WebView after fitting embedded iframes to the view
     * width. Each iframe's height is rescaled to keep its aspect ratio, then positive widths
     * become 100% and protocol-relative iframe sources get https.
     */
    public void showWebView() {
        String content = activityDetail.getActive().getContent();
        if (content == null) {
            content = "";
        }

        // Width in pixels from the last measure pass; together with the density factor below, it
        // sets the target width.
        int screenWidth = webDetailsIntroduction.getMeasuredWidth();
        int webFontScale= ArmsUtils.dip2px(this,1f);
        /**
         * 修改 iframe 尺寸符合app 比例
         * 查找 iframe 节点
         */
        Pattern pattern = Pattern.compile("<iframe.*?>");
        // A null content was replaced by an empty string above.
        Matcher matcher = pattern.matcher(content);
        List<String> sList = new ArrayList<>();
        while (matcher.find()) {
            String iframe = matcher.group();
            if (!TextUtils.isEmpty(iframe)) {
                //取出 当前 iframe 的宽度高度
                int start = iframe.indexOf("height=") + 8;
                int end = iframe.indexOf("\"",start);
                String height = end < 0 ? "" : iframe.substring(start, end);

                int start2 = iframe.indexOf("width=") + 7;
                int end2 = iframe.indexOf("\"",start2);
                String width = end2 < 0 ? "" : iframe.substring(start2, end2);

                if(!TextUtils.isEmpty(height) && !TextUtils.isEmpty(width)){
                    /**
                     * iframe 高度按app 展示缩放比例
                     */
                    try {
                        int h = Integer.parseInt(height);
                        int w= Integer.parseInt(width);

                        // Scales the height by screenWidth / (w * density factor). Example: height
                        // 300, width 600, screenWidth 1080 and a factor of 3 give 300*1080/1800 =
                        // 180. Widths are rewritten only after this loop, so w is still the tag's
                        // own number here.
                        int h2 = (int) ((double) h * screenWidth / (w * webFontScale));
                        /**
                         * 修改 高度
                         */
                        content = content.replace(iframe,iframe.replaceAll("height\\s*=\\s*\"[1-9]\\d*\"","height=\""+h2+"\""));
                    }catch (Exception e){
                        //尺寸无法解析时保持原样
                    }
                }
            }
            // Every matched tag is collected, whether or not it was resized, only for the debug
            // log below.
            sList.add(iframe);
        }
        LogUtils.debugInfo("当前 简介信息 === " + sList.toString());

        /**
         * 修改 width
         */
        if(!TextUtils.isEmpty(content)){
            // Protocol-relative iframe sources get an explicit https scheme, as the HTML is loaded
            // with no base URL to resolve them against.
            content = content.replaceAll("iframe\\s+src\\s*=\\s*\"//","iframe src=\"https://");
            // This rewrites every quoted positive integer width in the description, not only
            // iframe widths, so images and tables also stretch to the view.
            content = content.replaceAll("width\\s*=\\s*\"[1-9]\\d*\"","width=\"100%\"");
        }

        WebSettings webSettings = webDetailsIntroduction.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        LogUtils.debugInfo(" 当前 简介信息 === " + content);
        webDetailsIntroduction.loadDataWithBaseURL(null,content,"text/html", "utf-8",null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the view fields are still null during
        // anything super.onCreate itself runs.
        ButterKnife.bind(this);
    }

    /**
     * Dismisses and drops the rule dialog; it does nothing when none is open.
     */
    private void closeTipsDialog() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog.cancel();
            tipsDialog = null;
        }
    }

    /**
     * zx dials the phone number from the global base config, rule_rl opens the rules dialog once
     * the detail has loaded, and gm goes through goGm.
     */
    @OnClick({R.id.zx, R.id.gm, R.id.rule_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zx:
                DeviceUtils.openDial(this, GlobalInfo.getBaseConfig().getFOURS_PHONE());
                break;
            case R.id.rule_rl:
                if (activityDetail == null) {
                    return;
                }
                if (activityDetail.getActive() == null) {
                    return;
                }

                if (activityDetail.getActive().getRule() != null) {
                    // Any rule dialog that is already open is closed first, so repeated taps do
                    // not stack dialogs.
                    closeTipsDialog();
                    tipsDialog = DialogHandle.showTipsDialogOneButton(this, "活动规则", activityDetail.getActive().getRule(), "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeTipsDialog();
                        }
                    }, 0);
                }
                break;
            case R.id.gm:
                goGm();
                break;
            default:
                break;
        }
    }

    /**
     * Main action button; its text is both what the user sees and the state that goGm switches on.
     */
    @BindView(R.id.gm)
    Button gm;
    @BindView(R.id.zx)
    Button zx;

    /**
     * Join record id copied from the status in showStatus; it stays null until a status has
     * arrived.
     */
    private String jionId;

    /**
     * Acts on the label set by showStatus. 立即支付 opens payment. 立即报名 joins directly through the
     * presenter when the detail has no custom form, or otherwise opens the form screen. Every
     * other label does nothing.
     */
    private void goGm() {
        String btnStr = gm.getText().toString();
        switch (btnStr) {
            case "立即支付": //立即支付
                goPayActivity(jionId);
                break;
            case "立即报名": //立即报名
                if (activityDetail == null) {
                    showMessage("数据加载中 请稍后");
                    return;
                }
                if (ArrayUtils.isEmpty(activityDetail.getForm())) {
                    //没有自定义表单
                    mPresenter.joinActivity(activityId);
                } else {
                    //有自定义表单
                    goSubActivity();
                }
                break;

            case "已报名":
            case "已签到":
            case "已退款":
            case "退款中":
            case "报名截止":
            case "已取消":
                break;
            default:
                break;
        }
    }

    private void goPayActivity(String id) {
        // Returns without navigating when the amount equals zero, so a free event stays on this
        // screen. Otherwise it opens the payment screen with the event id, the amount as text and
        // the join id.
        if(activityDetail.getActive().getAmount() == 0.00){
            //免费 不走支付
            return;
        }
        Intent intent = new Intent(this, PayActivityActivity.class);
        intent.putExtra("activityId",activityId);
        String amount = "0.00";
        try {
            amount = String.valueOf(activityDetail.getActive().getAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("price", amount);
        intent.putExtra("joinId", id);
        ArmsUtils.startActivity(intent);
        return;
    }

    /**
     * Hands the custom form fields and the price to the form screen, which carries on the
     * enrollment for events that have a form.
     */
    private void goSubActivity() {
        Intent intent = new Intent(this, SubActivityActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("activityPrice", activityDetail.getActive().getAmount());
        intent.putParcelableArrayListExtra("activityFrom", activityDetail.getForm());
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRight(View view) {
        // Tapping share before the detail loads does nothing.
        if (activityDetail == null) {
            return;
        }
        Intent intent = new Intent(this, MinPicShowActivity.class);
        // Builds the share URL from the event id and the current user's invite code, using 0 when
        // no user is stored. It then passes the title, the banner and the event-time text, under
        // the goodPrice key, to the share image screen.
        String url;
        url = "http://app.eventshare.example/golo/app/share/getShare?activityid=" + activityDetail.getActive().getId() + "&type=avshare";
        url += GlobalInfo.getUserInfo() != null ? "&inviteid=" + GlobalInfo.getUserInfo().getInviteCode() : "&inviteid=0";
        intent.putExtra("url", url);//二维码链接
        intent.putExtra("goodname", activityDetail.getActive().getTitle());//活动名
        if (activityDetail.getActive() != null) {
            if (!TextUtils.isEmpty(activityDetail.getActive().getBanner())) {
                intent.putExtra("img", activityDetail.getActive().getBanner());//活动图
            } else {
                intent.putExtra("img", "");
            }
        }
        LogUtils.debugInfo("======================= goodPrice" + activityTime.getText().toString());
        intent.putExtra("goodPrice", activityTime.getText().toString());//活动时间
        intent.putExtra("type", "activity");
        ArmsUtils.startActivity(intent);
    }


}
