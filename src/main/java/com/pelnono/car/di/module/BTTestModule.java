/*
 * Dagger module mapping BTTestContract.Model to BTTestModel, which Dagger must be able to
 * construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BTTestContract;
import com.pelnono.car.mvp.model.BTTestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BTTestModule {

    @Binds
    abstract BTTestContract.Model bindBTTestModel(BTTestModel model);
}
