/*
 * Shares a product as a web link with a title, thumbnail and description through the Umeng social
 * library. setupActivityComponent injects the presenter through Dagger, and initView names the
 * layout. initData reads the intent extras and builds the link, description and thumbnail once. A
 * tap on one of three share buttons builds a fresh UMWeb from those fields and starts a
 * ShareAction for the matching platform. umShareListener reports the outcome and closes the screen
 * after a success, and onDestroy closes the action and releases the share API.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerGoodsShareComponent;
import com.pelnono.car.mvp.contract.GoodsShareContract;
import com.pelnono.car.mvp.presenter.GoodsSharePresenter;

/**
 * Description:商品分享
 */
public class GoodsShareActivity extends BaseActivity<GoodsSharePresenter> implements IToolbar, GoodsShareContract.View {
    @BindView(R.id.recipes_share_weixin)
    TextView recipesShareWeixin;
    @BindView(R.id.recipes_share_quan)
    TextView recipesShareQuan;
    private String imageUrl;
    private String shareInstructions;//内容简介
    private String shareName;
    private String shareTypeName;
    /**
     * Base share link; initData appends the query string, so the link is complete only after
     * initData has run.
     */
    private String url = "http://app.carapp.example/golo/app/share";
    private UMImage umImage;
    ShareAction shareAction;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsShareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Runtime permission requests are made only on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        imageUrl = intent.getStringExtra("imageUrl");
        String name = intent.getStringExtra("name");
        String goodsId = intent.getStringExtra("goodsId");
        // A missing name falls back to a fixed description text.
        if (!TextUtils.isEmpty(name)) {
            shareInstructions = name;
        } else {
            shareInstructions = "分享商品";
        }
        // The query always carries both parameters. For goodsId "42" and user id 7 the link ends
        // in "?vgoodid=42&inviteid=7"; with neither it ends in "?vgoodid=0&inviteid=0".
        if (!TextUtils.isEmpty(goodsId)) {
            url = url + "?vgoodid=" + goodsId;
        } else {
            url = url + "?vgoodid=" + "0";
        }
        if (GlobalInfo.getUserInfo() != null) {
            url = url + "&inviteid=" + GlobalInfo.getUserInfo().getUserId();
        }else {
            url = url + "&inviteid=" + "0";
        }
        // Without an image URL the app logo drawable becomes the thumbnail.
        if (!TextUtils.isEmpty(imageUrl)) {
            umImage = new UMImage(this, imageUrl);
        } else {
            umImage = new UMImage(this, R.drawable.app_logo);
        }
        shareName = "车生活";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which the share library needs to deliver its
        // callbacks after the other app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the share button fields and the onShareButtonClick handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.recipes_share_weixin, R.id.recipes_share_quan,
            R.id.recipes_share_dingding})
    public void onShareButtonClick(View view) {
        shareThird(view.getId());
    }

    /**
     * type is a view id, not a platform code. Each of the three button ids picks a SHARE_MEDIA
     * platform, and any other id is only logged. A new ShareAction replaces the previous one on
     * every call, and onDestroy closes whichever is current.
     */
    public void shareThird(int type) {
        UMWeb web = new UMWeb(url);
        web.setTitle(shareName);
        web.setThumb(umImage);
        web.setDescription(shareInstructions);
        shareAction = new ShareAction(this);
        switch (type) {
            case R.id.recipes_share_weixin://微信好友
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.recipes_share_quan://微信朋友圈
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.recipes_share_dingding://钉钉
                shareAction.setPlatform(SHARE_MEDIA.DINGTALK).setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                break;
            default:
                LogUtils.debugInfo("其他分享方式");
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success shows a toast and closes the screen; start and cancel do nothing.
            ToastUtils.makeText(getApplicationContext(), getString(R.string.share_success_tips, ""), Toast.LENGTH_SHORT);
            killMyself();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A message containing "2008" selects the share_fail_no_app text with the platform's
            // name. Any other error, including one with no message, gets the generic failure text.
            if (t.getMessage() != null && t.getMessage().contains("2008")) {
                ToastUtils.makeText(getApplicationContext(), getString(R.string.share_fail_no_app, platform.name()), Toast.LENGTH_SHORT);
            } else {
                ToastUtils.makeText(getApplicationContext(), getString(R.string.share_fail_tips, ""), Toast.LENGTH_SHORT);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy(): the current action is closed, the share API is
        // released for this activity, and the listener is dropped.
        if (shareAction != null) {
            shareAction.close();
            shareAction = null;
        }
        UMShareAPI.get(this).release();
        if (umShareListener != null) {
            umShareListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public int getTitleId() {
        return R.string.share_to_social;
    }
}
