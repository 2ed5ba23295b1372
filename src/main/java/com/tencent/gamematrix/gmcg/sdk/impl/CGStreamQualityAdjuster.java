/*
 * Keeps the session's quality levels, seeded from the server list or replaced by a custom one, and
 * applies a level by id. The level's bandwidth bounds go to the StreamQualityAction, and the perf
 * listener is told whether the step went up. The codec the stream reports is written into every
 * listed level, and the codec ability is a bit mask of the constants below.
 */
package com.tencent.gamematrix.gmcg.sdk.impl;

import com.tencent.gamematrix.gmcg.api.GmCgPlayPerfListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.webrtc.VideoCodecType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a session's stream quality levels and applies the one chosen: its bandwidth range goes to
 * the session's StreamQualityAction, and the perf listener hears of the change.
 */
public class CGStreamQualityAdjuster {

    public static final int CODEC_ABILITY_H264 = 1;
    public static final int CODEC_ABILITY_H265 = 2;

    public interface StreamQualityAction {
        void setVideoBitrateToEndian(int minThreshold, int maxThreshold);
    }

    private final boolean mEnableAdaptive;
    private final StreamQualityAction mAction;
    private final GmCgPlayPerfListener mPerfListener;
    private final boolean mSupportH265;
    /**
     * Holds the caller's level objects, not copies, so the codec rewrite in
     * onVideoCodecTypeReported changes them for every holder.
     */
    private final List<GmCgGameStreamQualityCfg> mStreamCfgList = new ArrayList<>();
    private GmCgGameStreamQualityCfg mCurStreamCfg;
    private VideoCodecType mVideoCodecType = VideoCodecType.UNKNOWN;

    public CGStreamQualityAdjuster(boolean enableAdaptive, StreamQualityAction action,
                                   GmCgPlayPerfListener perfListener, boolean supportH265,
                                   List<GmCgGameStreamQualityCfg> serverStreamCfgList) {
        mEnableAdaptive = enableAdaptive;
        mAction = action;
        mPerfListener = perfListener;
        mSupportH265 = supportH265;
        if (serverStreamCfgList != null) {
            mStreamCfgList.addAll(serverStreamCfgList);
        }
    }

    /**
     * Replaces the levels but keeps mCurStreamCfg, so the up flag of the next switch is judged
     * against the level applied before.
     */
    public void setGameStreamCfgFromCustom(List<GmCgGameStreamQualityCfg> streamCfgList) {
        mStreamCfgList.clear();
        if (streamCfgList != null) {
            mStreamCfgList.addAll(streamCfgList);
        }
    }

    public List<GmCgGameStreamQualityCfg> getStreamQualityCfgList() {
        // The live list is returned, so changes made by the caller change the adjuster's levels.
        return mStreamCfgList;
    }

    public void onVideoCodecTypeReported(VideoCodecType codecType) {
        mVideoCodecType = codecType;
        for (GmCgGameStreamQualityCfg cfg : mStreamCfgList) {
            cfg.pVideoCodec = codecType.name();
        }
    }

    public VideoCodecType getStreamVideoCodecType() {
        return mVideoCodecType;
    }

    public int getStreamCodecAbility() {
        // Example: with H265 support the result is 1|2 = 3, otherwise 1.
        return mSupportH265 ? (CODEC_ABILITY_H264 | CODEC_ABILITY_H265) : CODEC_ABILITY_H264;
    }

    /**
     * Applies the level with the given id. An unknown id keeps the current level and returns it
     * (null before any level was applied).
     */
    public GmCgGameStreamQualityCfg setPlayVideoStreamQuality(int technologyId) {
        GmCgGameStreamQualityCfg target = null;
        for (GmCgGameStreamQualityCfg cfg : mStreamCfgList) {
            // The first level with a matching id is taken.
            if (cfg.pId == technologyId) {
                target = cfg;
                break;
            }
        }
        if (target == null) {
            CGLog.w("CGStreamQualityAdjuster no stream quality " + technologyId);
            return mCurStreamCfg;
        }
        // Up when nothing was applied before or the new maximum is higher; e.g. going from max
        // 6000 to max 3000, or to another level with max 6000, gives false.
        boolean up = mCurStreamCfg == null || target.pBandwidthMax > mCurStreamCfg.pBandwidthMax;
        mCurStreamCfg = target;
        CGLog.i("CGStreamQualityAdjuster set " + target.pName + ", adaptive=" + mEnableAdaptive);
        mAction.setVideoBitrateToEndian(target.pBandwidthMin, target.pBandwidthMax);
        if (mPerfListener != null) {
            mPerfListener.onGmCgPlayPerfStreamQualityAdjust(up, target);
        }
        return target;
    }
}
