/*
 * Lazily creates one shared VBAppUpgradeService and returns that same instance on every call.
 */
package com.tencent.qqlive.modules.vb.appupgrade.service;

public class VBAppUpgradeServiceFactory {
    private volatile static IVBAppUpgradeService sService;

    public static IVBAppUpgradeService create() {
        // Double-checked locking: the volatile field lets this unlocked first check see only a
        // fully built instance.
        if (sService == null) {
            synchronized (VBAppUpgradeServiceFactory.class) {
                if (sService == null) {
                    sService = new VBAppUpgradeService();
                }
            }
        }
        return sService;
    }
}
