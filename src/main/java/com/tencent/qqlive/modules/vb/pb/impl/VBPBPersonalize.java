/*
 * Static access to one IVBPBPersonalize implementation. Each getter forwards to it and returns
 * null while none is set, so callers must handle null until setDeviceInfoImpl has run.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.util.List;

/**
 * 读取个性化信息（分桶、标记位、画像）的静态入口
 */
public class VBPBPersonalize {
    /**
     * Shared by every caller. A later setDeviceInfoImpl call replaces it, and passing null makes
     * every getter return null again.
     */
    private static IVBPBPersonalize sPersonalizeImpl;

    public static void setDeviceInfoImpl(IVBPBPersonalize personalizeImpl) {
        sPersonalizeImpl = personalizeImpl;
    }

    public static VBPBBucketInfo getBucketInfo() {
        return sPersonalizeImpl == null ? null : sPersonalizeImpl.getBucketInfo();
    }

    public static VBPBFlagInfo getFlagInfo() {
        return sPersonalizeImpl == null ? null : sPersonalizeImpl.getFlagInfo();
    }

    public static List<VBPBPortraitInfo> getPortraitInfoList() {
        return sPersonalizeImpl == null ? null : sPersonalizeImpl.getPortraitInfoList();
    }

    public static VBPBUserStatusInfo getUserStatusInfo() {
        return sPersonalizeImpl == null ? null : sPersonalizeImpl.getUserStatusInfo();
    }
}
