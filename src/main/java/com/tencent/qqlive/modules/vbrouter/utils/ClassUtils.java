/*
 * Builds name-keyed routing tables by reflection. The two resolve methods scan a class's public
 * methods, including inherited ones, since getMethods is used. Each method that carries RouteEvent
 * or RouteMethod is wrapped in a MethodWrapper keyed by its annotation name and put into the
 * caller's map. Route methods also get their invoke interceptor classes, filtered through
 * checkAnnotationClasses to keep only IInvokeInterceptor implementations.
 */
package com.tencent.qqlive.modules.vbrouter.utils;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteEvent;
import com.tencent.qqlive.modules.vbrouter.annotation.RouteMethod;
import com.tencent.qqlive.modules.vbrouter.entity.MethodWrapper;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class ClassUtils {

    /**
     * 获取类中所有的路由事件
     *
     * @param cacheMap     获取的路由方法表
     * @param annotationCl 被注解类
     */
    public static void resolveClassGetAllRouteEvent(Map<String, MethodWrapper> cacheMap, Class annotationCl) {
        // 获取类所有方法
        Method[] methods = annotationCl.getMethods();
        for (Method method : methods) {
            if (method.isAnnotationPresent(RouteEvent.class)) {
                RouteEvent annotation = method.getAnnotation(RouteEvent.class);

                MethodWrapper bean = new MethodWrapper();
                // The annotation name is the map key, so a second method with the same name
                // replaces the earlier entry. Which one wins is not fixed, because getMethods
                // returns methods in no particular order.
                bean.name = annotation.name();
                bean.method = method;

                // 添加到路由表中
                cacheMap.put(bean.name, bean);
            }
        }
    }

    /**
     * 获取类中所有的路由方法
     *
     * @param cacheMap     获取的路由方法表
     * @param annotationCl 被注解类
     */
    public static void resolveClassGetAllRouteMethod(Map<String, MethodWrapper> cacheMap, Class annotationCl) {
        // 获取类所有方法
        Method[] methods = annotationCl.getMethods();
        for (Method method : methods) {
            if (method.isAnnotationPresent(RouteMethod.class)) {
                RouteMethod annotation = method.getAnnotation(RouteMethod.class);

                MethodWrapper bean = new MethodWrapper();
                bean.name = annotation.name();
                bean.method = method;
                // Entries that fail the check are dropped without error, so a bad interceptor
                // class never stops the scan.
                bean.interceptors = checkAnnotationClasses(annotation.invokeInterceptors(), IInvokeInterceptor.class);

                // 添加到路由表中
                cacheMap.put(bean.name, bean);
            }
        }
    }

    /**
     * 检验注解数组中的类型是否合法
     * @param annotationClasses 注解数组
     * @param targetClass 对象
     */
    public static <T> ArrayList<Class<? extends T>> checkAnnotationClasses(Class[] annotationClasses, Class<T> targetClass) {
        // Always returns a new mutable list, empty rather than null when the input is null or
        // empty.
        ArrayList<Class<? extends T>> result = new ArrayList<>();
        if (annotationClasses != null && annotationClasses.length != 0) {
            for (Class cls : annotationClasses) {
                // Keeps non-null classes that are not interfaces, not Void, and assignable to
                // targetClass; for example {Void.class, X.class}, where X implements the target,
                // yields [X].
                if (cls != null && !cls.isInterface() && cls != Void.class && targetClass.isAssignableFrom(cls)) {
                    result.add(cls);
                }
            }
        }
        return result;
    }
}
