/*
 * Looks up a route meta by interface class, group and name through LogisticsCenter and caches the
 * result once it is non-null. It also creates API postcards that use this handler as their meta
 * source.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;

public class ClassHandler<T> extends AbsMetaHandler {
    private final Class<T> cls;
    /**
     * Group
     */
    private final String group;
    /**
     * Service方法名称
     */
    private final String name;

    /**
     * 最后一步之前，保存跳转信息缓存，仅内部使用
     */
    private RouteBaseMeta targetMeta;

    public ClassHandler(Class<T> cls, String group, String name) {
        this.cls = cls;
        this.group = replaceNull(group);
        this.name = replaceNull(name);
    }

    public RouteApiPostcard<T> toApi() {
        RouteApiPostcard<T> postcard = new RouteApiPostcard<>(this);
        // Postcards for the interceptor service interface itself are put on green channel, so
        // obtaining that service skips interception.
        if (cls == IInterceptorApi.class) {
            //绿色通道，不处理拦截器
            postcard.greenChannel();
        }
        return postcard;
    }

    @Override
    public RouteBaseMeta getRouteMeta() {
        // A null lookup is not cached, so a failed lookup is retried on the next call.
        if (targetMeta == null) {
            targetMeta = LogisticsCenter.getRouteMeta(cls, group, name);
        }
        return targetMeta;
    }
}
