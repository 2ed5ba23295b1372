/*
 * Optional personalization data for PB requests; each getter may return null.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import androidx.annotation.Nullable;

import java.util.List;

public interface IVBPBPersonalize {
    @Nullable
    VBPBBucketInfo getBucketInfo();

    @Nullable
    VBPBFlagInfo getFlagInfo();

    @Nullable
    List<VBPBPortraitInfo> getPortraitInfoList();

    @Nullable
    VBPBUserStatusInfo getUserStatusInfo();
}
