/*
 * Binds HistoryReportDetailModel as the object Dagger supplies wherever
 * HistoryReportDetailContract.Model is injected into the screen.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.HistoryReportDetailContract;
import com.pelnono.car.mvp.model.HistoryReportDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HistoryReportDetailModule {

    @Binds
    abstract HistoryReportDetailContract.Model bindHistoryReportDetailModel(HistoryReportDetailModel model);
}
