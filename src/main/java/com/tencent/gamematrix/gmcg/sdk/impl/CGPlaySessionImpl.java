/*
 * Runs one play of an already allocated device. startPlay builds a TcgSdk2 instance into the
 * container, and the session then reacts to its callbacks: it starts the stream once init succeeds
 * and turns connection, first-frame and error events into ordered status updates for
 * mStatusListener. Stats callbacks refill a single GmCgPlayPerfInfo and pass it to mPerfListener.
 * A non-null mSdk marks a running play; startPlay and stopPlay both test it, so each is idempotent
 * and restartPlay can simply stop and start again.
 */
package com.tencent.gamematrix.gmcg.sdk.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tencent.gamematrix.gmcg.api.GmCgError;
import com.tencent.gamematrix.gmcg.api.GmCgPlayPerfListener;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatus;
import com.tencent.gamematrix.gmcg.api.GmCgPlayStatusListener;
import com.tencent.gamematrix.gmcg.api.model.GmCgDeviceInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgGameStreamQualityCfg;
import com.tencent.gamematrix.gmcg.api.model.GmCgPlayPerfInfo;
import com.tencent.gamematrix.gmcg.api.model.GmCgSessionCfg;
import com.tencent.gamematrix.gmcg.base.log.CGLog;
import com.tencent.gamematrix.gmcg.sdk.GmCgPlaySession;
import com.tencent.tcgsdk.api.IStatsListener;
import com.tencent.tcgsdk.api.ITcgListener;
import com.tencent.tcgsdk.api.ITcgSdk;
import com.tencent.tcgsdk.api.PerfValue;
import com.tencent.tcgsdk.api.TcgSdk2;

import java.util.ArrayList;
import java.util.List;

/**
 * Mobile play session: streams the allocated device through the TCG SDK into the container and
 * maps the SDK's callbacks to play statuses and performance samples.
 */
public class CGPlaySessionImpl implements GmCgPlaySession, ITcgListener, IStatsListener {

    private final Activity mActivity;
    private final GmCgDeviceInfo mDevice;
    private final GmCgSessionCfg mCfg;
    private final FrameLayout mContainer;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One instance is reused for every sample and for the first-frame delay, so a perf listener
     * that keeps the reference sees it change on the next stats callback.
     */
    private final GmCgPlayPerfInfo mPerfInfo = new GmCgPlayPerfInfo();
    /**
     * Fixed at construction; the same list is offered to the status listener on the first frame
     * and searched by setPlayStreamQuality.
     */
    private final List<GmCgGameStreamQualityCfg> mQualityCfgs = buildQualityCfgs();
    private GmCgPlayStatusListener mStatusListener;
    private GmCgPlayPerfListener mPerfListener;
    private ITcgSdk mSdk;
    private long mStartTime;
    private double mVolume = 1.0;
    private boolean mVoiceOn;

    public CGPlaySessionImpl(Activity activity, GmCgDeviceInfo device, GmCgSessionCfg cfg, FrameLayout container) {
        mActivity = activity;
        mDevice = device;
        mCfg = cfg;
        mContainer = container;
    }

    /**
     * Builds three levels with ids 1 to 3, all at 30 fps and H264; level i spans min[i] to max[i],
     * so id 2 spans 3000 to 6000 and is the only default, which is what qualityId 0 resolves to.
     */
    private static List<GmCgGameStreamQualityCfg> buildQualityCfgs() {
        List<GmCgGameStreamQualityCfg> list = new ArrayList<>();
        String[] names = {"标清", "高清", "超清"};
        int[] min = {1000, 3000, 6000};
        int[] max = {3000, 6000, 10000};
        for (int i = 0; i < names.length; i++) {
            GmCgGameStreamQualityCfg cfg = new GmCgGameStreamQualityCfg();
            cfg.pId = i + 1;
            cfg.pName = names[i];
            cfg.pBandwidthMin = min[i];
            cfg.pBandwidthMax = max[i];
            cfg.pFps = 30;
            cfg.pVideoCodec = "H264";
            cfg.pIsDefault = i == 1;
            list.add(cfg);
        }
        return list;
    }

