/*
 * Wraps the shared TRTCCloud instance and serves as the single controller for the room, the local
 * renderer, video pre-processing, audio sources and audio effects. initEngine builds these parts
 * in a fixed order and moves mEngineState from 0 through 1 to 2, and resetEngine tears them down
 * and sets the state back to 0. A looper set with setListenerLooper is only accepted while the
 * state is 0, and initEngine turns it into the handler given to the room control, sources and
 * effects. Video frames go from the current source to mFrameAvailableListener, then through
 * VideoPreProcessorCtrl, then to mFrameProcessDoneListener, which renders them locally and pushes
 * them to TRTCCloud as custom video. The last video quality set is kept, so a source attached
 * later gets the same capture size and frame rate.
 */
package com.tencent.rtcengine.core.trtc.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.IRTCProxyFactory;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceCtrl;
import com.tencent.rtcengine.api.audio.audioeffect.IAudioEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceReverb;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestParams;
import com.tencent.rtcengine.api.video.IRTCVideoSourceCtrl;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;
import com.tencent.rtcengine.core.common.data.RTCSize;
import com.tencent.rtcengine.core.common.opengl.IOpenGLContext;
import com.tencent.rtcengine.core.common.opengl.OpenGLESContext;
import com.tencent.rtcengine.core.common.render.LocalRenderCtrl;
import com.tencent.rtcengine.core.common.utils.ResolutionHelper;
import com.tencent.rtcengine.core.common.video.videoprocess.IFrameProcessDoneListener;
import com.tencent.rtcengine.core.common.video.videoprocess.IRTCTimestampGenerator;
import com.tencent.rtcengine.core.common.video.videoprocess.VideoPreProcessorCtrl;
import com.tencent.rtcengine.core.common.video.videosource.IFrameAvailableListener;
import com.tencent.rtcengine.core.common.video.videosource.IInnerVideoSource;
import com.tencent.rtcengine.core.enginewrapper.RTCBaseEngine;
import com.tencent.rtcengine.core.trtc.audio.audioeffect.IRTCInnerAudioEffect;
import com.tencent.rtcengine.core.trtc.audio.audiosource.IRTCInnerAudioSource;
import com.tencent.rtcengine.core.trtc.plugin.api.IRTCParamGetter;
import com.tencent.rtcengine.core.trtc.plugin.api.IRTCPluginBase;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCPluginCreateFactory;
import com.tencent.rtcengine.core.trtc.plugin.api.RTCPluginManager;
import com.tencent.rtcengine.core.trtc.room.RTCRemoteViewManager;
import com.tencent.rtcengine.core.trtc.room.RTCRoomCtrl;
import com.tencent.rtcengine.core.trtc.utils.RTCConvertHelper;
import com.tencent.rtcengine.core.trtc.utils.RTCOptionalConfigHelper;
import com.tencent.rtcengine.core.trtc.video.videosource.screen.IRTCInnerScreenCaptureEventListener;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;

/**
 * The engine implements the source, effect, param-getter, engine-context and timestamp interfaces
 * itself, so the control getters at the end return this, and sources and effects receive this
 * engine through initSource and initEffect.
 */
public class TRTCEngine extends RTCBaseEngine implements IRTCVideoSourceCtrl, IRTCAudioEffectCtrl, IRTCAudioSourceCtrl, IRTCParamGetter, ITRTCEngineContext, IRTCTimestampGenerator {
    private static final String TAG = "TRTCEngine";
    private static final String TRTCTAG = "TRTCCloud";
    private Context mContext;
    /**
     * 0 before initEngine or after resetEngine, 1 while initEngine is building parts, 2 once it
     * has finished; isEngineInitSuccess only checks for 2.
     */
    private int mEngineState = 0;
    private int mSdkAppID = 0;
    private RTCRoomCtrl mRoomCtrl;
    private TRTCCloud mTRTCCloud;
    private RTCInnerCloudListener mCloudListener;
    /**
     * Built in initEngine and handed to the room control, sources and effects; resetAllIfNeed sets
     * it back to null.
     */
    private Handler mListenerHandler;
    private Looper mListenerLooper;
    private LocalRenderCtrl mLocalRenderCtrl;
    private VideoPreProcessorCtrl mVideoProcessorCtrl;
    private IOpenGLContext mOpenGLESContext;
    /**
     * Kept so that a video source set after setVideoQuality still gets the capture size, fps and
     * resolution mode through setVideoQualityToSource.
     */
    private RTCVideoQualityParams mCurrentVideoQuality;
    private RTCAudioFrameListener mTrtcAudioFrameListener;

