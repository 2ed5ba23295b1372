/*
 * Static hook that passes runnables to an injected IVBShareUIExecutors. Until setExecutorsImpl is
 * called, execute drops the command without running it.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public class VBShareUIExecutors {

    private static IVBShareUIExecutors sExecutorsImpl;

    public static void setExecutorsImpl(IVBShareUIExecutors executorsImpl) {
        sExecutorsImpl = executorsImpl;
    }

    public static void execute(Runnable command) {
        if (sExecutorsImpl == null) {
            return;
        }
        sExecutorsImpl.execute(command);
    }
}
