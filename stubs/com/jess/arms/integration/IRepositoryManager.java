/*
 * Stand-in for MVPArms' IRepositoryManager, written from the app's callers: models obtain their
 * Retrofit service interfaces through it.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /**
     * A Retrofit service used for cacheable look-ups; kept apart from obtainRetrofitService's.
     */
    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
