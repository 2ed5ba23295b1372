/*
 * Holds a read/write timeout and a connection keep-alive timeout, both fixed at construction and
 * exposed only through getters.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

public class VBTransportTimeoutInfo {
    private int mReadWriteTimeout;
    private int mConnKeepAliveTimeout;

    public VBTransportTimeoutInfo(int readWriteTimeout, int connKeepAliveTimeout) {
        mReadWriteTimeout = readWriteTimeout;
        mConnKeepAliveTimeout = connKeepAliveTimeout;
    }

    public int getReadWriteTimeout() {
        return mReadWriteTimeout;
    }

    public int getConnKeepAliveTimeout() {
        return mConnKeepAliveTimeout;
    }
}
