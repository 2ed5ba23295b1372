/*
 * Sends background work to an injected executor; setExecutorsImpl must run before execute, which
 * otherwise throws NullPointerException.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public class VBTransportExecutors {

    private static IVBTransportExecutors sExecutorsImpl;

    public static void setExecutorsImpl(IVBTransportExecutors executors) {
        sExecutorsImpl = executors;
    }

    public static void execute(Runnable command) {
        sExecutorsImpl.execute(command);
    }
}
