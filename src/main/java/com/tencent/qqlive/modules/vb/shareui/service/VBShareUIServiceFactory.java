/*
 * Hands out one shared VBShareUIService, created lazily on the first create() call.
 */
package com.tencent.qqlive.modules.vb.shareui.service;

public class VBShareUIServiceFactory {

    private static volatile IVBShareUIService sShareUIService = null;

    public static IVBShareUIService create() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two racing threads from both creating an instance.
        if (sShareUIService == null) {
            synchronized (VBShareUIServiceFactory.class) {
                if (sShareUIService == null) {
                    sShareUIService = new VBShareUIService();
                }
            }
        }
        return sShareUIService;
    }
}
