/*
 * Sends the module's background work to the IVBPBExecutors set by setExecutorsImpl, which must be
 * set before execute is called.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

/**
 * 统一的线程池
 */
public class VBPBExecutors {

    private static IVBPBExecutors sExecutorsImpl;

    public static void setExecutorsImpl(IVBPBExecutors executorsImpl) {
        sExecutorsImpl = executorsImpl;
    }

    public static void execute(Runnable runnable) {
        sExecutorsImpl.execute(runnable);
    }
}
