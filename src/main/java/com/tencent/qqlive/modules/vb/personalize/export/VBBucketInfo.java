/*
 * Public mutable bucket data whose toString reads like VBBucketInfo{mBucketId=3, mExtra='x'}.
 */
package com.tencent.qqlive.modules.vb.personalize.export;

/**
 * The experiment bucket the server put this user in, and its extra data.
 */
public class VBBucketInfo {
    public int mBucketId;
    public String mExtra;

    @Override
    public String toString() {
        return "VBBucketInfo{mBucketId=" + mBucketId + ", mExtra='" + mExtra + "'}";
    }
}
