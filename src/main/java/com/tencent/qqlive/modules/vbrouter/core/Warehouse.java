/*
 * Holds the router's shared static registries: route-group classes by group name, route metadata
 * by key, provider metadata and provider singleton instances, interceptors, and per-class method
 * caches. One ReentrantReadWriteLock guards all of them. Plain lookups and size counts take the
 * read lock. Every visit method takes the write lock and passes the live map to a callback, so the
 * callback has exclusive access while it reads or changes the map. Because the lock is reentrant,
 * a callback may call other methods of this class on the same thread, since a write-lock holder
 * can also take the read lock.
 */
package com.tencent.qqlive.modules.vbrouter.core;

import android.util.SparseArray;

import com.tencent.qqlive.modules.vbrouter.entity.MethodWrapper;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteRoot;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Warehouse used to store info index.
 */
public class Warehouse {

    /**
     * Callback run while the lock is held; its return value is handed back unchanged by the visit
     * method that called it.
     */
    public interface IVisitor<T, R> {
        R visit(T data);

    }

    /**
     * Each accessor returns the live static map, not a copy, so the returned references are only
     * guarded by the lock while the visitAll callback that received this object is still running.
     */
    public static class WarehouseVisitor {
        public Map<String, RouteBaseMeta> routers() {
            return routes;
        }

        public Map<Class, Map<Constructor, Object>> providerSingletonCaches() {
            return providerSingletonCaches;
        }

        public Map<Class, Map<String, RouteBaseMeta>> providers() {
            return providers;
        }

        public SparseArray<ArrayList<Class<? extends IInterceptor>>> interceptorsIndex() {
            return interceptorsIndex;
        }

        public Map<Class<? extends IInterceptor>, IInterceptor> interceptors() {
            return interceptors;
        }

        public Map<Class<? extends IInterceptor>, IInterceptor> interceptorsCache() {
            return interceptorsCache;
        }

        public Map<String, ArrayList<Class<? extends IRouteGroup>>> groupsIndex() {
            return groupsIndex;
        }
    }

    /**
     * The two locks are views of the same ReentrantReadWriteLock created below: any number of
     * readers may hold the read lock together, while the write lock excludes every reader and
     * writer.
     */
    private static final Lock sReadLock;
    private static final Lock sWriteLock;

    static {
        ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
        sReadLock = readWriteLock.readLock();
        sWriteLock = readWriteLock.writeLock();
    }
    // Group name and route group classes
    private static final Map<String, ArrayList<Class<? extends IRouteGroup>>> groupsIndex = new HashMap<>();
    // Cache path and RouteMeta
    private static final Map<String, RouteBaseMeta> routes = new HashMap<>();
    // RouteProviderMeta type and singleton cache
    private static final Map<Class, Map<Constructor, Object>> providerSingletonCaches = new HashMap<>();
    // RouteProviderMeta cache
    private static final Map<Class, Map<String, RouteBaseMeta>> providers = new HashMap<>();
    // Cache interceptor
    private static final SparseArray<ArrayList<Class<? extends IInterceptor>>> interceptorsIndex = new SparseArray<>();
    // All interceptors
    private static final Map<Class<? extends IInterceptor>, IInterceptor> interceptors = new HashMap<>();
    // Cache interceptor
    private static final Map<Class<? extends IInterceptor>, IInterceptor> interceptorsCache = new HashMap<>();
    // Cache InvokeInterceptor
    private static final Map<Class<? extends IInvokeInterceptor>, IInvokeInterceptor> invokeInterceptorsCache =
        new HashMap<>();
    // Cached methods per class
    private static final Map<Class, Map<String, MethodWrapper>> classMethodCacheMap = new HashMap<>();

    /**
     * The write lock is taken even when the visitor only reads, because the visitor may also
     * insert into the cache and no other thread may touch the map meanwhile.
     */
    public static <R> R visitInvokeInterceptor(IVisitor<Map<Class<? extends IInvokeInterceptor>, IInvokeInterceptor>,
        R> visitor) {
        sWriteLock.lock();
        try {
            return visitor.visit(invokeInterceptorsCache);
        } finally {
            sWriteLock.unlock();
        }
    }

    public static <R> R visitMethodCacheMap(IVisitor<Map<Class, Map<String, MethodWrapper>>, R> visitor) {
        sWriteLock.lock();
        try {
            return visitor.visit(classMethodCacheMap);
        } finally {
            sWriteLock.unlock();
        }
    }

    public static <R> R visitInterceptorsCache(IVisitor<Map<Class<? extends IInterceptor>, IInterceptor>, R> visitor) {
        sWriteLock.lock();
        try {
            return visitor.visit(interceptorsCache);
        } finally {
            sWriteLock.unlock();
        }
    }

