package com.evvira.rogers.vrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * <p>
 * 标签，用于注册拦截器
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Interceptor {
    /**
     * @return 拦截器的名称
     */
    String name() default "Default";

    /**
     * @return 拦截器的优先级
     */
    int priority();
}
