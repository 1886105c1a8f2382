/*
 * Supplies PDFReaderActivity's injected members from PDFReaderModule and AppComponent, with the
 * View and the AppComponent set on the Builder first.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.PDFReaderModule;
import com.pelnono.car.mvp.contract.PDFReaderContract;
import com.pelnono.car.mvp.ui.activity.admin.PDFReaderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PDFReaderModule.class, dependencies = AppComponent.class)
public interface PDFReaderComponent {
    void inject(PDFReaderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PDFReaderComponent.Builder view(PDFReaderContract.View view);

        PDFReaderComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call and throws IllegalStateException if a setter was
         * skipped.
         */
        PDFReaderComponent build();
    }
}
