/*
 * Supplies MessageListActivity's injected members from MessageListModule and AppComponent, once
 * the Builder has been given a View and the AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MessageListModule;
import com.pelnono.car.mvp.contract.MessageListContract;
import com.pelnono.car.mvp.ui.activity.msg.MessageListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
    void inject(MessageListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View becomes injectable anywhere in the graph without MessageListModule taking it as
         * a constructor argument.
         */
        @BindsInstance
        MessageListComponent.Builder view(MessageListContract.View view);

        MessageListComponent.Builder appComponent(AppComponent appComponent);

        MessageListComponent build();
    }
}
