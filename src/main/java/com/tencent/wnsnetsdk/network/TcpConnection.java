/*
 * Connection of type 1 that passes its callback to the base class when constructed.
 */
package com.tencent.wnsnetsdk.network;

/**
 * TCP 长连接（连接类型 1）：收到的字节流原样交给回调，由 Session 的 WupBuffer 拆包。
 */
public class TcpConnection extends ConnectionImpl {
    public TcpConnection(IConnectionCallback callback) {
        super(1);
        setCallback(callback);
    }
}
