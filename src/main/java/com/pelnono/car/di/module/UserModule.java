/*
 * Every provision here is activity-scoped, so within one component each object is built once and
 * shared. The adapter is built over the very user list instance provided below, so adding users to
 * that injected list feeds the adapter. The permissions helper and the layout manager both read
 * the activity through the stored view, so the view must already be attached to an activity when
 * they are first requested.
 */
package com.pelnono.car.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.entity.User;
import com.pelnono.car.mvp.contract.UserContract;
import com.pelnono.car.mvp.model.UserModel;
import com.pelnono.car.mvp.ui.adapter.UserAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the user list screen's view, model, permissions helper and list parts. It is built
 * with the view, which the other provisions read.
 */
@Module
public class UserModule {

    private final UserContract.View view;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // view.getActivity() must return a FragmentActivity here, or this cast throws
        // ClassCastException when the helper is first injected.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Lays the list out as a grid with two columns per row.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    List<User> provideUserList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RecyclerView.Adapter provideUserAdapter(List<User> list) {
        return new UserAdapter(list);
    }
}
