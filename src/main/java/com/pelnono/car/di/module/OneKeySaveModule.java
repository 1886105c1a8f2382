/*
 * Tells Dagger to meet OneKeySaveContract.Model requests with a OneKeySaveModel through one
 * abstract binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.OneKeySaveContract;
import com.pelnono.car.mvp.model.OneKeySaveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OneKeySaveModule {

    @Binds
    abstract OneKeySaveContract.Model bindOneKeySaveModel(OneKeySaveModel model);
}
