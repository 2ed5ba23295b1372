/*
 * Holds one response buffer together with its request and a flag marking the last buffer; the
 * getters return the stored references as given.
 */
package com.tencent.wnsnetsdk.session;

import com.tencent.wnsnetsdk.data.protocol.Request;

public class TlvResponse {
    private Request mRequest = null;
    private boolean mIsLast = false;
    private byte[] mTlvBuf = null;

    public TlvResponse(Request request, boolean isLast, byte[] tlvBuf) {
        mRequest = request;
        mIsLast = isLast;
        mTlvBuf = tlvBuf;
    }


    public Request getRequest() {
        return mRequest;
    }


    public boolean isLast() {
        return mIsLast;
    }

    public byte[] tlvBuf() {
        return mTlvBuf;
    }

}
