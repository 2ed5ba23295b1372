/*
 * Static hook that sends Runnables to an injected IVBQUICExecutors; setExecutorsImpl must run
 * before execute.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

public class VBQUICExecutors {

    private static IVBQUICExecutors sExecutorsImpl;

    public static void setExecutorsImpl(IVBQUICExecutors executors) {
        sExecutorsImpl = executors;
    }

    public static void execute(Runnable command) {
        sExecutorsImpl.execute(command);
    }
}
