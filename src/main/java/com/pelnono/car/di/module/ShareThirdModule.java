/*
 * Binds ShareThirdModel to ShareThirdContract.Model so Dagger injects that model wherever the
 * contract is needed.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.ShareThirdContract;
import com.pelnono.car.mvp.model.ShareThirdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareThirdModule {

    @Binds
    abstract ShareThirdContract.Model bindShareThirdModel(ShareThirdModel model);
}