    /**
     * Copies the interceptor instances under the read lock, so the caller can iterate the list
     * after the lock is released while other threads change the map.
     */
    public static ArrayList<IInterceptor> getInterceptors() {
        sReadLock.lock();
        try {
            return new ArrayList<>(interceptors.values());
        } finally {
            sReadLock.unlock();
        }
    }

    /**
     * The same write-lock pattern as the other visitors; this is the path for adding or replacing
     * entries in the route map, which getRouteMeta(String) reads.
     */
    public static <R> R visitRoutes(IVisitor<Map<String, RouteBaseMeta>, R> visitor) {
        sWriteLock.lock();
        try {
            return visitor.visit(routes);
        } finally {
            sWriteLock.unlock();
        }
    }

    /**
     * Two-level lookup: provider class first, then key; null comes back both when the class has no
     * map and when the key is absent.
     */
    public static RouteBaseMeta getRouteMeta(Class providerMetaClass, String key) {
        sReadLock.lock();
        try {
            Map<String, RouteBaseMeta> metaMap = providers.get(providerMetaClass);
            if (metaMap == null) {
                return null;
            }
            return metaMap.get(key);
        } finally {
            sReadLock.unlock();
        }
    }

    /**
     * Returns null for a key that was never registered or was removed by clear().
     */
    public static RouteBaseMeta getRouteMeta(String key) {
        sReadLock.lock();
        try {
            return routes.get(key);
        } finally {
            sReadLock.unlock();
        }
    }

    public static <R> R visitProviderSingletonCaches(
        IVisitor<Map<Class, Map<Constructor, Object>>, R> visitor) {
        sWriteLock.lock();
        try {
            return visitor.visit(providerSingletonCaches);
        } finally {
            sWriteLock.unlock();
        }
    }

    /**
     * Gives one callback access to several registries at once under a single write-lock hold, so
     * changes across maps appear to other threads as one step.
     */
    public static <R> R visitAll(IVisitor<WarehouseVisitor, R> visitor) {
        sWriteLock.lock();
        try {
            return visitor.visit(new WarehouseVisitor());
        } finally {
            sWriteLock.unlock();
        }
    }

    /**
     * Clears the route, provider and interceptor registries in a single write-lock hold, so no
     * reader sees a partly cleared set.
     */
    public static void clear() {
        sWriteLock.lock();
        try {
            groupsIndex.clear();
            routes.clear();
            providers.clear();
            providerSingletonCaches.clear();
            interceptors.clear();
            interceptorsIndex.clear();
            interceptorsCache.clear();
        } finally {
            sWriteLock.unlock();
        }
    }

    /**
     * A null root is ignored without taking the lock.
     */
    public static void registerRouteRoot(IRouteRoot root) {
        if (root == null) {
            return;
        }
        sWriteLock.lock();
        try {
            // The root fills a temporary map first, then each entry is appended to the list for
            // its group name. For example, if one root yields {"app": G1} and another yields
            // {"app": G2}, groupsIndex maps "app" to [G1, G2]. Registering the same root twice
            // adds its class to the list twice.
            Map<String, Class<? extends IRouteGroup>> index = new HashMap<>();
            root.loadInto(index);
            for (Map.Entry<String, Class<? extends IRouteGroup>> entry : index.entrySet()) {
                final String key = entry.getKey();
                ArrayList<Class<? extends IRouteGroup>> routeGroups = groupsIndex.get(key);
                if (routeGroups == null) {
                    routeGroups = new ArrayList<>();
                    groupsIndex.put(key, routeGroups);
                }
                // loadInto runs under the write lock, so the root's code must not wait on another
                // thread that needs this lock.
                routeGroups.add(entry.getValue());
            }
        } finally {
            sWriteLock.unlock();
        }
    }

    public static int groupsIndexSize() {
        sReadLock.lock();
        try {
            return groupsIndex.size();
        } finally {
            sReadLock.unlock();
        }
    }

    public static int interceptorsIndexSize() {
        sReadLock.lock();
        try {
            return interceptorsIndex.size();
        } finally {
            sReadLock.unlock();
        }
    }

    /**
     * Counts provider classes, not individual provider entries.
     */
    public static int providersIndexSize() {
        sReadLock.lock();
        try {
            return providers.size();
        } finally {
            sReadLock.unlock();
        }
    }

    public static int routesIndexSize() {
        sReadLock.lock();
        try {
            return routes.size();
        } finally {
            sReadLock.unlock();
        }
    }
}