    @Override
    public void startPlay() {
        if (mSdk != null) {
            return;
        }
        CGLog.i("CGPlaySessionImpl startPlay device=" + mDevice.getDeviceID());
        // Start of the clock that onDrawFirstFrame subtracts to get the first-frame render delay;
        // each restart resets it.
        mStartTime = System.currentTimeMillis();
        // StatusStart goes out before the SDK is built, so it comes before any status raised from
        // the SDK's callbacks.
        updateStatus(GmCgPlayStatus.StatusStart, null);
        mSdk = new TcgSdk2.Builder(mActivity, mDevice.getDeviceID(), this, mContainer).build();
        mSdk.registerStatsListener(this);
    }

    @Override
    public void stopPlay() {
        if (mSdk == null) {
            return;
        }
        CGLog.i("CGPlaySessionImpl stopPlay");
        mSdk.unRegisterStatsListener(this);
        mSdk.stop();
        // Clearing the reference lets startPlay run again and makes a late onInitSuccess return
        // without starting the stream.
        mSdk = null;
        // Reported only when a play was running; a second stopPlay returns early and reports
        // nothing.
        updateStatus(GmCgPlayStatus.StatusStopped, null);
    }

    @Override
    public void restartPlay() {
        stopPlay();
        startPlay();
    }

    @Override
    public void releasePlay() {
        stopPlay();
        // The listeners are cleared after stopPlay, so StatusStopped still reaches the status
        // listener before it is dropped.
        mStatusListener = null;
        mPerfListener = null;
    }

    @Override
    public void setPlayStatusListener(GmCgPlayStatusListener listener) {
        mStatusListener = listener;
    }

    @Override
    public void setPlayPerfListener(GmCgPlayPerfListener listener) {
        mPerfListener = listener;
    }

    @Override
    public void setPlayStreamQuality(int qualityId) {
        GmCgGameStreamQualityCfg chosen = null;
        for (GmCgGameStreamQualityCfg cfg : mQualityCfgs) {
            // The loop has no break, so the last matching level wins; qualityId 0 picks the
            // default level (id 2), and an id outside 1 to 3 matches nothing, so the call returns
            // without touching the stream.
            if (cfg.pId == qualityId || (qualityId == 0 && cfg.pIsDefault)) {
                chosen = cfg;
            }
        }
        if (chosen == null || mSdk == null) {
            return;
        }
        final GmCgGameStreamQualityCfg cfg = chosen;
        // The perf listener hears of the change only on success, with true as the flag; failure
        // and timeout are only logged.
        mSdk.setStreamProfile(cfg.pFps, cfg.pBandwidthMin, cfg.pBandwidthMax, new ITcgSdk.IRTCResult() {
            @Override
            public void onFailed(String msg) {
                CGLog.e("CGPlaySessionImpl setPlayStreamQuality failed: " + msg);
            }

            @Override
            public void onTimeout() {
                CGLog.e("CGPlaySessionImpl setPlayStreamQuality timeout");
            }

            @Override
            public void onSuccess() {
                if (mPerfListener != null) {
                    mPerfListener.onGmCgPlayPerfStreamQualityAdjust(true, cfg);
                }
            }
        });
    }

    @Override
    public void setRemoteAudioVolume(double volume) {
        mVolume = volume;
    }

    @Override
    public void switchOnVoice(boolean on) {
        mVoiceOn = on;
    }

    @Override
    public void sendAppMonitorReq(int type) {
        CGLog.d("CGPlaySessionImpl sendAppMonitorReq " + type + " volume=" + mVolume + " voice=" + mVoiceOn);
    }

    @Override
    public void onPageStart() {
        // Page start begins the play; because startPlay returns while mSdk is set, a second page
        // start during a play changes nothing.
        startPlay();
    }

    @Override
    public void onPagePause() {
        CGLog.d("CGPlaySessionImpl onPagePause");
    }

    @Override
    public void onPageDestroy() {
        releasePlay();
    }

    // ITcgListener
    @Override
    public void onInitSuccess(String clientSession) {
        // A callback that arrives after stopPlay finds mSdk null and is ignored, so a stopped
        // session never starts streaming.
        if (mSdk == null) {
            return;
        }
        // These three statuses are raised back to back in this order, and only after them is the
        // stream started with the client session; StatusDeviceAllocated carries the device as its
        // data.
        updateStatus(GmCgPlayStatus.StatusDeviceAllocated, mDevice);
        updateStatus(GmCgPlayStatus.StatusCheckingDevice, null);
        updateStatus(GmCgPlayStatus.StatusDeviceReadyToConnect, null);
        mSdk.start(clientSession);
    }

    @Override
    public void onInitFailure(int code) {
        onError(GmCgError.ErrorFailOrInvalidGameConfig.withDetail("init failure " + code));
    }

