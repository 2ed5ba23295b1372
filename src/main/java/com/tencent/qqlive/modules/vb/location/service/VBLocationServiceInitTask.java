/*
 * Wires the location module into the host framework: it fetches the global context and the log
 * service, wraps the log service in an IVBLocationLog adapter, and passes both to
 * VBLocationInitTask.init along with a false flag. getVBLocationLog can also be called on its own
 * to get the adapter.
 */
package com.tencent.qqlive.modules.vb.location.service;

import com.tencent.qqlive.modules.vb.location.adapter.IVBLocationLog;
import com.tencent.qqlive.modules.vb.location.adapter.VBLocationInitTask;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.raft.raftframework.RAApplicationContext;

public class VBLocationServiceInitTask {

    public static void init() {
        IVBLocationLog VBLocationLog = getVBLocationLog();
        VBLocationInitTask.init(RAApplicationContext.getGlobalContext().getContext(), VBLocationLog, false);
    }

    public static IVBLocationLog getVBLocationLog() {
        // The log service is looked up once and captured, so every adapter method writes to that
        // same instance.
        final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new IVBLocationLog() {
            @Override
            public void d(String tag, String msg) {
                logService.d(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                logService.i(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                logService.e(tag, msg);
            }
        };
    }
}
