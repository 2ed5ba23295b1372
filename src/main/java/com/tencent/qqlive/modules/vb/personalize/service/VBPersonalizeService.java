/*
 * Provides the personalization data service: each instance owns a VBPersonalizeManager and passes
 * every register, set, get and sync-get call straight to it, returning its result unchanged. The
 * constructor first runs the shared one-time setup in VBPersonalizeServiceInitTask, which supplies
 * the log, KV and thread implementations. Only after that does it build the manager. The static
 * sIsInit flag is shared by all instances.
 */
package com.tencent.qqlive.modules.vb.personalize.service;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.personalize.export.IVBPersonalizeCallback;
import com.tencent.qqlive.modules.vb.personalize.export.VBBucketInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBFlagInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBPortraitInfo;
import com.tencent.qqlive.modules.vb.personalize.export.VBUserStatusInfo;
import com.tencent.qqlive.modules.vb.personalize.impl.VBPersonalizeManager;
import com.tencent.raft.raftannotation.RServiceImpl;

import java.util.List;

/**
 * Description: 用户个性化数据中心服务
 * 用于写入，缓存和提供用户个性化数据（写入，缓存，获取和监听）
 */
@RServiceImpl(bindInterface = IVBPersonalizeService.class)
public class VBPersonalizeService implements IVBPersonalizeService {

    /**
     * 个性化数据管理类
     */
    private VBPersonalizeManager mVBPersonalizeManager;

    public VBPersonalizeService() {
        // Only the first constructed instance runs the setup. The flag is set after init returns,
        // so later instances skip straight to creating their own manager.
        if (!sIsInit) {
            VBPersonalizeServiceInitTask.init();
            sIsInit = true;
        }

        // This runs after the setup block, so the manager is always built after the log, KV and
        // thread implementations have been handed to VBPersonalizeInitTask. Each service instance
        // gets a separate manager object.
        mVBPersonalizeManager = new VBPersonalizeManager();
    }

    /**
     * The flag is static, so it is shared by every service instance. volatile makes a write from
     * one thread visible to others reading the flag.
     */
    private static volatile boolean sIsInit = false;

    /**
     * 注册个性化数据的变化监听
     *
     * @param personalizeChangeListener 个性化数据兜底缓存变化的监听
     * @return 是否注册成功
     */
    public boolean registerCallback(IVBPersonalizeCallback personalizeChangeListener) {
        // The boolean comes from the manager as is. This class keeps no listener state of its own.
        return mVBPersonalizeManager.registerCallback(personalizeChangeListener);
    }

    /**
     * 取消注册个性化数据的变化监听
     *
     * @param personalizeChangeListener 个性化数据兜底缓存变化的监听
     * @return 是否取消注册成功
     */
    public boolean unregisterCallback(IVBPersonalizeCallback personalizeChangeListener) {
        return mVBPersonalizeManager.unregisterCallback(personalizeChangeListener);
    }

    /**
     * 设置分层桶数据
     *
     * @param bucketInfo 需要设置的分层桶数据
     */
    public void setBucketInfo(VBBucketInfo bucketInfo) {
        mVBPersonalizeManager.setBucketInfo(bucketInfo);
    }

    /**
     * 设置针对用户自定义标签
     *
     * @param flagInfo 需要设置的用户标签数据
     */
    public void setFlagInfo(VBFlagInfo flagInfo) {
        mVBPersonalizeManager.setFlagInfo(flagInfo);
    }

    /**
     * 设置用户画像信息
     *
     * @param portraitInfo 需要设置的用户画像信息
     */
    public void setPortraitInfoList(List<VBPortraitInfo> portraitInfo) {
        mVBPersonalizeManager.setPortraitInfoList(portraitInfo);
    }

    /**
     * 设置用户状态信息
     *
     * @param userStatusInfo 需要设置的用户状态信息
     */
    public void setUserStatusInfo(VBUserStatusInfo userStatusInfo) {
        mVBPersonalizeManager.setUserStatusInfo(userStatusInfo);
    }

    /**
     * 获取分层桶数据
     *
     * @return 分层桶数据
     */
    @Nullable
    public VBBucketInfo getBucketInfo() {
        // How this plain getter differs from syncGetBucketInfo is decided entirely inside the
        // manager. This class forwards both calls the same way.
        return mVBPersonalizeManager.getBucketInfo();
    }

    /**
     * 同步获取分层桶数据
     *
     * @return 分层桶数据
     */
    @Nullable
    public VBBucketInfo syncGetBucketInfo() {
        return mVBPersonalizeManager.syncGetBucketInfo();
    }

    /**
     * 获取用户自定义标签数据
     *
     * @return 用户自定义标签数据
     */
    @Nullable
    public VBFlagInfo getFlagInfo() {
        return mVBPersonalizeManager.getFlagInfo();
    }

    /**
     * 同步获取用户自定义标签数据
     *
     * @return 用户自定义标签数据
     */
    @Nullable
    public VBFlagInfo syncGetFlagInfo() {
        return mVBPersonalizeManager.syncGetFlagInfo();
    }

    /**
     * 获取用户画像信息
     *
     * @return 用户画像信息
     */
    @Nullable
    public List<VBPortraitInfo> getPortraitInfoList() {
        return mVBPersonalizeManager.getPortraitInfoList();
    }

    /**
     * 同步获取用户画像信息
     *
     * @return 用户画像信息
     */
    @Nullable
    public List<VBPortraitInfo> syncGetPortraitInfoList() {
        return mVBPersonalizeManager.syncGetPortraitInfoList();
    }

    /**
     * 获取用户状态信息
     *
     * @return 用户状态信息
     */
    @Nullable
    public VBUserStatusInfo getUserStatusInfo() {
        return mVBPersonalizeManager.getUserStatusInfo();
    }

    /**
     * 同步获取用户状态信息
     *
     * @return 用户状态信息
     */
    @Nullable
    public VBUserStatusInfo syncGetUserStatusInfo() {
        return mVBPersonalizeManager.syncGetUserStatusInfo();
    }

}
