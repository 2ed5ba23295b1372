/*
 * Runs one RTMP push session that captures the screen and microphone and sends them to a URL
 * through the shared RTMP engine. init gets the engine, applies fixed default video quality,
 * registers the pusher listener and builds the audio and video controllers. startPush, stopPush,
 * pausePush and resumePush then drive those controllers and the engine's pusher. The isInit flag
 * gates every push call, and unInit resets the engine and clears it, either from onDestroy or when
 * the listener gets warning -1308. onCreate only prepares a media config from the adapter and does
 * not touch the engine.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.basecommon.ILiveSDKEnv;
import com.tencent.ilivesdk.trtcservice.config.TRTCMediaConfig;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCLocalRtmpPushService;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCLocalRtmpPushServiceAdapter;
import com.tencent.ilivesdk.trtcservice.logic.RTMPAudioCtrl;
import com.tencent.ilivesdk.trtcservice.logic.RTMPVideoCtrl;
import com.tencent.rtcengine.api.IRTMPEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;

public class TRTCLocalRtmpPushServiceImpl implements TRTCLocalRtmpPushService {
    public static final String TAG = "RtmpPushServiceImpl";
    //分辨率模式
    private static final int RESOLUTION_MODE = 1;
    //是否允许分辨率适应性调整
    private static final boolean ENABLE_ADJUST_RES = false;
    //分辨率等级
    private static final int RESOLUTION_LEVEL = 3;
    //帧率
    private static final int VIDEO_FPS = 30;
    //视频码率
    private static final int VIDEO_BIT_RATE = 1500;
    //最小视频码率
    private static final int MIN_VIDEO_BIT_RATE = 1000;

    /**
     * Marked volatile so that when init or unInit writes it on one thread, readers on another
     * thread see the change, including the null that setVideoQuality checks. unInit can also run
     * from a listener callback delivered on the main looper.
     */
    private volatile IRTMPEngine mRTMPEngine;
    private RTMPVideoCtrl mVideoCtrl;
    private RTMPAudioCtrl mAudioCtrl;
    private TRTCLocalRtmpPushServiceAdapter mAdapter;
    private TRTCMediaConfig mediaConfig;
    /**
     * Set only as init's last step, so if init throws partway this stays false: the push methods
     * return quietly and startPush throws.
     */
    private boolean isInit = false;

    @Override
    public void setAdapter(TRTCLocalRtmpPushServiceAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
        // A new config is built on each onCreate. With no adapter, app info and logger are
        // skipped, but the config is still initialized with the context and the debug flag.
        mediaConfig = new TRTCMediaConfig();
        if (mAdapter != null) {
            mediaConfig.setAppGeneralInfoService(mAdapter.getAppInfo());
            mediaConfig.setLogService(mAdapter.getLogger());
        }
        mediaConfig.init(context, ILiveSDKEnv.isDebug());
    }

    @Override
    public void onDestroy() {
        unInit();
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public boolean isInited() {
        return isInit;
    }

    @Override
    public void setVideoQuality(int resolution, int resolutionMode) {
        // Before init or after unInit the request is dropped, not kept for later.
        if (mRTMPEngine == null) {
            return;
        }
        // Only resolution and mode come from the caller. Fps 30, bit rate 1500, minimum 1000 and
        // adaptation off are the same constants init uses.
        RTCVideoQualityParams params = new RTCVideoQualityParams.Builder()
                .setVideoResolution(resolution)
                .setVideoFps(VIDEO_FPS)
                .setVideoBitRate(VIDEO_BIT_RATE)
                .setMinVideoBitRate(MIN_VIDEO_BIT_RATE)
                .setVideoResolutionMode(resolutionMode)
                .setEnableAdjustRes(ENABLE_ADJUST_RES)
                .build();
        mRTMPEngine.setVideoQuality(params);
    }

    @Override
    public int startPush(String url) {
        // Unlike the other push calls, which return quietly, starting before init is treated as an
        // error.
        if (!isInit) {
            throw new IllegalStateException("rtmp engine not init");
        }
        // Each start creates fresh mic and screen sources and starts them before the pusher
        // starts. The pusher's return value becomes this method's result unchanged.
        mAudioCtrl.createMicSource();
        mAudioCtrl.startAudio();
        mVideoCtrl.createScreenSource();
        mVideoCtrl.startScreen();
        return mRTMPEngine.getPusherCtrl().startPush(url);
    }

    @Override
    public void stopPush() {
        if (!isInit) {
            return;
        }
        // Capture stops first, then the pusher. The controllers are kept, so a later startPush can
        // create its sources again.
        mAudioCtrl.stopAudio();
        mVideoCtrl.stopScreen();
        mRTMPEngine.getPusherCtrl().stopPush();
    }

    @Override
    public void pausePush() {
        if (!isInit) {
            return;
        }
        // Pause and resume act only on the capture sources; the pusher itself is not told.
        mVideoCtrl.pauseScreen();
        mAudioCtrl.pauseAudio();
    }

    @Override
    public void resumePush() {
        if (!isInit) {
            return;
        }
        mVideoCtrl.resumeScreen();
        mAudioCtrl.resumeAudio();
    }

    @Override
    public void init(Context context) {
        // If the manager returns null, this throws before any field besides the engine reference
        // changes, so isInit stays false.
        mRTMPEngine = RTCEngineManager.getRTMPEngineInstance();
        if (mRTMPEngine == null) {
            throw new IllegalStateException("get rtmp engine failed");
        }
        // Listener callbacks are routed to the main looper before the engine initializes and
        // before the listener is registered.
        mRTMPEngine.setListenerLooper(Looper.getMainLooper());
        mRTMPEngine.initEngine(context);
        RTCVideoQualityParams params = new RTCVideoQualityParams.Builder()
                .setVideoResolution(RESOLUTION_LEVEL)
                .setVideoFps(VIDEO_FPS)
                .setVideoBitRate(VIDEO_BIT_RATE)
                .setMinVideoBitRate(MIN_VIDEO_BIT_RATE)
                .setVideoResolutionMode(RESOLUTION_MODE)
                .setEnableAdjustRes(ENABLE_ADJUST_RES)
                .build();
        mRTMPEngine.setVideoQuality(params);
        // The controllers are built only after quality and listener are configured, and both wrap
        // this same engine instance.
        mRTMPEngine.getPusherCtrl().setPushListener(pusherListener);
        mVideoCtrl = new RTMPVideoCtrl(mRTMPEngine);
        mAudioCtrl = new RTMPAudioCtrl(mRTMPEngine);
        isInit = true;
    }

    @Override
    public void unInit() {
        if (!isInit) {
            return;
        }
        // The controllers are not cleared here and still hold the reset engine until the next init
        // replaces them.
        mRTMPEngine.resetEngine();
        mRTMPEngine = null;
        isInit = false;
    }

    /**
     * Every callback only logs, except onWarning, which tears the session down for one code.
     */
    private IRTMPPusherListener pusherListener = new IRTMPPusherListener() {
        @Override
        public void onMicrophoneVolumeUpdate(int volume) {
            LiveLogger.i(TAG, "onMicrophoneVolumeUpdate");
        }

        @Override
        public void onCaptureFirstVideoFrame() {
            LiveLogger.i(TAG, "onCaptureFirstVideoFrame");
        }

        @Override
        public void onCaptureFirstAudioFrame() {
            LiveLogger.i(TAG, "onCaptureFirstAudioFrame");
        }

        @Override
        public void onPushStatusUpdate(int status, String message, Bundle extraInfo) {
            LiveLogger.i(TAG, "onPushStatusUpdate   status:" + status + "  message:" + message);
        }

        @Override
        public void onWarning(int errCode, String message, Bundle extraInfo) {
            if (errCode == -1308){//rtmp推流停止
                LiveLogger.w(TAG, "stop push!");
                // After this, isInit is false, so later stopPush or pausePush calls return at
                // once, and a new push needs init again. The warning is still logged below.
                unInit();
            }
            LiveLogger.w(TAG, "push warring! code:" + errCode + ",msg:" + message);
        }

        @Override
        public void onError(int errCode, String message, Bundle extraInfo) {
            LiveLogger.e(TAG, "push error! code:" + errCode + ",msg:" + message);
        }
    };
}
