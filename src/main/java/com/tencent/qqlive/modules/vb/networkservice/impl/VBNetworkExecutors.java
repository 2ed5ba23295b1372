/*
 * Static forwarder to the executor installed by setExecutorsImpl(). Calling execute() before that
 * throws a NullPointerException.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkExecutors {

    private static IVBNetworkExecutors sExecutorsImpl;

    public static void setExecutorsImpl(IVBNetworkExecutors executorsImpl) {
        sExecutorsImpl = executorsImpl;
    }


    public static void execute(Runnable runnable) {
        sExecutorsImpl.execute(runnable);
    }
}
