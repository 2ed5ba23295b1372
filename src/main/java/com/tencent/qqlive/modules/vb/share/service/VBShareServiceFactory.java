/*
 * Lazily creates one shared VBShareService using double-checked locking; the volatile field makes
 * the published instance visible to other threads.
 */
package com.tencent.qqlive.modules.vb.share.service;

public class VBShareServiceFactory {

    private static volatile IVBShareService sShareService;

    public static IVBShareService create() {
        if(sShareService == null) {
            synchronized (VBShareServiceFactory.class) {
                if(sShareService == null) {
                    sShareService = new VBShareService();
                }
            }
        }
        return sShareService;
    }

}
