/*
 * Signs into a remote car account, stores the login reply in shared preferences and uses it to
 * fetch user, vehicle, device-platform and vehicle-state data. requestLogin passes the credentials
 * to the model and, on success, saves the reply's data as JSON under SP_GEELY_USER_INFO before
 * starting three follow-up requests. Each follow-up method reads and parses that stored record
 * again, builds X-CLIENT-ID and Authorization headers from it, and subscribes with a loading
 * indicator and view-lifecycle binding. getCarState reads the VIN that getGeelyCarInfo stores, and
 * getGeelyCarInfo calls it only after storing one.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.KEYMangerUtils;
import com.pelnono.car.app.utils.SpUtils;
import com.pelnono.car.app.utils.geely.BuildUtils;
import com.pelnono.car.entity.crack.geely.GeelyBaseBean;
import com.pelnono.car.entity.crack.geely.GeelyCarInfoListBean;
import com.pelnono.car.entity.crack.geely.GeelyCarStateBean;
import com.pelnono.car.entity.crack.geely.GeelyDevicePlatformBean;
import com.pelnono.car.entity.crack.geely.GeelyLoginResultBean;
import com.pelnono.car.entity.crack.geely.GeelyUserInfoBean;
import com.pelnono.car.mvp.contract.BindGeelyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BindGeelyPresenter extends BasePresenter<BindGeelyContract.Model, BindGeelyContract.View> {
    /**
     * Filled by field injection after the constructor runs, so these are still null inside the
     * constructor. onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindGeelyPresenter(BindGeelyContract.Model model, BindGeelyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected references are cleared so the presenter no
     * longer holds the Application or the managers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The device values gathered here only go to the debug log. The header map passed to login
     * stays empty, because no session exists before this call.
     */
    public void requestLogin(String username,String password){
        String deviceModel = BuildUtils.model();
        String brandName =BuildUtils.brand();
        String deviceVendor = BuildUtils.product();
        String deviceUid = BuildUtils.deviceUUID(mApplication);
        String deviceId = BuildUtils.deviceId(mApplication);
        String temp =BuildUtils.version();

        LogUtils.debugInfo("====== model"+deviceModel);
        LogUtils.debugInfo("====== brand"+brandName);
        LogUtils.debugInfo("====== product"+deviceVendor);
        LogUtils.debugInfo("====== uuid"+deviceUid);
        LogUtils.debugInfo("====== deviceid"+ deviceId);
        LogUtils.debugInfo("====== version"+temp);

        Map<String,String> loginInfo = new HashMap<>();

        // Subscription travels upward, so the later subscribeOn(main) makes doOnSubscribe, and
        // with it showLoading, run on the main thread. The earlier subscribeOn(io) then moves the
        // network call to an io thread. doFinally hides the loading view after success, error or
        // disposal, and the lifecycle binding ends the stream with the view.
        mModel.login(loginInfo,username,password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GeelyBaseBean<GeelyLoginResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(GeelyBaseBean<GeelyLoginResultBean> bean) {
                        // A null reply counts as a failed login, and none of the follow-up
                        // requests run.
                        if(bean == null ){
                            mRootView.showMessage("登录失败，请重新登录");
                            return;
                        }

                        // Only the success flag is logged, which keeps the token in the reply out
                        // of the log.
                        try {
                            // 返回数据中含有访问令牌，只记录结果状态
                            LogUtils.debugInfo("==========  Geely返回的数据 ==" +bean.isSuccess());
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // A failed login shows the reply's message and runs no follow-up request.
                        if(bean.isSuccess()){
                            try {
                                // This stored JSON is the only source of the client id, token and
                                // user id for every later request in this class. If serializing or
                                // writing throws, the code below still runs, and the follow-ups
                                // read whatever is already stored under that key.
                                SpUtils.putString(mApplication,KEYMangerUtils.SP_GEELY_USER_INFO,new Gson().toJson(bean.getData()));
                            }catch (Exception e){
                                e.printStackTrace();

                            }

                        }else{
                            mRootView.showMessage(bean.getMessage());
                            return;
                        }
                        mRootView.showMessage("登录成功");
                        // The three requests start together and do not wait for each other. Each
                        // one shows and hides the loading view on its own, so the indicator may
                        // toggle several times.
                        getGeelyUserInfo();
                        getGeelyCarInfo();
                        getGeelyDevicePlatformInfo();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides the handler's default error path, so every transport failure
                        // shows the same fixed message.
                        mRootView.showMessage("网络异常 登录失败");
                    }
                });
    }

    /**
     * Sends no request when nothing is stored under SP_GEELY_USER_INFO or when the stored JSON
     * fails to parse. Either case only writes a debug log line. A successful reply only produces a
     * toast, and its data is not kept.
     */
    public void getGeelyUserInfo( ){
        Map<String,String> loginInfo = new HashMap<>();
        String loginJson = SpUtils.getString(mApplication,KEYMangerUtils.SP_GEELY_USER_INFO,"");
        if(!TextUtils.isEmpty(loginJson)){
            GeelyLoginResultBean info =null;
            try {
                // Malformed JSON makes Gson throw. The exception is caught and info stays null,
                // which leads to the early return below.
                info= new Gson().fromJson(loginJson,GeelyLoginResultBean.class);
            }catch (Exception e){
                e.printStackTrace();

            }
            String userId ="";
            if(info ==null ){
                LogUtils.debugInfo("========== 没有用户信息");
                return;
            }else{

                // Each missing field falls back to an empty string, so both headers are always
                // present even if a value is blank. Example: a stored record without a token sends
                // Authorization with an empty value.
                String clientId = info.getClientId()!=null?info.getClientId():"";
                String token =info.getAccessToken()!=null?info.getAccessToken():"";
                userId =info.getUserId()!=null?info.getUserId():"";

                loginInfo.put("X-CLIENT-ID", clientId);
                loginInfo.put("Authorization", token);
            }
            mModel.getUserInfo(loginInfo,userId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<GeelyBaseBean<GeelyUserInfoBean>>(mErrorHandler) {
                        @Override
                        public void onNext(GeelyBaseBean<GeelyUserInfoBean> bean) {
                            if(bean == null ){
                                mRootView.showMessage("获取用户基础信息失败，请重新登录");
                                return;
                            }

                            // The success branch is empty, so the user data in the reply is
                            // discarded and only the success message follows.
                            if(bean.isSuccess()){

                            }else{
                                mRootView.showMessage(bean.getMessage());
                                return;
                            }
                            mRootView.showMessage("获取用户基础信息成功");

                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.showMessage("网络异常 登录失败");
                        }
                    });
        }else{
            LogUtils.debugInfo("========== 没有用户信息");
        }


    }

    /**
     * Fetches the account's vehicle list with the stored credentials and keeps the VIN of the
     * first vehicle. It then starts the vehicle-state request.
     */
    public void getGeelyCarInfo( ){
        Map<String,String> loginInfo = new HashMap<>();
        String loginJson = SpUtils.getString(mApplication,KEYMangerUtils.SP_GEELY_USER_INFO,"");
        if(!TextUtils.isEmpty(loginJson)){
            GeelyLoginResultBean info =null;
            try {
                info= new Gson().fromJson(loginJson,GeelyLoginResultBean.class);
            }catch (Exception e){
                e.printStackTrace();

            }
            String userId ="";
            if(info ==null ){
                LogUtils.debugInfo("========== 没有用户信息");
                return;
            }else{

                String clientId = info.getClientId()!=null?info.getClientId():"";
                String token =info.getAccessToken()!=null?info.getAccessToken():"";
                userId =info.getUserId()!=null?info.getUserId():"";


                loginInfo.put("X-CLIENT-ID", clientId);
                loginInfo.put("Authorization", token);
            }
            mModel.getUserCarInfo(loginInfo,userId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<GeelyBaseBean<GeelyCarInfoListBean>>(mErrorHandler) {
                        @Override
                        public void onNext(GeelyBaseBean<GeelyCarInfoListBean> bean) {
                            if(bean == null ){
                                mRootView.showMessage("获取用户车辆信息失败，请重新登录");
                                return;
                            }

                            if(bean.isSuccess()){
                                // Only index 0 is used. With three vehicles, the first one's VIN
                                // is stored and the other two are ignored. With a null or empty
                                // list, nothing is stored and getCarState is not called, yet the
                                // success message below still appears.
                                if(bean.getData()!=null && bean.getData().getList()!=null &&  bean.getData().getList().size()>0){//只取列表中第一个车辆
                                    SpUtils.putString(mApplication,KEYMangerUtils.SP_GEELY_CAR_INFO_VIN,bean.getData().getList().get(0).getVin());
                                    // Called only after the VIN is written, because getCarState
                                    // reads the VIN back from preferences and not from this reply.
                                    getCarState();
                                }


                            }else{
                                mRootView.showMessage(bean.getMessage());
                                return;
                            }
                            mRootView.showMessage("获取用户车辆信息成功");

                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.showMessage("获取用户车辆接口服务器异常 登录失败");
                        }
                    });
        }else{
            LogUtils.debugInfo("========== 没有用户信息");
        }


    }

    /**
     * On success, saves the device-platform data as JSON under SP_GEELY_CAR_INFO. This class
     * itself never reads that key back.
     */
    public void getGeelyDevicePlatformInfo( ){
        Map<String,String> loginInfo = new HashMap<>();
        String loginJson = SpUtils.getString(mApplication,KEYMangerUtils.SP_GEELY_USER_INFO,"");
        if(!TextUtils.isEmpty(loginJson)){
            GeelyLoginResultBean info =null;
            try {
                info= new Gson().fromJson(loginJson,GeelyLoginResultBean.class);
            }catch (Exception e){
                e.printStackTrace();

            }
            String userId ="";
            if(info ==null ){
                LogUtils.debugInfo("========== 没有用户信息");
                return;
            }else{

                String clientId = info.getClientId()!=null?info.getClientId():"";
                String token =info.getAccessToken()!=null?info.getAccessToken():"";
                userId =info.getUserId()!=null?info.getUserId():"";

                loginInfo.put("X-CLIENT-ID", clientId);
                loginInfo.put("Authorization", token);
            }
            mModel.getDevicePlatformInfo(loginInfo,userId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<GeelyBaseBean<GeelyDevicePlatformBean>>(mErrorHandler) {
                        @Override
                        public void onNext(GeelyBaseBean<GeelyDevicePlatformBean> bean) {
                            if(bean == null ){
                                mRootView.showMessage("获取用户车辆平台信息失败，请重新登录");
                                return;
                            }

                            if(bean.isSuccess()){
                                // The explicit class argument makes Gson serialize the data as
                                // GeelyDevicePlatformBean. If getData returns null, Gson writes
                                // the JSON literal null and does not throw.
                                SpUtils.putString(mApplication,KEYMangerUtils.SP_GEELY_CAR_INFO,new Gson().toJson(bean.getData(), GeelyDevicePlatformBean.class));

                            }else{
                                mRootView.showMessage(bean.getMessage());
                                return;
                            }
                            mRootView.showMessage("获取用户车辆平台信息成功");

                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.showMessage("获取用户车辆平台信息接口服务器异常 登录失败");
                        }
                    });
        }else{
            LogUtils.debugInfo("========== 没有用户信息");
        }


    }
    /**
     * Needs both the stored login record and the VIN written by getGeelyCarInfo. Without a login
     * record, it logs and returns without a request.
     */
    public void getCarState( ){
        Map<String,String> loginInfo = new HashMap<>();
        String loginJson = SpUtils.getString(mApplication,KEYMangerUtils.SP_GEELY_USER_INFO,"");
        if(!TextUtils.isEmpty(loginJson)){
            GeelyLoginResultBean info =null;
            try {
                info= new Gson().fromJson(loginJson,GeelyLoginResultBean.class);
            }catch (Exception e){
                e.printStackTrace();

            }
            String userId ="";
            if(info ==null ){
                LogUtils.debugInfo("========== 没有用户信息");
                return;
            }else{

                String clientId = info.getClientId()!=null?info.getClientId():"";
                String token =info.getAccessToken()!=null?info.getAccessToken():"";
                userId =info.getUserId()!=null?info.getUserId():"";

                loginInfo.put("X-CLIENT-ID", clientId);
                loginInfo.put("Authorization", token);
            }
            // Defaults to an empty string when no VIN has been stored yet, and the request is
            // still sent with that empty value.
            String vin= SpUtils.getString(mApplication,KEYMangerUtils.SP_GEELY_CAR_INFO_VIN,"");
            mModel.getCarStateInfo(loginInfo,userId,vin)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<GeelyBaseBean<GeelyCarStateBean>>(mErrorHandler) {
                        @Override
                        public void onNext(GeelyBaseBean<GeelyCarStateBean> bean) {
                            if(bean == null ){
                                mRootView.showMessage("获取用户车辆状态信息失败，请重新登录");
                                return;
                            }

                            // As with user info, a successful state reply is not stored or shown.
                            // Only the success message is displayed.
                            if(bean.isSuccess()){

                            }else{
                                mRootView.showMessage(bean.getMessage());
                                return;
                            }
                            mRootView.showMessage("获取车辆状态信息成功");

                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.showMessage("获取车辆状态信息接口服务器异常 登录失败");
                        }
                    });
        }else{
            LogUtils.debugInfo("========== 没有用户信息");
        }


    }




}
