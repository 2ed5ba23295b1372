/*
 * Runs one HandlerThread that executes submitted tasks in order. It keeps a list of components
 * without duplicates under the object lock, and lazily creates one SurfaceTexture bound to a fixed
 * texture id. requestCreateSurface posts a task that creates the texture on that thread and then
 * notifies the listener. destroy runs once: it detaches every component with a null context,
 * releases the texture and quits the thread. After that, submit drops tasks and getSurfaceTexture
 * returns null.
 */
package com.tencent.rtcengine.core.common.opengl;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's GL thread. No EGL display is made here (the renderers are stand-ins), so the wrapped
 * EGL context is null; work is still run in order on the thread, and the surface a source asks for
 * is a SurfaceTexture on the provider's texture id.
 */
public class OpenGLESContext implements IOpenGLContext {
    /**
     * Fixed id given to the SurfaceTexture; this class generates no GL texture for it.
     */
    private static final int OES_TEXTURE_ID = 1;
    /**
     * One shared wrapper whose context is null, so components always receive a non-null wrapper
     * with nothing inside it.
     */
    private static final IEGLContextWrapper NO_EGL_CONTEXT = new IEGLContextWrapper() {
        @Override
        public Object getContext() {
            return null;
        }
    };

    private final HandlerThread mThread;
    private final Handler mHandler;
    private final List<IOpenGLComponent> mComponents = new ArrayList<>();
    private SurfaceTexture mSurfaceTexture;
    private ISurfaceCreatedListener mSurfaceCreatedListener;
    /**
     * volatile because submit reads it without taking the lock, and it must see a destroy made on
     * another thread.
     */
    private volatile boolean mDestroyed;

    public OpenGLESContext() {
        mThread = new HandlerThread("RTCOpenGLESContext");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

    @Override
    public synchronized void addComponent(IOpenGLComponent component) {
        // Null or already-added components are ignored, so each add tells a component of the
        // context at most once.
        if (component == null || mComponents.contains(component)) {
            return;
        }
        mComponents.add(component);
        component.onAddToOpenGLContext(getEglContext());
    }

    @Override
    public synchronized void removeComponent(IOpenGLComponent component) {
        // Only a component that was actually in the list gets the removal callback.
        if (mComponents.remove(component)) {
            component.onRemoveFromGLContext(getEglContext());
        }
    }

    @Override
    public void submit(Runnable task) {
        // After destroy, tasks are dropped silently instead of being posted to a looper that is
        // quitting.
        if (task == null || mDestroyed) {
            return;
        }
        mHandler.post(task);
    }

    @Override
    public IEGLContextWrapper getEglContext() {
        return NO_EGL_CONTEXT;
    }

    @Override
    public int getOesTextureId() {
        return OES_TEXTURE_ID;
    }

    @Override
    public synchronized SurfaceTexture getSurfaceTexture() {
        // Created lazily on the first call; after destroy it stays null, so callers then get null.
        if (mSurfaceTexture == null && !mDestroyed) {
            mSurfaceTexture = new SurfaceTexture(OES_TEXTURE_ID);
        }
        return mSurfaceTexture;
    }

    @Override
    public void requestCreateSurface() {
        submit(new Runnable() {
            @Override
            public void run() {
                getSurfaceTexture();
                // The listener is read when the task runs, so one set after the request but before
                // the task executes is still called.
                ISurfaceCreatedListener listener = mSurfaceCreatedListener;
                if (listener != null) {
                    listener.onSurfaceCreated();
                }
            }
        });
    }

    @Override
    public void setOnSurfaceCreatedListener(ISurfaceCreatedListener listener) {
        mSurfaceCreatedListener = listener;
    }

    @Override
    public void updateSurfaceTexture() {
        // Without an EGL context no frame is drawn into the surface, so there is none to latch.
    }

    @Override
    public void destroy() {
        synchronized (this) {
            // A second destroy returns at once.
            if (mDestroyed) {
                return;
            }
            mDestroyed = true;
            // Iterates over a copy, so a component that calls removeComponent from its callback
            // does not break the loop; the lock is reentrant, so that call does not deadlock
            // either.
            for (IOpenGLComponent component : new ArrayList<>(mComponents)) {
                component.onRemoveFromGLContext(null);
            }
            mComponents.clear();
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
        }
        // Quits outside the lock; quitSafely still runs the tasks already due before the looper
        // stops.
        mThread.quitSafely();
    }
}
