package com.evvira.rogers.vrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * <p>
 * 标签，用于注册路由（即要跳转的Activity）
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Route {
    // 路由路径
    String path();

    // 路由群组,自行填写
    String group() default "";

    // 路由名称
    String name() default "";

    // 路由优先级
    int priority() default -1;

    // 路由附加标记
    int extras() default Integer.MIN_VALUE;
}
