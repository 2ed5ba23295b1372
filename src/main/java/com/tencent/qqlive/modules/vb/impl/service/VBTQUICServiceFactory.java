/*
 * Hands out one lazily built VBQUICService shared by all callers of create.
 */
package com.tencent.qqlive.modules.vb.impl.service;

/**
 * VBTQUICServiceFactory
 * 单例创建VBTQUICService
 */
public class VBTQUICServiceFactory {

    /**
     * Volatile so that a fully built instance stored under the lock is seen by the unsynchronized
     * first check.
     */
    private static volatile IVBQUICService sQUICService;

    public static IVBQUICService create() {
        // Double-checked: the lock is taken only until the instance exists, and the inner check
        // keeps concurrent first calls from building two services.
        if (sQUICService == null) {
            synchronized (VBTQUICServiceFactory.class) {
                if (sQUICService == null) {
                    sQUICService = new VBQUICService();
                }
            }
        }
        return sQUICService;
    }

}
