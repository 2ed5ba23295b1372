/*
 * Shows locally captured texture frames in a SurfaceView that is placed inside a caller-supplied
 * parent view, with the drawing done by Render. All GL work runs on one single-thread executor:
 * building and tearing down the EGL core, drawing frames, and reacting to surface creation and
 * loss. Because of that, mSurface, mEGLCore and the remembered shared contexts change in
 * submission order on that one thread. Attaching and detaching the view happen on the main thread,
 * while render params, rect and surface size go straight to the Render. destroy must be the last
 * call, since it drains GL teardown, shuts the executor down and detaches the view.
 */
package com.tencent.rtcengine.core.common.render;

import android.content.Context;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.render.IRTMPLocalRenderCtrl;
import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.core.common.opengl.egl.EGLCore;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCThreadPool;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLContext;

public class LocalRenderCtrl implements IRTCLocalRenderCtrl, IRTMPLocalRenderCtrl {

    private static final String TAG = "LocalRenderCtrl";

    /**
     * destroy 时等待渲染线程释放 GL 资源的超时时间
     */
    private static final int ASYNC_TIME_OUT_MILLISECONDS = 1000;

    private Context mContext;
    private WeakReference<ViewGroup> mWeakRefViewGroup;

    private EGLCore mEGLCore;
    private Surface mSurface;
    /**
     * Shared contexts from the latest successful EGL core build. They are kept after teardown so
     * surfaceCreated can rebuild against them.
     */
    private EGLContext mEGLContext10;
    private android.opengl.EGLContext mEGLContext14;
    private final Render mRTCRender = new Render();
    /**
     * Serialises every GL call onto one thread. It is created per instance and shut down in
     * destroy.
     */
    private final ExecutorService mExecutorService;

    private SurfaceView mSurfaceView;

    public LocalRenderCtrl(Context context) {
        // Keeps the application context instead of the one passed in; a null argument stays null.
        mContext = context != null ? context.getApplicationContext() : context;
        mExecutorService = RTCThreadPool
                .shareInstance()
                .createSingleThreadExecutor();
        mSurfaceView = new SurfaceView(mContext);
        // Surface callbacks fire only once the view is attached by doSetLocalRenderParentView.
        // Until then mSurface is null and renderFrame drops every frame.
        mSurfaceView.getHolder().addCallback(surfaceHolderCallback);
    }

