/*
 * Hosts the app's five-tab main screen: a pager of home, car, mall, message and mine fragments
 * driven by a bottom navigation bar, plus an inline update banner. Setup runs in initData after
 * injection has set mPresenter. It wires the pager and bar, routes the launch intent's VendorInfo
 * extra, registers an outgoing-call receiver, asks for permissions, fills the fragment list and
 * asks the presenter for update and base-config data. The presenter answers through the
 * MainContract.View callbacks: showAppUpdateInfo starts an MD5 check or a Wi-Fi download,
 * showSuccess checks the finished file, and showView reveals the banner whose button installs the
 * APK, possibly by way of the unknown-sources settings screen and onActivityResult.
 */
package com.pelnono.car.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.R;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.FileUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.ToastUtils;
import com.pelnono.car.app.utils.UpdateAppUtils;
import com.pelnono.car.di.component.DaggerMainComponent;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.VendorInfoBean;
import com.pelnono.car.entity.dao.UpdateInfoBean;
import com.pelnono.car.listener.PhoneReceiver;
import com.pelnono.car.mvp.contract.MainContract;
import com.pelnono.car.mvp.presenter.MainPresenter;
import com.pelnono.car.mvp.ui.activity.mall.GoodsDetailsV2Activity;
import com.pelnono.car.mvp.ui.activity.msg.MessageListActivity;
import com.pelnono.car.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.pelnono.car.mvp.ui.fragment.CarFragment;
import com.pelnono.car.mvp.ui.fragment.HomeFragment;
import com.pelnono.car.mvp.ui.fragment.MallFragment;
import com.pelnono.car.mvp.ui.fragment.MessageFragment;
import com.pelnono.car.mvp.ui.fragment.MineFragment;
import com.pelnono.car.mvp.ui.web.WebViewActivity;
import com.pelnono.car.mvp.widget.DialogHandle;
import com.pelnono.car.mvp.widget.NoScrollViewPager;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * goType values carried by the VendorInfo extra. getIntentAndDO compares them with equals, so
     * they must match the sender's strings exactly. They are public and not final, so other code
     * can reassign them.
     */
    public static    String                   VTYPE_MESSAGE     = "1";//消息类型web跳转
    public static    String                   VTYPE_SHOWDIALOG  = "2";//消息类型
    public static    String                   VTYPE_USER_REQUEST_DIAGNOSIS  = "3";//收到远程诊断消息
    public static    String                   VTYPE_VGOOD_SHARE  = "4";//站外商品分享跳转

    @BindView(R.id.main_view_pager)
    NoScrollViewPager mainViewPager;
    @BindView(R.id.main_navigation_bar)
    BottomNavigationBar mainNavigationBar;
    @BindView(R.id.update_title)
    TextView updateTitle;
    @BindView(R.id.update_content)
    TextView updateContent;
    @BindView(R.id.update_ignore)
    TextView updateIgnore;
    @BindView(R.id.update_now)
    TextView updateNow;
    @BindView(R.id.update_layout)
    LinearLayout updateLayout;
    /**
     * Update APK location, set by initGetInfo from the external cache directory. Until then these
     * fields are empty, so update checks and installs depend on initGetInfo having run first.
     */
    String fileDir = "";
    String fileName = "";
    String tempDir = "";

    /**
     * Each tab fragment is created once. initFragment adds a fragment only while its field is
     * still null, which keeps the list order home, car, mall, message, mine matching the
     * navigation items.
     */
    Fragment fragmentshome;
    Fragment  fragmentscar;
    Fragment fragmentsmall ;
    Fragment  fragmentsmsg;
    Fragment fragmentsmine ;
    private FragmentViewPagerAdapter fragmentPagerAdapter;
    /**
     * The pager adapter receives this list while it is still empty. initFragment fills it later
     * and then notifies the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>(5);
    FragmentManager fm ;
    /**
     * Created only when initPermissions actually requests permissions, so it may stay null. It is
     * cleared in onDestroy.
     */
    RxPermissions mRxPermissions ;
    private VendorInfoBean vendorInfo;

    /**
     * Registered in initPhoneLinster and released in unInitPhoneLinster.
     */
    private PhoneReceiver  receiver;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the view, which is how mPresenter is
        // set before initData uses it.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every view id that MainActivity_ViewBinding looks up.
        return R.layout.activity_main;
    }
    /**
     * Remote-diagnosis dialog currently shown. closeTips dismisses and clears it before a new one
     * appears and on destroy.
     */
    TipsDialog tips ;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.debugInfo("生命周期 =============== initData start");
        fm = getSupportFragmentManager();
        // The adapter is given the fragments list before any fragment exists. initFragment fills
        // that list and calls notifyDataSetChanged afterwards.
        fragmentPagerAdapter = new FragmentViewPagerAdapter(fm, fragments);

        mainViewPager.setAdapter(fragmentPagerAdapter);
        // With five pages, a limit of 5 keeps every tab's fragment in range, so switching tabs
        // does not tear another tab down.
        mainViewPager.setOffscreenPageLimit(5);
        mainViewPager.setCurrentItem(0);

        // Items are added in the same order as the fragments list, so a tab position equals a
        // pager index. selectTab(2) and selectTab(3) elsewhere rely on mall being 2 and message
        // being 3.
        mainNavigationBar.setActiveColor(R.color.main_tab_active)
                .setInActiveColor(R.color.main_tab_in_active)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor(R.color.bottom_back)
                .addItem(new BottomNavigationItem(R.drawable.ic_main_home_select, R.string.main_tab_home_txt)
                        .setInactiveIconResource(R.drawable.ic_main_home_default))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_car_select, R.string.main_tab_car_txt)
                        .setInactiveIconResource(R.drawable.ic_main_car_default))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_mall_select, R.string.main_tab_mall_txt)
                        .setInactiveIconResource(R.drawable.ic_main_mall_default))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_message_select, R.string.main_tab_message_txt)
                        .setInactiveIconResource(R.drawable.ic_main_message_default))
                .addItem(new BottomNavigationItem(R.drawable.ic_main_mine_select, R.string.main_tab_mine_txt)
                        .setInactiveIconResource(R.drawable.ic_main_mine_default))
                .setFirstSelectedPosition(0)
                .initialise();

        // Tab changes are forwarded to the pager by the same index.
        mainNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                mainViewPager.setCurrentItem(position);
            }
        });

        // The launch intent gets the same routing as intents that arrive later in onNewIntent.
        getIntentAndDO(getIntent());

        initPhoneLinster();
        //动态权限申请
        initPermissions();
        //初始化fragment
        initFragment();
        initGetInfo();
        LogUtils.debugInfo("生命周期 =============== initData end");

    }

    private void initPermissions() {
        // Above API 21, the five runtime permissions are checked first, and the presenter is asked
        // only if any one is missing. On older versions it always requests. mRxPermissions is
        // created just before requestPermission, so getRxPermissions is non-null while the request
        // runs.
        if(android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            if(
                    ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            ||ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            ||ActivityCompat.checkSelfPermission(this,Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED
                            ||ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                            ||ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ){
                mRxPermissions = new RxPermissions(this);
                mPresenter.requestPermission();
            }else {
                LogUtils.debugInfo("======================= 当前权限已经存在 全部授权");
            }
        }else{
            mRxPermissions = new RxPermissions(this);
            mPresenter.requestPermission();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.debugInfo("生命周期 =============== onNewIntent start");
        // Update and config data are refreshed before the new intent is routed.
        initGetInfo();
        getIntentAndDO(intent);
        LogUtils.debugInfo("生命周期 =============== onNewIntent end");
    }


    /**
     * Sets the update file paths, triggers the presenter's update check and base-config load, and
     * then restores any cached BaseConfig JSON from shared preferences into GlobalInfo. Later,
     * showAppBASEInfo replaces that cached copy.
     */
    public void  initGetInfo(){

        // getExternalCacheDir() is joined as a string, so the APK path becomes the cache directory
        // plus /files/update.apk.
        fileDir = getExternalCacheDir()+"/files/";
        tempDir = getExternalCacheDir()+"/cache/";
        fileName = "update.apk";

        initAppUpdate();
        initAppBASEInfo();
        String info = SpUtils.getString(this,KEYMangerUtils.SP_BASE_CONFIG);
        BaseConfig config = new BaseConfig();
        TextUtils.isEmpty(info);
        // Malformed stored JSON is printed and leaves config as the new empty BaseConfig. A null
        // input makes Gson return null, which the check below skips.
        try{
            config = new Gson().fromJson(info, BaseConfig.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        if(config!=null){
            LogUtils.debugInfo("============= 当前config 公司名称"+config.getFOURS_NAME());
            GlobalInfo.setBaseConfig(config);
        }

    }



    /**
     * Routes a VendorInfo extra by goType. Type "1" opens the message tab and possibly a web page
     * or a filtered message list. Type "3" shows a two-button remote-diagnosis dialog. Type "4"
     * opens a shared goods page. Type "2", unknown types and intents without the extra do nothing.
     */
    public void getIntentAndDO(Intent intent){
        vendorInfo = intent.getParcelableExtra("VendorInfo");
            LogUtils.debugInfo("====================================== getIntentAndDO ");
       if(vendorInfo!=null){

           if(vendorInfo.getGoType()!=null){
               if(VTYPE_MESSAGE.equals(vendorInfo.getGoType())){
                   mainNavigationBar.selectTab(3);
                   LogUtils.debugInfo("消息类型："+vendorInfo.getOpenExtraType());
                   // When an extra URL is present, the web view is opened whatever the type is.
                   // Otherwise the numeric type picks the message list filter.
                   if(!TextUtils.isEmpty(vendorInfo.getOpenExtraType())){
                       if(!TextUtils.isEmpty(vendorInfo.getOpenExtraUrl())){
                           Intent intentURL = new Intent(this,WebViewActivity.class);
                           intentURL.putExtra("url",""+vendorInfo.getOpenExtraUrl());
                           ArmsUtils.startActivity(intentURL);
                       }else{
                           // Type 7, and any type outside 1 to 6, returns without opening
                           // anything. The mapping is not the identity: for example, type 1 sends
                           // messageType "2" and type 5 sends "0".
                           if(7 == Integer.parseInt(vendorInfo.getOpenExtraType())){
                               return;
                           }
                           Intent intentvendorInfo = new Intent(this,MessageListActivity.class);
                           switch(Integer.parseInt(vendorInfo.getOpenExtraType())){
                               case 1:
                                   intentvendorInfo.putExtra("messageType","2");
                                   break;
                               case 2:
                                   intentvendorInfo.putExtra("messageType","5");
                                   break;
                               case 3:
                                   intentvendorInfo.putExtra("messageType","4");
                                   break;
                               case 4:
                                   intentvendorInfo.putExtra("messageType","3");
                                   break;
                               case 5:
                                   intentvendorInfo.putExtra("messageType","0");
                                   break;
                               case 6:
                                   intentvendorInfo.putExtra("messageType","1");
                                   break;
                               default:
                                   return;
                           }
                           ArmsUtils.startActivity(intentvendorInfo);
                       }
                   }
               }else if(VTYPE_SHOWDIALOG.equals(vendorInfo.getGoType())){

               }else if(VTYPE_USER_REQUEST_DIAGNOSIS.equals(vendorInfo.getGoType())){
                   // Any dialog still open from an earlier intent is dismissed first, so tips
                   // tracks at most one dialog.
                   closeTips();
                   // Both the cancel and confirm buttons only log and close the dialog.
                   tips = DialogHandle.showTipsDialogTwoButton(MainActivity.this,
                           "有用户请求远程诊断", "提醒", "取消", "确认",
                           new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   LogUtils.debugInfo("==========================  left");
                                   closeTips();
                               }
                           }, new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   LogUtils.debugInfo("==========================  right");
                                   closeTips();
                               }
                           }, 0);
               }else if(VTYPE_VGOOD_SHARE.equals(vendorInfo.getGoType())){
                   skipToMall(vendorInfo.getVgoodid(),vendorInfo.getInviteid());
               }
           }
       }
    }

    /**
     * Dismisses the tracked dialog if there is one and always clears the field, so later calls,
     * including the one in onDestroy, do nothing.
     */
    private void closeTips(){
        if(tips!=null){
            tips.dismiss();
        }
        tips = null;
    }
    /**
     * 站外分享的进入商城跳转
     * @param vgoodid
     */
    public void skipToMall(String vgoodid,String vVendorId){
        if(TextUtils.isEmpty(vgoodid))return;
        Intent intent = new Intent(this, GoodsDetailsV2Activity.class);
        intent.putExtra("GOODS_BEAN_ID", vgoodid);
        if(vVendorId!=null){
            intent.putExtra("E_SHARE_ID", vVendorId);
        }else{
            intent.putExtra("E_SHARE_ID", 0);
        }
        launchActivity(intent);
    }




    private void initAppUpdate() {
        // Sends the installed version code as a string (for example, 42 becomes "42") together
        // with the value from UpdateAppUtils.getPackageName.
        int versionCode = DeviceUtils.getVersionCode(this);
        String versionName = UpdateAppUtils.getPackageName(this);
        mPresenter.checkAPPUpdate(""+versionCode,versionName);
    }

    private void initAppBASEInfo() {
        mPresenter.initAppBASEInfo();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a toast.
        Preconditions.checkNotNull(message);
        ToastUtils.makeText(this,message,1);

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


    /**
     * EventBus subscriber for the "SecendCar" tag. The goodsId is ignored and only the mall tab,
     * index 2, is selected. It receives events only while the registration from onCreate is
     * active.
     */
    @Subscriber(tag = "SecendCar")
    public void updateCarBuy(String goodsId){
        LogUtils.debugInfo("==========================这里要跳转到二手车商城=====================");
        mainNavigationBar.selectTab(2);
    }

    @Override
    public void showAppUpdateInfo(UpdateInfoBean info) {
        // If an APK already exists at fileDir plus fileName, the presenter verifies it by MD5.
        // Otherwise it is downloaded only when Wi-Fi is on, so on other networks this call does
        // nothing.
        String path = fileDir+fileName;
        if(new File(path).exists()){
            mPresenter.CheckMd5(info,fileDir, fileName);
        }else{
            if(DeviceUtils.isWifiOpen(this)){
                LogUtils.debugInfo("=========================  是wifi环境");
                mPresenter.DownloadFile(info.getUrl(),fileDir,fileName);
            }
        }
    }

    @Override
    public void showAppBASEInfo(BaseConfig config) {
        // Caches the config as JSON under SP_BASE_CONFIG so the next initGetInfo can restore it,
        // then publishes it to GlobalInfo.
        String str = new Gson().toJson(config);
        SpUtils.putString(this,KEYMangerUtils.SP_BASE_CONFIG, str);
        GlobalInfo.setBaseConfig(config);
        LogUtils.debugInfo("==================="+"   =========== "+str);

    }

    @Override
    public void showSuccess(String dir, String name) {
        LogUtils.debugInfo("=============  文件位置 = "+dir+name);
        UpdateInfoBean info = DbUtils.getInstance().getAppUpdateInfo();
        mPresenter.CheckMd5(info,fileDir,name);
    }


    @Override
    public void showView() {
        // Shows the banner from the stored update info unless the user has ignored that version.
        UpdateInfoBean info = DbUtils.getInstance().getAppUpdateInfo();
        if(!info.getIgnore_version()){
            updateTitle.setText(info.getVersion_name());
            updateContent.setText(info.getIntroduction());
            // An empty click listener makes the banner consume taps, so they do not reach the
            // views beneath it.
            updateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            updateIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ignore flag is persisted in the database, so later showView calls only
                    // log and return.
                    info.setIgnore_version(true);
                    DbUtils.getInstance().updateAppUpdateInfo(info,true);
                    updateLayout.setVisibility(View.GONE);
                }
            });
            updateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Storage permission is needed first. On API 26+, when installing unknown apps
                    // is not yet allowed, checkIsAndroidO(true) opens the settings page and
                    // installation resumes in onActivityResult. The banner is hidden on every
                    // path.
                    if(checkPermissions()){
                        String path = fileDir+fileName;
                        LogUtils.debugInfo("=============  文件路径"+path);
                        File file = FileUtils.getFile(fileDir,fileName);
                        if(checkIsAndroidO(true)){
                            if(file.exists()){
                                UpdateAppUtils.installAPK(getApplicationContext(), file);
                            }else {
                                ToastUtils.makeText(getApplicationContext(),"安装包未下载完成",0);
                            }
                        }else {
                            UpdateAppUtils.installAPK(getApplicationContext(), file);
                        }
                        updateLayout.setVisibility(View.GONE);
                    }else{

                        showMessage("没有文件读取权限 无法更新请去设置打开");
                        updateLayout.setVisibility(View.GONE);
                    }

                }
            });
            updateLayout.setVisibility(View.VISIBLE);
            // Version type 2 hides the ignore button so this update cannot be dismissed.
            // onActivityResult also shows the banner again for that type when the settings page
            // returns without success.
            if(info.getVersion_type()==2){
                updateIgnore.setVisibility(View.GONE);
            }
        }else{
           LogUtils.debugInfo("===========  当前版本被忽略");
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, unlike the five permissions in initPermissions.
     */
    private boolean checkPermissions(){
        if(android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            if(
                    ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ){
                return false;
            }else {
                LogUtils.debugInfo("======================= 当前权限已经存在 全部授权");
                return true;
            }
        }
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMsg(boolean isSuccess, String msg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the @Subscriber methods such as updateCarBuy. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void startInstallPermissionSettingActivity() {
        // Opens this app's unknown-sources settings page. Its result arrives in onActivityResult
        // under INSTALL_PACKAGES_REQUEST_CODE.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, UpdateAppUtils.INSTALL_PACKAGES_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. On OK the install is retried with isJumpTo false, so the
        // settings page is not opened again. Any other result for the same code only shows or
        // hides the banner depending on version type 2.
        if(resultCode==-1&&requestCode == UpdateAppUtils.INSTALL_PACKAGES_REQUEST_CODE){
            String path = fileDir+fileName;
            LogUtils.debugInfo("=============  文件路径"+path);
            File file = FileUtils.getFile(fileDir,fileName);
            if(checkPermissions()){
                if(checkIsAndroidO(false)){
                    if(file.exists()){
                        UpdateAppUtils.installAPK(getApplicationContext(), file);
                    }else {
                        ToastUtils.makeText(this,"安装包损坏",0);
                    }
                }else {
                    UpdateAppUtils.installAPK(getApplicationContext(), file);
                }
            }else{
                showMessage("没有文件读取权限 无法更新请去设置打开");
                updateLayout.setVisibility(View.GONE);
            }
        }else if(requestCode == UpdateAppUtils.INSTALL_PACKAGES_REQUEST_CODE){
            UpdateInfoBean info = DbUtils.getInstance().getAppUpdateInfo();
            if(info!=null&&info.getVersion_type()==2){
                updateLayout.setVisibility(View.VISIBLE);
            }else{
                updateLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 获取安装应用的权限
     */
    private boolean checkIsAndroidO(boolean isJumpTo) {
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                return true;
            } else {
                //请求安装未知应用来源的权限
                if(isJumpTo){
                    startInstallPermissionSettingActivity();
                }
                return false;
            }
        } else {
            return true;
        }
    }


    /**
     * Listens for ACTION_NEW_OUTGOING_CALL, the broadcast that the PROCESS_OUTGOING_CALLS
     * permission requested in initPermissions covers.
     */
    public void initPhoneLinster(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);  //监听外拨电话
        receiver = new PhoneReceiver();
        registerReceiver(receiver, filter);//注册电话状态广播接收者
    }
    /**
     * Expects initPhoneLinster to have run, since receiver is used directly. It calls the
     * receiver's unReceive with this activity before unregistering it, then drops the reference.
     */
    public void unInitPhoneLinster(){
        receiver.unReceive(this);
        unregisterReceiver(receiver);
        receiver = null;
    }


    @Override
    protected void onDestroy() {
        // Releases what onCreate and initData set up before the superclass teardown runs.
        EventBus.getDefault().unregister(this);
        closeTips();
        unInitPhoneLinster();
        mRxPermissions = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is refreshed on every resume, including the first one after initData.
        mPresenter.getUserInfo();
    }

    /**
     * Each null check prevents a second copy of a tab from being added. The order of the adds
     * fixes the tab indexes.
     */
    private void initFragment(){
        if (null == fragmentshome) {
            fragmentshome = HomeFragment.newInstance();
            fragments.add(fragmentshome);
        }
        if (null == fragmentscar) {
            fragmentscar = CarFragment.newInstance();
            fragments.add(fragmentscar);
        }
        if (null == fragmentsmall) {
            fragmentsmall = MallFragment.newInstance();
            fragments.add(fragmentsmall);
        }
        if (null == fragmentsmsg) {
            fragmentsmsg = MessageFragment.newInstance();
            fragments.add(fragmentsmsg);
        }
        if (null == fragmentsmine) {
            fragmentsmine = MineFragment.newInstance();
            fragments.add(fragmentsmine);
        }
        //通知适配器刷新fragment列表
        fragmentPagerAdapter.notifyDataSetChanged();
    }
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onBackPressed() {
        //如果是大于1个activity都不杀死APP
        if(ArrayUtils.notEmpty(AppManager.getAppManager().getActivityList())
                &&AppManager.getAppManager().getActivityList().size()==1){
            finishAfterTransition();
        }else{
            super.onBackPressed();
        }
    }

}
