/*
 * Dagger module mapping CarCompareListContract.Model to CarCompareListModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarCompareListContract;
import com.pelnono.car.mvp.model.CarCompareListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarCompareListModule {

    @Binds
    abstract CarCompareListContract.Model bindCarCompareListModel(CarCompareListModel model);
}
