/*
 * Holds one route's descriptor, built either from run-time data (a Class destination) or from an
 * annotation-processing Element, and read back through getters. Interceptors live in two forms, an
 * array of classes and a list of names, and each is filled separately: the constructors leave the
 * array null and the list empty. clone gives a copy that shares every field except the name list.
 */
package com.tencent.qqlive.modules.vbrouter.model;

import com.tencent.qqlive.modules.vbrouter.enums.RouteType;

import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.Element;

/**
 * What the route tables hold for one route: its type, the class it leads to, its name, group and
 * description, and its interceptors (as classes at run time, as class names when read from source).
 */
public class RouteBaseMeta implements Cloneable {
    protected RouteType routeType;
    /**
     * Set only by the six-argument constructor; the four-argument constructor leaves it null.
     */
    protected Element element;
    protected Class<?> destination;
    protected String name;
    protected String group;
    protected String description;
    protected Class<?>[] interceptors;
    protected List<String> interceptorList = new ArrayList<>();

    public RouteBaseMeta() {
    }

    public RouteBaseMeta(RouteType routeType, Element element, Class<?> destination, String name,
                         String group, String description) {
        this.routeType = routeType;
        this.element = element;
        this.destination = destination;
        this.name = name;
        this.group = group;
        this.description = description;
    }

    public RouteBaseMeta(RouteType routeType, Class<?> destination, String name, String group) {
        // Run-time form: no Element and an empty description.
        this(routeType, null, destination, name, group, "");
    }

    public RouteType getType() {
        return routeType;
    }

    public Element getElement() {
        return element;
    }

    @SuppressWarnings("rawtypes")
    public Class getDestination() {
        return destination;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public String getDescription() {
        return description;
    }

    public Class<?>[] getInterceptors() {
        return interceptors;
    }

    public List<String> getInterceptorList() {
        return interceptorList;
    }

    @Override
    public RouteBaseMeta clone() {
        try {
            RouteBaseMeta copy = (RouteBaseMeta) super.clone();
            // The list is copied so that adding names to the clone does not change the original;
            // the interceptors array and every other reference stay shared.
            copy.interceptorList = new ArrayList<>(interceptorList);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable, so it is raised as an error
            // instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + routeType + ", destination=" + destination
                + ", name='" + name + "', group='" + group + "'}";
    }
}
