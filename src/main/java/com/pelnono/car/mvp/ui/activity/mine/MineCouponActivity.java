/*
 * Shows the user's coupons as a list filtered by two string keys: a state picked from a horizontal
 * tab strip and a type picked from a radio group. Whenever either filter changes, the list reloads
 * through the presenter's getInfo(state, type), and updateInfo receives the rows. Each row can
 * open a detail overlay, and a state 1 row can open a QR code overlay. While the QR overlay is up,
 * MyHandler asks the presenter about that code; updateCodeRInfo either refreshes the list or
 * schedules another check one second later. Closing overlays or switching filters clears pending
 * handler messages.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ImageUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMineCouponComponent;
import com.pelnono.car.entity.CaptureBean;
import com.pelnono.car.entity.mall.CouponBean;
import com.pelnono.car.listener.OnViewClickListener;
import com.pelnono.car.mvp.contract.MineCouponContract;
import com.pelnono.car.mvp.presenter.MineCouponPresenter;
import com.pelnono.car.mvp.ui.adapter.TabSwitchAdapter;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCouponActivity extends BaseActivity<MineCouponPresenter> implements MineCouponContract.View, IToolbar {


    @BindView(R.id.coupon_top_switch)
    RecyclerView couponTopSwitch;
    @BindView(R.id.coupon_top_tab_rg)
    RadioGroup couponTopTabRg;
    @BindView(R.id.mine_coupon_rv)
    RecyclerView mineCouponRv;
    /**
     * Filter keys sent together on every list load; initData resets both to "1" before the first
     * request.
     */
    private String state = "";
    private String type = "";
    private TabSwitchAdapter commonAdapter;
    private CommonAdapter<CouponBean> commonAdapterItem;
    /**
     * Backing list shared with commonAdapterItem; updateInfo changes it in place and then notifies
     * the adapter, so it must not be swapped for a new list.
     */
    ArrayList<CouponBean> couponBeanArrayList;
    @BindView(R.id.use_title)
    TextView useTitle;
    @BindView(R.id.use_content)
    TextView useContent;
    @BindView(R.id.use_layout)
    LinearLayout useLayout;
    @BindView(R.id.no_use_layout)
    LinearLayout noUseLayout;
    @BindView(R.id.qr_code_title)
    TextView qrCodeTitle;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.qr_code_layout)
    LinearLayout qrCodeLayout;

    @BindView(R.id.qr_code_image)
    ImageView qrCodeImage;
    /**
     * Drives the repeating code check; onDestroy clears and nulls it.
     */
    private MyHandler myHandler;
    /**
     * Code currently shown as a QR image; each handler-driven lookup reads it when the message is
     * handled.
     */
    private String qrcodeStr = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_coupon;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Matches the first tab (position 0 maps to "1") and the first radio case, so the initial
        // load agrees with the default selections.
        state = "1";
        type = "1";

        if (myHandler == null) {
            myHandler = new MyHandler();
        }

        List<String> tabs = Arrays.asList("可用卡券", "不可用卡券");
        commonAdapter = new TabSwitchAdapter(this, tabs);
        couponBeanArrayList = new ArrayList<>();
        couponTopSwitch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        couponTopSwitch.setAdapter(commonAdapter);
        commonAdapter.setOnViewClickListener(new OnViewClickListener<String>() {
            @Override
            public void onClick(View view, String s, int position) {
                // Converts the tab position to a 1-based string: position 0 gives "1", position 1
                // gives "2".
                state = "" + (position + 1);
                mPresenter.getInfo(state, type);
                // Closes any open overlay and cancels pending code checks, since they belong to
                // the list being replaced.
                hideTips();
            }
        });

        couponTopTabRg.setOnCheckedChangeListener((group, checkedId) -> {
            // Each radio button maps to a fixed type string and reloads with the current state;
            // any other id reloads nothing but still hides the overlays below.
            switch (checkedId) {
                case R.id.coupon_top_tab_newcar:
                    type = "1";
                    mPresenter.getInfo(state, type);
                    break;
                case R.id.coupon_top_tab_server:
                    type = "4";
                    mPresenter.getInfo(state, type);
                    break;
                case R.id.coupon_top_tab_maintenance:
                    type = "3";
                    mPresenter.getInfo(state, type);
                    break;
                case R.id.coupon_top_tab_added:
                    type = "2";
                    mPresenter.getInfo(state, type);
                    break;
                default:
                    break;
            }
            hideTips();
        });

        mineCouponRv.setLayoutManager(new LinearLayoutManager(this));
        List<String> datas = Arrays.asList("", "", "", "", "", "", "", "", "", "", "");
        commonAdapterItem = new CommonAdapter<CouponBean>(this, R.layout.activity_mine_coupon_item, couponBeanArrayList) {
            @Override
            protected void convert(ViewHolder holder, CouponBean couponBean, int position) {
                holder.setText(R.id.mine_coupon_item_des, couponBean.getTitle());
                String changecode = couponBean.getCode();
                // An empty code shows a placeholder. Otherwise only the part before the first
                // comma is kept, so "A12,B34" becomes "A12". A comma at index 0 is not cut,
                // because indexOf must be greater than 0.
                if (TextUtils.isEmpty(changecode)) {
                    changecode = "无";
                } else {
                    if (changecode.indexOf(",") > 0) {
                        changecode = changecode.substring(0, changecode.indexOf(","));
                    }
                }
                // Effectively final copy so the click listener below can capture it.
                String changecodefinal = changecode;
                // Hidden on every bind because rows are recycled; only pressing the button of a
                // state 1 coupon reveals it.
                holder.setVisible(R.id.mine_coupon_item_number, false);
                holder.setText(R.id.mine_coupon_item_number, getResources().getString(R.string.change_code, changecode));

                holder.setOnClickListener(R.id.mine_coupon_item_button, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only state 1 opens the QR overlay; state 3 and every other state just
                        // show a short toast.
                        if (couponBean.getState() == 1) {
                            holder.setVisible(R.id.mine_coupon_item_number, true);
                            showQRcode(changecodefinal);
                        } else if (couponBean.getState() == 3) {
                            ToastUtils.makeText(MineCouponActivity.this, "该券已核销", 0);
                        } else {
                            ToastUtils.makeText(MineCouponActivity.this, "该券已失效", 0);
                        }
                    }
                });

                holder.setOnClickListener(R.id.show_info_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Use-limit text wins over the remark; when both are empty the click does
                        // nothing.
                        if (!TextUtils.isEmpty(couponBean.getUseLimit())) {
                            showInfo(couponBean.getUseLimit());
                        } else {
                            if (!TextUtils.isEmpty(couponBean.getRemark()))
                                showInfo(couponBean.getRemark());
                        }
                    }
                });


                holder.setText(R.id.mine_coupon_item_price, String.valueOf(couponBean.getAmount()));
                int available = 0;
                // Missing counts default to 0, but a non-numeric string makes Integer.valueOf
                // throw during binding.
                if (!TextUtils.isEmpty(couponBean.getAvailable())) {
                    available = Integer.valueOf(couponBean.getAvailable());
                }
                int total = 0;
                if (!TextUtils.isEmpty(couponBean.getTotal())) {
                    total = Integer.valueOf(couponBean.getTotal());
                }
                holder.setText(R.id.mine_coupon_item_count, getResources().getString(R.string.can_use_mun, available, total));
                // States 1 and 3 share the usable background but use different corner images; 2, 4
                // and any unknown state get the unusable look.
                switch (couponBean.getState()) {
                    case 1:
                        holder.getConvertView().setBackgroundResource(R.drawable.ic_mine_coupon_item_bg_use);
                        holder.setImageResource(R.id.mine_coupon_item_left_top, R.drawable.ic_mine_coupon_item_bg_canuse_top);
                        break;
                    case 2:
                        holder.getConvertView().setBackgroundResource(R.drawable.ic_mine_coupon_item_bg_useless);
                        holder.setImageResource(R.id.mine_coupon_item_left_top, R.drawable.ic_mine_coupon_item_bg_useless_top);
                        break;
                    case 3:
                        holder.getConvertView().setBackgroundResource(R.drawable.ic_mine_coupon_item_bg_use);
                        holder.setImageResource(R.id.mine_coupon_item_left_top, R.drawable.ic_mine_coupon_item_bg_use_top);
                        break;
                    case 4:
                        holder.getConvertView().setBackgroundResource(R.drawable.ic_mine_coupon_item_bg_useless);
                        holder.setImageResource(R.id.mine_coupon_item_left_top, R.drawable.ic_mine_coupon_item_bg_useless_top);
                        break;
                    default:
                        holder.getConvertView().setBackgroundResource(R.drawable.ic_mine_coupon_item_bg_useless);
                        holder.setImageResource(R.id.mine_coupon_item_left_top, R.drawable.ic_mine_coupon_item_bg_useless_top);
                        break;
                }
                //验证是否过期
                long creat_time = couponBean.getCreateTime();
                // The valid-day count and the milliseconds in one day go to the decimal helper.
                // Long.valueOf parses its string result and adds it to the creation time, so the
                // result must be a whole number or binding throws.
                String balue = StringUtils.BigDecimalCalculattor(String.valueOf(couponBean.getValidDays()), String.valueOf(86400000L), 3, 3, 0);
                long endTime = creat_time + Long.valueOf(balue);
                long now = System.currentTimeMillis();
                // A neverExpires of 1 shows the start date with a permanent marker; otherwise the
                // range runs from creation to endTime.
                if (couponBean.getNeverExpires() == 1) {
                    holder.setText(R.id.mine_coupon_item_date, DateUtils.getYMD(DateUtils.timeToStr(creat_time)) + "-永久");
                } else {
                    holder.setText(R.id.mine_coupon_item_date, DateUtils.getYMD(DateUtils.timeToStr(creat_time)) + "-" + DateUtils.getYMD(DateUtils.timeToStr(endTime)));
                }
                //  过期设置背景 ，&& 当前时间大于结束时间
                if (couponBean.getNeverExpires() != 1 && now > endTime) {
                    holder.setImageResource(R.id.mine_coupon_item_left_top, R.drawable.ic_mine_coupon_item_bg_expired_top);
                    holder.getConvertView().setBackgroundResource(R.drawable.ic_mine_coupon_item_bg_expired);
                }
            }
        };
        // Tapping the detail overlay dismisses it.
        noUseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noUseLayout.setVisibility(View.GONE);
            }
        });

        // Dismissing the QR overlay also drops the pending code checks.
        qrCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                qrCodeLayout.setVisibility(View.GONE);
                removeLinster(qrcodeStr);
            }
        });
        Map<String, String> map = new HashMap<String, String>();
        map.put("my_card_voucher", "进入我的卡券");
        MobclickAgent.onEvent(this, "my_card_voucher", map);


        mineCouponRv.setAdapter(commonAdapterItem);

        // Initial load, made after the adapter is attached so updateInfo has an adapter to notify.
        mPresenter.getInfo(state, type);

    }

    /**
     * Called on every filter change; it resets both overlays and the check loop together so none
     * of them outlives the list it belonged to.
     */
    private void hideTips() {
        qrCodeLayout.setVisibility(View.GONE);
        removeLinster(qrcodeStr);
        noUseLayout.setVisibility(View.GONE);

    }

    /**
     * Message 0 looks up qrcodeStr through the presenter; other message codes are ignored.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mPresenter.getInfo(qrcodeStr);
                    break;
            }
        }
    }

    /**
     * Drops every pending message and callback on myHandler, which stops the check loop; the
     * argument plays no part.
     */
    public void removeLinster(String uniqueno) {
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts message 0 at once, so the first check runs without delay.
     */
    public void startLinster(String uniqueno) {

        myHandler.sendEmptyMessage(0);
    }

    public void showInfo(String str) {
        useContent.setText(str);
        noUseLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the code first so handler lookups use it, then renders a 200 by 200 black-on-white QR
     * bitmap, shows the overlay and starts checking.
     */
    public void showQRcode(String str) {
        qrcodeStr = str;
        Bitmap bitmap = ImageUtils.createQRCodeBitmap(str, 200, 200,"UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        qrCodeImage.setImageBitmap(bitmap);
        qrCodeLayout.setVisibility(View.VISIBLE);
        startLinster(qrcodeStr);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast appears.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this, message, 1);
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
    public void onBack() {
        killMyself();
    }

    @Override
    public int getTitleId() {
        return R.string.mine_coupon_title;
    }

    @Override
    public void updateInfo(List<CouponBean> dataList) {
        // A non-empty result replaces the rows. Null or empty shows a toast and still clears the
        // list, so rows from the previous filter don't linger.
        if (dataList != null && dataList.size() > 0) {
            couponBeanArrayList.clear();
            couponBeanArrayList.addAll(dataList);
            commonAdapterItem.notifyDataSetChanged();
        } else {
            showMessage("没有更多数据了");
            couponBeanArrayList.clear();
            commonAdapterItem.notifyDataSetChanged();
        }

    }

    @Override
    public void updateCodeRInfo(CaptureBean captureBean) {
        //详情查询的到状态为3的时候刷新底层数据
        if (captureBean.getState() == 3) {
            mPresenter.getInfo(state, type);
            qrCodeLayout.setVisibility(View.GONE);
        }else if (myHandler != null && qrCodeLayout.getVisibility() == View.VISIBLE){
            myHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void updateResult(boolean success, String msg) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MineCouponActivity_ViewBinding after the base
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels any scheduled check so none runs after the activity is gone.
        if(myHandler!=null){
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }

        super.onDestroy();
    }
}
