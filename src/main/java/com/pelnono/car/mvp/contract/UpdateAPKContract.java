/*
 * Defines the MVP pair for an in-app update. The Model checks for an update by version and
 * platform, and downloads a file by URL as a raw ResponseBody rather than a BaseData wrapper. The
 * View shows the update info, the download outcome with its md5, the md5 check result and errors.
 * The View also supplies RxPermissions so a presenter can request permissions through it.
 */
package com.pelnono.car.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelnono.car.entity.BaseData;
import com.pelnono.car.entity.dao.UpdateInfoBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface UpdateAPKContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //显示更新信息
        void showAppUpdateInfo(UpdateInfoBean bean);
        //下载的链接 md5  和是否下载成功
        void showDownloadFinish(String str, String md5, boolean b);
        //告诉校验结果  通过之后便可以安装
        void showCheckMD5(boolean b);
        //显示获取更新信息的错误信息
        void getUpdateInfoError(String msg, boolean showMsg);
        //获取权限
        RxPermissions getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //校验更新信息
        Observable<BaseData<UpdateInfoBean>> checkAPPUpdate(String version, String platform);
        //下载最新的版本信息
        Observable<ResponseBody> downloadFile(String url);
    }
}
