/*
 * Covers the main screen's update and setup flow. The model checks for an app update by clientId
 * and key, downloads a file as a raw ResponseBody, and loads the UserInfo and a user's
 * BaseConfigBean list. The view shows the update info, the base config, and a path and directory
 * on success.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.BaseConfigBean;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.UserInfo;
import com.pelnono.car.entity.dao.UpdateInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        /**
         * 下载更新
         *
         * @param updateInfo
         */
        void showAppUpdateInfo(UpdateInfoBean updateInfo);

        RxPermissions getRxPermissions();

        /**
         * Takes an appUpdate flag and a version string rather than the whole UpdateInfoBean.
         */
        public void showMsg(boolean appUpdate, String version);

        void showAppBASEInfo(BaseConfig baseConfig);

        void showView();

        /**
         * Gets a path and a directory as two separate strings, the same shape PDFReaderContract
         * uses.
         */
        void showSuccess(String path, String dir);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    public interface Model extends IModel {
        /**
         * 检测APP更新
         *
         * @param clientId
         * @param key
         */
        Observable<BaseData<UpdateInfoBean>> checkAPPUpdate(String clientId, String key);

        Observable<ResponseBody> downloadFile(String fileUrl);

        Observable<BaseData<UserInfo>> getUserInfo();

        Observable<BaseData<List<BaseConfigBean>>> initAppBASEInfo(String userId);

    }

}
