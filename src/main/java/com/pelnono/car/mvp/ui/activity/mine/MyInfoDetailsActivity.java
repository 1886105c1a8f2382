/*
 * Lets a signed-in user edit their nickname, name, ID number, sex and avatar, then save them
 * through the presenter. initData copies the cached UserInfo into the form, and picking a photo
 * with request code 188 stores a local path in imgUrl and previews it. Saving runs in two steps
 * when a new photo exists: onRight calls updateAvatar, and updateAvatarResult passes the returned
 * URL to updateOther, which calls updateInfo. Without a new photo, onRight goes straight to
 * updateOther with the existing avatar URL, or an empty string if there is none. updateResult then
 * shows a toast and closes the screen on success.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.IToolbar;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.di.component.DaggerMyInfoDetailsComponent;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.mvp.contract.MyInfoDetailsContract;
import com.pelnono.car.mvp.presenter.MyInfoDetailsPresenter;
import com.pelnono.car.mvp.widget.picture.GlideEngine;

import java.util.List;

public class MyInfoDetailsActivity extends BaseActivity<MyInfoDetailsPresenter> implements IToolbar, MyInfoDetailsContract.View {

    @BindView(R.id.mine_head_portrait)
    ImageView mineHeadPortrait;
    @BindView(R.id.mine_nickname)
    EditText mineNickname;
    @BindView(R.id.mine_name)
    EditText mineName;
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.man_checkbox)
    CheckBox manCheckbox;
    @BindView(R.id.women_checkbox)
    CheckBox womenCheckbox;

    /**
     * The cached profile used to fill the form and to supply the old avatar URL. It is never null
     * once initData has returned, because a null value makes the screen finish before any other
     * use.
     */
    UserInfo userInfo;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Local path of the photo picked in this session, or null if none was picked. If it is
     * non-empty, saving uploads the avatar before the other fields.
     */
    String imgUrl;

    /**
     * Connects this activity to its Dagger component, which injects mPresenter. The shown code
     * uses mPresenter in onRight and updateOther.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyInfoDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_info_details;
    }

    @Override
    public int getRightTextId() {
        return R.string.save;
    }

    @Override
    public int rightType() {
        return 1;
    }

    @Override
    public int getTitleId() {
        return R.string.my_info;
    }

    /**
     * Fills the form from the cached profile. The image loader is fetched from the app component
     * only on the first call and is reused afterwards.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        userInfo = GlobalInfo.getUserInfo();
        // With no cached user there is nothing to edit or save, so the screen closes and
        // updateView is never reached.
        if (userInfo==null){
            finish();
            return;
        }
        if (mImageLoader == null) {
            this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
            this.mImageLoader = mAppComponent.imageLoader();
        }
        updateView();
    }

    /**
     * Copies non-empty profile fields into the inputs. Empty fields leave the input's current text
     * unchanged.
     */
    private void updateView() {
        if (!TextUtils.isEmpty(userInfo.getNickName())){
            mineNickname.setText(userInfo.getNickName());
        }
        if (!TextUtils.isEmpty(userInfo.getUserName())){
            mineName.setText(userInfo.getUserName());
        }
        if (!TextUtils.isEmpty(userInfo.getIdentityNo())){
            idCard.setText(userInfo.getIdentityNo());
        }
        // The stored avatar is drawn with a radius of 5 and falls back to the default head
        // drawable if loading fails. Photos picked later are drawn without the radius.
        if (!TextUtils.isEmpty(userInfo.getAvatarUrl())){
            mImageLoader.loadImage(this,ImageConfigImpl
                    .builder()
                    .errorPic(R.drawable.ic_mine_default_head)
                    .url(userInfo.getAvatarUrl())
                    .imageView(mineHeadPortrait)
                    .imageRadius(5)
                    .build());
        }
        // Only a sex of 1 checks the man box. Any other value, including 0 or an unknown code,
        // checks the women box, so exactly one box always starts checked.
        if (userInfo.getSex()==1){
            manCheckbox.setChecked(true);
            womenCheckbox.setChecked(false);
        }else {
            manCheckbox.setChecked(false);
            womenCheckbox.setChecked(true);
        }
    }

    /**
     * The presenter's progress callbacks are accepted but show nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.makeText(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * Entry point of the save flow. A freshly picked image takes priority over the stored avatar,
     * because its upload must finish first so that its returned URL can be saved together with the
     * text fields.
     */
    @Override
    public void onRight(View view) {
        if (!TextUtils.isEmpty(imgUrl)){
            mPresenter.updateAvatar(imgUrl);
        }else {
            // An empty string is passed instead of a null URL, so updateInfo always receives a
            // non-null avatar value.
            if (TextUtils.isEmpty(userInfo.getAvatarUrl())){
                updateOther("");
            }else {
                updateOther(userInfo.getAvatarUrl());
            }

        }
    }

    /**
     * Reads the inputs at the moment of saving and sends them with the given avatar URL. Sex is
     * sent as the string "1" when the man box is checked and "2" otherwise.
     */
    private void updateOther(String url){
        String nickName = mineNickname.getText().toString();
        String name = mineName.getText().toString();
        String idCardStr = idCard.getText().toString();
        int sex =1;
        if (manCheckbox.isChecked()){
            sex=1;
        }else {
            sex=2;
        }
        // An empty ID number is allowed and sent as is. A non-empty one that
        // StringUtils.calcTrailingNumber rejects stops the save with a toast, and the presenter is
        // not called.
        if (!TextUtils.isEmpty(idCardStr)&&!StringUtils.calcTrailingNumber(idCardStr)){
            showMessage("请输入正确的身份证号");
            return;
        }
        mPresenter.updateInfo(nickName,name,idCardStr,String.valueOf(sex),url);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after super.onCreate has run. The binding
        // fails if the layout's required views are not present at that point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * All three views share this handler.
     */
    @OnClick({R.id.man_checkbox,R.id.mine_head_portrait,R.id.women_checkbox})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.mine_head_portrait:
                selectPohto();
                break;
            // The click has already flipped the box, so the other box is set to the opposite
            // state. For example, with man checked, tapping man unchecks it and checks women, so
            // exactly one box stays checked.
            case R.id.man_checkbox:
                if (manCheckbox.isChecked()){
                    womenCheckbox.setChecked(false);
                }else {
                    womenCheckbox.setChecked(true);
                }
                break;
            case R.id.women_checkbox:
                if (womenCheckbox.isChecked()){
                    manCheckbox.setChecked(false);
                }else {
                    manCheckbox.setChecked(true);
                }
                break;
        }
    }

    /**
     * Opens a single-image picker with the camera enabled and a 1:1 crop. The result comes back to
     * onActivityResult under request code 188. From Android Q onward, the only difference is that
     * imageFormat gets a MIME type instead of a file suffix. The style fields passed in are the
     * ones that getWeChatStyle fills.
     */
    private void selectPohto(){
        getWeChatStyle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .isPageStrategy(true)// 是否开启分页策略
                    .setPictureStyle( mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .setRecyclerAnimationMode(-1)// 列表动画效果
                    .isWithVideoImage(false)// 图片和视频是否可以同选
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换
                    .setRequestedOrientation(-1)// 不指定横竖屏
                    .isOriginalImageControl(true)// 是否显示原图控制按钮
                    .selectionMode(1)// 单选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(false)// 是否可预览视频
                    .isEnablePreviewAudio(false)//是否可预览音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .imageFormat("image/png")// 拍照保存图片格式
                    .isEnableCrop(true)
                    .isCompress(false)// 是否压缩
                    .synOrAsy(false)// 同步或异步压缩
                    .withAspectRatio(1,1) // 裁剪比 1:1
                    .isGif(false)// 是否显示gif图片
                    .isWebp(false)// 是否显示webp图片
                    .isBmp(false)//是否显示bmp图片
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)
                    .isOpenClickSound(false)// 是否开启点击声音
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .forResult(188);//结果回调onActivityResult code
            // Stops here so the pre-Q configuration below does not also launch.
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureStyle( mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(-1)// 列表动画效果
                .isWithVideoImage(false)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对換
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对換
                .setRequestedOrientation(-1)// 不指定横竖屏
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(1)// 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isEnablePreviewAudio(false)//是否可预览音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isEnableCrop(true)
                .isCompress(false)// 是否压缩
                .synOrAsy(false)// 同步或异步压缩
                .withAspectRatio(1,1) // 裁剪比 1:1
                .isGif(false)// 是否显示gif图片
                .isWebp(false)// 是否显示webp图片
                .isBmp(false)//是否显示bmp图片
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)
                .isOpenClickSound(false)// 是否开启点击声音
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Second step of a save that has a new photo. On success, ob is used as the avatar URL for the
     * profile update. On failure, ob is shown as the message and nothing else is saved.
     */
    @Override
    public void updateAvatarResult(boolean result, String ob) {
        if (result){
            updateOther(ob);
        }else {
            showMessage(ob);
        }
    }

    /**
     * Final step of the save flow. Success closes the screen; failure keeps the user's edits and
     * shows the returned message.
     */
    @Override
    public void updateResult(boolean result, String ob) {
        if (result){
            showMessage("更新完成");
            finish();
        }else {
            showMessage(ob);
        }
    }

    /**
     * Builds the album theme and the crop theme into mPictureParameterStyle and
     * mCropParameterStyle, which selectPohto passes to the picker. The crop style reuses the
     * album's status-bar font flag so the two screens match.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮未选中时字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮有选中时字体默认颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮未选中时背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮选中时背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;

        // 相册文件夹列表项背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 返回按钮样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 选中数字样式背景
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 可预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 不可预览文字颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览底部完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览底部未完成文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.gray),
                ContextCompat.getColor(getContext(), R.color.gray),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Handles only a successful result with the picker's request code 188, and uses only the first
     * selected item. If the list is empty, imgUrl keeps its earlier value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==Activity.RESULT_OK) {
            if (requestCode==188){
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // From Android Q onward, a cropped image's usable path comes from
                // getAndroidQToPath. On earlier versions it comes from getCutPath. An uncropped
                // image uses getPath in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (selectList.size()>=1){
                        LocalMedia media = selectList.get(0);
                        if (media.isCut()) {
                            imgUrl = media.getAndroidQToPath();
                        } else {
                            imgUrl = media.getPath();
                        }
                        // The preview is shown only when a path was found. The path is uploaded
                        // later, when the user saves.
                        if (!TextUtils.isEmpty(imgUrl)){
                            mImageLoader.loadImage(this,ImageConfigImpl
                                    .builder()
                                    .url(imgUrl)
                                    .imageView(mineHeadPortrait)
                                    .errorPic(R.drawable.ic_mine_default_head)
                                    .build());
                        }
                    }
                }else {
                    if (selectList.size()>=1){
                        LocalMedia media = selectList.get(0);
                        if (media.isCut()) {
                            imgUrl = media.getCutPath();
                        } else {
                            imgUrl = media.getPath();
                        }
                        if (!TextUtils.isEmpty(imgUrl)){
                            mImageLoader.loadImage(this,ImageConfigImpl
                                    .builder()
                                    .url(imgUrl)
                                    .imageView(mineHeadPortrait)
                                    .errorPic(R.drawable.ic_mine_default_head)
                                    .build());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the activity itself, which serves as the Context for the color lookups in
     * getWeChatStyle.
     */
    public Context getContext() {
        return this;
    }
}
