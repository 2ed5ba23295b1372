/*
 * Prepares a VBShareUIInitConfig and passes it to VBShareUIInitTask.init, filling each missing
 * dependency with an adapter over a service from the global application context. The log,
 * executor, share and JCE adapters are created only when the caller left that slot null, so
 * caller-supplied implementations are kept. Each adapter looks its service up once when it is
 * created and captures it, then forwards every interface call to it with the same arguments and
 * return value.
 */
package com.tencent.qqlive.modules.vb.shareui.service;

import android.app.Activity;
import android.content.Intent;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.modules.vb.jce.service.IVBJCEService;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.share.service.IVBShareService;
import com.tencent.qqlive.modules.vb.shareui.impl.IVBShareUIExecutors;
import com.tencent.qqlive.modules.vb.shareui.impl.IVBShareUIJCE;
import com.tencent.qqlive.modules.vb.shareui.impl.IVBShareUILog;
import com.tencent.qqlive.modules.vb.shareui.impl.IVBShareUIShare;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIInitConfig;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIInitTask;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAApplicationContext;

public class VBShareUIServiceInitTask {

    /**
     * A null config is replaced with one from a default builder, so callers may pass null to
     * accept every default.
     */
    public static void init(VBShareUIInitConfig initConfig) {
        if (initConfig == null) {
            initConfig = new VBShareUIInitConfig.Builder().build();
        }


        // The context is always overwritten with the global application context, even when the
        // config already carried one.
        initConfig.setContext(RAApplicationContext.getGlobalContext().getContext());


        if (initConfig.getLogImpl() == null) {
            initConfig.setLogImpl(createRaftLogImpl());
        }

        if (initConfig.getExecutosImpl() == null) {
            initConfig.setExecutosImpl(createRaftExecutorsImpl());
        }

        if (initConfig.getShareImpl() == null) {
            initConfig.setShareImpl(createRaftShareImpl());
        }

        if (initConfig.getJCEImpl() == null) {
            initConfig.setJCEImpl(createRaftJceImpl());
        }

        // Called after the defaults are filled in, so the downstream init sees the adapters chosen
        // above.
        VBShareUIInitTask.init(initConfig);
    }


    /**
     * Raft实现的IVBShareUIExecutors
     *
     * @return IVBShareUIExecutors
     */
    private static IVBShareUIExecutors createRaftExecutorsImpl() {
        // The thread service is looked up once here; the returned executor sends every runnable to
        // its IO task path via execIOTask.
        final IVBThreadService threadService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class);
        return new IVBShareUIExecutors() {
            @Override
            public void execute(Runnable runnable) {
                threadService.execIOTask(runnable);
            }
        };
    }

    /**
     * Raft实现的IVBShareUIJCE
     *
     * @return IVBShareUIJCE
     */
    private static IVBShareUIJCE createRaftJceImpl() {
        // send passes back whatever int the JCE service returns, and cancel passes its tag
        // straight through; this adapter adds no mapping between them.
        final IVBJCEService jceService = RAApplicationContext.getGlobalContext().getService(IVBJCEService.class);
        return new IVBShareUIJCE() {
            @Override
            public <R extends JceStruct, T extends JceStruct
                    > int send(VBJCERequest<R> request, IVBJCEListener<R, T> listener) {
                return jceService.send(request, listener);
            }

            @Override
            public void cancel(int tag) {
                jceService.cancel(tag);
            }
        };
    }

    /**
     * Raft实现的IVBShareUIShare
     *
     * @return IVBShareUIShare
     */
    private static IVBShareUIShare createRaftShareImpl() {
        // The share adapter adds no logic: support checks, sharing and intent handling all reach
        // the share service with the same arguments, including the activity used for sharing.
        final IVBShareService shareService = RAApplicationContext.getGlobalContext().getService(IVBShareService.class);
        return new IVBShareUIShare() {
            @Override
            public boolean isSupportShareType(VBShareType type) {
                return shareService.isSupportShareType(type);
            }

            @Override
            public void shareWithType(VBShareType type, VBShareContent content, IVBShareListener listener, Activity activity) {
                shareService.shareWithType(type, content, listener, activity);
            }

            @Override
            public void handleWeChatIntent(Activity activity, Intent intent) {
                shareService.handleWeChatIntent(activity, intent);
            }
        };
    }

    /**
     * Raft实现的IVBShareUILog
     *
     * @return IVBShareUILog
     */
    private static IVBShareUILog createRaftLogImpl() {
        // Each of the three log methods maps to the log service method with the same name, so
        // module, message and throwable pass through as given.
        final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new IVBShareUILog() {
            @Override
            public void i(String module, String msg) {
                logService.i(module, msg);
            }

            @Override
            public void e(String module, String msg) {
                logService.e(module, msg);
            }

            @Override
            public void e(String module, String msg, Throwable e) {
                logService.e(module, msg, e);
            }
        };
    }
}
