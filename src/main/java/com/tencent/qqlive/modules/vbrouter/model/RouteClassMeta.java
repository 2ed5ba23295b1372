/*
 * Route metadata for a routed class, adding a path, a singleton flag and an invokeInterceptors
 * array to the base fields. The @RouteClass constructors copy name, group, path, description and
 * singleton; the Element form gets a null class and the Class form a null element. The runtime
 * constructor taking the class directly also reads interceptors and invokeInterceptors from that
 * class's own @RouteClass when present.
 */
package com.tencent.qqlive.modules.vbrouter.model;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteClass;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;

import javax.lang.model.element.Element;

/**
 * 当前类与@{@link RouteClass}在一起，用于对当前类生成的路由信息进行缓存及后续使用
 *
 * <ol>
 *     <li>目的：this ⇉ 记录路由类类名、组（模块）名、地址、描述、是否为单例、拦截器类数组、调用拦截器类数组 </li>
 * </ol>
 */
public class RouteClassMeta extends RouteBaseMeta {

    /**
     * @see RouteClass#path()
     */
    public String path;

    /**
     * @see RouteClass#isSingleton()
     */
    public boolean isSingleton;

    /**
     * @see RouteClass#invokeInterceptors()
     */
    public Class<?>[] invokeInterceptors;

    public RouteClassMeta() {

    }

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Class, String, String)
     */
    public RouteClassMeta(RouteClass routeClass, Class<?> destination, RouteType routeType) {
        // Runtime form: element is null, and invokeInterceptors is not read from the annotation,
        // so it stays null.
        this(routeType, null, destination, routeClass.name(),
                routeClass.group(), routeClass.path(), routeClass.description(), routeClass.isSingleton());
    }

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Element, Class, String, String, String)
     */
    public RouteClassMeta(RouteClass routeClass, Element element, RouteType routeType) {
        // Annotation-processing form: concreteClass is null, and invokeInterceptors stays null.
        this(routeType, element, null, routeClass.name(),
                routeClass.group(), routeClass.path(), routeClass.description(), routeClass.isSingleton());

    }

    /**
     * @see RouteBaseMeta
     */
    public RouteClassMeta(RouteType routeType, Element element, Class<?> concreteClass,
                          String name, String group, String path, String description, boolean isSingleton) {
        super(routeType, element, concreteClass, name, group, description);
        this.path = path;
        this.isSingleton = isSingleton;
    }

    /**
     * @see RouteBaseMeta
     */
    public RouteClassMeta(RouteType routeType, Class<?> concreteClass, String name, String group,
                          String path, boolean isSingleton) {
        // The path and singleton arguments are stored as given even when the class carries a
        // @RouteClass with different values; only the two interceptor arrays come from the
        // annotation.
        super(routeType, concreteClass, name, group);
        this.path = path;
        this.isSingleton = isSingleton;
        // concreteClass must be non-null; without the annotation, invokeInterceptors stays null.
        if (concreteClass.isAnnotationPresent(RouteClass.class)) {
            RouteClass routeClass = concreteClass.getAnnotation(RouteClass.class);
            //noinspection ConstantConditions
            this.interceptors = routeClass.interceptors();
            this.invokeInterceptors = routeClass.invokeInterceptors();
        }
    }

    /**
     * 公开 {@link #path} 内容的操作方法
     *
     * @return {@link #path}
     */
    public String getPath() {
        return path;
    }

    /**
     * @see #getPath()
     */
    public void setPath(String path) {
        // Returns nothing, so unlike the Api and page setters it cannot be chained.
        this.path = path;
    }

    /**
     * 公开 {@link #isSingleton} 字段的获取方法
     */
    public boolean isSingleton() {
        return isSingleton;
    }

    /**
     * 获取 RouteClass#invokeInterceptors()
     */
    public Class<?>[] getInvokeInterceptors() {
        // May return null when the meta came from a constructor that does not read the annotation.
        return invokeInterceptors;
    }
}
