/*
 * Checked exception that only wraps its cause; its message is the cause's toString.
 */
package com.tencent.qqlive.modules.vb.tquic.export;

/**
 * QUIC 请求回调给业务的失败
 */
public class VBTQUICNetworkException extends Exception {
    public VBTQUICNetworkException(Throwable cause) {
        super(cause);
    }
}
