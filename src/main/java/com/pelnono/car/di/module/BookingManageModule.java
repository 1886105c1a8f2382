/*
 * Dagger module mapping BookingManageContract.Model to BookingManageModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BookingManageContract;
import com.pelnono.car.mvp.model.BookingManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookingManageModule {

    @Binds
    abstract BookingManageContract.Model bindBookingManageModel(BookingManageModel model);
}
