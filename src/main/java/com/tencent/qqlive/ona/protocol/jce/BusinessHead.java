/*
 * Pairs an int type with an opaque byte array; the array is written only when it is set, and it is
 * decoded back from tag 1.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Business-specific head carried beside the common head.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class BusinessHead extends JceStruct {
    public int type = 0;
    public byte[] head = null;

    /**
     * Static template handed to the reader so it knows that tag 1 holds a byte array; it is shared
     * by every instance.
     */
    static byte[] cache_head = new byte[]{0};

    public BusinessHead() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(type, 0);
        if (head != null) {
            jceOutputStream.write(head, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        type = jceInputStream.read(type, 0, false);
        head = jceInputStream.read(cache_head, 1, false);
    }
}
