/*
 * Single-int struct: writeTo always emits bucketId at tag 0, and readFrom reads it back, keeping
 * the current value (0 on a fresh object) when the tag is absent.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The experiment bucket the client is in, carried in the QUA's extension block.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class BucketInfo extends JceStruct {
    public int bucketId = 0;

    public BucketInfo() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(bucketId, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        bucketId = jceInputStream.read(bucketId, 0, false);
    }
}
