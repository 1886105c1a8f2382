/*
 * Makes Dagger hand out MyCarPhoneInfoModel for every MyCarPhoneInfoContract.Model dependency,
 * using an abstract binding instead of a provider.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.MyCarPhoneInfoContract;
import com.pelnono.car.mvp.model.MyCarPhoneInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCarPhoneInfoModule {

    @Binds
    abstract MyCarPhoneInfoContract.Model bindMyCarPhoneInfoModel(MyCarPhoneInfoModel model);
}
