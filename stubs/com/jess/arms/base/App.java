/*
 * Stand-in for MVPArms' App interface, written from the app's callers: the Application hands out
 * the AppComponent (see ArmsUtils.obtainAppComponentFromContext).
 */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {

    @NonNull
    AppComponent getAppComponent();
}
