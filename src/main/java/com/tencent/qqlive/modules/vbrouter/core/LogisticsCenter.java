/*
 * Builds and queries the router's registries. init stores the Application and executor, then loads
 * a fixed list of root classes by reflection. Each root class either hands route roots to
 * Warehouse, or supplies interceptor classes that are created, initialized with the context and
 * indexed by priority. Lookups build string keys and read Warehouse maps inside visitor callbacks;
 * on a miss they load the matching group's classes and try again. Provider instances, interceptors
 * and annotated-method tables are also cached through Warehouse visitors. init must run first,
 * because sContext and sExecutor are only set there.
 */
package com.tencent.qqlive.modules.vbrouter.core;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import com.tencent.qqlive.modules.vbrouter.entity.MethodWrapper;
import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard;
import com.tencent.qqlive.modules.vbrouter.facade.RouteClassPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInjectorApi;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.facade.api.IMethodInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptorGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInvokeInterceptor;
import com.tencent.qqlive.modules.vbrouter.facade.template.IProvider;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteRoot;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;
import com.tencent.qqlive.modules.vbrouter.model.RouteApiMeta;
import com.tencent.qqlive.modules.vbrouter.model.RouteBaseMeta;
import com.tencent.qqlive.modules.vbrouter.model.RouteClassMeta;
import com.tencent.qqlive.modules.vbrouter.model.RouteEventMeta;
import com.tencent.qqlive.modules.vbrouter.utils.ClassUtils;
import com.tencent.qqlive.modules.vbrouter.utils.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class LogisticsCenter {

    /**
     * Set only by init and null before it; passed to init() of every interceptor registered
     * through an IInterceptorGroup and of every IProvider that getInstance creates.
     */
    private static Application sContext;
    /**
     * Set by init; execute dereferences it, so calling execute before init throws
     * NullPointerException.
     */
    public static ExecutorService sExecutor;

    public static Context getContext() {
        return sContext;
    }

    /**
     * 加载路由表
     */
    private static void loadRouterMap() {
        //如下是自动注册的路由表类
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$vbrouterapi");
        // Each name is registered on its own, so a class missing from the build only logs an error
        // and the remaining roots still load.
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$module_login");
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$module_cloudgame");
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$module_home");
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$module_room");
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$module_usercenter");
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$ibase_web");
        register("com.tencent.qqlive.modules.vbrouter.routes.VBRouter$$Root$$module_roomcreate");
    }

    /**
     * 注册 路由表类
     *
     * @param className 完整的类名
     */
    private static void register(String className) {
        // Empty names are ignored. Any exception, such as ClassNotFoundException from forName or a
        // constructor failure in register(Class), is caught and logged, which keeps loadRouterMap
        // going through the rest of the list.
        if (!TextUtils.isEmpty(className)) {
            try {
                Class<?> cls = Class.forName(className);
                register(cls);
            } catch (Exception e) {
                VBRouter.logger.error("VBRouter::", "register class error:" + className);
            }
        }
    }

    /**
     * 注册 路由表类
     *
     * @param clazz 类对象
     */
    public static void register(Class<?> clazz) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // Requires a public no-argument constructor, otherwise NoSuchMethodException reaches the
        // caller. An object that implements both interfaces is registered only as an IRouteRoot,
        // because that check comes first.
        Object o = clazz.getConstructor().newInstance();
        if (o instanceof IRouteRoot) {
            registerRouteRoot((IRouteRoot) o);
        } else if (o instanceof IInterceptorGroup) {
            registerInterceptor((IInterceptorGroup) o);
        } else {
            VBRouter.logger.info("VBRouter::", "register failed, " + clazz + " should implements one of IRouteRoot/IInterceptorGroup.");
        }
    }

    public static void registerRouteRoot(IRouteRoot root) {
        Warehouse.registerRouteRoot(root);
    }

    /**
     * 注册拦截器组
     *
     * @param group 拦截器类
     */
    public static void registerInterceptor(IInterceptorGroup group) {
        // A null group, or a group whose loadInto adds nothing, leaves the Warehouse untouched and
        // skips the visitor call.
        if (group == null) {
            return;
        }
        // In each Pair, first holds the priority and second holds the interceptor class.
        ArrayList<Pair<Integer, Class<? extends IInterceptor>>> datas = new ArrayList<>();
        group.loadInto(datas);
        if (datas.size() == 0) {
            return;
        }
        // The insertion runs inside the Warehouse.visitAll callback, which supplies the
        // interceptor instance map and the priority index that are updated together.
        Warehouse.visitAll(new Warehouse.IVisitor<Warehouse.WarehouseVisitor, Void>() {
            @Override
            public Void visit(Warehouse.WarehouseVisitor visitor) {
                insertInterceptors(visitor, datas);
                return null;
            }
        });
    }

    private static void insertInterceptors(Warehouse.WarehouseVisitor visitor, ArrayList<Pair<Integer, Class<? extends IInterceptor>>> datas) {
        Map<Class<? extends IInterceptor>, IInterceptor> interceptors = visitor.interceptors();
        SparseArray<ArrayList<Class<? extends IInterceptor>>> interceptorsIndex = visitor.interceptorsIndex();
        for (Pair<Integer, Class<? extends IInterceptor>> data : datas) {
            Class<? extends IInterceptor> interceptor = data.second;
            // A class that is already registered is skipped, so registering the same group twice
            // creates no second instance. If one class is listed under two priorities, only the
            // first one seen is kept.
            if (interceptors.containsKey(interceptor)) {
                continue;
            }
            IInterceptor instance = null;
            // Exceptions are swallowed. If construction throws, instance stays null and the class
            // is skipped below.
            try {
                instance = interceptor.newInstance();
                instance.init(sContext);
            } catch (Exception ignored) {
            }
            if (instance == null) {
                continue;
            }
            int priority = data.first;
            // The index is keyed by priority. For example, two classes both at priority 5 share
            // one list in the order they were inserted.
            ArrayList<Class<? extends IInterceptor>> interceptorList = interceptorsIndex.get(priority);
            if (interceptorList == null) {
                interceptorList = new ArrayList<>();
                interceptorsIndex.put(priority, interceptorList);
            }
            interceptorList.add(interceptor);
            // The class is the key that links an index entry to its single live instance.
            interceptors.put(interceptor, instance);
        }
    }

    /**
     * logistics center初始化
     *
     * @param context 全局application
     * @throws HandlerException 路由错误
     */
    public static void init(Application context, ExecutorService executorService) throws HandlerException {
        // Both fields are assigned before loadRouterMap, so interceptors initialized during
        // registration already receive the context.
        sContext = context;
        sExecutor = executorService;
        try {
            long startInit = System.currentTimeMillis();
            loadRouterMap();
            VBRouter.logger.info("VBRouter::", "Load root element finished, cost " + (System.currentTimeMillis() - startInit) + " ms.");
            // The size summary is built and logged only in debuggable builds.
            if (VBRouter.debuggable()) {
                String info = String.format(Locale.getDefault(),
                        "LogisticsCenter has already been loaded, GroupIndex[%d], InterceptorIndex[%d], ProviderIndex[%d]",
                        Warehouse.groupsIndexSize(), Warehouse.interceptorsIndexSize(), Warehouse.providersIndexSize());
                VBRouter.logger.debug("VBRouter::", info);
            }
        } catch (Exception e) {
            // Any exception during loading is rethrown as HandlerException, and only its message
            // is kept.
            throw new HandlerException("VBRouter::" + "VBRouter init logistics center exception! [" + e.getMessage() + "]");
        }
    }

    public static void suspend() {
        Warehouse.clear();
    }

    /**
     * Indexes provider metas by every interface they declare. For example, a meta with group
     * "login", name "LoginApi" and interfaces [ILogin] is stored at
     * providerCaches[ILogin]["login_LoginApi"]. Metas that are not RouteApiMeta, or that have null
     * interfaces, are skipped. A later meta with the same key replaces the earlier one.
     */
    private static void transferProviders(ArrayList<RouteBaseMeta> providers, Map<Class, Map<String, RouteBaseMeta>> providerCaches) {
        for (RouteBaseMeta methodMeta : providers) {
            Class<?>[] routeMetaApis = null;
            if (methodMeta instanceof RouteApiMeta) {
                routeMetaApis = ((RouteApiMeta) methodMeta).getInterfaces();
            }
            if (routeMetaApis == null) {
                continue;
            }
            String apiBelongModule = methodMeta.getGroup();
            String uniqueKey = apiBelongModule + "_" + methodMeta.getName();
            for (Class<?> apiCls : routeMetaApis) {
                Map<String, RouteBaseMeta> methodMetaHashMap = providerCaches.get(apiCls);
                if (methodMetaHashMap == null) {
                    methodMetaHashMap = new HashMap<>();
                    providerCaches.put(apiCls, methodMetaHashMap);
                }
                methodMetaHashMap.put(uniqueKey, methodMeta);
            }
        }
    }

    /**
     * 反射路由静态类对象
     *
     * @param groupName 模块名
     * @param visitor   路由表缓存
     * @return 是否找到该模块的路由静态类
     */
    private static boolean loadGroup(String groupName, Warehouse.WarehouseVisitor visitor) {
        // Returns false only when no IRouteGroup class is indexed under groupName, so the callers
        // skip their second lookup.
        ArrayList<Class<? extends IRouteGroup>> routeGroups = visitor.groupsIndex().get(groupName);
        if (routeGroups == null) {
            return false;
        }
        // Every class is instantiated again on each call. loadPath writes straight into the shared
        // routers map, and loadClass fills a temporary list that transferProviders files by
        // interface. A failing class is logged only in debug builds and the loop continues, so the
        // method returns true even if every class failed.
        for (Class<? extends IRouteGroup> clazz : routeGroups) {
            long start = System.currentTimeMillis();
            if (VBRouter.debuggable()) {
                VBRouter.logger.debug("VBRouter::", String.format(Locale.getDefault(), "The group [%s] starts loading", groupName));
            }
            try {
                IRouteGroup iGroupInstance = clazz.newInstance();
                iGroupInstance.loadPath(visitor.routers());
                ArrayList<RouteBaseMeta> providerMetas = new ArrayList<>();
                iGroupInstance.loadClass(providerMetas);
                transferProviders(providerMetas, visitor.providers());
            } catch (Exception e) {
                if (VBRouter.debuggable()) {
                    VBRouter.logger.error("VBRouter::", String.format(Locale.getDefault(),
                            "The group [%s] start error, exception: \n[%s]",
                            groupName, Log.getStackTraceString(e)));
                }
            } finally {
                if (VBRouter.debuggable()) {
                    VBRouter.logger.debug("VBRouter::", "The group " + groupName + " start end, time=" + (System.currentTimeMillis() - start));
                }
            }
        }
        return true;
    }

    /**
     * 查找功能与名字的路由
     *
     * @param routeType   功能类型
     * @param routeGroup  所在模块
     * @param routeSchema 路由表名
     * @return 路由信息
     */
    public static RouteBaseMeta getRouteMeta(final String routeType, final String routeGroup, final String routeSchema) {
        // The key joins the three parts with underscores. For example, type "activity", group
        // "home" and schema "main" give "activity_home_main". A lookup hits only when loadPath
        // stored that exact string.
        final String key = routeType + "_" + routeGroup + "_" + routeSchema;
        return Warehouse.visitAll(new Warehouse.IVisitor<Warehouse.WarehouseVisitor, RouteBaseMeta>() {
            @Override
            public RouteBaseMeta visit(Warehouse.WarehouseVisitor visitor) {
                Map<String, RouteBaseMeta> routerMap = visitor.routers();
                // 根据group加载并添加到routerMap中
                RouteBaseMeta meta = routerMap.get(key);
                if (meta == null) {
                    // On the first miss, the group's classes are loaded into routerMap and the
                    // same key is read again. If the key is still missing, the result is null.
                    if (loadGroup(routeGroup, visitor)) {
                        meta = routerMap.get(key);
                    }
                }
                // Callers receive the result of clone() rather than the stored meta.
                return (meta == null) ? null : meta.clone();
            }
        });
    }

    public static RouteBaseMeta getRouteMeta(final Class clz, final String routeProvider, final String routeSchema) {
        // Matches the uniqueKey built in transferProviders, where routeProvider plays the group
        // and routeSchema the name. For example, provider "login" with schema "LoginApi" gives
        // "login_LoginApi" under the interface clz.
        final String key = routeProvider + "_" + routeSchema;
        return Warehouse.visitAll(new Warehouse.IVisitor<Warehouse.WarehouseVisitor, RouteBaseMeta>() {
            @Override
            public RouteBaseMeta visit(Warehouse.WarehouseVisitor visitor) {
                Map<Class, Map<String, RouteBaseMeta>> routerMap = visitor.providers();
                // 根据group加载并添加到routerMap中
                Map<String, RouteBaseMeta> routeMetaHashMap = routerMap.get(clz);
                // The group is loaded when no entry exists yet for this interface, or when the
                // key is missing from the metas other groups already filed under it.
                if (routeMetaHashMap == null || !routeMetaHashMap.containsKey(key)) {
                    if (loadGroup(routeProvider, visitor)) {
                        routeMetaHashMap = routerMap.get(clz);
                    }
                }
                // Stays null when no group is indexed under routeProvider, or when loading it
                // added no entry for clz and key. A hit is returned as a clone.
                RouteBaseMeta meta = null;
                if (routeMetaHashMap != null) {
                    RouteBaseMeta tmp = routeMetaHashMap.get(key);
                    if (tmp != null) {
                        meta = tmp.clone();
                    }
                }
                return meta;
            }
        });
    }

    public static IInterceptorApi getInterceptorProvider() {
        // The interceptor service is itself fetched through the router, as an API registered in
        // group "vbrouter". The next method does the same for the method interceptor service.
        return VBRouter.with(IInterceptorApi.class, "vbrouter", "InterceptorApi")
                .toApi()
                .navigateToApi();
    }

    public static IMethodInterceptorApi getInvokeInterceptorProvider() {
        return VBRouter.with(IMethodInterceptorApi.class, "vbrouter", "MethodInterceptorApi")
                .toApi()
                .navigateToApi();
    }

    /**
     * With singleton set, one instance is cached per class and constructor, and errors inside that
     * path are swallowed into a null result. Otherwise every call builds a fresh instance,
     * initializes it, and lets exceptions from newInstance propagate.
     */
    public static <T> T getInstance(Class<? extends T> providerMetaClass, boolean singleton, IInjectorApi<T> injectorApi) throws Exception {
        T instance;
        if (singleton) {
            instance = getSingletonProvider(providerMetaClass, injectorApi);
        } else {
            instance = injectorApi.newInstance();
            initProvider(instance);
        }
        return instance;
    }

    /**
     * Only IProvider implementations get init(sContext); other objects are returned as
     * constructed.
     */
    private static void initProvider(Object object) {
        if (object instanceof IProvider) {
            IProvider provider = (IProvider) object;
            provider.init(sContext);
        }
    }

    public static <T> T getSingletonProvider(final Class<? extends T> providerMetaClass, final IInjectorApi<T> injectApi) {
        return Warehouse.visitProviderSingletonCaches(new Warehouse.IVisitor<Map<Class, Map<Constructor, Object>>, T>() {
            @Override
            public T visit(Map<Class, Map<Constructor, Object>> providerSingleton) {
                // The per-class map is created on first use and stays in the singleton cache even
                // if no instance is made.
                Map<Constructor, Object> singletonMap = providerSingleton.get(providerMetaClass);
                if (singletonMap == null) {
                    singletonMap = new HashMap<>();
                    providerSingleton.put(providerMetaClass, singletonMap);
                }
                T instance = null;
                try {
                    // Instances are cached per constructor, so one class reached through two
                    // constructors gets two singletons. A null constructor, or any exception,
                    // yields null and caches nothing.
                    Constructor constructor = injectApi.getClassConstructor();
                    if (constructor != null) {
                        instance = (T) singletonMap.get(constructor);
                        if (instance == null) {
                            instance = injectApi.newInstance();
                            initProvider(instance);
                            singletonMap.put(constructor, instance);
                        }
                    }
                } catch (Exception ignore) {
                }
                return instance;
            }
        });
    }

    /**
     * iInterceptors holds the globally registered instances and is used only to skip classes
     * already covered. The other map caches instances created here on demand. Those instances come
     * from newInstance alone, without init(). Classes that cannot be instantiated are left out.
     */
    public static ArrayList<IInterceptor> getInterceptorsFromRouteMeta(RouteBaseMeta routeMeta, Map<Class<? extends IInterceptor>, IInterceptor> iInterceptors, Map<Class<? extends IInterceptor>, IInterceptor> interceptors) {
        ArrayList<IInterceptor> interceptorList = new ArrayList<>();
        if (routeMeta != null) {
            Class<?>[] interceptorClassList = routeMeta.getInterceptors();
            if (interceptorClassList != null) {
                for (Class<?> intercept : interceptorClassList) {
                    if (!iInterceptors.containsKey(intercept)) {
                        IInterceptor iInterceptor = interceptors.get(intercept);
                        if (iInterceptor == null) {
                            try {
                                iInterceptor = (IInterceptor) intercept.newInstance();
                            } catch (Exception ignore) {
                            }
                            if (iInterceptor == null) {
                                continue;
                            }
                            try {
                                interceptors.put((Class<? extends IInterceptor>) intercept, iInterceptor);
                            } catch (Exception ignore) {
                            }
                        }
                        interceptorList.add(iInterceptor);
                    }
                }
            }
        }
        return interceptorList;
    }

    public static ArrayList<IInterceptor> getInterceptorsFromPostcard(final AbsRoutePostcard postcard) {
        return Warehouse.visitAll(new Warehouse.IVisitor<Warehouse.WarehouseVisitor, ArrayList<IInterceptor>>() {
            @Override
            public ArrayList<IInterceptor> visit(Warehouse.WarehouseVisitor visitor) {
                Map<Class<? extends IInterceptor>, IInterceptor> iInterceptors = visitor.interceptors();
                // Result order: first every global interceptor in the map's iteration order, then
                // those named on the route meta, then those attached to the postcard itself.
                ArrayList<IInterceptor> interceptorList = new ArrayList<>(iInterceptors.values());
                AbsRoutePostcard targetPostcard = postcard;
                if (targetPostcard != null) {
                    interceptorList.addAll(getInterceptorsFromRouteMeta(
                            targetPostcard.getMeta(),
                            iInterceptors,
                            visitor.interceptorsCache()));
                }
                interceptorList.addAll(postcard.getInterceptors());
                return interceptorList;
            }
        });
    }

    public static ArrayList<IInvokeInterceptor> getInvokeInterceptors(final RouteClassPostcard postcard, final MethodWrapper wrapper) {
        return Warehouse.visitInvokeInterceptor(new Warehouse.IVisitor<Map<Class<? extends IInvokeInterceptor>, IInvokeInterceptor>, ArrayList<IInvokeInterceptor>>() {
            @Override
            public ArrayList<IInvokeInterceptor> visit(Map<Class<? extends IInvokeInterceptor>, IInvokeInterceptor> classIInvokeInterceptorMap) {
                // The meta is cast to RouteClassMeta. Candidates are the postcard's own
                // interceptors, then the meta's annotation classes filtered by ClassUtils, then
                // the wrapper's. Duplicates are not removed.
                RouteClassMeta meta = (RouteClassMeta) postcard.getMeta();
                ArrayList<IInvokeInterceptor> interceptorList = new ArrayList<>(postcard.getInvokeInterceptors());
                ArrayList<Class<? extends IInvokeInterceptor>> checkRouteList = ClassUtils.checkAnnotationClasses(meta.getInvokeInterceptors(), IInvokeInterceptor.class);
                checkRouteList.addAll(wrapper.interceptors);
                for (Class<?> clazz : checkRouteList) {
                    // The shared map is only read here. A class missing from it is instantiated
                    // again on every call, and that instance is not stored.
                    IInvokeInterceptor interceptor = classIInvokeInterceptorMap.get(clazz);
                    if (interceptor == null) {
                        try {
                            interceptor = (IInvokeInterceptor) clazz.newInstance();
                        } catch (Exception ignore) {
                        }
                    }
                    if (interceptor != null) {
                        interceptorList.add(interceptor);
                    }
                }
                return interceptorList;
            }
        });
    }

    /**
     * Hands the task to the executor supplied to init.
     */
    public static void execute(Runnable r) {
        sExecutor.execute(r);
    }

    public static MethodWrapper getAllClassAnnotationMethod(final RouteClassMeta meta, final String methodName) {
        return Warehouse.visitMethodCacheMap(new Warehouse.IVisitor<Map<Class, Map<String, MethodWrapper>>, MethodWrapper>() {
            @Override
            public MethodWrapper visit(Map<Class, Map<String, MethodWrapper>> cacheMap) {
                // A destination class is resolved only once; later calls reuse the cached map. The
                // result is null when methodName is absent.
                Class<?> destinationClz = meta.getDestination();
                Map<String, MethodWrapper> methodWrapperMap = cacheMap.get(destinationClz);
                if (methodWrapperMap == null) {
                    methodWrapperMap = new HashMap<>();
                    ClassUtils.resolveClassGetAllRouteMethod(methodWrapperMap, destinationClz);
                    cacheMap.put(destinationClz, methodWrapperMap);
                }
                return methodWrapperMap.get(methodName);
            }
        });
    }

    public static MethodWrapper getAllClassAnnotationMethod(final RouteEventMeta meta, final String methodName) {
        return Warehouse.visitMethodCacheMap(new Warehouse.IVisitor<Map<Class, Map<String, MethodWrapper>>, MethodWrapper>() {
            @Override
            public MethodWrapper visit(Map<Class, Map<String, MethodWrapper>> cacheMap) {
                Class<?> destinationClz = meta.getDestination();
                Map<String, MethodWrapper> methodWrapperMap = cacheMap.get(destinationClz);
                if (methodWrapperMap == null) {
                    methodWrapperMap = new HashMap<>();
                    // Uses the same method cache as the RouteClassMeta overload, keyed only by
                    // destination class, so the entry for a class holds whichever resolver ran for
                    // it first.
                    ClassUtils.resolveClassGetAllRouteEvent(methodWrapperMap, destinationClz);
                    cacheMap.put(destinationClz, methodWrapperMap);
                }
                return methodWrapperMap.get(methodName);
            }
        });
    }
}
