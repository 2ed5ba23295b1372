/*
 * One callback per kind of personal information, each given only that kind's new value. Instances
 * are registered through IVBPersonalizeService.registerCallback.
 */
package com.tencent.qqlive.modules.vb.personalize.export;

import java.util.List;

/**
 * Told when any part of the personal information changes.
 */
public interface IVBPersonalizeCallback {
    void onBucketInfoUpdated(VBBucketInfo bucketInfo);

    void onFlagInfoUpdated(VBFlagInfo flagInfo);

    void onPortraitInfoUpdated(List<VBPortraitInfo> portraitInfoList);

    void onUserStatusInfoUpdated(VBUserStatusInfo userStatusInfo);
}
