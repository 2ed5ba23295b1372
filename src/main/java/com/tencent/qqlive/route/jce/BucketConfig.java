/*
 * Jce struct holding a bucket id and a free-text extra. It writes the id as tag 0 and the extra as
 * tag 1, and on reading treats the id as required and the extra as optional.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BucketConfig extends JceStruct {

    //桶id
    public int bucketId = 0;
    //备用字段，描述当前配置的用途
    public String extra = "";

    public BucketConfig() {}

    public BucketConfig(int bucketId, String extra) {
        this.bucketId = bucketId;
        this.extra = extra;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(bucketId, 0);
        // A null extra is left out of the stream.
        if (null != extra) {
            jceOutputStream.write(extra, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        bucketId = jceInputStream.read(bucketId, 0, true);
        extra = jceInputStream.readString(1, false);
    }
}