    @Override
    public void onConnectionFailure(int code, String msg) {
        // The detail joins code and message with a bar, e.g. 503 and busy give 503|busy.
        onError(GmCgError.ErrorRTCConnFailBegin.withDetail(code + "|" + msg));
    }

    @Override
    public void onConnectionSuccess() {
        updateStatus(GmCgPlayStatus.StatusRTCConnected, null);
    }

    @Override
    public void onConnectionTimeout() {
        onError(GmCgError.ErrorRTCConnTimeOut);
    }

    @Override
    public void onDrawFirstFrame() {
        // Delay in ms from startPlay to the first frame; e.g. started at 1000 and drawn at 2400
        // gives 1400.
        mPerfInfo.pVideoFirstFrameRenderDelay = System.currentTimeMillis() - mStartTime;
        // The quality list is sent as a copy, so a listener that alters the list cannot change the
        // session's levels, though the level objects are shared; the statuses follow in a fixed
        // order ending in StatusInStreaming.
        updateStatus(GmCgPlayStatus.StatusStreamQualityConfigGot, new ArrayList<>(mQualityCfgs));
        updateStatus(GmCgPlayStatus.StatusFirstFramedRendered, null);
        updateStatus(GmCgPlayStatus.StatusLoadingFinished, null);
        updateStatus(GmCgPlayStatus.StatusInStreaming, null);
    }

    // IStatsListener
    @Override
    public void onStats(PerfValue v, String type, String id, String json) {
        // A null sample is dropped without touching the stored values or notifying anyone.
        if (v == null) {
            return;
        }
        mPerfInfo.pVideoFramerate = v.frameRate;
        mPerfInfo.pVideoBitrate = v.videoBitrate;
        mPerfInfo.pVideoFramesDecoded = v.framesDecoded;
        mPerfInfo.pVideoFramesDropped = v.framesDropped;
        mPerfInfo.pVideoBytesReceived = v.bytesReceived;
        mPerfInfo.pVideoFramesReceived = v.framesReceived;
        mPerfInfo.pVideoPacketsReceived = v.packetsRecved;
        mPerfInfo.pVideoPacketsLost = v.packetsLost;
        mPerfInfo.pVideoFrameWidth = v.frameWidth;
        mPerfInfo.pVideoFrameHeight = v.frameHeight;
        mPerfInfo.pVideoRtt = v.rtt;
        mPerfInfo.pVideoAverageFrameRate = v.averageFrameRate;
        mPerfInfo.pVideoAverageBitRate = v.averageBitRate;
        mPerfInfo.pVideoAverageRtt = v.averageRtt;
        mPerfInfo.pVideoPlayTime = v.playTime;
        mPerfInfo.pVideoFreezeCount = v.freezeCount;
        mPerfInfo.pVideoTotalFreezesDuration = v.totalFreezesDuration;
        mPerfInfo.pAudioPacketsLost = v.audioPacketsLost;
        mPerfInfo.pAudioPacketsReceived = v.audioPacketsReceived;
        mPerfInfo.pAudioPacketsLossPercentage = v.audioPacketsLossPercentage;
        mPerfInfo.pAudioBitrate = v.audioBitrate;
        mPerfInfo.pBitrate = v.bitrate;
        mPerfInfo.pVideoStutterLatency = v.rtt;
        mPerfInfo.pReportTimestamp = System.currentTimeMillis();
        if (mPerfListener != null) {
            mPerfListener.onGmCgPlayPerfUpdate(mPerfInfo);
            mPerfListener.onGmCgPlayPerfStreamShutterLatency(0, mPerfInfo.pVideoStutterLatency, 0);
        }
    }

    private void onError(GmCgError error) {
        CGLog.e("CGPlaySessionImpl error: " + error);
        // The error is announced twice: first as StatusErrorHappen with the error as data, then
        // through onGmCgPlayError.
        updateStatus(GmCgPlayStatus.StatusErrorHappen, error);
        if (mStatusListener != null) {
            mStatusListener.onGmCgPlayError(error);
        }
    }

    /**
     * Single path for every status update; without a status listener the status is only logged.
     */
    private void updateStatus(GmCgPlayStatus status, Object data) {
        CGLog.i("CGPlaySessionImpl status: " + status);
        if (mStatusListener != null) {
            mStatusListener.onGmCgPlayStatusUpdate(status, data);
        }
    }
}
