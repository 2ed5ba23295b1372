/*
 * Holds the protocol.vb.pb ResponseHead, not the JCE ResponseHead used by ResponseCommand; the
 * field is public and mutable.
 */
package com.tencent.qqlive.route.v3.pb;

import com.tencent.qqlive.protocol.vb.pb.ResponseHead;

/**
 * The PB response head that came back with a request.
 */
public class PBProtocolResult {
    public ResponseHead responseHead;

    public PBProtocolResult(ResponseHead responseHead) {
        this.responseHead = responseHead;
    }
}
