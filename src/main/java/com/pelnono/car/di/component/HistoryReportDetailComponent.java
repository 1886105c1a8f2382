/*
 * Dagger component that injects HistoryReportDetailActivity from HistoryReportDetailModule and
 * AppComponent's exposed bindings. It is built from a View instance and the AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.HistoryReportDetailModule;
import com.pelnono.car.mvp.contract.HistoryReportDetailContract;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HistoryReportDetailModule.class, dependencies = AppComponent.class)
public interface HistoryReportDetailComponent {
    void inject(HistoryReportDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HistoryReportDetailComponent.Builder view(HistoryReportDetailContract.View view);

        HistoryReportDetailComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build() fails with IllegalStateException when either required setter was skipped, so
         * both must be called first.
         */
        HistoryReportDetailComponent build();
    }
}
