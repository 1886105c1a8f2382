/*
 * Makes Dagger answer requests for HistoryReportListContract.Model with a HistoryReportListModel,
 * using one abstract binding.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.HistoryReportListContract;
import com.pelnono.car.mvp.model.HistoryReportListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HistoryReportListModule {

    @Binds
    abstract HistoryReportListContract.Model bindHistoryReportListModel(HistoryReportListModel model);
}
