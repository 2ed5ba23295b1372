/*
 * Lazily resolves IVBPBService from the RAFT global context using double-checked locking. send
 * forwards a Wire Message request with a typed listener, and cancel forwards a request id.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;
import com.tencent.qqlive.modules.vb.pb.service.IVBPBService;
import com.tencent.raft.raftframework.RAApplicationContext;

public class UpgradePBService {
    /**
     * volatile makes the unlocked null check in getService see the reference assigned inside the
     * lock. A null result is looked up again on the next call.
     */
    private static volatile IVBPBService sService;

    private static IVBPBService getService() {
        if (null == sService) {
            synchronized (UpgradePBService.class) {
                if (null == sService) {
                    sService = RAApplicationContext.getGlobalContext().getService(IVBPBService.class);
                }
            }
        }
        return sService;
    }

    /**
     * R is the request type and T the response type, and both must be Wire Message subclasses. The
     * int result is the service's own return value.
     */
    public static <R extends Message, T extends Message> int send(R req, IVBPBListener<R, T> listener) {
        return getService().send(req, listener);
    }

    public static void cancel(int requestID) {
        getService().cancel(requestID);
    }
}
