/*
 * Wraps a device camera as a video source and turns its preview frames into texture frames for a
 * frame listener. Almost all camera work is posted to one handler thread, so start, stop, switch
 * and reset steps run in the order they were queued. Starting is a chain. A queued state check
 * requests a surface. onSurfaceCreated then opens the camera. An open success reported through
 * notify queues the preview, and a later preview notification ends the chain. Each SurfaceTexture
 * frame is either passed straight on or thinned by a time-based drop rule toward the requested
 * frame rate, then wrapped with the current rotation and mirror flag. Most public calls check the
 * init state first and throw IllegalStateException before initSource has run.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.qqcamerakit.capture.CameraPreviewCallBack;
import com.tencent.qqcamerakit.capture.CameraProxy;
import com.tencent.qqcamerakit.capture.CameraSize;
import com.tencent.qqcamerakit.capture.cameraextend.FocusOperator;
import com.tencent.qqcamerakit.common.Observer;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.videosource.ICameraEventListener;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCameraCaptureSource;
import com.tencent.rtcengine.core.common.data.RTCOptionalConfig;
import com.tencent.rtcengine.core.common.engine.IEngineContext;
import com.tencent.rtcengine.core.common.opengl.ISurfaceCreatedListener;
import com.tencent.rtcengine.core.common.opengl.ISurfaceProvider;
import com.tencent.rtcengine.core.common.video.videosource.IFrameAvailableListener;
import com.tencent.rtcengine.core.common.video.videosource.IInnerVideoSource;
import com.tencent.rtcengine.core.common.video.videosource.SourceInitState;
import com.tencent.rtcengine.core.utils.RTCDeviceUtils;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCListenerThreadHelper;

import java.util.Arrays;

/**
 * Receives camera notifications through Observer.notify, once openCamera registers it. It gets the
 * surface-ready signal through ISurfaceCreatedListener, once setSurfaceProvider registers it.
 * Callers and these callbacks together drive the capture state.
 */
