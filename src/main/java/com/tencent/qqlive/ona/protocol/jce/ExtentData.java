/*
 * Wraps one optional BucketInfo at tag 0: nothing is written while it is null, and readFrom
 * decodes tag 0 into the field as a BucketInfo.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Extension block of the QUA.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class ExtentData extends JceStruct {
    public BucketInfo bucketInfo = null;

    /**
     * Static instance passed to the reader only to name the struct type for tag 0; it is shared
     * across all ExtentData objects.
     */
    static BucketInfo cache_bucketInfo = new BucketInfo();

    public ExtentData() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (bucketInfo != null) {
            jceOutputStream.write(bucketInfo, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        bucketInfo = (BucketInfo) jceInputStream.read(cache_bucketInfo, 0, false);
    }
}
