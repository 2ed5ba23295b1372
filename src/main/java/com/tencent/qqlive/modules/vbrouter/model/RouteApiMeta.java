/*
 * Route metadata for an Api entry, adding a singleton flag and an array of implemented interfaces
 * to the base fields. The constructors taking a @RouteApi copy its name, group, description and
 * singleton flag; the Element form gets a null class and the Class form a null element. The
 * runtime constructor that takes the class directly also reads interceptors and interfaces from
 * that class's own @RouteApi when present. Setters return this so they can be chained.
 */
package com.tencent.qqlive.modules.vbrouter.model;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;

import javax.lang.model.element.Element;

/**
 * 当前类与@{@link RouteApi}在一起，用于对当前类生成的路由信息进行缓存及后续使用
 *
 * <ol>
 *     <li>目的：this ⇉ 记录Api类名、组（模块）名、描述、是否为单例、拦截器类数组、接口类数组</li>
 * </ol>
 */
public class RouteApiMeta extends RouteBaseMeta {
    /**
     * 是否单例
     */
    public boolean isSingleton;

    /**
     * 该 Api 实现的接口类数组
     */
    public Class<?>[] interfaces;

    /**
     * Leaves isSingleton false and interfaces null until set.
     */
    public RouteApiMeta() {

    }

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Class, String, String)
     */
    public RouteApiMeta(RouteApi routeApi, Class<?> destination, RouteType routeType) {
        // Runtime form: element is null and only the annotation's plain values are copied;
        // interfaces is not read from the annotation here.
        this(routeType, null, destination, routeApi.name(),
                routeApi.group(), routeApi.description(), routeApi.isSingleton());
    }

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Element, Class, String, String, String)
     */
    public RouteApiMeta(RouteApi routeApi, Element element, RouteType routeType) {
        // Annotation-processing form: concreteClass is null, and interfaces stays null because
        // only plain values are taken from the annotation.
        this(routeType, element, null, routeApi.name(),
                routeApi.group(), routeApi.description(), routeApi.isSingleton());
    }

    /**
     * @see RouteBaseMeta
     */
    @SuppressWarnings("unused")
    public RouteApiMeta(RouteType routeType, Element element, Class<?> concreteClass,
                        String name, String group, String description, boolean isSingleton) {
        super(routeType, element, concreteClass, name, group, description);
        this.isSingleton = isSingleton;
    }

    /**
     * @see RouteBaseMeta
     */
    public RouteApiMeta(RouteType routeType, Class<?> concreteClass,
                        String name, String group, boolean isSingleton) {
        super(routeType, concreteClass, name, group);
        this.isSingleton = isSingleton;
        // concreteClass must be non-null here. Without the annotation, interfaces stays null and
        // interceptors keeps whatever the base constructor gave it.
        if (concreteClass.isAnnotationPresent(RouteApi.class)) {
            RouteApi routeApi = concreteClass.getAnnotation(RouteApi.class);
            //noinspection ConstantConditions
            this.interceptors = routeApi.interceptors();
            this.interfaces = routeApi.interfaces();
        }
    }

    /**
     * 公开干预的方法
     *
     * @param interceptors interceptors
     * @return this
     */
    public RouteApiMeta setInterceptors(Class<?>[] interceptors) {
        // Replaces the whole array, storing the given reference rather than merging with
        // annotation values.
        this.interceptors = interceptors;
        return this;
    }

    /**
     * {@link #interfaces} 公开方法
     */
    public Class<?>[] getInterfaces() {
        return interfaces;
    }

    /**
     * {@link #interfaces} 公开方法
     */
    public RouteApiMeta setInterfaces(Class<?>[] interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    /**
     * {@link #isSingleton} 公开方法
     */
    public boolean isSingleton() {
        return isSingleton;
    }

    /**
     * {@link #isSingleton} 公开方法
     */
    public RouteApiMeta setSingleton(boolean singleton) {
        // Returns this so setters can be chained.
        isSingleton = singleton;
        return this;
    }
}
