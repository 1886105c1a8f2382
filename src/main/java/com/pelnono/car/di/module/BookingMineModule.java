/*
 * Dagger module mapping BookingMineContract.Model to BookingMineModel, which Dagger must be able
 * to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BookingMineContract;
import com.pelnono.car.mvp.model.BookingMineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookingMineModule {

    @Binds
    abstract BookingMineContract.Model bindBookingMineModel(BookingMineModel model);
}
