/*
 * Dagger graph that supplies AgreementActivity with the bindings of AgreementModule and those
 * exposed by AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AgreementModule;
import com.pelnono.car.mvp.contract.AgreementContract;
import com.pelnono.car.mvp.ui.activity.account.AgreementActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AgreementModule.class, dependencies = AppComponent.class)
public interface AgreementComponent {
    void inject(AgreementActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AgreementComponent.Builder view(AgreementContract.View view);

        AgreementComponent.Builder appComponent(AppComponent appComponent);

        AgreementComponent build();
    }
}
