/*
 * Kept at run time and allowed on types; it has name, group, description and interceptors, but no
 * singleton flag.
 */
package com.tencent.qqlive.modules.vbrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that receives route events.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteEventCenter {
    String name() default "";

    String group() default "";

    String description() default "";

    Class<?>[] interceptors() default {};
}
