/*
 * Binds VehicleCarBrandModel as the object Dagger injects wherever VehicleCarBrandContract.Model
 * is requested, with no provider body.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.VehicleCarBrandContract;
import com.pelnono.car.mvp.model.VehicleCarBrandModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VehicleCarBrandModule {

    @Binds
    abstract VehicleCarBrandContract.Model bindVehicleCarBrandModel(VehicleCarBrandModel model);
}
