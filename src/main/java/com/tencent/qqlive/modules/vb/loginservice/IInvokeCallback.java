/*
 * Adapts the daemon client listener: its default onClientInvoke forwards the result bundle to
 * onInvokeFinish, so implementers write only onInvokeFinish.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Bundle;

/**
 * The result of one call into the login daemon (LoginDaemonClient.invokeAsync).
 */
public interface IInvokeCallback extends LoginDaemonClient.ILoginDaemonClientInvokeListener {

    void onInvokeFinish(Bundle result);

    @Override
    default void onClientInvoke(Bundle result) {
        onInvokeFinish(result);
    }
}
