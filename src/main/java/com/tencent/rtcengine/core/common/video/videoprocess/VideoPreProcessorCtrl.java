/*
 * Runs video frames through a chain of pluggable pre-processors on an OpenGL context's thread,
 * then hands the result to a listener as a texture frame. The constructor registers the instance
 * with that context. Listener setters, add and remove, and each frame are submitted to the context
 * instead of being applied on the caller's thread. For each frame the converter produces a
 * processor frame, and the debug before-hook runs. Each pre-processor then runs in insertion
 * order. The result is copied into an output texture owned by this class, the debug after-hook
 * runs, and the done listener gets a frame wrapping that texture. The GL context's add and remove
 * callbacks create and tear down the converter, the framebuffer and the pre-processors' GL state.
 */
package com.tencent.rtcengine.core.common.video.videoprocess;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Build;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import com.tencent.rtcengine.api.videoprocess.IFrameDebugListener;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;
import com.tencent.rtcengine.api.videoprocess.IRTMPVideoPreProcessorCtrl;
import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;
import com.tencent.rtcengine.core.common.opengl.IOpenGLComponent;
import com.tencent.rtcengine.core.common.opengl.IOpenGLContext;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.FrameConvertor;
import com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor.Texture2D;
import com.tencent.rtcengine.core.utils.RTCLog;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class VideoPreProcessorCtrl implements IOpenGLComponent,
    IRTCVideoPreProcessorCtrl, IRTMPVideoPreProcessorCtrl {

    private static final String TAG = "RTCVideoPreProcessorCtrl";

    /**
     * Converts SurfaceTexture timestamps, which are in nanoseconds, to milliseconds. For example,
     * 33,000,000 ns / 1,000,000 gives 33 ms.
     */
    private static final long NSTOMS = 1000 * 1000;

    /**
     * Reused for every frame, resized to each result's size, and released when the instance is
     * removed from the GL context.
     */
    private Texture2D mOutputTexture = new Texture2D();

    private IEGLContextWrapper mRTCEGLContextWrapper;

    private IFrameProcessDoneListener mFrameProcessDoneListener = null;

    private IFrameDebugListener mFrameDebugListener = null;

    private final List<IVideoPreprocess> mProcesses = new LinkedList<>();

    private final FrameConvertor mFrameConvertor = new FrameConvertor();

    private final TextureCopyUtil mTextureCopyUtil = new TextureCopyUtil();

    /**
     * Filled from the input surface texture only for texture type 2. Otherwise it keeps whatever
     * it last held, and it is still passed to the converter.
     */
    private float[] mSurfaceTransformMatrix = new float[16];

    private SurfaceTexture mInputSurfaceTexture;

    private IRTCTimestampGenerator mPtsGenerator;

    private WeakReference<IOpenGLContext> mGLESContextRef;

    /**
     * If the context reference is already cleared, the instance is never registered. In that case
     * the GL setup callback never runs and later submits are skipped.
     */
    public VideoPreProcessorCtrl(WeakReference<IOpenGLContext> glesContextRef) {
        mGLESContextRef = glesContextRef;
        IOpenGLContext glesContext = mGLESContextRef.get();
        if (glesContext != null) {
            glesContext.addComponent(this);
        }
    }

    /**
     * When set, its time takes priority over the surface texture's timestamp for texture type 2
     * frames.
     */
    public void setTimestampGenerator(IRTCTimestampGenerator ptsGenerator) {
        this.mPtsGenerator = ptsGenerator;
    }

    /**
     * The assignment runs on the GL thread, so it takes effect between frames. If the context is
     * gone, the call is silently dropped.
     */
    public void setFrameDebugListener(IFrameDebugListener frameDebugListener) {
        IOpenGLContext glesContext = mGLESContextRef.get();
        if (glesContext != null) {
            glesContext.submit(new Runnable() {
                @Override
                public void run() {
                    mFrameDebugListener = frameDebugListener;
                }
            });
        }
    }

    public void setFrameProcessDoneListener(IFrameProcessDoneListener listener) {
        IOpenGLContext glesContext = mGLESContextRef.get();
        if (glesContext != null) {
            glesContext.submit(new Runnable() {
                @Override
                public void run() {
                    mFrameProcessDoneListener = listener;
                }
            });
        }
    }

    /**
     * The list order is the processing order. Adding the same instance twice makes it run twice
     * per frame. It gets its created callback with the wrapper stored at that moment.
     */
    @Override
    public void addPreProcessorModel(@NonNull final IVideoPreprocess preprocess)
        throws IllegalStateException {
        if (preprocess == null) {
            RTCLog.w(TAG, "addPreProcessorModel: preprocess = null!");
            return;
        }
        IOpenGLContext glesContext = mGLESContextRef.get();
        if (glesContext != null) {
            glesContext.submit(new Runnable() {
                @Override
                public void run() {
                    mProcesses.add(preprocess);
                    preprocess.onGLContextCreated(mRTCEGLContextWrapper);
                }
            });
        }
    }

    /**
     * The destroy callback runs before removal, and only the first occurrence is removed from the
     * list.
     */
    @Override
    public void removePreProcessorModel(@NonNull final IVideoPreprocess preprocess) {
        if (preprocess == null) {
            RTCLog.w(TAG, "addPreProcessorModel: preprocess = null!");
            return;
        }
        IOpenGLContext glesContext = mGLESContextRef.get();
        if (glesContext != null) {
            glesContext.submit(new Runnable() {
                @Override
                public void run() {
                    preprocess.onGLContextDestory(mRTCEGLContextWrapper);
                    mProcesses.remove(preprocess);
                }
            });
        }
    }

    /**
     * The surface texture is fetched on the caller's thread, and only for the first texture frame
     * after it was cleared. Without a context the frame is dropped with an error log.
     */
    public void processFrame(final RTCVideoFrameBase frame) {
        IOpenGLContext glesContext = mGLESContextRef.get();
        if (glesContext == null) {
            RTCLog.e(TAG, "glesContext == null");
        } else {
            if (mInputSurfaceTexture == null && frame instanceof RTCTextureFrame) {
                mInputSurfaceTexture = glesContext.getSurfaceTexture();
            }
            glesContext.submit(new Runnable() {
                @Override
                public void run() {
                    doProcessFrame(frame);
                }
            });
        }
    }

    /**
     * Stores the wrapper used by every later callback and output frame, and creates GL resources
     * before pre-processors that were already queued are notified.
     */
    @Override
    public void onAddToOpenGLContext(IEGLContextWrapper glesContext) {
        mRTCEGLContextWrapper = glesContext;
        mFrameConvertor.setup();
        mTextureCopyUtil.setup();

        for (IVideoPreprocess preprocess : mProcesses) {
            preprocess.onGLContextCreated(mRTCEGLContextWrapper);
        }
        if (mFrameDebugListener != null) {
            mFrameDebugListener.onOpenGLContextCreated(mRTCEGLContextWrapper);
        }
    }

    /**
     * Clearing the list means pre-processors must be added again after re-registration. Nulling
     * the surface texture makes the next texture frame fetch it again.
     */
    @Override
    public void onRemoveFromGLContext(IEGLContextWrapper glesContext) {
        mFrameConvertor.destroy();
        mTextureCopyUtil.destroy();

        for (IVideoPreprocess preprocess : mProcesses) {
            preprocess.onGLContextDestory(mRTCEGLContextWrapper);
        }
        mProcesses.clear();

        mInputSurfaceTexture = null;
        if (mFrameDebugListener != null) {
            mFrameDebugListener.onOpenGLContextDestroy(mRTCEGLContextWrapper);
        }
        mOutputTexture.release();
    }

    /**
     * ptsMs stays -1 for non-texture frames and for texture types other than 2.
     */
    private void doProcessFrame(final RTCVideoFrameBase frame) {
        long ptsMs = -1;
        if (frame instanceof RTCTextureFrame) {
            // Texture frames are dropped until processFrame has obtained a surface texture.
            if (mInputSurfaceTexture == null) {
                return;
            }
            if (((RTCTextureFrame) frame).getTextureType() == 2) {
                if (mInputSurfaceTexture == null) {
                    RTCLog.e(TAG, "mInputSurfaceTexture == null");
                    return;
                }
                mInputSurfaceTexture.getTransformMatrix(mSurfaceTransformMatrix);
                if (mPtsGenerator != null) {
                    ptsMs = mPtsGenerator.currentTimeMillis();
                } else {
                    ptsMs = mInputSurfaceTexture.getTimestamp() / NSTOMS;
                }
            }
        }
        // Any conversion error drops the frame after logging, so no hooks, pre-processors or
        // listener run for it.
        RTCProcessorFrame processorFrame = null;
        try {
            processorFrame = mFrameConvertor
                .convert(frame, mSurfaceTransformMatrix, ptsMs);
        } catch (IllegalArgumentException
            | IllegalStateException ex) {
            RTCLog.e(TAG, "ProcessFrame failed. msg = " + ex.getMessage());
            return;
        }

        // The timestamp is taken before the pre-processors run, so the output timestamp is the
        // converted one even if a processor returns a frame with another.
        long ts = processorFrame.getTimestamp();

        beforeProcess(processorFrame);
        // Each pre-processor's returned frame is the next one's input.
        for (IVideoPreprocess preprocess : mProcesses) {
            processorFrame = preprocess.onProcessVideoFrame(processorFrame);
        }

        // Resizing to the final frame's size before copying keeps the copy inside the destination
        // texture's bounds.
        mOutputTexture.rebuild(processorFrame.getWidth(), processorFrame.getHeight());

        mTextureCopyUtil.copy(processorFrame.getWidth(), processorFrame.getHeight(),
            processorFrame.getTextureId(),
            mOutputTexture.getId());
        afterProcess(processorFrame);

        onFrameProcessDone(ts);
    }

    private void beforeProcess(RTCProcessorFrame videoFrame) {
        if (mFrameDebugListener == null) {
            return;
        }

        mFrameDebugListener.beforeProcess(videoFrame);
    }

    private void afterProcess(RTCProcessorFrame videoFrame) {
        if (mFrameDebugListener == null) {
            return;
        }

        mFrameDebugListener.afterProcess(videoFrame);
    }

    /**
     * Output frames are always texture type 1, with no rotation or mirroring, the output texture's
     * size and the pre-processing timestamp. The wrapper's context must be an EGL14 context on API
     * 17 and later and an EGL10 context below that, matching the cast chosen here.
     */
    private void onFrameProcessDone(long ts) {
        if (mFrameProcessDoneListener != null) {
            RTCTextureFrame.Builder builder = new RTCTextureFrame.Builder()
                .setTextureType(1)
                .setRotation(0)
                .setMirror(false)
                .setWidthAndHeight(mOutputTexture.getWidth(), mOutputTexture.getHeight())
                .setTimestamp(ts);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                builder.setTextureWithContext14(
                    (EGLContext) mRTCEGLContextWrapper.getContext(),
                    mOutputTexture.getId());
            } else {
                builder.setTextureWithContext10(
                    (javax.microedition.khronos.egl.EGLContext) mRTCEGLContextWrapper.getContext(),
                    mOutputTexture.getId());
            }

            RTCTextureFrame rtcTextureVideoFrame = builder.build();
            mFrameProcessDoneListener.onFrameProcessDone(rtcTextureVideoFrame);
        }
    }
}