    public void destroy() {
        FutureTask<Boolean> future = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                destroyGL();
                RTCLog.d(TAG, "RTCLocalRenderCtrl destroy");
                return true;
            }
        });
        mExecutorService.submit(future);
        try {
            // Blocks the caller for at most 1000 ms so GL resources are freed on their own thread.
            // A timeout or failure is only logged, and teardown continues.
            future.get(ASYNC_TIME_OUT_MILLISECONDS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            RTCLog.e(TAG, e.getMessage());
        }
        // Shut down only after the wait, so the teardown task has had its chance to run on the
        // executor.
        RTCThreadPool.shareInstance().shutdownSingleThreadExecutor(mExecutorService);

        mSurfaceView.getHolder().removeCallback(surfaceHolderCallback);

        // Detaches on the calling thread, unlike doSetLocalRenderParentView, which posts to the
        // main thread.
        if (mWeakRefViewGroup != null && mWeakRefViewGroup.get() != null) {
            mWeakRefViewGroup.get().removeView(mSurfaceView);
        }
        mSurfaceView = null;
    }

    @Override
    public void setLocalRenderParams(RTCRenderParams params) {
        mRTCRender.setRTCRenderParams(params);
    }

    @Override
    public void setLocalRenderRect(Rect rect) {
        mRTCRender.setRect(rect);
    }

    @Override
    public void setLocalRenderParentView(WeakReference<ViewGroup> weakRefViewGroup) {
        // Both null means nothing is attached and nothing is requested, so there is no work.
        if (mWeakRefViewGroup == null && weakRefViewGroup == null) {
            return;
        }
        // Reattaches unless old and new resolve to the same live view. For example, a new null
        // with a live old parent goes through and only detaches, and a cleared old reference with
        // a new parent attaches.
        if (!isValidViewGroup(weakRefViewGroup) || !isValidViewGroup(mWeakRefViewGroup)
                || !weakRefViewGroup.get().equals(mWeakRefViewGroup.get())) {
            doSetLocalRenderParentView(weakRefViewGroup);
        }
    }

    private boolean isValidViewGroup(WeakReference<ViewGroup> viewGroup) {
        return viewGroup != null && viewGroup.get() != null;
    }

    /**
     * Set ViewGroup dynamically
     */
    private void doSetLocalRenderParentView(final WeakReference<ViewGroup> weakRefViewGroup) {

        // View changes run on the main thread, so mWeakRefViewGroup is replaced there, after the
        // caller's check has already read it.
        RTCThreadPool.shareInstance().postRunnableOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mWeakRefViewGroup != null && mWeakRefViewGroup.get() != null) {
                    mWeakRefViewGroup.get().removeView(mSurfaceView);
                }
                mWeakRefViewGroup = weakRefViewGroup;
                if (mWeakRefViewGroup != null) {
                    ViewGroup parent = mWeakRefViewGroup.get();
                    if (parent != null) {
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // MATCH_PARENT makes the surface cover the parent; surfaceChanged then
                        // reports that size to the renderer.
                        parent.addView(mSurfaceView, params);
                    }
                }
            }
        });
    }

    public void renderFrame(final RTCTextureFrame frame) {
        // Frames are dropped before queuing while there is no surface, and the surface is checked
        // again on the render thread in refreshEnv.
        if (frame == null || mSurface == null) {
            return;
        }
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // The frame's own shared context decides whether the EGL core must be rebuilt,
                    // so a producer that switches contexts causes one teardown and rebuild here.
                    refreshEnv(frame.getEglContext14(), frame.getEglContext10());
                    // mEGLCore is null if the build failed or no context was given. The frame is
                    // then skipped, and the next frame retries the build.
                    if (mEGLCore != null) {
                        mRTCRender.render(frame);
                        mEGLCore.swapBuffer();
                    }
                }
            }
        });
    }

    /**
     * Keeps the EGL core matched to the current surface and the producer's shared context,
     * preferring the EGL14 context when both exist. It rebuilds only when the context differs from
     * the stored one or no core exists. It tears down when there is no surface or no context at
     * all.
     */
    private void refreshEnv(android.opengl.EGLContext eglContext14, EGLContext eglContext10) {
        if (mSurface == null) {
            destroyGL();
            return;
        }
        if (eglContext14 != null) {
            if (!eglContext14.equals(mEGLContext14) || mEGLCore == null) {
                destroyGL();
                buildGL14(eglContext14);
            }
        } else if (eglContext10 != null) {
            if (!eglContext10.equals(mEGLContext10) || mEGLCore == null) {
                destroyGL();
                buildGL10(eglContext10);
            }
        } else {
            destroyGL();
        }
    }

    /**
     * The context is recorded only after the core and renderer are set up. A failed build leaves
     * the old value and a null mEGLCore, which forces another attempt on the next frame.
     */
    private void buildGL14(android.opengl.EGLContext eglContext14) {
        try {
            mEGLCore = new EGLCore(eglContext14, mSurface);
            mRTCRender.onGLSetup();
            mEGLContext14 = eglContext14;
        } catch (Exception e) {
            mEGLCore = null;
            RTCLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Same as buildGL14 but for an EGL10 shared context; a failure likewise leaves mEGLCore null.
     */
    private void buildGL10(javax.microedition.khronos.egl.EGLContext eglContext10) {
        try {
            mEGLCore = new EGLCore(eglContext10, mSurface);
            mRTCRender.onGLSetup();
            mEGLContext10 = eglContext10;
        } catch (Exception e) {
            mEGLCore = null;
            RTCLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Frees the renderer's buffers and program before destroying the core, while its context still
     * exists. The null check makes repeated calls harmless.
     */
    private void destroyGL() {
        if (mEGLCore != null) {
            mRTCRender.onGLDestroy();
            mEGLCore.destroy();
            mEGLCore = null;
        }
    }

    private final SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            // The surface is read here but stored on the render thread, so mSurface is only
            // written on the executor.
            final Surface surface = holder.getSurface();
            mExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    mSurface = surface;
                    // Rebuilds against the last remembered context so drawing can resume on the
                    // new surface. Before any frame has arrived both contexts are null, and this
                    // only tears down.
                    refreshEnv(mEGLContext14, mEGLContext10);
                }
            });
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            // Runs on the callback thread and writes the renderer's volatile size directly,
            // without going through the executor.
            mRTCRender.setSize(width, height);
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

            mExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    // Clearing the surface first makes later frames stop before drawing, and
                    // destroyGL releases the GL objects tied to the old surface.
                    mSurface = null;
                    destroyGL();
                }
            });
        }
    };
}
