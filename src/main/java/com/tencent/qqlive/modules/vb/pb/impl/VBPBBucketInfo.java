/*
 * Mutable holder of a bucket id and an extra string.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public class VBPBBucketInfo {
    public int mBucketId;
    public String mExtra;
}
