/*
 * Stand-in for MVPArms' RepositoryManager, written from the app's callers: creates each Retrofit
 * service interface once and hands the same instance out again. Cache services are kept in their
 * own map.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {

    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();

    public RepositoryManager(@NonNull Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return obtain(mRetrofitServices, service);
    }

    @NonNull
    @Override
    public <T> T obtainCacheService(@NonNull Class<T> cache) {
        return obtain(mCacheServices, cache);
    }

    private <T> T obtain(Map<Class<?>, Object> services, Class<T> service) {
        synchronized (services) {
            Object instance = services.get(service);
            if (instance == null) {
                instance = mRetrofit.create(service);
                services.put(service, instance);
            }
            return service.cast(instance);
        }
    }
}
