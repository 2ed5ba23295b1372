/*
 * Fills in fields of an object from a Bundle by using injector classes that are looked up by a
 * naming rule. It starts at the object's own class and walks up the superclass chain. It runs the
 * injector for each class that has one, and stops at a null superclass or one whose name starts
 * with "android". Injectors are kept in an LRU cache, and class names that fail to load are
 * remembered so they are not tried again. init must be called first, because both fields are
 * created there.
 */
package com.tencent.qqlive.modules.vbrouter.core.api;

import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vbrouter.annotation.RouteApi;
import com.tencent.qqlive.modules.vbrouter.facade.interfaces.IAutoWiredInterface;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoWired Api
 */
@RouteApi(
        group = "vbrouter",
        name = "AutoWiredApi",
        interfaces = IAutoWiredInterface.class,
        isSingleton = true
)
public class AutoWiredApi implements IAutoWiredInterface {


    /**
     * Holds at most 50 injectors. The least recently used entry is evicted, and an evicted
     * injector is simply recreated on its next use.
     */
    private LruCache<String, IInjector> classCache;
    /**
     * Names of classes whose injector could not be created; a list, so each contains call scans
     * every entry.
     */
    private List<String> blackList;

    @Override
    public void init(Context context) {
        classCache = new LruCache<>(50);
        blackList = new ArrayList<>();
    }

    @Override
    public void autoWired(Object instance, Bundle bundle) {
        doInject(instance, bundle, null);
    }


    /**
     * automatic injection
     */
    private void doInject(@NonNull Object instance, Bundle bundle, @Nullable Class<?> parent) {
        //Gets the injector corresponding to the current class
        Class<?> clazz = parent;
        // On the first call parent is null and the walk starts at the runtime class; recursive
        // calls pass each superclass in turn.
        if (clazz == null) {
            clazz = instance.getClass();
        }

        // The subclass injector runs before any superclass injector, so a superclass injector
        // writing the same field has the last word.
        IInjector injector = getInjector(clazz);
        if (injector != null) {
            injector.inject(instance, bundle);
        }

        //Recursively calls automatic injection of parent objects
        clazz = clazz.getSuperclass();
        // The walk stops at framework classes. For a class extending an androidx Activity, the
        // walk stops at that androidx class, because "androidx..." also starts with "android". For
        // a plain class, java.lang.Object is still tried once and then blacklisted.
        if (clazz != null && !clazz.getName().startsWith("android")) {
            doInject(instance, bundle, clazz);
        }
    }

    /**
     * Gets the corresponding Injector implementation class for the object clazz
     *
     * @param clazz IInjector objects for which to get injection
     * @return IInjector object
     */
    private IInjector getInjector(Class<?> clazz) {
        // The injector is looked up in the cache first, and is only created by reflection on a
        // cache miss.
        String className = clazz.getName();
        try {
            if (!blackList.contains(className)) {
                IInjector injector = classCache.get(className);
                if (injector == null) {
                    // The injector class name is the class name plus "$$VBRouter$$AutoWired"; for
                    // example, com.a.Foo gives com.a.Foo$$VBRouter$$AutoWired. It must have a
                    // public no-argument constructor.
                    injector = (IInjector) Class.forName(clazz.getName() + "$$" + "VBRouter" + "$$AutoWired").getConstructor().newInstance();
                }
                // The entry is put back even on a cache hit, which marks it as most recently used.
                classCache.put(className, injector);
                return injector;
            }
        } catch (Exception e) {
            // Any failure, including a class that does not exist, blacklists the name, so later
            // calls return null at once instead of retrying the reflection.
            blackList.add(className);
        }
        return null;
    }

}
