/*
 * Initialises the share module. It takes the global Context and the IVBLogService from
 * RAApplicationContext, adapts that log service to IVBShareLog, puts both on the config, and
 * passes the config to VBShareInitTask.init. Any context or log implementation the caller already
 * set on the config is overwritten.
 */
package com.tencent.qqlive.modules.vb.share.service;

import android.content.Context;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.share.impl.IVBShareLog;
import com.tencent.qqlive.modules.vb.share.impl.VBShareInitConfig;
import com.tencent.qqlive.modules.vb.share.impl.VBShareInitTask;
import com.tencent.raft.raftframework.RAApplicationContext;

public class VBShareServiceInitTask {

    public static void init(VBShareInitConfig config) {
        Context context = RAApplicationContext.getGlobalContext().getContext();
        final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        IVBShareLog logImpl = new IVBShareLog() {
            @Override
            public void i(String tag, String msg) {
                logService.i(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                logService.e(tag, msg);
            }

            @Override
            public void e(String tag, String msg, Throwable throwable) {
                logService.e(tag, msg, throwable);
            }

        };
        // A null config is replaced by a default built one, so passing null is allowed.
        if(config == null) {
            config = new VBShareInitConfig.Builder().build();
        }
        config.setLogImpl(logImpl);
        config.setContext(context);
        VBShareInitTask.init(config);
    }

}
