/*
 * Lazily creates one shared VBRouterService using double-checked locking. The volatile field makes
 * a fully constructed instance visible to other threads.
 */
package com.tencent.qqlive.modules.vb.router.service;

public class VBRouterServiceFactory {

    private static volatile VBRouterService sInstance;

    public static IVBRouterService create() {
        if (sInstance == null) {
            synchronized (VBRouterServiceFactory.class) {
                if (sInstance == null) {
                    sInstance = new VBRouterService();
                }
            }
        }
        return sInstance;
    }
}
