/*
 * Dagger module mapping CarReminderSwitchContract.Model to CarReminderSwitchModel, so requests for
 * the contract type receive that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarReminderSwitchContract;
import com.pelnono.car.mvp.model.CarReminderSwitchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarReminderSwitchModule {

    @Binds
    abstract CarReminderSwitchContract.Model bindCarReminderSwitchModel(CarReminderSwitchModel model);
}
