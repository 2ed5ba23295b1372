/*
 * Retained in class files but not visible to runtime reflection, so only build-time processing can
 * read it; every element is optional.
 */
package com.evvira.rogers.vrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * <p>
 * 标签，用于传递跳转参数时使用
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface Autowired {
    boolean required() default false;

    String desc() default "";

    String name() default "";
}
