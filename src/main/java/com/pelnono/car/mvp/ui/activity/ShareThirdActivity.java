/*
 * Shows share buttons for a link and sends the link through the Umeng social SDK to the chosen
 * platform, or opens a picture-share screen instead. initData reads the title, description, link,
 * image and price from intent extras, falling back to defaults, and uses type to show or hide the
 * picture button. A button click goes through onShareButtonClick to shareThird, which builds a
 * UMWeb from those fields. The SDK reports the outcome to umShareListener. The screen also
 * finishes when an EventBus event tagged ShareResult arrives, and onDestroy closes the share
 * action and releases the SDK.
 */
package com.pelnono.car.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerShareThirdComponent;
import com.pelnono.car.mvp.contract.ShareThirdContract;
import com.pelnono.car.mvp.presenter.ShareThirdPresenter;
import com.pelnono.car.mvp.ui.activity.mall.MinPicShowActivity;

import org.simple.eventbus.Subscriber;

public class ShareThirdActivity extends BaseActivity<ShareThirdPresenter> implements ShareThirdContract.View {

    /**
     * Substituted for type when the type extra is missing or empty.
     */
    private static String DEFORT_TYPE = "";

    private String url;
    private String shareName;
    private String shareInstructions;
    private String shareTypeName;
    private String imageUrl;
    private String type;
    ShareAction shareAction;
    private String goodPrice;
    private UMImage umImage;
    /**
     * Fallback title, replaced in initData by the app name from the base config when that name is
     * non-empty.
     */
    private String BaseName = "XX车生活";
    /**
     * Fallback link used when the shareUrl extra is missing or empty.
     */
    private String BaseUrl = "http://share.example/app/share";
    @BindView(R.id.close)
    View close;
    @BindView(R.id.recipes_share_quan)
    TextView recipesShareQuan;
    @BindView(R.id.recipes_share_weixin)
    TextView recipesShareWeixin;
    @BindView(R.id.recipes_share_dingding)
    TextView recipesShareDingding;
    @BindView(R.id.recipes_share_pic)
    TextView recipesSharePic;


    /**
     * Receives the outcome of every share started in shareThird. onResult toasts and closes the
     * screen. onError only toasts, which leaves the buttons up for another attempt. Start and
     * cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.makeText(getApplicationContext(), getString(R.string.share_success_tips, ""), 0);
            killMyself();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // error code 2008: the target app is not installed
            if (throwable.getMessage() != null && throwable.getMessage().contains("2008")) {
                ToastUtils.makeText(getApplicationContext(), getString(R.string.share_fail_no_app, share_media.name()), 0);
            } else {
                ToastUtils.makeText(getApplicationContext(), getString(R.string.share_fail_tips, ""), 0);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShareThirdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_third;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // From API 23 permissions are asked for at runtime. The request is asynchronous, and
        // initData carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS},
                    123);
        }

        // This must come before the shareName fallback below, because that fallback copies
        // BaseName.
        if (GlobalInfo.getBaseConfig() != null && !TextUtils.isEmpty(GlobalInfo.getBaseConfig().getFOURS_APP_NAME()))
            BaseName = GlobalInfo.getBaseConfig().getFOURS_APP_NAME();

        shareName = intent.getStringExtra("shareName");
        // Only a null extra falls back here. An empty shareName is kept, unlike the image,
        // description, link and type extras, which are tested with isEmpty.
        if (shareName == null)
            shareName = BaseName;
        goodPrice = intent.getStringExtra("goodPrice");
        imageUrl = intent.getStringExtra("shareImageUrl");
        type = intent.getStringExtra("type");
        // Without an image URL, the thumbnail is built from the bundled app logo drawable.
        if (!TextUtils.isEmpty(imageUrl)) {
            umImage = new UMImage(this, imageUrl);
        } else {
            umImage = new UMImage(this, R.drawable.app_logo);
        }
        String tmp = intent.getStringExtra("shareInstructions");
        if (!TextUtils.isEmpty(tmp)) {
            shareInstructions = tmp;
        } else {
            shareInstructions = "分享商品";
        }
        tmp = intent.getStringExtra("shareUrl");
        if (!TextUtils.isEmpty(tmp)) {
            url = tmp;
        } else {
            url = BaseUrl;
        }
        if (TextUtils.isEmpty(type))
            type = DEFORT_TYPE;
        // "goods" shows the picture-share button and "location" hides it; any other value leaves
        // the visibility the layout gives it.
        switch (type) {
            case "goods":
                recipesSharePic.setVisibility(View.VISIBLE);
                break;
            case "location":
                recipesSharePic.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.recipes_share_dingding, R.id.recipes_share_pic, R.id.recipes_share_quan, R.id.recipes_share_weixin})
    public void onShareButtonClick(View view) {
        // The clicked view's id selects the platform inside shareThird.
        int i = view.getId();

        shareThird(i);

    }


    /**
     * 分享到第三方平台
     *
     * @param i id of the clicked share button
     */
    public void shareThird(int i) {
        // A new UMWeb and ShareAction are built on every click from the fields set in initData, so
        // initData must have run first. The latest ShareAction is kept so that onDestroy can close
        // it.
        UMWeb web = new UMWeb(url);
        web.setTitle(shareName);
        web.setThumb(umImage);   //缩略图
        web.setDescription(shareInstructions);
        shareAction = new ShareAction(this);
        switch (i) {
            case R.id.recipes_share_quan:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener).withMedia(web).share();
                break;
            case R.id.recipes_share_weixin:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener).withMedia(web).share();
                break;
            // The picture option bypasses the SDK and passes the link, description, image URL and
            // price to MinPicShowActivity as extras.
            case R.id.recipes_share_pic:
                Intent intent = new Intent(this, MinPicShowActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("goodname", shareInstructions);
                intent.putExtra("img", imageUrl);
                intent.putExtra("goodPrice", goodPrice);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.recipes_share_dingding:
                shareAction.setPlatform(SHARE_MEDIA.DINGTALK)
                        .setCallback(umShareListener).withMedia(web).share();
                break;
            // The click binding only passes the four share ids, so this branch is reached only by
            // a direct call with another id.
            default:
                LogUtils.debugInfo("其他分享方式");
                break;
        }
    }

    @Override
    public void onDestroy() {


        // The last share action is closed before the SDK is released for this activity.
        if (shareAction != null) {
            shareAction.close();
            shareAction = null;
        }
        // Releases the SDK state tied to this activity before the base class tears down.
        UMShareAPI.get(this).release();
        if (umShareListener != null) {
            umShareListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // A null message throws in checkNotNull before the toast.
        ToastUtils.makeText(this, message, 1);
    }

    @Override
    public void onPause() {
        // Passing 0 for both animations suppresses the transition when this screen pauses, for
        // example when a platform app or the picture screen opens.
        overridePendingTransition(0, 0);
        super.onPause();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches this activity's views for the annotated ids, so the layout has to
        // be in place by this point.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.close, R.id.close_bt})
    public void onClick() {
        killMyself();
    }

    /**
     * Any event posted with the ShareResult tag closes the screen, whatever the response holds.
     */
    @Subscriber(tag = "ShareResult")
    public void updateShareResult(BaseResp baseResp) {
        finish();
    }

}
