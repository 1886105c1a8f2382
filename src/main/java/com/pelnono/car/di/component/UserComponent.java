/*
 * Dagger component that injects UserActivity from UserModule and AppComponent; with no custom
 * Builder, Dagger's generated builder takes the AppComponent and binds no view instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.UserModule;
import com.pelnono.car.mvp.ui.activity.UserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);
}
