/*
 * Stand-in for the RAFT component framework (service registry), an outside SDK that no registry serves.
 * Written from its callers: services are resolved through com.tencent.raft.transform.RaftServiceEntryMap
 * and its RAServiceEntry classes, or through the generated com.tencent.raft.generate.interface<hash> entries
 * (the hash of the service's name without its sign, as the generated classes are named),
 * keeping one instance for the "Singleton" scope and making a new one for "Prototype".
 */
package com.tencent.raft.raftframework;

import android.content.Context;

import com.tencent.raft.raftframework.service.RAServiceEntry;
import com.tencent.raft.raftframework.service.api.IServiceEntry;
import com.tencent.raft.raftframework.service.api.ServiceWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RAApplicationContext {
    public static final String SINGLETON = "Singleton";
    private static final String ENTRY_MAP = "com.tencent.raft.transform.RaftServiceEntryMap";
    private static final String GENERATED_ENTRY = "com.tencent.raft.generate.interface";
    private static final RAApplicationContext GLOBAL = new RAApplicationContext();

    private volatile Context context;
    private final Map<String, Object> singletons = new ConcurrentHashMap<>();
    private final Map<String, RAServiceEntry> entries = new ConcurrentHashMap<>();

    public static RAApplicationContext getGlobalContext() {
        return GLOBAL;
    }

    void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public <T> T getService(Class<T> service) {
        return getService(service, "");
    }

    public <T> T getService(Class<T> service, String name) {
        String key = service.getName() + "#" + (name == null ? "" : name);
        Object cached = singletons.get(key);
        if (cached != null) {
            return service.cast(cached);
        }
        synchronized (this) {
            cached = singletons.get(key);
            if (cached != null) {
                return service.cast(cached);
            }
            RAServiceEntry entry = entryOf(service);
            if (entry != null) {
                Class<?> impl = entry.getImplementation(name == null ? "" : name);
                if (impl == null) {
                    return null;
                }
                return service.cast(keep(key, instantiate(impl), entry.getScope()));
            }
            IServiceEntry generated = generatedEntryOf(service);
            if (generated != null) {
                ServiceWrapper wrapper = generated.createService();
                return wrapper == null ? null : service.cast(keep(key, wrapper.getService(), wrapper.getScope()));
            }
            // Asked for an implementation class: the service registered for the interface it binds.
            com.tencent.raft.raftannotation.RServiceImpl bound = service.getAnnotation(com.tencent.raft.raftannotation.RServiceImpl.class);
            if (bound != null && !service.isInterface()) {
                Object registered = getService(bound.bindInterface(), name);
                return service.isInstance(registered) ? service.cast(registered) : null;
            }
            return null;
        }
    }

    /** The service from RAFT's registry, or else the one that provider makes, kept as its scope says. */
    public <T> T getService(Class<T> service, IServiceProvider provider) {
        T registered = getService(service);
        if (registered != null || provider == null) {
            return registered;
        }
        String key = service.getName() + "@" + provider.getClass().getName();
        synchronized (this) {
            Object cached = singletons.get(key);
            if (cached != null) {
                return service.cast(cached);
            }
            ServiceWrapper wrapper = provider.provide();
            return wrapper == null ? null : service.cast(keep(key, wrapper.getService(), wrapper.getScope()));
        }
    }

    public <T> Map<String, T> getAllServices(Class<T> service) {
        Map<String, T> all = new LinkedHashMap<>();
        RAServiceEntry entry = entryOf(service);
        if (entry != null) {
            for (String name : entry.getNames()) {
                T one = getService(service, name);
                if (one != null) {
                    all.put(name, one);
                }
            }
        } else {
            T one = getService(service);
            if (one != null) {
                all.put(service.getName(), one);
            }
        }
        return all;
    }

    private Object keep(String key, Object instance, String scope) {
        if (instance != null && SINGLETON.equals(scope)) {
            singletons.put(key, instance);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private RAServiceEntry entryOf(Class<?> service) {
        RAServiceEntry entry = entries.get(service.getName());
        if (entry != null) {
            return entry;
        }
        try {
            Map<String, String> map = (Map<String, String>) Class.forName(ENTRY_MAP).getField("sServicesMap").get(null);
            String entryClass = map.get(service.getName());
            if (entryClass == null) {
                return null;
            }
            entry = (RAServiceEntry) Class.forName(entryClass).getDeclaredConstructor().newInstance();
            entries.put(service.getName(), entry);
            return entry;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RAFT: cannot create the entry of " + service.getName(), e);
        }
    }

    private static IServiceEntry generatedEntryOf(Class<?> service) {
        try {
            Class<?> type = Class.forName(GENERATED_ENTRY + Math.abs(service.getName().hashCode()));
            return (IServiceEntry) type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RAFT: cannot create the generated entry of " + service.getName(), e);
        }
    }

    /** A Kotlin object's INSTANCE, its companion's instance, or a new instance through the no-argument constructor. */
    private static Object instantiate(Class<?> impl) {
        try {
            try {
                Field instance = impl.getDeclaredField("INSTANCE");
                if (Modifier.isStatic(instance.getModifiers()) && impl.isAssignableFrom(instance.getType())) {
                    return instance.get(null);
                }
            } catch (NoSuchFieldException ignored) {
                // not a Kotlin object
            }
            // A class whose companion hands out its one instance (Kotlin `val instance by lazy`): that instance.
            try {
                Field companion = impl.getDeclaredField("Companion");
                if (Modifier.isStatic(companion.getModifiers())) {
                    companion.setAccessible(true);
                    Object owner = companion.get(null);
                    Method getInstance = owner.getClass().getMethod("getInstance");
                    if (impl.isAssignableFrom(getInstance.getReturnType())) {
                        return getInstance.invoke(owner);
                    }
                }
            } catch (NoSuchFieldException | NoSuchMethodException ignored) {
                // no companion instance
            }
            Constructor<?> constructor = impl.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RAFT: cannot create " + impl.getName(), e);
        }
    }
}
