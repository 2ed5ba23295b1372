/*
 * Drives an RTMP live push: initEngine builds the live pusher, its observer, the pusher
 * controller, the local renderer, an OpenGL ES context and the video preprocessor, and resetEngine
 * releases them. The same object serves as the audio-effect, audio-source and video-source
 * controller, and as the engine context passed to sources and effects when they are initialized.
 * Video flows from the current source's frame-available callback into the preprocessor, whose done
 * callback renders the texture locally and sends it to the pusher as a custom frame. The video
 * quality is stored and applied to whichever source is set later, so setVideoQuality and
 * setVideoSource may come in either order. Sources, effects and the pusher controller all receive
 * the single listener handler created at init.
 */
package com.tencent.rtcengine.core.rtmp.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtcengine.api.IRTMPEngine;
import com.tencent.rtcengine.api.IRTMPProxyFactory;
import com.tencent.rtcengine.api.audio.IRTMPAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTMPAudioSourceCtrl;
import com.tencent.rtcengine.api.audio.audioeffect.IAudioEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.pusher.IRTMPPusherCtrl;
import com.tencent.rtcengine.api.render.IRTMPLocalRenderCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.IRTMPVideoSourceCtrl;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.api.video.videosource.IRTMPScreenCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;
import com.tencent.rtcengine.api.videoprocess.IRTMPVideoPreProcessorCtrl;
import com.tencent.rtcengine.core.common.data.RTCSize;
import com.tencent.rtcengine.core.common.opengl.IOpenGLContext;
import com.tencent.rtcengine.core.common.opengl.OpenGLESContext;
import com.tencent.rtcengine.core.common.render.LocalRenderCtrl;
import com.tencent.rtcengine.core.common.utils.ResolutionHelper;
import com.tencent.rtcengine.core.common.video.videoprocess.IFrameProcessDoneListener;
import com.tencent.rtcengine.core.common.video.videoprocess.VideoPreProcessorCtrl;
import com.tencent.rtcengine.core.common.video.videosource.IFrameAvailableListener;
import com.tencent.rtcengine.core.common.video.videosource.IInnerVideoSource;
import com.tencent.rtcengine.core.rtmp.audio.audioeffect.IRTMPInnerAudioEffect;
import com.tencent.rtcengine.core.rtmp.audio.audiosource.IRTMPInnerAudioSource;
import com.tencent.rtcengine.core.rtmp.pusher.RTMPPusherCtrl;
import com.tencent.rtcengine.core.rtmp.utils.RTMPConvertHelper;
import com.tencent.rtcengine.core.trtc.utils.RTCOptionalConfigHelper;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtmp.TXLiveBase;

import java.lang.ref.WeakReference;

