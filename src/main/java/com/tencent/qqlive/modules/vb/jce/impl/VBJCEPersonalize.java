/*
 * Optional source of bucket info for requests; unlike the other holders, it tolerates a missing
 * implementation.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;

public class VBJCEPersonalize {

    private static IVBJCEPersonalize sPersonalize;

    public static void setPersonalizeImpl(IVBJCEPersonalize personalize) {
        sPersonalize = personalize;
    }

    public static VBBucketInfo getBucketInfo() {
        // Read once into a local for the null check and the call; without an implementation an
        // empty VBBucketInfo is returned.
        IVBJCEPersonalize personalize = sPersonalize;
        return personalize == null ? new VBBucketInfo() : personalize.getBucketInfo();
    }
}
