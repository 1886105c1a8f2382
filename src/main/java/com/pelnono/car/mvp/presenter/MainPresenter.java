package com.pelnono.car.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.GlobalInfo;
import com.pelnono.car.app.utils.ArrayUtils;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.FileUtils;
import com.pelnono.car.app.utils.SPManageUtils;
import com.pelnono.car.app.utils.StringUtils;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.BaseConfigBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.dao.UpdateInfoBean;
import com.pelnono.car.mvp.contract.MainContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * Presenter of the main screen: permissions, the app update (check, APK download, MD5 check of the
 * file), the dealer configuration and the refresh of the logged-in user.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set once an APK has been downloaded by this presenter. An APK found on disk that fails the
     * MD5 check (left from an earlier update) is replaced by one new download; a fresh download
     * that fails it is only deleted, so a wrong checksum on the server cannot loop.
     */
    private boolean downloaded;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The five permissions the screen checks; the screen goes on whatever the user answers.
     */
    public void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LogUtils.debugInfo("================ 权限已全部授权");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                LogUtils.debugInfo("================ 权限被拒绝 " + permissions);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                LogUtils.debugInfo("================ 权限被拒绝且不再询问 " + permissions);
            }
        }, mRootView.getRxPermissions(), mErrorHandler,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * An update is one whose version code is higher than the installed one. It is stored as the
     * update record (the banner and the MD5 check read it from there; an earlier ignore of the
     * same version is kept) and handed to the view, which checks or downloads the APK.
     */
    public void checkAPPUpdate(String versionCode, String packageName) {
        mModel.checkAPPUpdate(versionCode, packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<UpdateInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<UpdateInfoBean> data) {
                        UpdateInfoBean info = data.getData();
                        if (data.isSuccess() && info != null && info.getVersion_code() > toInt(versionCode)) {
                            DbUtils.getInstance().updateAppUpdateInfo(info, false);
                            mRootView.showMsg(true, info.getVersion_name());
                            mRootView.showAppUpdateInfo(info);
                        } else {
                            mRootView.showMsg(false, info == null || info.getVersion_name() == null ? "" : info.getVersion_name());
                        }
                    }
                });
    }

    /**
     * Writes the APK to fileDir/fileName on the IO thread, through a temporary file, so an
     * interrupted download never sits under the name the screen installs from. The view is then
     * told where the file is, and it asks for the MD5 check.
     */
    public void DownloadFile(String url, String fileDir, String fileName) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mModel.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    writeFile(body, fileDir, fileName);
                    return fileName;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String name) {
                        downloaded = true;
                        mRootView.showSuccess(fileDir, name);
                    }
                });
    }

    /**
     * Compares the MD5 of fileDir/fileName (computed on the IO thread) with the update record's,
     * ignoring case. A match shows the install banner. A mismatch deletes the file; if it was not
     * downloaded in this run, the view is handed the update again and downloads it afresh.
     */
    public void CheckMd5(UpdateInfoBean info, String fileDir, String fileName) {
        if (info == null) {
            return;
        }
        Observable.fromCallable(() -> fileMd5(FileUtils.getFile(fileDir, fileName)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String md5) {
                        LogUtils.debugInfo("============= 安装包MD5 = " + md5 + " 应为 " + info.getMd5());
                        if (!TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(info.getMd5())) {
                            mRootView.showView();
                            return;
                        }
                        FileUtils.getFile(fileDir, fileName).delete();
                        if (!downloaded) {
                            mRootView.showAppUpdateInfo(info);
                        }
                    }
                });
    }

    /**
     * The reply's entries together make up the dealer configuration; the view caches it and
     * publishes it to GlobalInfo. An empty or failed reply keeps the cached one.
     */
    public void initAppBASEInfo() {
        String userId = GlobalInfo.getUserInfo() == null ? "" : String.valueOf(GlobalInfo.getUserInfo().getAppuserId());
        mModel.initAppBASEInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<BaseConfigBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<BaseConfigBean>> data) {
                        if (data.isSuccess() && ArrayUtils.notEmpty(data.getData())) {
                            mRootView.showAppBASEInfo(toBaseConfig(data.getData()));
                        }
                    }
                });
    }

    /**
     * Refreshes the logged-in user from the server and saves it; fields the reply leaves out, such
     * as the token or the default car chosen on this device, keep their saved values. The change
     * is posted under the "uinfo" tag that the mine and message tabs listen to.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<UserInfo> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            UserInfo userInfo = merge(GlobalInfo.getUserInfo(), data.getData());
                            SPManageUtils.UserLogin(userInfo, null);
                            GlobalInfo.setUserInfo(userInfo);
                            EventBus.getDefault().post("update", "uinfo");
                        }
                    }
                });
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void writeFile(ResponseBody body, String fileDir, String fileName) throws IOException {
        File target = FileUtils.getFile(fileDir, fileName);
        File temp = FileUtils.getFile(fileDir, fileName + ".tmp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        } finally {
            body.close();
        }
        if (target.exists() && !target.delete()) {
            temp.delete();
            throw new IOException("cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + target);
        }
    }

    /**
     * Empty when the file is missing, so a missing file fails the check.
     */
    private static String fileMd5(File file) throws Exception {
        if (!file.isFile()) {
            return "";
        }
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        return StringUtils.bytesToHexString(digest.digest()).toLowerCase();
    }

    /**
     * Each entry names a BaseConfig field (FOURS_NAME, FOURS_PHONE, INTEGRAL_DEDUCTION, ...) and
     * its value; the entries are laid over BaseConfig's defaults in list order.
     */
    private static BaseConfig toBaseConfig(List<BaseConfigBean> beans) {
        Gson gson = new Gson();
        JsonObject merged = gson.toJsonTree(new BaseConfig(), BaseConfig.class).getAsJsonObject();
        for (BaseConfigBean bean : beans) {
            if (bean != null && bean.getKey() != null) {
                merged.addProperty(bean.getKey(), bean.getValue());
            }
        }
        return gson.fromJson(merged, BaseConfig.class);
    }

    /**
     * The fresh user's fields replace the saved ones; those it leaves out keep their saved values.
     */
    private static UserInfo merge(UserInfo saved, UserInfo fresh) {
        if (saved == null) {
            return fresh;
        }
        Gson gson = new Gson();
        JsonObject merged = gson.toJsonTree(saved, UserInfo.class).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(fresh, UserInfo.class).getAsJsonObject().entrySet()) {
            merged.add(entry.getKey(), entry.getValue());
        }
        return gson.fromJson(merged, UserInfo.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
