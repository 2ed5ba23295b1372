/*
 * Envelope struct: head and body are always written and are required on read, so decoding a stream
 * that lacks either fails. The business head is written only when set and is optional on read.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One JCE request as it goes on the wire: the common head, the encoded request struct and an
 * optional business head (the same schema as route.jce.RequestCommand).
 */
public final class RequestCommand extends JceStruct {
    public RequestHead head = null;
    public byte[] body = null;
    public BusinessHead businessHead = null;

    /**
     * Static templates passed to read so it knows the struct or byte-array type at each tag; they
     * are shared by every instance.
     */
    static RequestHead cache_head = new RequestHead();
    static byte[] cache_body = new byte[]{0};
    static BusinessHead cache_businessHead = new BusinessHead();

    public RequestCommand() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(head, 0);
        jceOutputStream.write(body, 1);
        if (businessHead != null) {
            jceOutputStream.write(businessHead, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        head = (RequestHead) jceInputStream.read(cache_head, 0, true);
        body = jceInputStream.read(cache_body, 1, true);
        businessHead = (BusinessHead) jceInputStream.read(cache_businessHead, 2, false);
    }
}
