/*
 * Acts as a static facade over one shared BaseContext instance that maps provider interfaces to
 * implementation classes. The three default providers are registered in the static block when the
 * class loads. init then stores the Android Context weakly, hands over the executor, initialises
 * components and indexes @InfoID-annotated methods by id. onCreatedObject, overridden from
 * BaseContext, initialises each created object with the Context and returns a dynamic proxy
 * implementing the interface. The deprecated get(int, ...) resolves an id to a provider and calls
 * the matching method reflectively.
 */
package com.tencent.gatherer.core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.gatherer.core.internal.BaseContext;
import com.tencent.gatherer.core.internal.GathererConfigInternal;
import com.tencent.gatherer.core.internal.IBase;
import com.tencent.gatherer.core.internal.component.GathererCompContext;
import com.tencent.gatherer.core.internal.provider.InfoID;
import com.tencent.gatherer.core.internal.provider.ProviderDynamicProxy;
import com.tencent.gatherer.core.internal.provider.impl.AndroidInfoProviderImpl;
import com.tencent.gatherer.core.internal.provider.impl.AppInfoProviderImpl;
import com.tencent.gatherer.core.internal.provider.impl.HardwareInfoProviderImpl;
import com.tencent.gatherer.core.internal.util.GathererExecutor;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GathererCoreContext extends BaseContext {

    /**
     * Held weakly so this static does not keep the Context alive; every reader checks both the
     * reference and its referent for null.
     */
    private static WeakReference<Context> sContext;

    private static final GathererCoreContext sInstance = new GathererCoreContext();

    /**
     * Per-id lookup record: the interface key, the annotated method on the implementation class,
     * and proxyMethod, which get fills on first use.
     */
    public static class IDCache {
        public Class<?> clazzName;
        public Method originMethod;
        public Method proxyMethod;
        public InfoID InfoId;
    }

    /**
     * Keyed by InfoID.id(); cleared and rebuilt by initIDs on each init.
     */
    private static final Map<Integer, IDCache> sIDs = new ConcurrentHashMap<>();

    static {
        // 注册默认实现
        registerProvider(HardwareInfoProvider.class, HardwareInfoProviderImpl.class); //硬件信息
        registerProvider(AndroidInfoProvider.class, AndroidInfoProviderImpl.class); //os，系统信息
        registerProvider(AppInfoProvider.class, AppInfoProviderImpl.class); //app 软件信息
    }

    private GathererCoreContext() {

    }

    /**
     * The Context is stored first because onCreatedObject returns null while it is missing;
     * initIDs runs after the static block has registered the default providers.
     */
    public static void init(GathererConfigInternal config) {
        sContext = new WeakReference<>(config.getContext());
        GathererExecutor.getInstance().setExecutorService(config.getExecutorService());
        //初始化组件
        GathererCompContext.sInstance.init(config);
        initIDs();
    }

    public static <T> T getProvider(Class<T> clazz) {
        return sInstance.get(clazz);
    }


    @Deprecated
    private static void initIDs() {
        sIDs.clear();
        for (Class className : sInstance.getClazz().keySet()) {
            Class impl = sInstance.getClazz().get(className);
            Method[] methods = impl.getMethods();
            for (Method method : methods) {
                InfoID id = null;
                // A failing annotation lookup is treated as no annotation.
                try {
                    id = method.getAnnotation(InfoID.class);
                } catch (Throwable e) {
                }
                if (id != null) {
                    if (sIDs.get(id.id()) == null) {
                        IDCache idCache = new IDCache();
                        idCache.clazzName = className;
                        idCache.originMethod = method;
                        idCache.InfoId = id;
                        sIDs.put(id.id(), idCache);
                    } else {
                        IDCache idCache = sIDs.get(id.id());
                        return;
                    }
                }
            }
        }
    }

    @Deprecated
    public static Object get(int id, Object... params) {
        IDCache idCache = sIDs.get(id);
        if (idCache == null) {
            throw new IllegalStateException("not impl id...");
        }
        Object adapter = getProvider(idCache.clazzName);
        if (adapter == null) {
            return null;
        }
        Method method = idCache.proxyMethod;
        if (method == null) {
            try {
                // The proxy class implements the interface key, so this matches the interface
                // method with the implementation method's signature.
                method = adapter.getClass().getMethod(idCache.originMethod.getName(), idCache.originMethod.getParameterTypes());
                idCache.proxyMethod = method;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(adapter, params);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Set<Class<?>> listProvider() {
        // Returns a new set so callers cannot change the registered keys through it.
        return new HashSet<Class<?>>(sInstance.getClazz().keySet());
    }


    /**
     * Builds one debug line per id, e.g. "ID : 3 ; Provider : HardwareInfoProvider ; Method : m ;
     * Param : int,String," with "void" shown when the method has no parameters.
     */
    public static Map<Integer, String> listIDImpl() {
        Map<Integer, String> map = new HashMap<>();

        for (int id : sIDs.keySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append("ID : " + id);
            IDCache idCache = sIDs.get(id);
            sb.append(" ; Provider : " + idCache.clazzName.getSimpleName());
            sb.append(" ; Method : " + idCache.originMethod.getName());
            StringBuilder paramSb = new StringBuilder();
            for (Class<?> param : idCache.originMethod.getParameterTypes()) {
                paramSb.append(param.getSimpleName()).append(",");
            }
            sb.append(" ; Param : " + (TextUtils.isEmpty(paramSb.toString()) ? "void" : paramSb.toString()));
            map.put(id, sb.toString());
        }
        return map;
    }

    public static <T> void registerProvider(Class<T> clazz, Class<?> impl) {
        sInstance.register(clazz, impl);
    }

    public static Context getContext() {
        return sContext != null && sContext.get() != null ? sContext.get() : null;
    }

    @Override
    public Object onCreatedObject(final Class<?> key, Object obj) {
        if (sContext == null || sContext.get() == null) {
            return null;
        }
        //这里来个接口所有的都初始化了，但是部分可能没有必要
        ((IBase) obj).onInit(sContext.get());
        ProviderDynamicProxy providerDynamicProxy = new ProviderDynamicProxy(obj);
        return Proxy.newProxyInstance(key.getClassLoader(), new Class[]{key}, providerDynamicProxy);
    }
}
