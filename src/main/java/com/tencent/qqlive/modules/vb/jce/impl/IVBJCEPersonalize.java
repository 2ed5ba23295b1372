/*
 * One getter that returns the VBBucketInfo of the current user.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;

/**
 * Bucket (experiment) info of this user.
 */
public interface IVBJCEPersonalize {
    VBBucketInfo getBucketInfo();
}
