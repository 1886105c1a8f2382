/*
 * Shows the cart lines in a popup list where each line's quantity can be stepped up or down, and
 * reports changes through EventBus messages tagged "ShopCarChange". Each plus or minus tap changes
 * the count on the given ShopCar objects in place and posts W_SHOP_CAR_PRICE. Confirming the clear
 * dialog zeroes every count, posts W_SHOP_CAR_CLEAR and closes the popup. The constructor records
 * each line's count in vgoodInfos, and dismiss compares the lines against that record to post
 * W_SHOP_CAR_UPDATE once if any count moved. A shared one-second gate drops taps that come too
 * soon after the last accepted one.
 */
package com.pelnono.car.mvp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.entity.mall.FileStoreVoBean;
import com.pelnono.car.entity.mall.MallGoodsBean;
import com.pelnono.car.entity.mall.ShopCar;
import com.pelnono.car.mvp.widget.baseadapter.CommonAdapter;
import com.pelnono.car.mvp.widget.baseadapter.base.ViewHolder;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class GoodsShopCarPop extends PopupWindow {
    private View rootView;
    private TipsDialog dialog;
    private List<ShopCar> mData;
    private Context mContext;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private CommonAdapter<ShopCar> commonAdapter;
    /**
     * Set by the first accepted plus or minus tap on a line that has product data; while it is
     * false, dismiss skips the comparison with the recorded counts.
     */
    private boolean udateData = false;
    /**
     * Count of each product id when the popup opened, filled by updateTitleLeft; a later line with
     * the same id overwrites the earlier count.
     */
    private Map<Integer,Integer> vgoodInfos= new HashMap<>();

    public static final int W_SHOP_CAR_CLEAR = 0;
    public static final int W_SHOP_CAR_UPDATE = 1;
    public static final int W_SHOP_CAR_PRICE = 2;
    public static final int W_SHOP_CAR_ADD = 3;

    public GoodsShopCarPop(Context context, List<ShopCar> mData) {
        super(context);
        this.mContext = context;
        // Kept by reference: the plus and minus buttons change counts on these same ShopCar
        // objects, so the caller sees the new counts.
        this.mData = mData;
        // With nothing to show, the popup closes before rootView exists; dismiss then runs without
        // touching any view, since the dialog is null and udateData is still false.
        if (ArrayUtils.isEmpty(mData)) {
            this.dismiss();
            return;
        }
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        // One dp in pixels, the unit for the height below.
        int px = ArmsUtils.dip2px(mContext, 1);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_shop_car_list, null);

        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Height in dp: up to three lines it is 70 per line plus 60, so 2 lines give 200 and 3
        // give 270; four or more lines are capped at 340.
        if (mData.size() > 3) {
            this.setHeight(px * 340);
        } else {
            this.setHeight(px * (mData.size() * 70 + 60));
        }
        this.setContentView(rootView);// 设置PopupWindow显示的内容
        this.setFocusable(true); ///设置PopupWindow可获得焦点
        this.setBackgroundDrawable(new ColorDrawable(0));//设置PopupWindow的背景
        this.setOutsideTouchable(true);//设置非PopupWindow区域
        this.setTouchable(true);////设置PopupWindow的可触性
        // Runs before any tap can happen, so vgoodInfos holds the counts as they were at opening.
        updateTitleLeft();
        addListener();
        initView();
    }


    @Override
    public void dismiss() {
        closeDialog();
        // Must run before vgoodInfos is cleared and mData is nulled, because it reads both.
        updateShopCar();
        super.dismiss();
        vgoodInfos.clear();
        mData = null;
        mAppComponent = null;
        mImageLoader = null;
    }

    private void updateTitleLeft() {
        int size = mData.size();
        TextView tvTitle = rootView.findViewById(R.id.shop_car_number);
        // The number shown is how many cart lines there are, not the sum of their quantities.
        tvTitle.setText(String.format("购物车共%d件商品", size));
        for (ShopCar car : mData) {
            vgoodInfos.put(car.getVgoodId(),car.getVgoodNumber());
        }
    }

    private void updateShopCar() {
        // Posts at most one update: the loop stops at the first line whose id is missing from
        // vgoodInfos or whose count differs. A line raised by one and then lowered back to its
        // opening count does not count as changed.
        if (!udateData || mData == null) return;
        for (ShopCar car : mData) {
            Integer num = vgoodInfos.get(car.getVgoodId());
            if (num == null || num.intValue() != car.getVgoodNumber()) {
                sendEvent(W_SHOP_CAR_UPDATE);
                break;
            }
        }
    }

    private void sendEvent(int what) {
        // Message.obtain takes a pooled Message; receivers tell the events apart by what alone.
        Message message = Message.obtain();
        message.what = what;
        EventBus.getDefault().post(message, "ShopCarChange");
    }

    private void addListener() {
        rootView.findViewById(R.id.shop_car_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the static one-second gate with the list buttons, so a tap on clear right
                // after a count change is dropped.
                if (isFastClick()) return;
                // The dialog is attached to the foreground activity from AppManager, not to
                // mContext.
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                dialog = DialogHandle.showTipsDialogTwoButton(activity, "清空购物车？", "提示",
                        "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                closeDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Counts are zeroed on the shared objects before the clear event
                                // is posted.
                                for (ShopCar car : mData) {
                                    car.setVgoodNumber(0);
                                }
                                sendEvent(W_SHOP_CAR_CLEAR);
                                // dismiss still runs updateShopCar: if a plus or minus tap
                                // happened earlier, any line that started above zero now differs
                                // and W_SHOP_CAR_UPDATE follows the clear event.
                                dismiss();
                            }
                        }, -1);
            }
        });
    }

    private void closeDialog() {
        // Dropping the reference makes a second call, such as the one in dismiss, do nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    private void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.shop_car_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // HORIZONTAL makes RecycleViewDivider draw a 1dp main_line strip under each row except the
        // last attached one.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL,
                ArmsUtils.dip2px(mContext, 1), ArmsUtils.getColor(mContext, R.color.main_line)));
        commonAdapter = new CommonAdapter<ShopCar>(mContext, R.layout.layout_shop_car_list_item, mData) {

            @Override
            protected void convert(ViewHolder holder, final ShopCar data, final int position) {
                // Used only for the first text; the button handlers re-read the count from data
                // because it changes after binding.
                final int vgoodNumber = data.getVgoodNumber();

                final MallGoodsBean vgoodVo = data.getVgoodVo();
                if (null != vgoodVo) {
                    holder.setText(R.id.shop_car_list_item_title, vgoodVo.getVgoodName());
                    holder.setText(R.id.shop_car_list_item_price, vgoodVo.getPrice() + "元");
                    // Html.fromHtml turns the introduction markup into plain text for the
                    // description.
                    holder.setText(R.id.shop_car_list_item_des, Html.fromHtml(vgoodVo.getIntroduction()).toString());
                    // A line with a non-zero spec detail id and at least one spec shows the first
                    // spec's price and name in place of the product's price and introduction.
                    if (data.getVgood_specdetaID() != 0) {
                        if (null != data.getVgoodSpecDetaVo() && data.getVgoodSpecDetaVo().size() > 0) {
                            holder.setText(R.id.shop_car_list_item_price, data.getVgoodSpecDetaVo().get(0).getPrice() + "元");
                            holder.setText(R.id.shop_car_list_item_des, data.getVgoodSpecDetaVo().get(0).getVgood_specName());
                        }
                    }

                    holder.setText(R.id.mall_button_number, String.valueOf(vgoodNumber));
                    holder.setOnClickListener(R.id.mall_button_sub, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFastClick()) return;
                            int number = data.getVgoodNumber();
                            // Stops at zero so counts never go negative; the flag and the event
                            // are skipped in that case too.
                            if (number <= 0) return;
                            udateData = true;
                            number--;
                            data.setVgoodNumber(number);
                            // The row text is set directly and the adapter is not notified, so the
                            // text matches the new count on data without a rebind.
                            holder.setText(R.id.mall_button_number, String.valueOf(number));
                            sendEvent(W_SHOP_CAR_PRICE);
                        }
                    });
                    holder.setOnClickListener(R.id.mall_button_add, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFastClick()) return;
                            udateData = true;
                            // There is no upper limit on the count.
                            int number = data.getVgoodNumber();
                            number++;
                            data.setVgoodNumber(number);
                            holder.setText(R.id.mall_button_number, String.valueOf(number));
                            sendEvent(W_SHOP_CAR_PRICE);
                        }
                    });
                    List<FileStoreVoBean> goodSpecs = vgoodVo.getFileStoreVo();
                    // No image list resets the icon view to the default icon, so a recycled holder
                    // does not show an earlier line's image.
                    ImageView sivAdvImg = (ImageView) holder.getView(R.id.shop_car_list_item_icon);
                    if (ArrayUtils.isEmpty(goodSpecs)) {
                        sivAdvImg.setImageResource(R.drawable.ic_default_icon);
                        return;
                    }
                    // Only the first stored file is shown, through StringUtils.imageUrl; a failed
                    // load falls back to the default icon.
                    String url = goodSpecs.get(0).getFilePath();
                    mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(StringUtils.imageUrl(url)).
                            imageView(sivAdvImg).errorPic(R.drawable.ic_default_icon).build());
                } else {
                    // Without product data the row shows placeholders and a count of 0, and its
                    // buttons only post W_SHOP_CAR_PRICE without changing any count or setting
                    // udateData.
                    holder.setText(R.id.shop_car_list_item_title, "未知商品");
                    holder.setText(R.id.shop_car_list_item_price, "0元");
                    holder.setText(R.id.shop_car_list_item_des, Html.fromHtml("未知商品").toString());
                    holder.setText(R.id.mall_button_number, String.valueOf(0));
                    holder.setOnClickListener(R.id.mall_button_sub, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFastClick()) return;
                            sendEvent(W_SHOP_CAR_PRICE);
                        }
                    });
                    holder.setOnClickListener(R.id.mall_button_add, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFastClick()) return;

                            sendEvent(W_SHOP_CAR_PRICE);
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Static, so one timestamp gates every popup instance and every button. lastClickTime moves
     * only on an accepted tap: after one at 0 ms, taps at 600 and 999 ms are dropped and one at
     * 1000 ms passes.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }


}
