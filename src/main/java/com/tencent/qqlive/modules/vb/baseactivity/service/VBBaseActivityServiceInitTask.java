/*
 * Wires the VBBaseActivity module up at startup: init builds a VBBaseActivityConfig holding the
 * Application and a logger, then passes it to VBBaseActivityInitTask.init. The logger is an
 * adapter whose d, w, i and e methods forward to the IVBLogService obtained from the RAFT global
 * application context.
 */
package com.tencent.qqlive.modules.vb.baseactivity.service;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.baseactivity.export.IVBBaseActivityLogger;
import com.tencent.qqlive.modules.vb.baseactivity.output.VBBaseActivityConfig;
import com.tencent.qqlive.modules.vb.baseactivity.output.VBBaseActivityInitTask;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.raft.raftframework.RAApplicationContext;

public class VBBaseActivityServiceInitTask {
    public static void init(@NonNull Application application) {
        // 初始化VBBaseActivity配置
        VBBaseActivityConfig config = new VBBaseActivityConfig.Builder()
                .setApplication(application)
                .setLogger(createLogger())
                .build();
        VBBaseActivityInitTask.init(config);
    }

    private static IVBBaseActivityLogger createLogger() {
        // The service is looked up once, when createLogger runs, and captured by the anonymous
        // logger, so every later log call goes to that same instance.
        final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new IVBBaseActivityLogger() {
            @Override
            public void d(String tag, String msg) {
                logService.d(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                logService.w(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                logService.i(tag, msg);
            }

            @Override
            public void e(String tag, String msg, Throwable e) {
                logService.e(tag, msg, e);
            }
        };
    }
}
