/*
 * Kept at run time on types, so it can be read by reflection; every member defaults to empty,
 * leaving name, group, path and description as empty strings and no interceptors.
 */
package com.tencent.qqlive.modules.vbrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity as a page reached by a route path ("group/page").
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RoutePage {
    String name() default "";

    String group() default "";

    String path() default "";

    String description() default "";

    Class<?>[] interceptors() default {};
}
