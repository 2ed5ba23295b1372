/*
 * Route metadata for a page, adding a private path to the base fields. The @RoutePage constructors
 * copy name, group, path and description. During annotation processing, class-valued members
 * cannot be read as Class objects, so the Element constructor collects interceptor class names as
 * strings into the inherited interceptorList. The runtime constructor taking the class directly
 * instead reads the interceptors Class array from the class's own annotation.
 */
package com.tencent.qqlive.modules.vbrouter.model;

import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage;
import com.tencent.qqlive.modules.vbrouter.enums.RouteType;

import java.util.List;

import javax.lang.model.element.Element;
import javax.lang.model.type.MirroredTypesException;
import javax.lang.model.type.TypeMirror;

/**
 * 当前类与@{@link RoutePage}在一起，用于对当前类生成的路由信息进行缓存及后续使用
 *
 * <ol>
 *     <li>目的：this ⇉ 记录页面类类名、组（业务模块）名、地址、描述、拦截器类数组</li>
 * </ol>
 */
public class RoutePageMeta extends RouteBaseMeta {
    /**
     * Private, unlike the path fields of the other metas, so it is reached only through getPath
     * and setPath.
     */
    private String path;

    public RoutePageMeta() {

    }

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Class, String, String)
     */
    public RoutePageMeta(RoutePage routeMeta, Class<?> destination, RouteType routeType) {
        this(routeType, null, destination, routeMeta.name(),
                routeMeta.group(), routeMeta.path(), routeMeta.description());
    }

    /**
     * @see RouteBaseMeta#RouteBaseMeta(RouteType, Element, Class, String, String, String)
     */
    public RoutePageMeta(RoutePage routeMeta, Element element, RouteType routeType) {
        this(routeType, element, null, routeMeta.name(),
                routeMeta.group(), routeMeta.path(), routeMeta.description());
        // Runs after this(...) has finished, so it relies on the inherited interceptorList already
        // being non-null.
        getClassValues(routeMeta, this.interceptorList);
    }

    /**
     * @see RouteBaseMeta
     */
    public RoutePageMeta(RouteType routeType, Element element, Class<?> concreteClass,
                         String name, String group, String path, String description) {
        super(routeType, element, concreteClass, name, group, description);
        this.path = path;
    }

    /**
     * @see RouteBaseMeta
     */
    public RoutePageMeta(RouteType routeType, Class<?> concreteClass, String name,
                         String group, String path) {
        super(routeType, concreteClass, name, group);
        // The path argument is kept even when the class's @RoutePage declares a different one;
        // only interceptors come from the annotation.
        this.path = path;
        // concreteClass must be non-null here.
        if (concreteClass.isAnnotationPresent(RoutePage.class)) {
            RoutePage routeClass = concreteClass.getAnnotation(RoutePage.class);
            //noinspection ConstantConditions
            this.interceptors = routeClass.interceptors();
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
     * 公开 {@link #path} 内容的操作方法
     *
     * @return this
     */
    public RoutePageMeta setPath(String path) {
        // Returns this so setters can be chained.
        this.path = path;
        return this;
    }

    /**
     * <p>输入 {@link RoutePage} 注解对象，获取其 interceptors 中的全限定类名。
     * </p>
     * 在注解处理阶段读取 Class 类型的注解值会抛出 javax.lang.model.type.MirroredTypesException，
     * 从该异常的 TypeMirror 中取得全限定类名。
     *
     * @param destination 注解对象
     * @param arrayValues 存放全限定类名的List
     */
    private static void getClassValues(RoutePage destination, List<String> arrayValues) {
        // A null annotation leaves the list unchanged.
        if (destination == null) {
            return;
        }
        try {
            // The return value is ignored; the call exists only to trigger MirroredTypesException.
            // If it returns normally, nothing is added.
            destination.interceptors();
        } catch (MirroredTypesException mte) {
            List<? extends TypeMirror> classTypeMirrors = mte.getTypeMirrors();
            if (classTypeMirrors.size() > 0) {
                for (TypeMirror mirror : classTypeMirrors) {
                    // Names are appended in declaration order without de-duplication; for example,
                    // a declared interceptor pkg.LoginInterceptor adds the string
                    // "pkg.LoginInterceptor".
                    arrayValues.add(mirror.toString());
                }
            }
        }
    }

}
