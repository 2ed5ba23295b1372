/*
 * Looks up IVBJCEService from the RAFT global context on first use and forwards send to it. The
 * lookup uses double-checked locking, so only the first callers pay for synchronization.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.modules.vb.jce.service.IVBJCEService;
import com.tencent.raft.raftframework.RAApplicationContext;

public class UpgradeJCEService {
    /**
     * volatile is required for the double-checked lookup to publish a complete reference. A null
     * lookup result is not cached, so the next call tries again.
     */
    private static volatile IVBJCEService sService;

    private static IVBJCEService getService() {
        if (null == sService) {
            synchronized (UpgradeJCEService.class) {
                if (null == sService) {
                    sService = RAApplicationContext.getGlobalContext().getService(IVBJCEService.class);
                }
            }
        }
        return sService;
    }

    /**
     * Returns the int that the service's send returns, unchanged.
     */
    public static int send(VBJCERequest request, IVBJCEListener listener) {
        return getService().send(request, listener);
    }
}
