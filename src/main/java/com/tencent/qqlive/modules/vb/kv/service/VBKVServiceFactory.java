/*
 * Each call builds a new VBMMKVService, so two calls with the same name give two separate service
 * objects.
 */
package com.tencent.qqlive.modules.vb.kv.service;

/**
 * Makes a key-value service over a store of its own name, for modules that keep their data apart
 * from the default store.
 */
public class VBKVServiceFactory {
    public static IVBKVService create(String name) {
        return new VBMMKVService(name);
    }
}
