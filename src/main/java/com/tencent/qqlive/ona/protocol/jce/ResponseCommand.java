/*
 * Wraps one response as a ResponseHead under tag 0 and an opaque body byte array under tag 1; the
 * body stays as raw bytes and is not parsed here.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One JCE response as it comes off the wire: the common head and the encoded response struct
 * (the same schema as route.jce.ResponseCommand).
 */
public final class ResponseCommand extends JceStruct {
    public ResponseHead head = null;
    public byte[] body = null;

    static ResponseHead cache_head = new ResponseHead();
    /**
     * A one-byte array used only as a template so the reader decodes tag 1 as a byte array; its
     * content plays no part in the result.
     */
    static byte[] cache_body = new byte[]{0};

    public ResponseCommand() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (head != null) {
            jceOutputStream.write(head, 0);
        }
        if (body != null) {
            jceOutputStream.write(body, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        head = (ResponseHead) jceInputStream.read(cache_head, 0, false);
        body = jceInputStream.read(cache_body, 1, false);
    }
}
