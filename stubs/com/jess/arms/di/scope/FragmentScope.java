/*
 * Stand-in for MVPArms' FragmentScope, written from the app's callers: the scope annotation that
 * the presenters, models and hand-written Dagger components of one fragment carry.
 */
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
