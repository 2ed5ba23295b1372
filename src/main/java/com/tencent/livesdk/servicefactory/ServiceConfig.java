/*
 * Keeps two maps keyed by service interface, one for builders and one for scopes, and addService
 * and merge always update them together. Lookups return null for an interface that was never
 * registered.
 */
package com.tencent.livesdk.servicefactory;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of service builders and the scope each service lives in.
 */
public class ServiceConfig {
    private final Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> builders = new HashMap<>();
    private final Map<Class<? extends ServiceBaseInterface>, ServiceScope> scopes = new HashMap<>();

    public void addService(Class<? extends ServiceBaseInterface> serviceInterface, BaseServiceBuilder builder,
                           ServiceScope scope) {
        // Registering an interface again replaces both its builder and its scope.
        builders.put(serviceInterface, builder);
        scopes.put(serviceInterface, scope);
    }

    /**
     * Entries of config replace those registered here under the same interface.
     */
    public void merge(ServiceConfig config) {
        if (config == null) {
            return;
        }
        // Both maps take the argument's entries, so the builder and scope of a shared interface
        // come from the same config.
        builders.putAll(config.builders);
        scopes.putAll(config.scopes);
    }

    public Map<Class<? extends ServiceBaseInterface>, BaseServiceBuilder> get() {
        // Returns the live map, so changes made by the caller alter this config.
        return builders;
    }

    public Map<Class<? extends ServiceBaseInterface>, ServiceScope> getEnginScope() {
        return scopes;
    }

    public BaseServiceBuilder getBuilder(Class<? extends ServiceBaseInterface> serviceInterface) {
        return builders.get(serviceInterface);
    }

    public ServiceScope getScope(Class<? extends ServiceBaseInterface> serviceInterface) {
        return scopes.get(serviceInterface);
    }
}
