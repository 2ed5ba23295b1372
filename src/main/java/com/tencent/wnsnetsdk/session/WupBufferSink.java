/*
 * Callbacks WupBuffer uses to pass on timeout values, whole normal packets and TLV frame bodies.
 */
package com.tencent.wnsnetsdk.session;

public interface WupBufferSink {

    public boolean OnAddTimeOut(int timeOutValue);
    public boolean OnRecvDownStream(byte[] packageBuf);
    /**
     * WupBuffer treats false from this as a decode failure and throws; it does not use the results
     * of the other two callbacks.
     */
    public boolean OnRecvTlv(boolean isCompressed, boolean isLast,boolean isTag, int unCompressLen, byte[] recvBuf);
}
