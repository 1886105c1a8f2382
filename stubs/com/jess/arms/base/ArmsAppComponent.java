/*
 * Hand-written AppComponent for the MVPArms stand-in (no annotation processor runs), used by
 * BaseApplication: it holds the application-wide singletons. The repository manager, with its
 * Retrofit over one OkHttpClient, is built on first use.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.GlobalConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

final class ArmsAppComponent implements AppComponent {

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager;
    private final Gson mGson = new Gson();
    private final ImageLoader mImageLoader = new ImageLoader(new GlideImageLoaderStrategy());
    private final RxErrorHandler mRxErrorHandler;
    private IRepositoryManager mRepositoryManager;

    ArmsAppComponent(Application application, GlobalConfigModule config, AppManager appManager) {
        this.mApplication = application;
        this.mConfig = config;
        this.mAppManager = appManager;
        ResponseErrorListener listener = config.getResponseErrorListener();
        // Without a listener from the ConfigModule, errors are logged here as warnings; MVPArms
        // falls back to ResponseErrorListener.EMPTY, which drops them silently.
        if (listener == null) {
            listener = new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    Log.w("RxErrorHandler", "Unhandled error", t);
                }
            };
        }
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (mRepositoryManager == null) {
            String baseUrl = mConfig.getBaseUrl();
            // With no base URL this stub throws on first use, while MVPArms falls back to a
            // built-in default URL instead.
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalStateException("No base URL: the ConfigModule must call "
                        + "GlobalConfigModule.Builder.baseurl(String) in applyOptions");
            }
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
            mRepositoryManager = new RepositoryManager(retrofit);
        }
        return mRepositoryManager;
    }

    private OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (okhttp3.Interceptor interceptor : mConfig.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }
}
