/*
 * Stand-in for MVPArms' GlobalConfigModule, written for the app's start: the settings a
 * ConfigModule gives the framework (Retrofit base URL, OkHttp interceptors, response-error listener).
 */
package com.jess.arms.integration;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public final class GlobalConfigModule {

    private final String mBaseUrl;
    private final ResponseErrorListener mErrorListener;
    private final List<Interceptor> mInterceptors;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @Nullable
    public ResponseErrorListener getResponseErrorListener() {
        return mErrorListener;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    public static final class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();
        private String baseUrl;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /**
         * MVPArms parses the URL into an HttpUrl and throws NullPointerException when it is empty.
         * This stub keeps the trimmed string and throws IllegalArgumentException instead, and also
         * does so for whitespace-only text.
         */
        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                throw new IllegalArgumentException("BaseUrl can not be empty");
            }
            this.baseUrl = baseUrl.trim();
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
