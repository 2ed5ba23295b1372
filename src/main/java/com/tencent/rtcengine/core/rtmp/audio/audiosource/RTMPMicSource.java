/*
 * Microphone source that drives a live pusher's capture, ear monitoring, capture volume and audio
 * route. initSource binds the engine's pusher and marks the source initialised. Most control
 * methods then call throwExceptionIfStateInvalid, so they throw IllegalStateException until that
 * bind succeeds; stopMic and the getters return quietly instead. resetSource stops capture and
 * unbinds. Integer quality, system-volume and route codes are converted to SDK enums by private
 * switch translators. The capture volume, the volume saved before mute and the system volume type
 * are all held as fields so later calls can restore or apply them.
 */
package com.tencent.rtcengine.core.rtmp.audio.audiosource;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtcengine.api.audio.audiosource.IRTMPMicSource;
import com.tencent.rtcengine.core.common.data.RTCOptionalConfig;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTMPMicSource implements IRTMPMicSource, IRTMPInnerAudioSource {

    private static final String TAG = "RTMPMicSource";

    /**
     * Returned by getAudioCaptureVolume while no pusher is bound.
     */
    private static final int INVALID_INT_VALUE = -1;

    private static final int MUTED_AUDIO_CAPTURE_VOLUME = 0;
    private static final int DEFAULT_AUDIO_CAPTURE_VOLUME = 100;

    /**
     * Non-null only between a successful initSource and the next resetSource.
     */
    private V2TXLivePusher mLivePusher;

    private boolean mIsMicEnable = false;
    private boolean mIsInited = false;

    /**
     * 记录当前的采集音量
     * -1/0~100
     */
    private int mCaptureVolume = DEFAULT_AUDIO_CAPTURE_VOLUME;

    /**
     * 记录mute之前的采集音量
     */
    private int mCaptureVolumeBeforeMute = DEFAULT_AUDIO_CAPTURE_VOLUME;

    /**
     * 记录当前的系统音量
     * VOIP模式(通话音量)/MEDIA模式(媒体音量)
     */
    private int mCurrentSystemVolumeType = 0;

    /**
     * 通过传入的engineContext拿到 V2TXLivePusher
     *
     * @param engineContext RTC引擎ctx
     */
    @Override
    public boolean initSource(@NonNull IRTMPEngineContext engineContext) {
        RTCLog.i(TAG, "Api Call : init:" + engineContext + ", init state:" + mIsInited);

        // A repeated init returns true without rebinding, even if engineContext carries a
        // different pusher.
        if (mIsInited) {
            RTCLog.i(TAG, "return, source was inited");
            return true;
        }

        // Returns false and stays uninitialised, so state-checked methods keep throwing.
        if (engineContext == null || engineContext.getLivePusher() == null) {
            RTCLog.i(TAG, "return, engineContext or livePusher is null");
            return false;
        }

        // 1.get V2TXLivePusher
        mLivePusher = engineContext.getLivePusher();

        // 2. init参数
        mIsMicEnable = false;
        mIsInited = true;

        return true;
    }

    /**
     * 重置音频源
     */
    @Override
    public void resetSource() {
        RTCLog.i(TAG, "Api Call : unInit, init state:" + mIsInited);

        if (!mIsInited) {
            RTCLog.i(TAG, "return, source is not inited");
            return;
        }
        // 1.unInit base init param
        mCurrentSystemVolumeType = 0;

        // 2.unInit LivePusher
        if (mLivePusher != null) {
            // Capture is stopped before the reference is dropped; otherwise nothing would be left
            // to stop the microphone.
            mLivePusher.stopMicrophone();
            mLivePusher = null;
        }

        // 3.unInit self param
        mIsMicEnable = false;

        // mCaptureVolume and mCaptureVolumeBeforeMute are not reset here, so they carry over to
        // the next initSource.
        mIsInited = false;
    }

    /**
     * 开启麦克风采集
     *
     * @param quality 采集质量
     * @throws IllegalStateException 状态非法时抛出异常
     */
    @Override
    public void startMic(int quality) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : startMic, init state:" + mIsInited);

        // Throws before any pusher call, so a failed start leaves mIsMicEnable unchanged.
        throwExceptionIfStateInvalid();

        // The volume evaluation interval comes from the shared audio config and is cast to int for
        // the SDK.
        mLivePusher.enableVolumeEvaluation((int) RTCOptionalConfig.AudioOptionalConfig.getIntervalMs());

        // 1.设置系统音量类型 VOIP/MEDIA
        mLivePusher.getDeviceManager().setSystemVolumeType(translateSystemVolume(mCurrentSystemVolumeType));

        // 2.设置音频采集质量
        mLivePusher.setAudioQuality(translateAudioQuality(quality));

        // 3.开起采集
        mLivePusher.startMicrophone();

        // Set only after startMicrophone returns, so an exception thrown earlier leaves the flag
        // false.
        mIsMicEnable = true;
    }

    /**
     * 关闭麦克风采集
     */
    @Override
    public void stopMic() {
        RTCLog.i(TAG, "Api Call : stopMic, init state:" + mIsInited);
        // Unlike the other controls, stopping while unbound is a no-op rather than an exception.
        if (!mIsInited || mLivePusher == null) {
            RTCLog.i(TAG, "not inited, return");
            return;
        }

        mLivePusher.stopMicrophone();

        mIsMicEnable = false;
    }

    /**
     * 麦克风采集是否开启
     *
     * @return 音频采集是否开启
     */
    @Override
    public boolean isMicEnable() {
        // Reflects the last startMic or stopMic; resetSource also clears it.
        return mIsMicEnable;
    }

    /**
     * 开启耳返
     *
     * @param enable 是否开启耳返
     */
    @Override
    public void enableVoiceEarMonitor(boolean enable) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : enableVoiceEarMonitor:" + enable + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();

        mLivePusher.getAudioEffectManager().enableVoiceEarMonitor(enable);
    }

    /**
     * 设置耳返音量
     *
     * @param volume 耳返音量
     */
    @Override
    public void setVoiceEarMonitorVolume(int volume) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : setVoiceEarMonitorVolume:" + volume + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();

        mLivePusher.getAudioEffectManager().setVoiceEarMonitorVolume(volume);
    }

    /**
     * 设置本地采集音量
     *
     * @param volume 采集音量
     */
    @Override
    public void setAudioCaptureVolume(int volume) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : setAudioCaptureVolume:" + volume + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();

        mCaptureVolume = volume;
        // The value is not range-checked here and is passed to the SDK as given.
        mLivePusher.getAudioEffectManager().setVoiceCaptureVolume(mCaptureVolume);
    }

    /**
     * 获取采集音量
     *
     * @return 当前采集音量
     */
    @Override
    public int getAudioCaptureVolume() {
        // Reports -1 while unbound, even though the last stored volume is still held.
        return mIsInited && mLivePusher != null ? mCaptureVolume : INVALID_INT_VALUE;
    }

    /**
     * mute本地音频流(上行)
     *
     * @param mute mute开关
     */
    @Override
    public void muteLocalMic(boolean mute) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : muteLocalMic:" + mute + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();

        // Example: with a volume of 80, mute saves 80 and sets 0, and unmute restores 80. Muting
        // twice saves 0 the second time, so the next unmute restores 0.
        if (mute) {
            mCaptureVolumeBeforeMute = mCaptureVolume;
            // Going through setAudioCaptureVolume updates mCaptureVolume too, so the getter
            // reports 0 while muted.
            setAudioCaptureVolume(MUTED_AUDIO_CAPTURE_VOLUME);
        } else {
            setAudioCaptureVolume(mCaptureVolumeBeforeMute);
        }
    }

    /**
     * 设置音频路由
     *
     * @param route 音频路由
     */
    @Override
    public void setAudioRoute(int route) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : setAudioRoute:" + route + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();

        // Route 1 selects the earpiece; every other value selects the speakerphone.
        mLivePusher.getDeviceManager().setAudioRoute(translateAudioRote(route));
    }

    /**
     * 设置系统音量控制模式 无论是否执行过startMic 都要记录 用于后续 重新打开麦克风时使用
     *
     * @param type 音量模式 VOIP/MEDIA
     */
    @Override
    public void setSystemVolumeType(int type) {
        // Needs no bound pusher. The value only takes effect at the next startMic, when it is
        // translated and applied.
        mCurrentSystemVolumeType = type;
    }

    /**
     * 监测状态异常并抛出异常
     *
     * @throws IllegalStateException 抛出异常
     */
    private void throwExceptionIfStateInvalid() throws IllegalStateException {
        // The shared guard for the control methods; both the init flag and the pusher reference
        // must be set.
        if (!mIsInited || mLivePusher == null) {
            throw new IllegalStateException("audio source is not set to audio source ctrl");
        }
    }

    /**
     * 音频质量 mrtc -> tic
     *
     * @param qualityMrtc MRTC音频质量
     * @return TIC音频质量
     */
    private V2TXLiveDef.V2TXLiveAudioQuality translateAudioQuality(int qualityMrtc) {
        // 1 maps to speech, 3 to music, and every other value, 2 included, to the SDK default.
        switch (qualityMrtc) {
            case 1:
                return V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualitySpeech;

            case 3:
                return V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityMusic;

            default:
                return V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;

        }
    }

    /**
     * 音量类型 mrtc -> tic
     *
     * @param volumeType SystemVolume类型
     * @return TXSystemVolumeType
     */
    private TXDeviceManager.TXSystemVolumeType translateSystemVolume(int volumeType) {
        // 1 maps to media, 2 to VOIP, and anything else to auto. The field's initial 0 therefore
        // starts out as auto.
        switch (volumeType) {
            case 1:
                return TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia;
            case 2:
                return TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP;
            default:
                return TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto;
        }
    }

    /**
     * 音频路由类型 mrtc -> tic
     *
     * @param route 音频路由
     * @return TXAudioRoute
     */
    private TXDeviceManager.TXAudioRoute translateAudioRote(int route) {

        switch (route) {
            case 1:
                return TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece;
            default:
                return TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
        }
    }

    /**
     * The handler is ignored because this source sends no callbacks.
     */
    @Override
    public void setListenerHandler(@NonNull Handler handler) {
    }
}
