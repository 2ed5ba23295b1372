/*
 * Hands out new VBLocationService objects, running the location module setup only on the first
 * create() call.
 */
package com.tencent.qqlive.modules.vb.location.service;

public class VBLocationServiceFactory {

    private static volatile boolean sIsInit = false;

    public static synchronized IVBLocationService create() {
        if (!sIsInit) {
            VBLocationServiceInitTask.init();
            // Set only after init returns, so if init throws, the next call tries it again.
            sIsInit = true;
        }
        return new VBLocationService();
    }
}
