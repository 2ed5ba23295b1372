/*
 * Jce struct carrying an integer type as tag 0 and a raw byte payload as tag 1. The type is
 * required when reading and the payload is optional.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BusinessHead extends JceStruct {

    public int type = 0;

    public byte[] head = null;
    /**
     * Shared one-byte array that serves as the type template, so the stream decodes tag 1 as a
     * byte array.
     */
    public static byte[] cache_head;

    static {
        cache_head = new byte[1];
        cache_head[0] = 0;
    }

    public BusinessHead() {}

    public BusinessHead(int type, byte[] head) {
        this.type = type;
        this.head = head;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(type, 0);
        // A null payload is not written.
        if (null != head) {
            jceOutputStream.write(head, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        type = jceInputStream.read(type, 0, true);
        head = jceInputStream.read(cache_head, 1, false);
    }
}
