/*
 * Readable at run time and allowed only on types. Compared with RouteApi it adds a path and a
 * separate list of invokeInterceptors and has no interfaces list; isSingleton defaults to true.
 */
package com.tencent.qqlive.modules.vbrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class the router creates by path, and whose route methods it invokes.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteClass {
    String name() default "";

    String group() default "";

    String path() default "";

    String description() default "";

    boolean isSingleton() default true;

    Class<?>[] interceptors() default {};

    Class<?>[] invokeInterceptors() default {};
}
