/*
 * Resolves IVBLogService from the RAFT global context once, using double-checked locking, and
 * sends info and error lines to it. If the lookup yields null, both i and e throw
 * NullPointerException.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.raft.raftframework.RAApplicationContext;

public class UpgradeLog {

    /**
     * volatile keeps the lock-free first check in getService from seeing a half-published
     * reference.
     */
    private static volatile IVBLogService sService;

    private static IVBLogService getService() {
        if (null == sService) {
            synchronized (UpgradeLog.class) {
                if (null == sService) {
                    sService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
                }
            }
        }
        return sService;
    }

    public static void i(String tag, String txt) {
        getService().i(tag, txt);
    }

    public static void e(String tag, String txt) {
        getService().e(tag, txt);
    }
}
