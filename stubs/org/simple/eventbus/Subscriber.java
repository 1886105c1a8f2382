/*
 * Stand-in for AndroidEventBus' Subscriber annotation, written from the app's callers: marks a
 * public one-argument method that receives events posted with the same tag.
 */
package org.simple.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    String tag() default "";

    ThreadMode mode() default ThreadMode.MAIN;
}
