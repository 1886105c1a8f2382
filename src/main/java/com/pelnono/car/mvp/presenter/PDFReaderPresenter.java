package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelnono.car.app.utils.FileUtils;
import com.pelnono.car.mvp.contract.PDFReaderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.ResponseBody;

/**
 * Downloads the policy contract PDF to the file the screen names, then tells the screen to open
 * it.
 */
@ActivityScope
public class PDFReaderPresenter extends BasePresenter<PDFReaderContract.Model, PDFReaderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public PDFReaderPresenter(PDFReaderContract.Model model, PDFReaderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Streams the body at url into dir + fileName, creating dir when it is missing and replacing
     * an earlier file of that name. The writing runs on the io scheduler; the view gets the saved
     * path and the file name on the main thread. A failed download or write goes to the shared
     * error handler, and the screen is not told to open anything.
     */
    public void DownloadFile(String url, String dir, String fileName) {
        mModel.downloadFile(url)
                .subscribeOn(Schedulers.io())
                // The body arrives on the io thread, so the file is written there too.
                .map(body -> writeToFile(body, FileUtils.getFile(dir, fileName)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(mErrorHandler) {
                    @Override
                    public void onNext(File file) {
                        LogUtils.debugInfo("================ PDF 下载完成: " + file.getAbsolutePath() + " " + file.length());
                        mRootView.showSuccess(file.getAbsolutePath(), fileName);
                    }
                });
    }

    /**
     * Copies the whole body into the file and closes both. A partly written file is deleted, so
     * the screen never opens a broken one.
     */
    private static File writeToFile(ResponseBody body, File file) throws IOException {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            file.delete();
            throw e;
        } finally {
            body.close();
        }
        return file;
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
