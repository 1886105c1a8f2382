/*
 * Dagger module mapping BookingCarDriveContract.Model to BookingCarDriveModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BookingCarDriveContract;
import com.pelnono.car.mvp.model.BookingCarDriveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookingCarDriveModule {

    @Binds
    abstract BookingCarDriveContract.Model bindBookingCarDriveModel(BookingCarDriveModel model);
}
