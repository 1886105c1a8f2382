/*
 * Dagger module mapping CarRouteHistoryReportContract.Model to CarRouteHistoryReportModel, so any
 * request for the contract type receives that implementation when injected.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.CarRouteHistoryReportContract;
import com.pelnono.car.mvp.model.CarRouteHistoryReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarRouteHistoryReportModule {

    @Binds
    abstract CarRouteHistoryReportContract.Model bindCarRouteHistoryReportModel(CarRouteHistoryReportModel model);
}