public class CameraCaptureSource extends CameraPreviewCallBack implements IInnerVideoSource,
        IRTCCameraCaptureSource, IRTMPCameraCaptureSource, Observer, ISurfaceCreatedListener {

    private static final String TAG = "CameraCaptureSource";
    private static final String CAMERA_THREAD_NAME = "RTC_LIVE_CAMERA_CAPTURE_THREAD";
    /**
     * Also the floor for setCaptureFps: any lower request is raised to this value.
     */
    private static final int CAPTURE_CAMERA_DEFAULT_FPS = 20;
    private static final int CAPTURE_CAMERA_DEFAULT_WIDTH = 1280;
    private static final int CAPTURE_CAMERA_DEFAULT_HEIGHT = 720;

    /**
     * Clipped video sizes are rounded to a multiple of this value by alainSize.
     */
    private static final int HW_SIZE_ALAIN = 16;
    /**
     * Minimum gap in milliseconds between recomputations of mDropFrameIntervalMs.
     */
    private static final int UPDATE_DORPFRAME_INTERVAL = 1000;
    private ICameraEventListener mCameraEventListener;
    private CameraProxy mCameraKitProxy;
    private IFrameAvailableListener mFrameAvailableListener;
    private HandlerThread mCameraThread;
    private Handler mCameraHandler;
    private ISurfaceProvider mSurfaceProvider;
    private SurfaceTexture mSurfaceTexture;
    /**
     * initSource sets this to 1 and resetSource sets it to 2. isInit() is what
     * throwExceptionIfStateInvalid checks.
     */
    private SourceInitState mSourceInitState = new SourceInitState();
    private Context mContext;
    private FocusOperator mFocusOperator;

    // Screen Relative
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    /**
     * Stays the identity matrix until the camera reports a size through notify event 2. It is then
     * replaced by the focus matrix and passed to every focus request.
     */
    private Matrix mScreenToCameraMatrix = new Matrix();
    private OrientationEventListener mOrientationEventListener;
    /**
     * Latest raw value from the orientation listener, passed to focus requests.
     */
    private int mActivityOrientation = 0;

    // Camera Capture Param
    private CameraFpsStrategy mFpsStrategy;
    private int mCaptureWidth = CAPTURE_CAMERA_DEFAULT_WIDTH;
    private int mCaptureHeight = CAPTURE_CAMERA_DEFAULT_HEIGHT;
    private CameraState mCameraState;
    /**
     * isFrontCamera and isMirrorSupported treat id 1 as the front camera. It defaults to 1 and is
     * set back to 1 on reset.
     */
    private int mCurrentCameraId = 1;
    private boolean mIsMirror = false;
    /**
     * The user's mirror choice for camera 1. changeMirrorSetting reapplies it when capture starts
     * on camera 1, while mIsMirror is the value actually put on frames.
     */
    private boolean mIsMirrorOnFrontCamera = false;
    /**
     * Set at the start of a switch and cleared by the next open result in notify. While set, the
     * stop keeps the capture size and the open result is reported as event 3.
     */
    private boolean mIsSwitchingCamera = false;
    /**
     * Set by the first accepted setCaptureSize. Only a stop that is not part of a switch clears
     * it, so later size changes are ignored until then.
     */
    private boolean mIsCaptureSizeSettled = false;
    private int mVideoResolutionMode = 1;
    /**
     * Rotation stamped on every frame, derived from the resolution mode in setVideoResolutionMode.
     */
    private int mRotate = 0;

    // Fps Relative
    private int mCaptureFPS = CAPTURE_CAMERA_DEFAULT_FPS;
    private CameraStateChecker mCameraStateChecker;
    /**
     * Handler on which onCameraEvent delivers events to the camera event listener.
     */
    private Handler mListenerHandler;

    private boolean mFixedFpsMode = false; //是否用库内部自带丢帧策略
    /**
     * Counts every frame the camera delivers. mOutFpsCounter counts only the frames passed on in
     * custom mode, and its value is only logged.
     */
    private CameraFpsCounter mCameraFpsCounter;
    private CameraFpsCounter mOutFpsCounter;
    /**
     * A value of 0 or less means no frames are dropped. Otherwise one frame is dropped once this
     * many milliseconds have passed since the last drop.
     */
    private int mDropFrameIntervalMs = -1;
    /**
     * Starts at -1, so the first frame checked after an interval is set is dropped at once.
     */
    private long mLastDropFrameTimeStampMs = -1;
    /**
     * Starts at -1, which forces the first interval computation as soon as the camera counter
     * reports a rate.
     */
    private long mLastDropIntervalCalulateTimeStampMs = -1;

    /**
     * The fixed-fps setting is read once here, so later config changes do not affect this
     * instance.
     */
    public CameraCaptureSource() {
        RTCLog.i(TAG, "CameraCaptureSource constructor.");
        mFixedFpsMode = RTCOptionalConfig.CameraOptionalConfig.getFixedFPSMode();
    }

    @Override
    public void setListenerHandler(@NonNull Handler handler) {
        mListenerHandler = handler;
    }

    /**
     * A second call while initialised is ignored. A thread is created only if mCameraThread is
     * null; resetSource clears it, so init after reset gets a fresh thread. Screen size is read
     * only here.
     */
    @Override
    public void initSource(@NonNull IEngineContext engineContext)
            throws IllegalArgumentException {
        if (mSourceInitState.isInit()) {
            RTCLog.d(TAG, "initSource. already inited");
            return;
        }
        // With a null engineContext, mContext keeps its previous value, which is null after a
        // reset, and that value goes to CameraProxy and the screen size calls.
        if (engineContext != null) {
            this.mContext = engineContext.getContext();
        }
        RTCLog.i(TAG, "initSource.");
        mSourceInitState.changeInitState(1);
        if (mCameraThread == null) {
            mCameraThread = new HandlerThread(CAMERA_THREAD_NAME);
            mCameraThread.start();
            mCameraHandler = new Handler(mCameraThread.getLooper());
        }
        // The proxy gets the same handler that queueRunnable posts to.
        mCameraKitProxy = new CameraProxy(mContext, mCameraHandler);

        mFpsStrategy = new CameraFpsStrategy(false);
        mCameraFpsCounter = new CameraFpsCounter();
        mOutFpsCounter = new CameraFpsCounter();

        // In fixed mode, frames later go straight to the listener. Otherwise the custom strategy
        // is installed through a static CameraProxy setter and told whether the proxy uses
        // Camera2.
        if (mFixedFpsMode) {
            mCameraKitProxy.setFixedFpsMode(true);
        } else {
            boolean isCamera2 = mCameraKitProxy.getCurrentCameraType() == CameraProxy.CameraType.Camera2;
            mFpsStrategy.setSupportCamera2(isCamera2);
            CameraProxy.setCustomFpsStrategy(mFpsStrategy);
        }

        mFocusOperator = new FocusOperator();
        mScreenWidth = com.tencent.rtcengine.core.utils.RTCDeviceUtils.getScreenWidth(mContext);
        mScreenHeight = com.tencent.rtcengine.core.utils.RTCDeviceUtils.getScreenHeight(mContext);
        mCameraState = new CameraState();
        mCameraStateChecker = new CameraStateChecker(mCameraState);
        // The listener is created here but enabled only when the device can detect orientation.
        initOrientationListener(mContext);
    }

    @Override
    public void pauseSource() throws IllegalStateException {
        RTCLog.i(TAG, "pauseSource.");
        pauseCapture();
    }

    @Override
    public void resumeSource() throws IllegalStateException {
        RTCLog.i(TAG, "resumeSource.");
        resumeCapture();
    }

    @Override
    public void setVideoResolutionMode(int mode) throws IllegalStateException {
        throwExceptionIfStateInvalid();
        RTCLog.i(TAG, "setVideoResolutionMode: " + mode);
        mVideoResolutionMode = mode;
        // Mode to rotation: 0 gives 3, 1 gives 0, 2 gives 1, 3 gives 2, and any other value gives
        // 0.
        switch (mode) {
            case 0:
                mRotate = 3;
                break;
            case 1:
                mRotate = 0;
                break;

            case 2:
                mRotate = 1;
                break;
            case 3:
                mRotate = 2;
                break;
            default:
                mRotate = 0;
        }

    }

    @Override
    public void setFrameAvailableListener(IFrameAvailableListener listener) {
        mFrameAvailableListener = listener;
    }

    @Override
    public void resetSource() {
        if (!mSourceInitState.isInit()) {
            RTCLog.d(TAG, "resetSource. not inited");
            return;
        }
        RTCLog.i(TAG, "resetSource.");
        mSourceInitState.changeInitState(2);
        // The thread, proxy and checker are captured as locals so the queued task acts on the
        // objects that existed when reset was called. mCameraThread is cleared at once, so an
        // initSource before the task runs builds new ones.
        final HandlerThread cameraThread = mCameraThread;
        final CameraProxy cameraKitProxy = mCameraKitProxy;
        final CameraStateChecker cameraStateChecker = mCameraStateChecker;
        mCameraThread = null;
        queueRunnable(() -> {
            synchronized (CameraCaptureSource.this) {
                if (cameraStateChecker.isValidStateCall(2)) {
                    cameraKitProxy.stopPreview(true);
                    cameraKitProxy.closeCamera(true);
                    cameraKitProxy.unRegisterNotify(this);
                }
                // If initSource has already installed a new proxy, the task leaves the newer
                // fields alone and only closes the old camera.
                if (mCameraKitProxy == cameraKitProxy) {
                    mCameraKitProxy = null;
                    mFocusOperator = null;
                    mCameraState.resetState();
                    mCameraStateChecker = null;
                    mContext = null;
                    mFpsStrategy = null;
                    mIsMirror = false;
                    mIsMirrorOnFrontCamera = false;
                    mCurrentCameraId = 1;
                    mCaptureFPS = CAPTURE_CAMERA_DEFAULT_FPS;
                    mCaptureWidth = CAPTURE_CAMERA_DEFAULT_WIDTH;
                    mCaptureHeight = CAPTURE_CAMERA_DEFAULT_HEIGHT;
                    mVideoResolutionMode = 1;
                    mRotate = 0;
                    disableOrientationListener();
                }
            }
            // quit is called last so the cleanup above completes first. Messages posted to the old
            // looper after this are not run.
            if (cameraThread != null) {
                cameraThread.quit();
            }
            RTCLog.i(TAG, "resetSource. Runnable done.");
        });

    }

    @Override
    public void setSurfaceProvider(ISurfaceProvider surfaceProvider) {
        // Registering this object as the surface listener is what lets onSurfaceCreated lead to
        // openCamera.
        mSurfaceProvider = surfaceProvider;
        if (mSurfaceProvider != null) {
            mSurfaceProvider.setOnSurfaceCreatedListener(this);
        }
    }

    @Override
    public void setCameraEventListener(ICameraEventListener cameraEventListener) {
        mCameraEventListener = cameraEventListener;
    }

    // ------------------------- ICameraCapture --------------------------
    @Override
    public void startCapture(int cameraId) throws IllegalStateException {
        // The mirror setting is applied at once on the caller's thread. Opening the camera happens
        // later on the camera thread.
        throwExceptionIfStateInvalid();
        if (mSurfaceProvider == null) {
            RTCLog.e(TAG, "startCapture: No SurfaceProvider to start capture.");
            throw new IllegalStateException("startCapture: No SurfaceProvider to start capture");
        }
        RTCLog.i(TAG, "startCapture cameraId:" + cameraId);
        changeMirrorSetting(cameraId);
        internalStartCapture(cameraId);
    }

    /**
     * A cameraId other than 1 or 2 leaves the mirror flag as it was.
     */
    private void changeMirrorSetting(int cameraId) {
        if (cameraId == 2) {
            internalSetMirror(false);
        } else if (cameraId == 1) {
            internalSetMirror(mIsMirrorOnFrontCamera);
        }
    }

    private void internalStartCapture(int cameraId) {
        queueRunnable(() -> {
            // If the checker rejects call type 1, for example when capture is already running, the
            // request is dropped and only logged.
            if (!mCameraStateChecker.isValidStateCall(1)) {
                RTCLog.d(TAG, "startCapture: [internalStartCapture] state invalid to start,"
                        + " current state is: " + mCameraState.getCameraState());
                return;
            }
            mCurrentCameraId = cameraId;
            // The camera is not opened here. It opens once the provider reports the surface
            // through onSurfaceCreated.
            mSurfaceProvider.requestCreateSurface();
            mCameraState.changeToState(1);
            RTCLog.i(TAG, "startCapture: [internalStartCapture] done.");
        });
    }

    @Override
    public void stopCapture() throws IllegalStateException {
        throwExceptionIfStateInvalid();
        RTCLog.i(TAG, "stopCapture.");
        internalStopCapture(new ICameraCallback() {
            @Override
            public void onSuccess() {
                CameraCaptureSource.this.onCameraEvent(2, 0);
            }
        });
    }

    /**
     * Runs under the instance lock, the same lock the reset task takes. An optional callback runs
     * inside the lock on the camera thread after the camera is closed and the state is set to 5.
     */
    private void internalStopCapture(@Nullable ICameraCallback callback) {
        queueRunnable(() -> {
            synchronized (CameraCaptureSource.this) {
                if (!mCameraStateChecker.isValidStateCall(2)) {
                    RTCLog.d(TAG, "stopCapture: [internalStopCapture] state invalid to stop,"
                            + "current state is: " + mCameraState.getCameraState());
                    return;
                }
                mCameraKitProxy.stopPreview(true);
                mCameraKitProxy.closeCamera(true);
                mCameraKitProxy.unRegisterNotify(this);
                mCameraState.changeToState(5);
                // During a switch the previous capture size is kept for the new camera. A plain
                // stop restores the 1280x720 default and allows setCaptureSize again.
                if (!mIsSwitchingCamera) {
                    mIsCaptureSizeSettled = false;
                    mCaptureWidth = CAPTURE_CAMERA_DEFAULT_WIDTH;
                    mCaptureHeight = CAPTURE_CAMERA_DEFAULT_HEIGHT;
                }

                if (callback != null) {
                    callback.onSuccess();
                }
                RTCLog.i(TAG, "stopCapture: [internalStopCapture] done.");
            }
        });
    }

    /**
     * A pause is a full stop. A resume restarts on mCurrentCameraId with the default capture size
     * unless setCaptureSize is called again.
     */
    @Override
    public void pauseCapture() throws IllegalStateException {
        RTCLog.i(TAG, "pauseCapture. invoke stopCapture...");
        stopCapture();
    }

    @Override
    public void resumeCapture() throws IllegalStateException {
        RTCLog.i(TAG, "resumeCapture. invoke startCapture...");
        startCapture(mCurrentCameraId);
    }

    @Override
    public void switchCamera() throws IllegalStateException {
        throwExceptionIfStateInvalid();
        RTCLog.i(TAG, "switchCamera.");
        // The checks run on the camera thread, so they see the state left by earlier queued start
        // and stop tasks.
        queueRunnable(new Runnable() {
            @Override
            public void run() {
                if (!mCameraStateChecker.isValidStateCall(3)) {
                    RTCLog.d(TAG, "switchCamera: state invalid to switch,"
                            + "current state is: " + mCameraState.getCameraState());
                    return;
                }

                // A second switch is rejected until notify reports the open result of the first.
                if (mIsSwitchingCamera) {
                    RTCLog.d(TAG, "switchCamera: already switching,can not switch again");
                    return;
                }

                int targetCameraId = getSwitchTargetCameraId(mCurrentCameraId);
                RTCLog.i(TAG, "switchCamera: current cameraid: " + mCurrentCameraId
                        + ", target cameraid: " + targetCameraId);
                mIsSwitchingCamera = true;
                RTCLog.i(TAG, "switchCamera. invoke internalStopCapture and startCapture...");
                // The stop is queued behind this task. Its callback calls startCapture, which
                // queues another task, so the steps run as stop, start, and then open after the
                // surface is ready.
                internalStopCapture(new ICameraCallback() {
                    @Override
                    public void onSuccess() {
                        startCapture(targetCameraId);
                    }
                });
            }
        });
    }

    /**
     * Any id other than 1 maps to 1.
     */
    private int getSwitchTargetCameraId(int currentId) {
        return currentId == 1 ? 2 : 1;
    }

    @Override
    public boolean isFrontCamera() throws IllegalStateException {
        throwExceptionIfStateInvalid();
        return mCurrentCameraId == 1;
    }

    /**
     * Runs on the caller's thread. It uses the matrix from the last size notification, or the
     * identity matrix before one arrives, plus the screen size read at init.
     */
    @Override
    public void setCameraFocusPosition(Point point) throws IllegalStateException {
        throwExceptionIfStateInvalid();
        mCameraKitProxy.requestCameraFocus(mScreenToCameraMatrix, new CameraProxy.CameraAutoFocusCallBack() {
            @Override
            public void onAutoFocusCallback(boolean b) {
                RTCLog.d(TAG, "setCameraFocusPosition: onAutoFocusCallback. done.");
            }
        }, mActivityOrientation, mScreenWidth, mScreenHeight, point.x, point.y);
    }

    @Override
    public boolean isMirrorSupported() {
        return mCurrentCameraId == 1;
    }

    /**
     * When the current camera is not 1, the call does nothing and the stored front-camera choice
     * is not updated.
     */
    @Override
    public void setMirror(boolean mirror) {
        if (!isMirrorSupported()) {
            return;
        }
        RTCLog.i(TAG, "setMirror" + mirror);
        mIsMirrorOnFrontCamera = mirror;
        internalSetMirror(mirror);
    }

    private void internalSetMirror(boolean mirror) {
        RTCLog.i(TAG, "internalSetMirror" + mirror);
        mIsMirror = mirror;
    }

    @Override
    public boolean isMirror() {
        return mIsMirror;
    }


    /**
     * Only one change is accepted per capture session. For example, after
     * setCaptureSize(1920,1080), a call with (1280,720) is ignored until a stop that is not part
     * of a switch. A call matching the current size returns before the settled check.
     */
    @Override
    public void setCaptureSize(int width, int height)
            throws IllegalStateException, IllegalArgumentException {
        throwExceptionIfStateInvalid();
        if (width <= 0 || height <= 0) {
            RTCLog.e(TAG, "setCaptureSize: illegal width or height, width:"
                    + width + " x " + height);
            throw new IllegalArgumentException("setCaptureSize: illegal width or height");
        }
        if (width == mCaptureWidth && height == mCaptureHeight) {
            return;
        }
        if (mIsCaptureSizeSettled) {
            RTCLog.w(TAG, "setCaptureSize: already set. ignore!");
            return;
        }
        mIsCaptureSizeSettled = true;
        RTCLog.d(TAG, "setCaptureSize: " + width + " x " + height);
        mCaptureWidth = width;
        mCaptureHeight = height;
        // The new size is passed to the proxy at once with the current frame rate.
        mCameraKitProxy.setParams(new CameraSize(mCaptureWidth, mCaptureHeight),
                mCaptureFPS);
    }


    /**
     * Takes height before width, clips the camera size to the screen aspect at scale 1, and builds
     * the focus matrix for the current camera id.
     */
    private Matrix calculateFocusOperatorMatrix(int sizeHeight, int sizeWidth,
                                                int screenWidth, int screenHeight) {
        int[] cameraClipSize = clipVideoSize(sizeHeight, sizeWidth, screenWidth, screenHeight, 1);
        int cameraClipWidth = cameraClipSize[0];
        int cameraClipHeight = cameraClipSize[1];
        return mFocusOperator.prepareMatrix(cameraClipWidth, cameraClipHeight, screenWidth, screenHeight,
                mCurrentCameraId);
    }

    /**
     * The camera size is swapped to portrait and cropped to the screen aspect. Example: size
     * 1280x720 on a 1080x2340 screen gives width 720 and height 1280. The screen ratio is 2.17 and
     * the video ratio is 1.78, so the width becomes alainSize(590)=592. The result is {592, 1280}.
     */
    private int[] clipVideoSize(int sizeHeight, int sizeWidth, int screenWidth, int screenHeight, float scale) {
        int width = alainSize((int)(sizeHeight * scale));
        int height = alainSize((int)(sizeWidth * scale));
        float fScreenScale = screenHeight * (1.0f ) / (float) screenWidth;
        float fVideoScale = sizeWidth * (1.0f ) / (float) sizeHeight;
        if (fVideoScale > fScreenScale) {
            height = alainSize((int) (width * fScreenScale));
        } else {
            width = alainSize((int) (height / fScreenScale));
        }
        return new int[] {width, height};
    }

    /**
     * Rounds to the nearest multiple of 16, with a remainder of exactly 8 rounding up. Examples:
     * 1080 gives 1088, 1078 gives 1072, and 720 stays 720.
     */
    private int alainSize(int size) {
        int byteAlain = size % HW_SIZE_ALAIN;
        if (byteAlain != 0) {
            if (byteAlain >= HW_SIZE_ALAIN / 2) {
                size += (HW_SIZE_ALAIN - byteAlain);
            } else {
                size -= byteAlain;
            }
        }
        return size;
    }

    /**
     * Example: 15 becomes 20 and 25 stays 25. The value is pushed to the proxy at once with the
     * current capture size.
     */
    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {
        throwExceptionIfStateInvalid();
        if (fps <= CAPTURE_CAMERA_DEFAULT_FPS) {
            mCaptureFPS = CAPTURE_CAMERA_DEFAULT_FPS;
        } else {
            mCaptureFPS = fps;
        }
        mCameraKitProxy.setParams(new CameraSize(mCaptureWidth, mCaptureHeight), mCaptureFPS);
        RTCLog.d(TAG, "setCaptureFps: FPS " + fps + ", realFPS " + mCaptureFPS);
    }

    /**
     * Returns the requested capture size, which handleCameraSizeSelected does not change. It has
     * no init check.
     */
    @Override
    public Size getCameraResolution() {
        return new Size(mCaptureWidth, mCaptureHeight);
    }

    @Override
    public int getCameraId() {
        throwExceptionIfStateInvalid();
        return mCurrentCameraId;
    }

    /**
     * Does nothing if a listener already exists. disableOrientationListener clears it on reset so
     * a later init can create a new one.
     */
    private void initOrientationListener(Context context) {
        if (mOrientationEventListener != null) {
            return;
        }
        mOrientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int rotation) {
                mActivityOrientation = rotation;
            }
        };

        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
    }

    private void disableOrientationListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
    }

    // ------------- CameraNotify Callback --------------
    private void openCamera() {
        // Queued to the camera thread. It registers for notifications before opening so the open
        // result reaches notify.
        queueRunnable(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraCaptureSource.class) {
                    mCameraKitProxy.registerNotify(CameraCaptureSource.this);
                    mCameraKitProxy.openCamera(mCurrentCameraId);
                }
            }
        });
    }

    private void startPreview() {
        queueRunnable(new Runnable() {
            @Override
            public void run() {
                // If the provider has no texture yet, the task returns and the state stays at 2.
                mSurfaceTexture = mSurfaceProvider.getSurfaceTexture();
                if (mSurfaceTexture == null) {
                    return;
                }
                mCameraKitProxy.setParams(new CameraSize(mCaptureWidth, mCaptureHeight),
                        mCaptureFPS);
                // The frame listener is attached before preview starts so the first frames are
                // handled.
                mSurfaceTexture.setOnFrameAvailableListener(
                        new SurfaceTexture.OnFrameAvailableListener() {
                            @Override
                            @RequiresApi(api = 17)
                            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                                handleCameraFrameAvaliable();
                            }
                        });
                mCameraKitProxy.startPreview(mSurfaceTexture, CameraCaptureSource.this);
                // State 3 is set after asking for preview. The preview notification later moves it
                // to 4 on success or 0 on failure.
                mCameraState.changeToState(3);
            }
        });
    }

    /**
     * Every task goes through this single handler, so tasks run one at a time in posting order. A
     * task queued from inside another task runs after the current one ends.
     */
    private void queueRunnable(Runnable runnable) {
        mCameraHandler.post(runnable);
    }

    @Override
    public void notify(int event, int errorCode, String errorMsg, Object... arg) {
        RTCLog.d(TAG, "CameraNotify: event: " + event + ", errCode: " + errorCode + ", msg: "
                + errorMsg + ", args:" + Arrays.toString(arg));
        if (event == 1) {
            if (errorCode != 0) {
                handleCameraOpenFailed(mIsSwitchingCamera, errorCode, errorMsg);
            } else {
                handleCameraOpenSuccess(mIsSwitchingCamera);
            }
            mIsSwitchingCamera = false;
        } else if (event == 3) {
            if (errorCode != 0) {
                handleCameraPreviewFailed(errorCode, errorMsg);
            } else {
                handleCameraPreviewSuccess();
            }
        } else if (event == 2) {
            if (errorCode != 0) {
                // A failed size choice is reported like a failed open, never as a switch.
                handleCameraOpenFailed(false, errorCode, errorMsg);
            } else {
                handleCameraSizeSelected((CameraSize) arg[0]);
            }
        }
    }

    /**
     * The error is reported as -1301 on event 3 when switching and on event 1 otherwise. The state
     * then drops to 0.
     */
    private void handleCameraOpenFailed(boolean isSwitchingCamera, int errorCode, String errorMsg) {
        RTCLog.e(TAG, "handleCameraOpenFailed, isSwitching:" + isSwitchingCamera + " errorCode:"
                + errorCode);
        if (isSwitchingCamera) {
            onCameraEvent(3, -1301);
        } else {
            onCameraEvent(1, -1301);
        }
        mCameraState.changeToState(0);
    }

    /**
     * Preview is queued before the success event is sent, so it runs on the camera thread after
     * this notification.
     */
    private void handleCameraOpenSuccess(boolean isSwitchingCamera) {
        mCameraState.changeToState(2);
        startPreview();

        if (isSwitchingCamera) {
            onCameraEvent(3, 0);
        } else {
            onCameraEvent(1, 0);
        }
    }

    private void handleCameraPreviewFailed(int errorCode, String errorMsg) {
        RTCLog.e(TAG, "handleCameraPreviewFailed, errorCode:" + errorCode);
        // Preview failures are always reported on event 1 with -1314, even during a switch.
        onCameraEvent(1, -1314);
        mCameraState.changeToState(0);
    }

    private void handleCameraPreviewSuccess() {
        mCameraState.changeToState(4);
    }

    /**
     * Recomputes the focus matrix from the chosen picture size and the screen size read at init.
     */
    private void handleCameraSizeSelected(CameraSize picSize) {
        mScreenToCameraMatrix = calculateFocusOperatorMatrix(picSize.height, picSize.width,
                mScreenWidth, mScreenHeight);
    }

    // --------------- ICameraCapture Callback ---------------
    private void onCameraEvent(int event, int errorCode) {
        // The listener is copied to a local so the posted lambda uses the one present at this
        // moment, even if it is replaced later.
        ICameraEventListener listener = mCameraEventListener;
        if (listener == null) {
            RTCLog.w(TAG, "onCameraEvent: listener is null.[missing event:"
                    + event + "/" + errorCode + "]");
        } else {
            final int finalEvent = event;
            final int finalErrorCode = errorCode;
            RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> {
                listener.onCameraEvent(finalEvent, finalErrorCode);
            });
        }
    }

    @RequiresApi(api = 17)
    private void onCameraFrameAvaliable() {
        // A frame is built on each call. Width and height come from the requested capture size,
        // while rotation and mirror are read as they are now. Texture type 2 carries the
        // provider's OES texture id and EGL context.
        if (mFrameAvailableListener == null) {
            RTCLog.e(TAG, "onCameraFrameAvaliable: listener is null.");
            return;
        }
        if (mSurfaceProvider == null || mSurfaceProvider.getEglContext() == null) {
            RTCLog.e(TAG, "onCameraFrameAvaliable: surface or eglcontext is null.");
            return;
        }

        int textureType = 2;
        RTCTextureFrame textureFrame = new RTCTextureFrame.Builder()
                .setTextureType(textureType)
                .setWidthAndHeight(mCaptureWidth, mCaptureHeight)
                .setRotation(mRotate)
                .setMirror(mIsMirror)
                .setTextureWithContext14((EGLContext) mSurfaceProvider.getEglContext().getContext(),
                        mSurfaceProvider.getOesTextureId())
                .build();

        mFrameAvailableListener.onRTCFrameAvailable(textureFrame);
    }

    private void handleCameraFrameAvaliable() {
        // Called for every frame, dropped ones included, before deciding whether to pass it on.
        mSurfaceProvider.updateSurfaceTexture();
        if (mFixedFpsMode) {
            mCameraFpsCounter.fpsCount();
            onCameraFrameAvaliable();
        } else {
            customFpsOnFrameAvailable();
        }
    }

    private void customFpsOnFrameAvailable() {
        // Example: the camera runs at 30 fps with mCaptureFPS at 20. The interval becomes 1000/10
        // = 100 ms, so a frame is dropped about every 100 ms, roughly 10 drops per second.
        mCameraFpsCounter.fpsCount();
        long currentTimestampMs = System.currentTimeMillis();
        // 到达丢帧间隔时丢弃当前帧，否则输出
        if (mDropFrameIntervalMs <= 0 || currentTimestampMs - mLastDropFrameTimeStampMs < mDropFrameIntervalMs) {
            onCameraFrameAvaliable();
            mOutFpsCounter.fpsCount();
        } else {
            mLastDropFrameTimeStampMs = currentTimestampMs;
        }
        int cameraFps = mCameraFpsCounter.getLastFps();
        int outFps = mOutFpsCounter.getLastFps();
        // Recomputed at most once per second, and only after the counter has reported a rate above
        // zero. If the camera rate is at or below the target, dropping is turned off with -1.
        if (cameraFps > 0 && (mLastDropIntervalCalulateTimeStampMs == -1 || currentTimestampMs - mLastDropIntervalCalulateTimeStampMs > UPDATE_DORPFRAME_INTERVAL)) {
            mLastDropIntervalCalulateTimeStampMs = System.currentTimeMillis();
            if (cameraFps > mCaptureFPS) {
                mDropFrameIntervalMs = 1000 / (cameraFps - mCaptureFPS);
                RTCLog.d(TAG, "update drop frame interval:" + mDropFrameIntervalMs + " cameraFps: " + cameraFps + " outFps: " + outFps);
            } else {
                mDropFrameIntervalMs = -1;
            }
        }
    }

    // -------------------------- Assertion. -----------------------------
    private void throwExceptionIfStateInvalid() throws IllegalStateException {
        // Guards most public calls: before initSource, or after resetSource, they throw instead of
        // touching null camera objects.
        if (!mSourceInitState.isInit()) {
            throw new IllegalStateException("not init. please call setVideoSource by RTCVideoCtrl.");
        }
    }

    @Override
    public void onSurfaceCreated() {
        openCamera();
    }
}
