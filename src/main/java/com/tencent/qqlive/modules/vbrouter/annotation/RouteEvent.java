/*
 * Allowed only on methods and kept at run time; the name defaults to an empty string.
 */
package com.tencent.qqlive.modules.vbrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that handles the route event of that name.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteEvent {
    String name() default "";
}
