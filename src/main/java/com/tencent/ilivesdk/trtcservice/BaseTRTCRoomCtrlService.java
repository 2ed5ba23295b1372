/*
 * Abstract base for a room control service that wraps an IRTCEngine and turns the interface's
 * calls into engine calls: microphone start, stop, pause and resume, remote audio muting, video
 * quality and orientation, render fill mode, audio capture volume and AGC. It also runs an
 * audio-only mode that keeps feeding a small black bitmap through a custom video source on a
 * self-rescheduling runnable, and it sends volume SEI messages. As a TRTCRoomListener it receives
 * engine callbacks, calls super, then fans them out to the registered roomCtrlListeners.
 * setTRTCEngine and setServiceAdapter must come first, because several methods dereference
 * trtcEngine or serviceAdapter without a null check.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.trtcservice.config.TRTCRoomListener;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceAdapter;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam;
import com.tencent.ilivesdk.trtcservice.sei.TRTCSeiUtil;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.audio.audiosource.IRTCMicSource;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCBitmapFrame;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomBufferSource;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTRTCRoomCtrlService extends TRTCRoomListener implements TRTCRoomCtrlServiceInterface {

    private static final String TAG = "BaseTRTCRoomCtrlService";


    /**
     * Supplies the logger and the audio quality; parserRTCVideoQualityParams and setTRTCVideoParam
     * use it without a null check, so it must be set before video parameters are applied.
     */
    public TRTCRoomServiceAdapter serviceAdapter;

    public IRTCEngine trtcEngine;
    /**
     * Not assigned in this class; it is the context handed to TRTCCloud.sharedInstance by the
     * capture volume and AGC setters.
     */
    public Context curContext;
    /**
     * Cached by startAudio; pause and resume toggle it, and sendVolumeSeiInfo reads its enabled
     * state to build the mute flag.
     */
    private IRTCMicSource micSource = null;
    /**
     * Only cleared here, by exitRoom; it gates sendVolumeSeiInfo and the onEnterRoom replay in
     * addTRTCRoomCtrlListener.
     */
    public volatile boolean hasEnterRoom = false;
    public boolean isLandScape = false;
    /**
     * Applied to the mic only inside startAudio, so a new value takes effect on the next
     * startAudio.
     */
    private int systemVolumeType = 0;

    /**
     * Synchronized list, so add and remove are safe from any thread. The for-each loops below
     * iterate over a snapshot copy.
     */
    public List<TRTCRoomCtrlListener> roomCtrlListeners = Collections.synchronizedList(new ArrayList<TRTCRoomCtrlListener>());


    private static final String TRTC_API_NAME_AGC = "enableAudioAGC";    //自动增益

    private static final int AGC_ENABLE = 1;

    /**
     * Recorded by setTRTCVideoParam and reused by switchVideoOrientation, which reads its fields,
     * so a video param must be set before any orientation switch.
     */
    public TRTCVideoParam currentVideoParam;


    @CallSuper
    @Override
    public void setServiceAdapter(@NonNull TRTCRoomServiceAdapter serviceAdapter) {
        this.serviceAdapter = serviceAdapter;
        setLogService(serviceAdapter.getLogger());
    }

    @Override
    @CallSuper
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
        // Ends the audio-only frame loop when the room is left, so placeholder frames are not fed
        // after exit.
        stopSendFrameForAudioOnly();
    }


    @Override
    @CallSuper
    public void onRemoteUserFirstVideoFrameReceived(String userId, int streamType, int width, int height) {
        // super runs first, then every listener gets the callback from a copy of the list.
        super.onRemoteUserFirstVideoFrameReceived(userId, streamType, width, height);
        for (TRTCRoomCtrlListener trtcRoomCtrlListener : new ArrayList<>(roomCtrlListeners)) {
            trtcRoomCtrlListener.onUserFirstVideoFrameReceived(userId, streamType, width, height);
        }
    }

    @Override
    @CallSuper
    public void setTRTCEngine(IRTCEngine trtcEngine) {
        this.trtcEngine = trtcEngine;
    }

    @Override
    @CallSuper
    public void pause() {
        if (micSource != null) {
            micSource.stopMic();
        }
    }

    @Override
    @CallSuper
    public void resume() {
        if (micSource != null) {
            // Restarts with the adapter's audio quality, or 3 when no adapter is set.
            micSource.startMic(getAudioQualityType());
        }
    }

    @Override
    @CallSuper
    public void exitRoom() {
        // Only the flag changes here; afterwards sendVolumeSeiInfo sends nothing and newly added
        // listeners get no onEnterRoom replay.
        this.hasEnterRoom = false;
    }

    @Override
    @CallSuper
    public void startAudio() {
        if (trtcEngine == null) {
            return;
        }

        // Reuses the mic source already installed on the engine; any exception from the lookup is
        // treated as "no source".
        try {
            micSource = trtcEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTCMicSource.class);
        } catch (Exception e) {
            micSource = null;
        }
        if (micSource == null) {
            // Otherwise a new mic source is created and installed on the engine, so stopAudio can
            // later find it through getCurrentAudioSource.
            IRTCMicSource iMicSource = trtcEngine.getRTCProxyFactory().getAudioSourceFactory().createAudioSource(IRTCMicSource.class);
            trtcEngine.getAudioSourceCtrl().setAudioSource(iMicSource);
            micSource = iMicSource;
        }
        // Guards against the factory returning null.
        if (micSource != null) {
            micSource.setSystemVolumeType(systemVolumeType);
            micSource.startMic(getAudioQualityType());
        }
    }

    @Override
    @CallSuper
    public void stopAudio() {
        try {
            // Stops whatever mic source the engine currently holds rather than the cached
            // micSource; a null engine or no current source ends in the catch and is only logged.
            trtcEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTCMicSource.class).stopMic();
        } catch (Exception e) {
            logE(e.toString());
        }
    }

    @Override
    @CallSuper
    public void muteRemoteAudio(String userID, boolean mute) {
        if (trtcEngine != null) {
            trtcEngine.getRoomCtrl().muteRemoteAudio(userID, mute);
        }
    }

    @Override
    @CallSuper
    public void muteAllRemoteAudio(boolean mute) {
        if (trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            trtcEngine.getRoomCtrl().muteAllRemoteAudio(mute);
        }
    }

    /**
     * Delay passed to ThreadCenter.execute between two placeholder frames.
     */
    private static final int INTERVAL_CUSTOM_FRAME = 200;               //自定义填充颜色frame时间间隔
    private static final int CUSTOM_FRAME_WIDTH = 120;                  //自定义填充颜色frame宽度
    private static final int CUSTOM_FRAME_HEIGHT = 120;                 //自定义填充颜色frame高度

    private static final int CUSTOM_VIDEO_FPS = 20;
    private static final int CUSTOM_VIDEO_BIT_RATE = 120;
    private static final int CUSTOM_MIN_VIDEO_BIT_RATE = 80;

    private IRTCCustomBufferSource audioOnlySource;                     //音频切换视频的视频源
    private RTCBitmapFrame rtcFrameForAudioOnly;                        //音频视频切换，发送的帧数据（目前用纯色代替）
    private boolean sendingFrameForAudioOnly = false;                   // guarded by sendFrameForAudioOnlyRunnable

    /**
     * 开始发送自定义视频源（纯黑色帧）
     */
    @Override
    @CallSuper
    public void startSendFrameForAudioOnly() {
        // Stopping first means a repeated start never leaves two frame loops running; any pending
        // post is removed before the new one.
        stopSendFrameForAudioOnly();

        // trtcEngine is used unchecked here. The source and, below, the frame are created once and
        // reused across later starts.
        if (audioOnlySource == null) {
            audioOnlySource = trtcEngine.getRTCProxyFactory().getVideoSourceFactory().createVideoSource(IRTCCustomBufferSource.class);
        }
        trtcEngine.getVideoSourceCtrl().setVideoSource(audioOnlySource);

        // Fixed quality for the placeholder stream: resolution 100, 20 fps, bit rate 120 with
        // minimum 80, mode 1 (portrait) regardless of isLandScape. This overrides what
        // setTRTCVideoParam pushed to the engine but leaves currentVideoParam unchanged.
        int minBitRate = CUSTOM_MIN_VIDEO_BIT_RATE;
        int res = 100;
        int reqBitRate = CUSTOM_VIDEO_BIT_RATE;
        // 分辨率模式 1：竖屏
        RTCVideoQualityParams videoQualityParams = new RTCVideoQualityParams.Builder().setVideoResolution(res)
                .setVideoFps(CUSTOM_VIDEO_FPS).setVideoBitRate(reqBitRate).setMinVideoBitRate(minBitRate).
                        setVideoResolutionMode(1).build();
        trtcEngine.setVideoQuality(videoQualityParams);

        if (rtcFrameForAudioOnly == null) {
            // A 120x120 RGB_565 bitmap filled with opaque black (ARGB 0xff000000).
            Bitmap bitmap = Bitmap.createBitmap(CUSTOM_FRAME_WIDTH, CUSTOM_FRAME_HEIGHT, Bitmap.Config.RGB_565);
            bitmap.eraseColor(0xff000000);
            rtcFrameForAudioOnly = new RTCBitmapFrame.Builder().setBitmap(bitmap).build();
        }
        // Setting the flag and posting the first run under the runnable's lock means a concurrent
        // stop lands either before or after the whole step, never between.
        synchronized (sendFrameForAudioOnlyRunnable) {
            sendingFrameForAudioOnly = true;
            ThreadCenter.execute(sendFrameForAudioOnlyRunnable);
        }
    }

    @Override
    @CallSuper
    public void stopSendFrameForAudioOnly() {
        // Pending posts are removed, and a run already executing will not reschedule itself.
        synchronized (sendFrameForAudioOnlyRunnable) {
            sendingFrameForAudioOnly = false;
            ThreadCenter.removeRunnable(sendFrameForAudioOnlyRunnable);
        }
    }

    /**
     * Inside run, synchronized(this) locks this same runnable object, which is the lock start and
     * stop use, so the flag check and the repost are atomic with respect to them.
     */
    private final Runnable sendFrameForAudioOnlyRunnable = new Runnable() {
        @Override
        public void run() {
            // 定时发送自定义视频帧
            try {
                // The engine is read once into a local; while it is null or not initialized the
                // frame is skipped but the loop keeps rescheduling.
                IRTCEngine engine = BaseTRTCRoomCtrlService.this.trtcEngine;
                if (engine != null && engine.isEngineInitSuccess()) {
                    if (audioOnlySource != null) {
                        RTCBitmapFrame rtcBitmapFrame = rtcFrameForAudioOnly;

                        audioOnlySource.fillCustomVideoFrame(rtcBitmapFrame);
                    }
                }
                // Reschedules itself; the only ways out are stopSendFrameForAudioOnly or an
                // IllegalStateException, which ends the loop.
                synchronized (this) {
                    if (sendingFrameForAudioOnly) {
                        ThreadCenter.execute(this, INTERVAL_CUSTOM_FRAME);
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    @CallSuper
    public long getDynamicVolume(String userID) {
        // Returns 0 when there is no engine or room control.
        if (trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            return trtcEngine.getRoomCtrl().getDynamicVolume(userID);
        } else {
            return 0;
        }
    }

    private static final int SEND_VOLUME_SEI_INTERVAL = 1000;

    @Override
    public void sendVolumeSeiInfo(long uid) {
        if (trtcEngine != null && trtcEngine.getRoomCtrl() != null) {
            if (hasEnterRoom) {
                long dynamicVolume = getDynamicVolume(String.valueOf(uid));
                // The mute flag is true when there is no mic source or the mic is disabled, so
                // before startAudio the SEI reports muted; the uid is looked up as its decimal
                // string.
                byte[] seiData = TRTCSeiUtil.buildChatRoomVolumeSei(uid, (!(micSource != null && micSource.isMicEnable())), dynamicVolume);
                // The send result is only logged; nothing retries.
                boolean result = trtcEngine.getRoomCtrl().sendSEIMsg(seiData, 1);
                LiveLogger.d(TAG, "send volume :" + dynamicVolume + " result:" + result);
            }
        }
    }

    @Override
    @CallSuper
    public void setVideoLandscape(boolean isLandscape) {
        // Only records the flag; unlike switchVideoOrientation it pushes nothing to the engine, so
        // it affects the next setTRTCVideoParam.
        this.isLandScape = isLandscape;
    }

    @Override
    public void switchVideoOrientation(boolean isHorizontal) {
        // No-op when the orientation is unchanged; otherwise the stored param is rebuilt for the
        // new orientation and applied, with trtcEngine used unchecked.
        if (isLandScape == isHorizontal) {
            LiveLogger.i(TAG, "orientation is same");
            return;
        }
        isLandScape = isHorizontal;
        RTCVideoQualityParams videoQualityParams = parserRTCVideoQualityParams(currentVideoParam, isLandScape);
        trtcEngine.setVideoQuality(videoQualityParams);
    }

    /**
     * Copies fps, resolution level, bit rate and minimum bit rate from the param and always
     * enables adaptive resolution; for example isLandScape false gives resolution mode 1. A null
     * param throws on the first field read.
     */
    public RTCVideoQualityParams parserRTCVideoQualityParams(TRTCVideoParam videoQualityParams, boolean isLandScape) {
        RTCVideoQualityParams.Builder builder = new RTCVideoQualityParams.Builder();
        builder.setEnableAdjustRes(true); // 动态分辨率调整
        builder.setVideoFps(videoQualityParams.fps); // 帧率
        builder.setVideoResolution(videoQualityParams.resolutionLevel);// 分辨率
        builder.setVideoBitRate(videoQualityParams.bitRate);//码率
        builder.setMinVideoBitRate(videoQualityParams.minBitRate);
        builder.setVideoResolutionMode(isLandScape ? 0 : 1); // 0：横屏，1：竖屏
        serviceAdapter.getLogger().d(TAG, "video param," + "fps:" + videoQualityParams.fps + ",bitRate:" + videoQualityParams.bitRate + ",minBitRate:" + videoQualityParams.minBitRate + "reloutionMode:" + (isLandScape ? 0 : 1));
        return builder.build();
    }

    @Override
    @CallSuper
    public void setTRTCVideoParam(TRTCVideoParam videoQualityParams) {
        // Without an engine the param is not even recorded, so a later switchVideoOrientation will
        // not see it.
        if (trtcEngine == null) {
            return;
        }
        currentVideoParam = videoQualityParams;
        RTCVideoQualityParams videoParams = parserRTCVideoQualityParams(videoQualityParams, isLandScape);
        trtcEngine.setVideoQuality(videoParams);
        serviceAdapter.getLogger().d(TAG, "set video quality:" + videoQualityParams);

    }

    @Override
    @CallSuper
    public void setAudioCaptureVolume(int volume) {
        // Goes to the shared TRTCCloud instance directly rather than through trtcEngine.
        TRTCCloud.sharedInstance(curContext).setAudioCaptureVolume(volume);
    }

    @Override
    @CallSuper
    public void setAudioAGCLevel(int rate) {
        // Builds {"api":"enableAudioAGC","params":{"enable":1,"level":"<rate>"}}; for example rate
        // 50 sends "level":"50", as a string rather than a number.
        JSONObject apiObject = new JSONObject();
        try {
            apiObject.put("api", TRTC_API_NAME_AGC);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("enable", AGC_ENABLE);
            jsonObject.put("level", String.valueOf(rate));
            apiObject.put("params", jsonObject);

            TRTCCloud.sharedInstance(curContext).callExperimentalAPI(apiObject.toString());
        } catch (JSONException je) {
            LiveLogger.i(TAG, "build audio agc json error:" + je.getMessage());
        }
    }

    @Override
    @CallSuper
    public void setRemoteRenderScaleType(String userId, int scaleType) {
        if (trtcEngine == null) {
            return;
        }
        // scaleType is passed through unchanged as the fill mode for that remote user.
        RTCRenderParams renderParams = new RTCRenderParams.Builder().setFillMode(scaleType).build();
        trtcEngine.getRoomCtrl().setRemoteRenderParams(userId, renderParams);
    }


    @Override
    public void setSystemVolumeType(int volumeType) {
        // Only stored; it reaches the mic at the next startAudio.
        this.systemVolumeType = volumeType;
    }

    private int getAudioQualityType() {
        if (this.serviceAdapter != null) {
            return this.serviceAdapter.getAudioQuality();
        }
        return 3;
    }

    @Override
    public void setSendVolumeSeiEnable(boolean isOpen) {
    }

    @Override
    public void addTRTCRoomCtrlListener(TRTCRoomCtrlListener listener) {
        // Duplicates are not filtered, so a listener added twice receives every event twice, and
        // each remove call drops only one occurrence.
        roomCtrlListeners.add(listener);
        if (hasEnterRoom) {
            // A listener added after entering the room gets an immediate onEnterRoom(0, "") so it
            // does not miss the entry.
            listener.onEnterRoom(0, "");
        }
    }

    @Override
    public void removeTRTCRoomCtrlListener(TRTCRoomCtrlListener listener) {
        roomCtrlListeners.remove(listener);
    }

    @Override
    public void onRemoteUserAudioAvailable(String userId, boolean available) {
        // super runs first, then the availability change is forwarded to every listener from a
        // copy of the list.
        super.onRemoteUserAudioAvailable(userId, available);
        for (TRTCRoomCtrlListener roomCtrlListener : new ArrayList<>(roomCtrlListeners)) {
            roomCtrlListener.onRemoteUserAudioAvailable(userId, available);
        }
    }
}