public class RTMPEngine implements IRTMPEngine, IRTMPAudioEffectCtrl, IRTMPAudioSourceCtrl,
        IRTMPVideoSourceCtrl, IRTMPEngineContext {
    private static final String TAG = "RTMPEngine";
    private static final String RTMPTAG = "RTMPLivePusher";

    /**
     * Application context taken in initEngine; if initEngine gets null it stays null, and that
     * null is passed to the pusher and the local renderer.
     */
    private Context mContext;

    /**
     * Created in initEngine and nulled in resetEngine; setVideoQuality and setVideoSource call it
     * without a null check, so they need an initialized engine.
     */
    private V2TXLivePusher mLivePusher;

    // 0: not initialized, 1: initializing, 2: initialized
    private int mEngineState = 0;
    /**
     * Receives pusher observer events and is built with this engine as its context.
     */
    private RTMPPusherCtrl mPusherCtrl;

    private RTMPLivePusherObserver mLivePusherObserver;

    /**
     * Stays null if OpenGLESContext construction throws; the preprocessor's weak reference and the
     * surface provider given to video sources then hold null.
     */
    private IOpenGLContext mOpenGLESContext;

    private LocalRenderCtrl mLocalRenderCtrl;
    private VideoPreProcessorCtrl mVideoProcessorCtrl;

    /**
     * Looper set by the caller before init; initEngine uses it only if its thread is still alive
     * at that moment.
     */
    private Looper mListenerLooper;
    private Handler mListenerHandler;

    /**
     * Only sources implementing IRTMPInnerAudioSource get init and reset calls; any other source
     * is just stored.
     */
    private IAudioBaseSource mCurrentAudioSource;
    private IRTMPVoiceChanger mVoiceChanger;
    private IRTMPVoiceReverb mVoiceReverb;

    private IVideoBaseSource mCurrentVideoSource;

    /**
     * Last quality set, kept so that a video source attached afterwards still receives it; cleared
     * on reset.
     */
    private RTCVideoQualityParams mCurrentVideoQuality;

    @Override
    public boolean setListenerLooper(Looper looper) {
        RTCLog.i(TAG, "setListenerLooper: " + looper);
        if (getEngineState() != 0) {
            return false;
        }

        mListenerLooper = looper;
        return true;
    }

    /**
     * Builds the components in dependency order and always returns 0. The state is 1 during the
     * build and 2 at the end, so an exception thrown partway through leaves the state at 1 and
     * isEngineInitSuccess false.
     */
    @Override
    public int initEngine(Context context) throws IllegalStateException {
        RTCLog.i(TAG, "initEngine: " + context);
        if (context != null) {
            mContext = context.getApplicationContext();
        }

        mEngineState = 1;

        // Falls back to the main looper when no looper was set or its thread has died, so
        // mListenerHandler is never null after init.
        if (mListenerLooper != null && mListenerLooper.getThread().isAlive()) {
            mListenerHandler = new Handler(mListenerLooper);
        } else {
            mListenerHandler = new Handler(Looper.getMainLooper());
        }

        mLivePusherObserver = new RTMPLivePusherObserver();

        // The observer is attached before the pusher controller exists; the observer checks for a
        // null listener, so events that arrive before setInnerPusherListener are dropped.
        mLivePusher = new V2TXLivePusherImpl(mContext, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
        mLivePusher.setObserver(mLivePusherObserver);

        mPusherCtrl = new RTMPPusherCtrl(this);
        mPusherCtrl.setListenerHandler(mListenerHandler);
        mLivePusherObserver.setInnerPusherListener(mPusherCtrl);

        // Registers a process-wide log listener that sends the live SDK's log output through
        // RTCLog under the pusher tag.
        TXLiveBase.setListener(new RTMPEngineLogListener(RTMPTAG));
        initLocalRenderCtrl(mContext);
        // The GL context must exist before the preprocessor is built, because the preprocessor
        // takes a weak reference to it.
        initOpenGLESContext();

        mVideoProcessorCtrl = new VideoPreProcessorCtrl(new WeakReference<>(mOpenGLESContext));
        // Processed frames come back through this listener into processVideoFrame.
        mVideoProcessorCtrl.setFrameProcessDoneListener(mFrameProcessDoneListener);

        mEngineState = 2;
        return 0;
    }

    private void initLocalRenderCtrl(Context context) {
        mLocalRenderCtrl = new LocalRenderCtrl(context);
    }

    private void initOpenGLESContext() {
        try {
            mOpenGLESContext = new OpenGLESContext();
        } catch (Exception e) {
            RTCLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Sets the state to 0 first and then releases the components. It requires a prior initEngine,
     * because mPusherCtrl is used without a null check.
     */
    @Override
    public void resetEngine() {
        RTCLog.i(TAG, "resetEngine");
        mEngineState = 0;

        mPusherCtrl.resetPusherCtrl();

        if (mCurrentAudioSource instanceof IRTMPInnerAudioSource) {
            ((IRTMPInnerAudioSource) mCurrentAudioSource).resetSource();
        }
        mCurrentAudioSource = null;

        // Any non-null video source is cast to IInnerVideoSource, so every video source given to
        // this engine must implement it.
        if (mCurrentVideoSource != null) {
            ((IInnerVideoSource) mCurrentVideoSource).resetSource();
            mCurrentVideoSource = null;
        }

        if (mOpenGLESContext != null) {
            mOpenGLESContext.destroy();
        }

        if (mLocalRenderCtrl != null) {
            mLocalRenderCtrl.destroy();
        }

        resetAudioEffectsIfNeed();

        mLivePusher = null;

        // With the looper cleared and the state back at 0, a later initEngine uses the main looper
        // unless setListenerLooper is called again first.
        mListenerLooper = null;
        mListenerHandler = null;

        mCurrentVideoQuality = null;
    }

    @Override
    public int getEngineState() {
        return mEngineState;
    }

    @Override
    public boolean isEngineInitSuccess() {
        return mEngineState == 2;
    }

    /**
     * Stores the quality, converts it into encoder parameters for the pusher, and then applies
     * capture size, fps and resolution mode to the current source if one is set.
     */
    @Override
    public void setVideoQuality(@NonNull RTCVideoQualityParams videoQuality) throws IllegalStateException {
        RTCLog.i(TAG, "setVideoQuality. resolution:" + videoQuality.getVideoResolution()
                + ", mode:" + videoQuality.getVideoResolutionMode() + ", fps:" + videoQuality.getVideoFps()
                + ", bitrate:" + videoQuality.getVideoBitRate() + ", minBitrate:" + videoQuality.getMinVideoBitRate());
        mCurrentVideoQuality = videoQuality;

        V2TXLiveDef.V2TXLiveVideoEncoderParam encoderParam = RTMPConvertHelper.convertVideoQualityToEncodeParams(mCurrentVideoQuality);
        mLivePusher.setVideoQuality(encoderParam);

        setVideoQualityToSource();
    }

    @Override
    public IRTMPPusherCtrl getPusherCtrl() throws IllegalStateException {
        return mPusherCtrl;
    }

    @Override
    public IRTMPLocalRenderCtrl getLocalRenderCtrl() throws IllegalStateException {
        return mLocalRenderCtrl;
    }

    @Override
    public IRTMPVideoPreProcessorCtrl getVideoPreProcessorCtrl() throws IllegalStateException {
        return mVideoProcessorCtrl;
    }

    /**
     * Returns a shared instance whatever the engine state.
     */
    @Override
    public IRTMPProxyFactory getRTMPProxyFactory() throws IllegalStateException {
        return RTMPProxyFactoryInstance.shareInstance();
    }

    @Override
    public void setOptionalParam(@NonNull RTCOptionalParam param) throws IllegalStateException {
        // The option goes to a shared helper and is not stored on this engine.
        RTCLog.i(TAG, "setOptionalParam, optionID:" + param.getOptionalID());
        RTCOptionalConfigHelper.setOptionalParam(param);
    }

    /**
     * The old inner source is reset before the new one is initialized with this engine and the
     * listener handler. Passing the same instance does nothing; passing null resets the old source
     * and clears the field.
     */
    @Override
    public void setAudioSource(IAudioBaseSource audioSource) {
        RTCLog.i(TAG, "setAudioSource: " + audioSource);
        if (audioSource == mCurrentAudioSource) {
            RTCLog.w(TAG, "setAudioSource: ignore. set the same audio source.");
            return;
        }

        if (mCurrentAudioSource instanceof IRTMPInnerAudioSource) {
            ((IRTMPInnerAudioSource) mCurrentAudioSource).resetSource();
        }

        if (audioSource instanceof IRTMPInnerAudioSource) {
            ((IRTMPInnerAudioSource) audioSource).initSource(this);
            ((IRTMPInnerAudioSource) audioSource).setListenerHandler(mListenerHandler);
        }

        mCurrentAudioSource = audioSource;
    }

    /**
     * Throws instead of returning null when no source of type cls is set; for example, with
     * mCurrentAudioSource null, isInstance fails for any cls and the call throws.
     */
    @Override
    public <T extends IAudioBaseSource> T getCurrentAudioSource(@NonNull Class<T> cls) throws IllegalArgumentException {
        if (cls == null) {
            throw new IllegalArgumentException("class is null");
        }
        if (!cls.isInstance(mCurrentAudioSource)) {
            throw new IllegalArgumentException("no audio source of the specified type");
        }
        return cls.cast(mCurrentAudioSource);
    }

    /**
     * Follows the audio-source swap pattern: reset the old inner effect, initialize the new one,
     * then store it. setVoiceReverb runs the same steps for reverb.
     */
    @Override
    public void setVoiceChanger(@NonNull IRTMPVoiceChanger voiceChanger) {
        RTCLog.i(TAG, "setVoiceChanger: " + voiceChanger);
        if (voiceChanger == mVoiceChanger) {
            RTCLog.w(TAG, "setVoiceChanger: ignore. set the same VoiceChanger.");
            return;
        }

        if (mVoiceChanger instanceof IRTMPInnerAudioEffect) {
            ((IRTMPInnerAudioEffect) mVoiceChanger).resetEffect();
        }

        initEffectIfNeed(voiceChanger);
        mVoiceChanger = voiceChanger;
    }

    @Override
    public IRTMPVoiceChanger getVoiceChanger() {
        return mVoiceChanger;
    }

    @Override
    public void setVoiceReverb(@NonNull IRTMPVoiceReverb voiceReverb) {
        RTCLog.i(TAG, "setVoiceReverb: " + voiceReverb);
        if (voiceReverb == mVoiceReverb) {
            RTCLog.w(TAG, "setVoiceReverb: ignore. set the same VoiceReverb.");
            return;
        }

        if (mVoiceReverb instanceof IRTMPInnerAudioEffect) {
            ((IRTMPInnerAudioEffect) mVoiceReverb).resetEffect();
        }

        initEffectIfNeed(voiceReverb);
        mVoiceReverb = voiceReverb;
    }

    @Override
    public IRTMPVoiceReverb getVoiceReverb() {
        return mVoiceReverb;
    }

    /**
     * The three controller getters return this engine itself, since it implements each of those
     * interfaces.
     */
    @Override
    public IRTMPAudioEffectCtrl getAudioEffectCtrl() throws IllegalStateException {
        return this;
    }

    @Override
    public IRTMPAudioSourceCtrl getAudioSourceCtrl() throws IllegalStateException {
        return this;
    }

    @Override
    public IRTMPVideoSourceCtrl getVideoSourceCtrl() throws IllegalStateException {
        return this;
    }

    @Override
    public V2TXLivePusher getLivePusher() {
        return mLivePusher;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Resets the old source. A non-null new source is then given this engine, the GL surface
     * provider, the frame listener and the listener handler before the capture mode is chosen and
     * the stored quality is applied. Null only clears the source.
     */
    @Override
    public void setVideoSource(@Nullable IVideoBaseSource videoSource) {
        RTCLog.i(TAG, "setVideoSource: " + videoSource);
        if (mCurrentVideoSource == videoSource) {
            RTCLog.w(TAG, "setVideoSource: is the same.");
            return;
        }

        if (mCurrentVideoSource != null) {
            ((IInnerVideoSource) mCurrentVideoSource).resetSource();
        }

        mCurrentVideoSource = videoSource;
        if (mCurrentVideoSource == null) {
            RTCLog.w(TAG, "setVideoSource: videoSource is null.");
            return;
        }

        ((IInnerVideoSource) mCurrentVideoSource).initSource(this);
        ((IInnerVideoSource) mCurrentVideoSource).setSurfaceProvider(mOpenGLESContext);
        ((IInnerVideoSource) mCurrentVideoSource).setFrameAvailableListener(mFrameAvailableListener);
        ((IInnerVideoSource) mCurrentVideoSource).setListenerHandler(mListenerHandler);

        // Screen capture is fed by the pusher itself; other sources push custom frames
        if (mCurrentVideoSource instanceof IRTMPScreenCaptureSource) {
            RTCLog.i(TAG, "setVideoSource: disable customVideoCapture.");
            mLivePusher.enableCustomVideoCapture(false);
        } else {
            RTCLog.i(TAG, "setVideoSource: enable customVideoCapture.");
            mLivePusher.enableCustomVideoCapture(true);
        }

        // Applies any quality that was set before this source was attached.
        setVideoQualityToSource();
    }

    /**
     * Needs both a source and a stored quality; if either is missing it returns, and whichever of
     * setVideoQuality or setVideoSource comes later applies the values.
     */
    private void setVideoQualityToSource() {
        if (mCurrentVideoSource == null || mCurrentVideoQuality == null) {
            RTCLog.d(TAG, "setVideoQualityToSource: no default parmas.");
            return;
        }

        // Turns the quality's resolution value into a pixel width and height for the source's
        // capture size.
        RTCSize size = ResolutionHelper.getResolutionSize(mCurrentVideoQuality.getVideoResolution());
        IInnerVideoSource innerVideoSource = ((IInnerVideoSource) mCurrentVideoSource);
        innerVideoSource.setCaptureSize(size.getWidth(), size.getHeight());
        innerVideoSource.setCaptureFps(mCurrentVideoQuality.getVideoFps());
        innerVideoSource.setVideoResolutionMode(mCurrentVideoQuality.getVideoResolutionMode());

        RTCLog.i(TAG, "setVideoQualityToSource: done.");
    }

    /**
     * Unlike the audio getter, this one checks the engine state first. It throws
     * IllegalStateException before init and when no source is set, and IllegalArgumentException
     * when the source is of another type.
     */
    @Override
    public @NonNull
    <T extends IVideoBaseSource> T getCurrentVideoSource(@NonNull Class<T> cls) throws IllegalStateException, IllegalArgumentException {
        if (!isEngineInitSuccess()) {
            throw new IllegalStateException("getCurrentVideoSource: not init.");
        }

        if (mCurrentVideoSource == null) {
            RTCLog.w(TAG, "getCurrentVideoSource: video source not set.");
            throw new IllegalStateException("getCurrentVideoSource: video source not set.");
        }

        if (!cls.isInstance(mCurrentVideoSource)) {
            throw new IllegalArgumentException("getCurrentVideoSource: cls type different.");
        }

        return cls.cast(mCurrentVideoSource);
    }

    /**
     * A null effect, or one that does not implement IRTMPInnerAudioEffect, is stored without any
     * setup.
     */
    private void initEffectIfNeed(IAudioEffect effect) {
        if (effect == null) {
            return;
        }

        if (effect instanceof IRTMPInnerAudioEffect) {
            IRTMPInnerAudioEffect innerEffect = (IRTMPInnerAudioEffect) effect;
            innerEffect.initEffect(this);
            innerEffect.setListenerHandler(mListenerHandler);
        }
    }

    /**
     * Resets the reverb and then the changer and clears both, so effects must be set again after
     * the next initEngine.
     */
    private void resetAudioEffectsIfNeed() {
        if (mVoiceReverb instanceof IRTMPInnerAudioEffect) {
            ((IRTMPInnerAudioEffect) mVoiceReverb).resetEffect();
        }
        if (mVoiceChanger instanceof IRTMPInnerAudioEffect) {
            ((IRTMPInnerAudioEffect) mVoiceChanger).resetEffect();
        }

        mVoiceReverb = null;
        mVoiceChanger = null;
    }

    /**
     * The listener objects exist from construction, before initEngine, so setVideoSource and
     * initEngine can hand them out directly.
     */
    private FrameAvailableListener mFrameAvailableListener = new FrameAvailableListener();

    private class FrameAvailableListener implements IFrameAvailableListener {

        @Override
        public void onRTCFrameAvailable(RTCVideoFrameBase frame) {
            onFrameAvailable(frame);
        }

    }

    /**
     * Frames are dropped until initEngine has created both the preprocessor and the pusher
     * controller.
     */
    private void onFrameAvailable(RTCVideoFrameBase frame) {
        if (mVideoProcessorCtrl != null && mPusherCtrl != null) {
            mVideoProcessorCtrl.processFrame(frame);
        }
    }

    private FrameProcessDoneListener mFrameProcessDoneListener = new FrameProcessDoneListener();

    private class FrameProcessDoneListener implements IFrameProcessDoneListener {

        @Override
        public void onFrameProcessDone(RTCTextureFrame frame) {
            processVideoFrame(frame);
        }
    }

    /**
     * Renders every processed frame locally, which relies on initEngine having created
     * mLocalRenderCtrl; sending to the pusher is skipped once resetEngine has nulled it.
     */
    private void processVideoFrame(RTCTextureFrame frame) {
        mLocalRenderCtrl.renderFrame(frame);
        if (mLivePusher != null) {
            V2TXLiveDef.V2TXLiveVideoFrame videoFrame = RTMPConvertHelper.convertTextureFrame(frame);
            mLivePusher.sendCustomVideoFrame(videoFrame);
        }
    }
}
