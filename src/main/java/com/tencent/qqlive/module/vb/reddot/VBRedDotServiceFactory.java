/*
 * Lazily creates one shared VBRedDotService with double-checked locking; the volatile field lets
 * the unlocked first check see a fully built instance, and the lock stops two threads from both
 * creating one.
 */
package com.tencent.qqlive.module.vb.reddot;

public class VBRedDotServiceFactory {

    private static volatile IVBRedDotService sService = null;

    public static IVBRedDotService create() {

        if (sService != null) {
            return sService;
        }

        synchronized (VBRedDotServiceFactory.class) {
            if (sService != null) {
                return sService;
            }

            sService = new VBRedDotService();
        }

        return sService;
    }
}
