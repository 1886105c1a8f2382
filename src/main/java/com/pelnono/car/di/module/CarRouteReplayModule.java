/*
 * Dagger module mapping CarRouteReplayContract.Model to CarRouteReplayModel, which Dagger must
 * itself be able to construct for injection.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarRouteReplayContract;
import com.pelnono.car.mvp.model.CarRouteReplayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarRouteReplayModule {

    @Binds
    abstract CarRouteReplayContract.Model bindCarRouteReplayModel(CarRouteReplayModel model);
}