    /**
     * Forwards TRTCCloud's log output under the TRTCTAG tag; initEngine registers it through the
     * static TRTCCloud.setLogListener.
     */
    private TRTCCloudListener.TRTCLogListener mTrtcEngineLogListener = new RTCEngineLogListener(TRTCTAG);

    private IVideoBaseSource mCurrentVideoSource;
    private IFrameAvailableListener mFrameAvailableListener = new IFrameAvailableListener() {
        @Override
        public void onRTCFrameAvailable(RTCVideoFrameBase frame) {
            // Frames are dropped unless both the processor and the room control exist; resetEngine
            // nulls mRoomCtrl, so frames arriving after a reset are ignored.
            if (mVideoProcessorCtrl != null && mRoomCtrl != null) {
                mVideoProcessorCtrl.processFrame(frame);
            }
        }
    };
    private IFrameProcessDoneListener mFrameProcessDoneListener = new IFrameProcessDoneListener() {
        @Override
        public void onFrameProcessDone(RTCTextureFrame rtcTextureFrame) {
            // No null check is made here because initEngine creates mLocalRenderCtrl before the
            // processor that calls this listener. After resetEngine mTRTCCloud is null, so the
            // frame is only rendered locally and not sent.
            mLocalRenderCtrl.renderFrame(rtcTextureFrame);
            if (mTRTCCloud != null) {
                TRTCCloudDef.TRTCVideoFrame trtcVideoFrame = RTCConvertHelper.convertTextureFrame(rtcTextureFrame);
                mTRTCCloud.sendCustomVideoData(trtcVideoFrame);
            }
        }
    };
    private RTCPluginManager mRTCPluginManager;
    /**
     * Created through RTCPluginCreateFactory with type 0 and may be null, so every use checks for
     * null first.
     */
    private IRTCPluginBase mRTCReportManagerPlugin = null;
    private IAudioBaseSource mCurrentAudioSource;
    private IRTCAuxiliaryEffect mAuxiliaryAccompany;
    private IRTCVoiceChanger mVoiceChanger;
    private IRTCVoiceReverb mVoiceReverb;

    /**
     * Returns false once initEngine has started. The looper takes effect only when the next
     * initEngine builds mListenerHandler from it.
     */
    @Override
    public boolean setListenerLooper(Looper looper) {
        if (getEngineState() != 0) {
            return false;
        }
        this.mListenerLooper = looper;
        return true;
    }

    private void initLocalRenderCtrl(Context context) {
        mLocalRenderCtrl = new LocalRenderCtrl(context);
    }

    private void createRTCPluginManager() {
        mRTCPluginManager = new RTCPluginManager();
        mRTCReportManagerPlugin = RTCPluginCreateFactory.createPluginByType(0);
    }

    /**
     * The report plugin receives this engine as its param getter, whose getters further down
     * return fixed defaults for every key.
     */
    private void initRTCPluginManager() {
        if (mRTCReportManagerPlugin != null) {
            mRTCReportManagerPlugin.init();
            mRTCReportManagerPlugin.setParamGetter(this);
        }
        if (mRTCPluginManager != null) {
            mRTCPluginManager.init();
            mRTCPluginManager.addPlugin(mRTCReportManagerPlugin);
        }
    }

    /**
     * Only detaches the plugin from the manager; resetAllIfNeed releases the plugin and sets it to
     * null afterwards.
     */
    private void removeRTCPluginManager() {
        if (mRTCPluginManager != null) {
            mRTCPluginManager.removePlugin(mRTCReportManagerPlugin);
        }
    }

