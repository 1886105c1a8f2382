/*
 * Builds the dependency graph for HistoryReportListActivity by joining HistoryReportListModule
 * with AppComponent; the View given to the Builder is bound as an instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.HistoryReportListModule;
import com.pelnono.car.mvp.contract.HistoryReportListContract;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HistoryReportListModule.class, dependencies = AppComponent.class)
public interface HistoryReportListComponent {
    void inject(HistoryReportListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HistoryReportListComponent.Builder view(HistoryReportListContract.View view);

        HistoryReportListComponent.Builder appComponent(AppComponent appComponent);

        HistoryReportListComponent build();
    }
}
