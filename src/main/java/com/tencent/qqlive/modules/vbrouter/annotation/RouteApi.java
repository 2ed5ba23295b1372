/*
 * A runtime-retained annotation for types, so the router can read its values by reflection. When
 * left unset, name and group are empty, isSingleton is true, and both class lists are empty.
 */
package com.tencent.qqlive.modules.vbrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as an API the router hands out, under a group and name, for the interfaces it serves.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteApi {
    String name() default "";

    String group() default "";

    String description() default "";

    boolean isSingleton() default true;

    Class<?>[] interceptors() default {};

    Class<?>[] interfaces() default {};
}