    /**
     * Synchronized together with resetEngine, so an init and a reset cannot overlap. Returns
     * -2001002 for a null context or params, and returns 0 with no work done when the engine is
     * already initialized.
     */
    @Override
    public synchronized int initEngine(Context context, RTCEngineParams param) {
        if (!isValidContext(context) || !isValidEngineParams(param)) {
            RTCLog.i(TAG, "initEngine: context == null || param == null");
            return -2001002;
        }
        if (isEngineInitSuccess()) {
            RTCLog.i(TAG, "initEngine: Already inited!");
            return 0;
        }
        RTCLog.i(TAG, "initEngine RTCEngineVer:" + RTCEngineManager.getSDKVersion() + " SdkAppID:" + param.getSdkAppID() + " TRTCSdkVer:" + TRTCCloud.getSDKVersion());
        // Stays 1 while the parts below are built; isEngineInitSuccess reports true only after the
        // final assignment to 2.
        mEngineState = 1;
        if (context != null) {
            // The application context is stored, not the caller's context, and getContext returns
            // it to collaborators.
            mContext = context.getApplicationContext();
        }
        createRTCPluginManager();
        initRTCPluginManager();

        // A process-wide singleton; resetEngine destroys it through
        // TRTCCloud.destroySharedInstance.
        mTRTCCloud = TRTCCloud.sharedInstance(context);

        mSdkAppID = param.getSdkAppID();
        //初始化音频帧监听器
        mTrtcAudioFrameListener = new RTCAudioFrameListener(mTRTCCloud);
        // A looper whose thread has already ended is not used. For example, a HandlerThread that
        // was quit before initEngine makes callbacks fall back to the main looper.
        if (mListenerLooper != null && mListenerLooper.getThread().isAlive()) {
            mListenerHandler = new Handler(mListenerLooper);
        } else {
            mListenerHandler = new Handler(Looper.getMainLooper());
        }
        mRoomCtrl = new RTCRoomCtrl(this);
        mRoomCtrl.setListenerHandler(mListenerHandler);

        // The cloud listener wraps the room control, so TRTCCloud callbacks reach the room
        // control, which already holds the listener handler.
        mCloudListener = new RTCInnerCloudListener(mRoomCtrl);
        mTRTCCloud.setListener(mCloudListener);
        mTRTCCloud.setGSensorMode(0);

        TRTCCloud.setLogListener(mTrtcEngineLogListener);

        // Must run before the processor is created, because the process-done listener renders
        // through mLocalRenderCtrl without a null check.
        initLocalRenderCtrl(mContext);
        // If OpenGLESContext construction throws, the error is logged and mOpenGLESContext keeps
        // its old value, which is null on the first init.
        initOpenGLESContext();
        // The processor gets only a weak reference to the GL context; the engine keeps the strong
        // reference and destroys the context in resetAllIfNeed.
        mVideoProcessorCtrl = new VideoPreProcessorCtrl(new WeakReference<>(mOpenGLESContext));
        mVideoProcessorCtrl.setFrameProcessDoneListener(mFrameProcessDoneListener);
        // Frame timestamps come from currentTimeMillis below, which uses TRTCCloud's custom PTS.
        mVideoProcessorCtrl.setTimestampGenerator(this);

        mEngineState = 2;
        return 0;
    }

    private void initOpenGLESContext() {
        try {
            mOpenGLESContext = new OpenGLESContext();
        } catch (Exception ex) {
            RTCLog.e(TAG, ex.getMessage());
        }
    }

    @Override
    public synchronized void resetEngine() {
        RTCLog.i(TAG, "releaseEngine.");
        mEngineState = 0;
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(null);
            mTRTCCloud.setAudioFrameListener(null);
        }
        if (mRoomCtrl != null) {
            mRoomCtrl.resetRoomCtrl();
        }
        removeRTCPluginManager();
        resetAllIfNeed();

