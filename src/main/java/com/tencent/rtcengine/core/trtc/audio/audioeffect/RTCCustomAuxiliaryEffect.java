/*
 * Mixes caller-supplied external audio frames into the engine and sets their publish and local
 * volumes through a TRTCCloud taken from the engine context. initEffect must run first to store
 * the cloud, and resetEffect clears it again. Every operation except the listener and description
 * methods is synchronized and does nothing but log a warning while the cloud is null. Frames are
 * validated, converted to TRTC's frame type and passed on.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public class RTCCustomAuxiliaryEffect implements IRTCCustomAuxiliaryEffect, IRTCInnerAudioEffect {

    private static final String TAG = "RTCCustomAuxiliaryEffect";
    /**
     * Null before initEffect and after resetEffect; the setters and mixExternalAudioFrame test it
     * under the object lock before each use.
     */
    private TRTCCloud mTrtcCloud;
    /**
     * Passed as the other argument of setMixExternalAudioVolume, so each setter supplies only its
     * own volume.
     */
    private static final int STABLE_VOLUME = -1;
    /**
     * Divisor from microseconds to milliseconds, e.g. a PTS of 1,500,000 us becomes a 1500 ms
     * timestamp.
     */
    private static final int US2MS = 1000;

    @Override
    public synchronized void setPublishVolume(int volume) {
        RTCLog.i(TAG, "setPublishVolume: " + volume + ", mTrtcCloud:" + mTrtcCloud);

        if (mTrtcCloud == null) {
            RTCLog.w(TAG, "setPublishVolume: not inited or mTrtcCloud == null.");
            return;
        }

        // The publish volume goes in the first argument; setLocalVolume uses the second.
        mTrtcCloud.setMixExternalAudioVolume(volume, STABLE_VOLUME);
    }

    @Override
    public synchronized void setLocalVolume(int volume) {
        RTCLog.i(TAG, "setLocalVolume: " + volume + ", mTrtcCloud:" + mTrtcCloud);

        if (mTrtcCloud == null) {
            RTCLog.w(TAG, "setLocalVolume: not inited or mTrtcCloud == null.");
            return;
        }

        mTrtcCloud.setMixExternalAudioVolume(STABLE_VOLUME, volume);
    }

    @Override
    public synchronized void enableMixExternalAudioFrame(boolean enablePublish, boolean enablePlayout) {
        if (mTrtcCloud == null) {
            RTCLog.w(TAG, "enableMixPublish: not inited or mTrtcCloud == null.");
            return;
        }

        mTrtcCloud.enableMixExternalAudioFrame(enablePublish, enablePlayout);
    }

    @Override
    public synchronized void mixExternalAudioFrame(RTCAudioFrame frame) throws IllegalArgumentException {
        // Without an engine the frame is dropped silently, even an invalid one; the exception is
        // thrown only after initialization.
        if (mTrtcCloud == null) {
            RTCLog.w(TAG, "mixExternalAudioFrame: not inited or mTrtcCloud == null.");
            return;
        }

        if (isInvaildAudioFrame(frame)) {
            throw new IllegalArgumentException("Invaild frame, Data, ChannelLayout, Format, SampleRate?");
        }

        TRTCCloudDef.TRTCAudioFrame trtcFrame = new TRTCCloudDef.TRTCAudioFrame();
        // The channel count comes from getChannels, while validation checked getChannelLayout.
        trtcFrame.channel = frame.getChannels();
        // Integer division truncates, e.g. 1,234,567 us becomes 1234 ms.
        trtcFrame.timestamp = frame.getPtsUs() / US2MS;
        trtcFrame.sampleRate = frame.getSampleRate();
        // Only the first element of the frame's data array is handed to the engine.
        trtcFrame.data = frame.getData()[0];

        mTrtcCloud.mixExternalAudioFrame(trtcFrame);
    }

    /**
     * Rejects a frame that is null or has null data, a layout other than 1 or 2, a format other
     * than 2, or an unsupported sample rate, checking in that order and logging the first failure.
     */
    private boolean isInvaildAudioFrame(RTCAudioFrame frame) {
        if (frame == null || frame.getData() == null) {
            RTCLog.w(TAG, "isInvaildAudioFrame: frame == null | frame.getData() == null.");
            return true;
        }

        // only mono (1) or stereo (2) layouts are accepted
        if (frame.getChannelLayout() != 1L
                && frame.getChannelLayout() != 2L) {
            RTCLog.w(TAG, "isInvaildAudioFrame: getChannelLayout = " + frame.getChannelLayout());
            return true;
        }

        if (frame.getFormat() != 2) {
            RTCLog.w(TAG, "isInvaildAudioFrame: getFormat = " + frame.getFormat());
            return true;
        }

        if (!isVaildSampleRate(frame.getSampleRate())) {
            RTCLog.w(TAG, "isInvaildAudioFrame: getSampleRate = " + frame.getSampleRate());
            return true;
        }

        return false;
    }

    @Override
    public synchronized boolean initEffect(@NonNull ITRTCEngineContext context) {
        // Always reports success, even if the context returns a null cloud.
        mTrtcCloud = context.getTRTCCloud();
        return true;
    }

    @Override
    public synchronized void resetEffect() {
        mTrtcCloud = null;
    }

    /**
     * This effect raises no listener callbacks, so the handler is ignored.
     */
    @Override
    public void setListenerHandler(@NonNull Handler handler) {
        // do nothing
    }

    /**
     * Accepts exactly 16000, 24000, 32000, 44100 and 48000 Hz; for example, 22050 or 8000 is
     * rejected.
     */
    private boolean isVaildSampleRate(int sampleRate) {
        if (sampleRate != 16000
                && sampleRate != 24000
                && sampleRate != 32000
                && sampleRate != 44100
                && sampleRate != 48000) {
            return false;
        }

        return true;
    }

    @Override
    public String description() {
        return TAG;
    }
}
