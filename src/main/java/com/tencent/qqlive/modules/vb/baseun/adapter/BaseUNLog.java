/*
 * Static logging helper that lazily fetches IVBLogService from RAFT and silently drops messages
 * while no service is available.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.raft.raftframework.RAFT;

public class BaseUNLog {
    private volatile static IVBLogService sService = null;

    private static IVBLogService getService() {
        try {
            // Double-checked lookup: volatile sService lets callers skip the lock once it is set,
            // and if RAFT.get throws, sService is reset so the next log call retries.
            if (sService == null) {
                synchronized (BaseUNLog.class) {
                    if (sService == null) {
                        sService = RAFT.get(IVBLogService.class);
                    }
                }
            }
        } catch (Exception e) {
            sService = null;
        }
        return sService;
    }

    public static void i(String tag, String msg) {
        if (getService() != null) {
            getService().i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (getService() != null) {
            getService().e(tag, msg);
        }
    }
}