        mRoomCtrl = null;
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();
    }

    @Override
    public int getEngineState() {
        return mEngineState;
    }

    @Override
    public boolean isEngineInitSuccess() {
        return mEngineState == 2;
    }

    @Override
    public IRTCRoomCtrl getRoomCtrl() {
        return mRoomCtrl;
    }

    @Override
    public IRTCLocalRenderCtrl getLocalRenderCtrl() {
        return mLocalRenderCtrl;
    }

    @Override
    public IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl() {
        return mVideoProcessorCtrl;
    }

    /**
     * Passed to the static helper no matter what state the engine is in.
     */
    @Override
    public void setOptionalParam(@NonNull RTCOptionalParam optionalParam) throws IllegalStateException {
        RTCLog.i(TAG, "setOptionalParam, optionID:" + optionalParam.getOptionalID());
        RTCOptionalConfigHelper.setOptionalParam(optionalParam);
    }

    /**
     * Does nothing before initEngine or after resetEngine; otherwise it copies each field into the
     * TRTC parameter type.
     */
    @Override
    public void startSpeedTest(RTCSpeedTestParams params) throws IllegalStateException {
        if (mTRTCCloud == null) {
            return;
        }
        TRTCCloudDef.TRTCSpeedTestParams trtcSpeedTestParams = new TRTCCloudDef.TRTCSpeedTestParams();
        trtcSpeedTestParams.expectedDownBandwidth = params.expectedDownBandwidth;
        trtcSpeedTestParams.expectedUpBandwidth = params.expectedUpBandwidth;
        trtcSpeedTestParams.userId = params.userId;
        trtcSpeedTestParams.userSig = params.userSig;
        trtcSpeedTestParams.sdkAppId = params.sdkAppId;
        mTRTCCloud.startSpeedTest(trtcSpeedTestParams);
    }

    @Override
    public void stopSpeedTest() {
        if (mTRTCCloud == null) {
            return;
        }
        mTRTCCloud.stopSpeedTest();
    }

    @Override
    public void setAudioSource(IAudioBaseSource audioSource) {
        RTCLog.i(TAG, "setAudioSource: " + audioSource);
        if (audioSource == mCurrentAudioSource) {
            RTCLog.w(TAG, "setAudioSource: ignore. set the same audio source.");
            return;
        }
        if (mCurrentAudioSource instanceof IRTCInnerAudioSource) {
            ((IRTCInnerAudioSource) mCurrentAudioSource).resetSource();
        }
        if (audioSource instanceof IRTCInnerAudioSource) {
            ((IRTCInnerAudioSource) audioSource).initSource(this);
            ((IRTCInnerAudioSource) audioSource).setListenerHandler(mListenerHandler);
        }
        mCurrentAudioSource = audioSource;
    }

    @Override
    public <T extends IAudioBaseSource> T getCurrentAudioSource(@NonNull Class<T> cls) throws IllegalArgumentException {
        if (cls == null) {
            throw new IllegalArgumentException("class is null");
        }
        if (!cls.isInstance(mCurrentAudioSource)) {
            throw new IllegalArgumentException("no audio source of the specified type");
        }
        return (T) mCurrentAudioSource;
    }

    @Override
    public void setAuxiliaryEffect(@NonNull IRTCAuxiliaryEffect auxiliaryEffect) {
        RTCLog.i(TAG, "setAuxiliaryEffect: " + auxiliaryEffect);
        if (auxiliaryEffect == mAuxiliaryAccompany) {
            RTCLog.w(TAG, "setAuxiliaryEffect: ignore. set the same audioEffect.");
            return;
        }
        if (mAuxiliaryAccompany instanceof IRTCInnerAudioEffect) {
            ((IRTCInnerAudioEffect) mAuxiliaryAccompany).resetEffect();
        }
        initEffectIfNeed(auxiliaryEffect);
        mAuxiliaryAccompany = auxiliaryEffect;
    }

    @Override
    public <T extends IAudioEffect> T getAuxiliaryEffect(@NonNull Class<T> cls) throws IllegalArgumentException {
        if (cls == null) {
            throw new IllegalArgumentException("class is null");
        }
        if (!cls.isInstance(mAuxiliaryAccompany)) {
            throw new IllegalArgumentException("no AuxiliaryEffect of the specified type");
        }
        return (T) mAuxiliaryAccompany;
    }

    @Override
    public void setVoiceChanger(@NonNull IRTCVoiceChanger voiceChanger) {
        if (voiceChanger == mVoiceChanger) {
            RTCLog.w(TAG, "setVoiceChanger: ignore. set the same VoiceChanger.");
            return;
        }
        if (mVoiceChanger instanceof IRTCInnerAudioEffect) {
            ((IRTCInnerAudioEffect) mVoiceChanger).resetEffect();
        }
        initEffectIfNeed(voiceChanger);
        mVoiceChanger = voiceChanger;
    }

    @Override
    public IRTCVoiceChanger getVoiceChanger() {
        return mVoiceChanger;
    }

    @Override
    public void setVoiceReverb(@NonNull IRTCVoiceReverb voiceReverb) {
        if (voiceReverb == mVoiceReverb) {
            RTCLog.w(TAG, "setVoiceChanger: ignore. set the same VoiceChanger.");
            return;
        }
        if (mVoiceReverb instanceof IRTCInnerAudioEffect) {
            ((IRTCInnerAudioEffect) mVoiceReverb).resetEffect();
        }
        initEffectIfNeed(voiceReverb);
        mVoiceReverb = voiceReverb;
    }

    @Override
    public IRTCVoiceReverb getVoiceReverb() {
        return mVoiceReverb;
    }

    /**
     * Releases everything the engine owns as part of resetEngine. The current video source is cast
     * to IInnerVideoSource with no type check, so any source given to setVideoSource must
     * implement that interface.
     */
    private void resetAllIfNeed() {
        if (mRTCReportManagerPlugin != null) {
            mRTCReportManagerPlugin.release();
            mRTCReportManagerPlugin = null;
        }
        if (mCurrentVideoSource != null) {
            ((IInnerVideoSource) mCurrentVideoSource).resetSource();
        }
        if (mCurrentAudioSource instanceof IRTCInnerAudioSource) {
            ((IRTCInnerAudioSource) mCurrentAudioSource).resetSource();
        }
        if (mOpenGLESContext != null) {
            mOpenGLESContext.destroy();
        }
        if (mLocalRenderCtrl != null) {
            mLocalRenderCtrl.destroy();
        }
        if (mTrtcAudioFrameListener != null) {
            mTrtcAudioFrameListener.resetListener();
        }
        // Clears the views held by the static RTCRemoteViewManager for every remote user.
        RTCRemoteViewManager.clearAllView();
        resetAudioEffectsIfNeed();
        // Clearing the looper means the next initEngine uses the main looper unless
        // setListenerLooper is called again.
        mListenerLooper = null;
        mListenerHandler = null;
    }

    private void resetAudioEffectsIfNeed() {
        if (mVoiceReverb instanceof IRTCInnerAudioEffect) {
            ((IRTCInnerAudioEffect) mVoiceReverb).resetEffect();
        }
        if (mVoiceChanger instanceof IRTCInnerAudioEffect) {
            ((IRTCInnerAudioEffect) mVoiceChanger).resetEffect();
        }
        if (mAuxiliaryAccompany instanceof IRTCInnerAudioEffect) {
            ((IRTCInnerAudioEffect) mAuxiliaryAccompany).resetEffect();
        }
        mVoiceReverb = null;
        mVoiceChanger = null;
        mAuxiliaryAccompany = null;
    }

    /**
     * Tolerates null and effects that do not implement IRTCInnerAudioEffect; those are stored by
     * the caller without being initialized.
     */
    private void initEffectIfNeed(IAudioEffect auxiliaryEffect) {
        if (auxiliaryEffect == null) {
            return;
        }
        if (auxiliaryEffect instanceof IRTCInnerAudioEffect) {
            ((IRTCInnerAudioEffect) auxiliaryEffect).initEffect(this);
            ((IRTCInnerAudioEffect) auxiliaryEffect).setListenerHandler(mListenerHandler);
        }
    }

    @NonNull
    @Override
    public IRTCProxyFactory getRTCProxyFactory() throws IllegalStateException {
        return TRTCProxyFactoryInstance.shareInstance();
    }

    @Override
    public void setVideoSource(@Nullable IVideoBaseSource videoSource) {
        RTCLog.i(TAG, "setVideoSource: " + videoSource);
        if (mCurrentVideoSource == videoSource) {
            RTCLog.w(TAG, "setVideoSource: is the same.");
            return;
        }
        // The old source is reset before the new one is wired, so two sources never both deliver
        // frames into mFrameAvailableListener.
        if (mCurrentVideoSource != null) {
            ((IInnerVideoSource) mCurrentVideoSource).resetSource();
        }
        mCurrentVideoSource = videoSource;
        // Clearing the source leaves the custom-capture setting and the screen-capture listener as
        // they were.
        if (mCurrentVideoSource == null) {
            RTCLog.w(TAG, "setVideoSource: videoSource is null.");
            return;
        }
        ((IInnerVideoSource) mCurrentVideoSource).initSource(this);
        ((IInnerVideoSource) mCurrentVideoSource).setSurfaceProvider(mOpenGLESContext);
        ((IInnerVideoSource) mCurrentVideoSource).setFrameAvailableListener(mFrameAvailableListener);
        ((IInnerVideoSource) mCurrentVideoSource).setListenerHandler(mListenerHandler);
        if (mCurrentVideoSource instanceof IRTCScreenCaptureSource) {
            RTCLog.i(TAG, "setVideoSource: disable customVideoCapture.");
            if (mRoomCtrl != null) {
                mRoomCtrl.enableCustomVideoCapture(false);
            }
            if (mCloudListener != null) {
                mCloudListener.setScreenCaptureListener((IRTCInnerScreenCaptureEventListener) mCurrentVideoSource);
            }
        } else {
            RTCLog.i(TAG, "setVideoSource: enable customVideoCapture.");
            if (mRoomCtrl != null) {
                mRoomCtrl.enableCustomVideoCapture(true);
            }
            if (mCloudListener != null) {
                mCloudListener.setScreenCaptureListener(null);
            }
        }
        setVideoQualityToSource();
    }

    /**
     * Does nothing until both a source and a quality exist; whichever of setVideoSource and
     * setVideoQuality runs second applies the settings.
     */
    private void setVideoQualityToSource() {
        if (mCurrentVideoSource == null || mCurrentVideoQuality == null) {
            RTCLog.d(TAG, "setVideoQualityToSource: no default parmas.");
            return;
        }
        RTCSize resolution = ResolutionHelper.getResolutionSize(mCurrentVideoQuality.getVideoResolution());
        IInnerVideoSource baseSource = (IInnerVideoSource) mCurrentVideoSource;
        baseSource.setCaptureSize(resolution.getWidth(), resolution.getHeight());
        baseSource.setCaptureFps(mCurrentVideoQuality.getVideoFps());
        baseSource.setVideoResolutionMode(mCurrentVideoQuality.getVideoResolutionMode());
        RTCLog.i(TAG, "setVideoQualityToSource: done.");
    }

    @NonNull
    @Override
    public <T extends IVideoBaseSource> T getCurrentVideoSource(@NonNull Class<T> cls) throws IllegalStateException, IllegalArgumentException {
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
        return (T) mCurrentVideoSource;
    }

    @Override
    public void setVideoQuality(@NonNull RTCVideoQualityParams videoQualityParams) {
        RTCLog.i(TAG, "setVideoQuality. resolution:" + videoQualityParams.getVideoResolution() + ", mode:"
                + videoQualityParams.getVideoResolutionMode() + ", fps:" + videoQualityParams.getVideoFps()
                + ", bitrate:" + videoQualityParams.getVideoBitRate()
                + ", minBitrate:" + videoQualityParams.getMinVideoBitRate());
        mCurrentVideoQuality = videoQualityParams;
        TRTCCloudDef.TRTCVideoEncParam encParams = RTCConvertHelper.convertVideoQualityToEncodeParams(videoQualityParams);
        if (mTRTCCloud != null) {
            mTRTCCloud.setVideoEncoderParam(encParams);
        }
        setVideoQualityToSource();
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        return mTRTCCloud;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getSdkAppID() {
        return mSdkAppID;
    }

    @Override
    public RTCPluginManager getRTCPluginManager() {
        return mRTCPluginManager;
    }

    @Override
    public IRTCAudioFrameManager getRTCAudioFrameManager() {
        return mTrtcAudioFrameListener;
    }

    @Override
    public long currentTimeMillis() {
        if (mTRTCCloud != null) {
            return mTRTCCloud.generateCustomPTS();
        }
        return 0;
    }

    private boolean isValidContext(Context context) {
        return context != null;
    }

    private boolean isValidEngineParams(RTCEngineParams param) {
        return param != null;
    }

    @Override
    public int getIntValue(String key) {
        return 0;
    }

    @Override
    public long getLongValue(String key) {
        return 0;
    }

    @Override
    public float getFloatValue(String key) {
        return 0;
    }

    @Override
    public Object getObjectValue(String key) {
        return null;
    }

    @Override
    public String getStringValue(String key) {
        return null;
    }

    @Override
    public IRTCAudioEffectCtrl getAudioEffectCtrl() {
        return this;
    }

    @Override
    public IRTCAudioSourceCtrl getAudioSourceCtrl() {
        return this;
    }

    @Override
    public IRTCVideoSourceCtrl getVideoSourceCtrl() {
        return this;
    }
}
