/*
 * Dagger module mapping BookingServiceContract.Model to BookingServiceModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.BookingServiceContract;
import com.pelnono.car.mvp.model.BookingServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookingServiceModule {

    @Binds
    abstract BookingServiceContract.Model bindBookingServiceModel(BookingServiceModel model);
}
