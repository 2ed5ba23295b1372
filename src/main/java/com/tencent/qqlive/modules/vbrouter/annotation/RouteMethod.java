/*
 * Kept at run time on methods, so it can be read by reflection; both members default to empty: a
 * blank name and no interceptor classes.
 */
package com.tencent.qqlive.modules.vbrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method the router can invoke by name.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteMethod {
    String name() default "";

    Class<?>[] invokeInterceptors() default {};
}
