/*
 * Service for four kinds of personal information: bucket, flags, portrait list and user status.
 * Each kind has a setter, a plain getter and a sync-prefixed getter. Changes are reported to
 * callbacks registered through registerCallback. The annotation declares it for all processes with
 * singleton scope.
 */
package com.tencent.qqlive.modules.vb.personalize.service;

import com.tencent.qqlive.modules.vb.personalize.export.IVBPersonalizeCallback;
import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBFlagInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBPortraitInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBUserStatusInfo;
import com.tencent.raft.raftannotation.RService;

import java.util.List;

/**
 * The user's personal information from the server (bucket, flags, portrait, status), kept and
 * shared between processes.
 */
@RService(process = "ALL", scope = "Singleton")
public interface IVBPersonalizeService {
    boolean registerCallback(IVBPersonalizeCallback personalizeChangeListener);

    boolean unregisterCallback(IVBPersonalizeCallback personalizeChangeListener);

    void setBucketInfo(VBBucketInfo bucketInfo);

    void setFlagInfo(VBFlagInfo flagInfo);

    void setPortraitInfoList(List<VBPortraitInfo> portraitInfo);

    void setUserStatusInfo(VBUserStatusInfo userStatusInfo);

    /**
     * Each kind has a getX and a syncGetX that return the same type.
     */
    VBBucketInfo getBucketInfo();

    VBBucketInfo syncGetBucketInfo();

    VBFlagInfo getFlagInfo();

    VBFlagInfo syncGetFlagInfo();

    List<VBPortraitInfo> getPortraitInfoList();

    List<VBPortraitInfo> syncGetPortraitInfoList();

    VBUserStatusInfo getUserStatusInfo();

    VBUserStatusInfo syncGetUserStatusInfo();

}
