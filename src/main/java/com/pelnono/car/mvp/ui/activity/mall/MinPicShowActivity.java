/*
 * Builds a shareable poster for a mall item or activity from Intent extras and lets the user save
 * it as an image. initData reads the extras, loads the item picture through the app's image
 * loader, draws a QR code for the rewritten share URL, and fills the store, user and price labels
 * from GlobalInfo, falling back to fixed text. The save button captures Scrolllayout as a bitmap
 * and writes it under a timestamped file name. Views and the click handler are wired by
 * ButterKnife in onCreate, and the presenter is injected through setupActivityComponent.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.DateUtils;
import com.pelnono.car.app.utils.ImageUtils;
import com.pelnono.car.app.utils.ShowPicUtils;
import com.pelnono.car.di.component.DaggerMinPicShowComponent;
import com.pelnono.car.mvp.contract.MinPicShowContract;
import com.pelnono.car.mvp.presenter.MinPicShowPresenter;

import java.util.Date;

public class MinPicShowActivity extends BaseActivity<MinPicShowPresenter> implements IToolbar,MinPicShowContract.View {
    @BindView(R.id.fours_app_name)
    TextView foursAppName;
    @BindView(R.id.fours_name)
    TextView foursName;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.goods_qrcode)
    ImageView goodsQrcode;
    @BindView(R.id.bg_img)
    LinearLayout bgImg;
    @BindView(R.id.showLyaout)
    LinearLayout showLyaout;
    @BindView(R.id.Scrolllayout)
    ScrollView Scrolllayout;
    @BindView(R.id.save_bt)
    Button saveBt;
    @BindView(R.id.goods_price_tips)
    TextView goodsPriceTips;

    /**
     * Filled from the launching Intent in initData; url ends up as the QR payload and type picks
     * how the price is shown.
     */
    String url;
    String goodPrice;
    String goodname;
    String type;
    String activityTime;
    String img;

    /**
     * Looked up from the application context the first time initData runs and kept for reuse.
     */
    private AppComponent  mAppComponent;
    private ImageLoader    mImageLoader;



    String bg_img = "https://cdn.example/mini-program/share_bg.png";

    @Override
    public int getTitleId() {
        return R.string.share_pic;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_min_pic_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent     intent = getIntent();
        url = intent.getStringExtra("url");
        goodPrice = intent.getStringExtra("goodPrice");
        type = intent.getStringExtra("type");
        // A missing or empty type is treated as "goods", so the formatted price resource is used
        // unless the caller passes "activity".
        if (TextUtils.isEmpty(type))type = "goods";
        // The guard keeps replace from running on a null url; every "app/share" is swapped, e.g.
        // ".../app/share?id=5" becomes ".../miniprogram/mall/shareMin?id=5".
        if (!TextUtils.isEmpty(url))
        url = url.replace("app/share","miniprogram/mall/shareMin");
        goodname = intent.getStringExtra("goodname");
        LogUtils.debugInfo("======================= goodPrice = "+goodPrice);
        activityTime = intent.getStringExtra("activityTime");
         img = intent.getStringExtra("img");

        if(mImageLoader==null){
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(getApplicationContext());
            mImageLoader = mAppComponent.imageLoader();
        }
        // The placeholder drawable stays in goodsImg until the picture from img arrives.
        mImageLoader.loadImage(getApplicationContext(), ImageConfigImpl.builder()
                .url(img)
                .imageView(goodsImg)
                .placeholder(R.drawable.ic_default_icon)
                .build());
        // Encodes url into an 800 by 800 bitmap drawn black on a transparent background, so the
        // poster behind it shows through; "L" and "1" are passed to ImageUtils as they are.
        Bitmap bitmap= ImageUtils.createQRCodeBitmap(url,800, 800, "UTF-8",
                "L", "1", Color.BLACK, Color.TRANSPARENT);
        goodsQrcode.setImageBitmap(bitmap);

        // A null or empty goodname falls back to a fixed title.
        goodsName.setText(TextUtils.isEmpty(goodname)?"商品分享":goodname);
        // The nickname wins over getWxName; if user info is null or both are empty, userName keeps
        // whatever the layout set.
        if (GlobalInfo.getUserInfo()!=null&&!TextUtils.isEmpty(GlobalInfo.getUserInfo().getNickName())) {
            userName.setText(GlobalInfo.getUserInfo().getNickName());
        }else
        if (GlobalInfo.getUserInfo()!=null&&!TextUtils.isEmpty(GlobalInfo.getUserInfo().getWxName())) {
            userName.setText(GlobalInfo.getUserInfo().getWxName());
        }
        // The account goes into the phone label only when user info exists and the account is
        // non-empty.
        if (GlobalInfo.getUserInfo()!=null&&!TextUtils.isEmpty(GlobalInfo.getUserInfo().getAccount())) {
            userPhone.setText(GlobalInfo.getUserInfo().getAccount());
        }
        // Both store labels come from the base config, each with its own fixed fallback text when
        // empty.
        if (!TextUtils.isEmpty(GlobalInfo.getBaseConfig().getFOURS_APP_NAME())) {
            foursAppName.setText(GlobalInfo.getBaseConfig().getFOURS_APP_NAME());
        }else {
            foursAppName.setText("XX车生活");
        }

        if (!TextUtils.isEmpty(GlobalInfo.getBaseConfig().getFOURS_NAME())) {
            foursName.setText(GlobalInfo.getBaseConfig().getFOURS_NAME());
        }else {
            foursName.setText("XXX汽车销售有限公司");
        }
        // "goods" formats goodPrice through R.string.price_goods; "activity" hides the price tip
        // and shows goodPrice as is; any other type leaves both labels untouched.
        if ("goods".equals(type)){
            goodsPrice.setText(getResources().getString(R.string.price_goods,goodPrice));
        }else
        if ("activity".equals(type)){
            goodsPriceTips.setVisibility(View.GONE);
            goodsPrice.setText(goodPrice);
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
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before the launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the save button's click handler against this activity's
        // window.
        ButterKnife.bind(this);
    }


    /**
     * The toolbar back action closes the screen, the same as killMyself.
     */
    @Override
    public void onBack(){
        finish();
    }
    /**
     * Builds the component from the app component with this activity as the view, then injects the
     * presenter into it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMinPicShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.save_bt)
    public void onClick() {
        String fileName;
        // The name is a fixed prefix, the current time from DateUtils.dateToStr, and ".png".
        fileName = "XX车生活"+ DateUtils.dateToStr(new Date())+".png";
        ShowPicUtils.saveBitmapToSdCard(this,ShowPicUtils.shotScrollView(Scrolllayout), fileName);
    }
}
