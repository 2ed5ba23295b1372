/*
 * Looks up a route meta by path, group and name through LogisticsCenter and caches the result once
 * it is non-null. It creates activity, invoker and event-center postcards that all share this
 * handler, and therefore its cached meta. A Uri is reduced to its path, and null inputs become
 * empty strings.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import android.net.Uri;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInjectorApi;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;

/**
 * 路径处理，并产生路由的Postcard
 */
public class PathHandler extends AbsMetaHandler {
    /**
     * 最后一步之前，保存跳转信息缓存，仅内部使用
     */
    private RouteBaseMeta targetMeta;
    /**
     * 路径
     */
    private String path;
    /**
     * Group
     */
    private String group;
    /**
     * Service方法名称
     */
    private String name;

    public PathHandler(Uri uri, String group, String name) {
        // Uri.getPath can return null, for example for opaque URIs; replaceNull in the other
        // constructor turns that into an empty path.
        this(null == uri ? "" : uri.getPath(), group, name);
    }

    public PathHandler(String path, String group, String name) {
        this.path = replaceNull(path);
        this.group = replaceNull(group);
        this.name = replaceNull(name);
    }

    public RouteActivityPostcard toActivity() {
        return new RouteActivityPostcard(this);
    }

    public RouteClassPostcard toInvoker() {
        return new RouteClassPostcard(this);
    }

    /**
     * A call with no arguments binds to the overload without varargs, so this one runs only when
     * arguments are given.
     */
    public RouteClassPostcard toInvoker(Object... params) {
        return new RouteClassPostcard(this, params);
    }

    public RouteClassPostcard toInvoker(IInjectorApi injectorApi) {
        return new RouteClassPostcard(this, injectorApi);
    }

    public RouteEventPostcard toEvenCenter() {
        return new RouteEventPostcard(this);
    }

    @Override
    public RouteBaseMeta getRouteMeta() {
        // As in ClassHandler, a null lookup is retried on every call until one succeeds.
        if (targetMeta == null) {
            targetMeta = LogisticsCenter.getRouteMeta(path, group, name);
        }
        return targetMeta;
    }
}
