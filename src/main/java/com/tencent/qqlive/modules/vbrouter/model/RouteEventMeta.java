/*
 * Route metadata for an event-center class; it adds no fields of its own. The @RouteEventCenter
 * constructors copy name, group and description, with a null class for the Element form and a null
 * element for the Class form. Only the runtime constructor taking the class directly also reads
 * interceptors from that class's annotation.
 */
package com.tencent.qqlive.modules.vbrouter.model;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteEventCenter;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;

import javax.lang.model.element.Element;

/**
 * 当前类与@{@link RouteEventCenter}在一起，用于对当前类生成的路由信息进行缓存及后续使用
 *
 * <ol>
 *     <li>目的：this ⇉ 记录路由类、组（模块）名、描述、拦截器类数组</li>
 * </ol>
 */
public class RouteEventMeta extends RouteBaseMeta {

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Class, String, String)
     */
    public RouteEventMeta(RouteEventCenter routeClass, Class<?> destination, RouteType routeType) {
        // Runtime form with a null element; interceptors are not read here.
        this(routeType, null, destination, routeClass.name(),
                routeClass.group(), routeClass.description());
    }

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Element, Class, String, String, String)
     */
    public RouteEventMeta(RouteEventCenter routeClass, Element element, RouteType routeType) {
        this(routeType, element, null, routeClass.name(),
                routeClass.group(), routeClass.description());
    }

    /**
     * @see RouteBaseMeta
     */
    @SuppressWarnings("unused")
    public RouteEventMeta(RouteType routeType, Element element, Class<?> concreteClass,
                          String name, String group, String description) {
        super(routeType, element, concreteClass, name, group, description);
    }

    /**
     * @see RouteBaseMeta
     */
    public RouteEventMeta(RouteType routeType, Class<?> concreteClass, String name, String group) {
        // The description is not passed on in this form.
        super(routeType, concreteClass, name, group);
        // concreteClass must be non-null; without the annotation, interceptors stays as the base
        // constructor left it.
        if (concreteClass.isAnnotationPresent(RouteEventCenter.class)) {
            RouteEventCenter routeClass = concreteClass.getAnnotation(RouteEventCenter.class);
            //noinspection ConstantConditions
            this.interceptors = routeClass.interceptors();
        }
    }

}
