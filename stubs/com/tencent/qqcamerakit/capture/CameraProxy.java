/*
 * Stand-in for the QQ camera kit, not served by any registry: a camera that opens, takes a
 * preview size and frame rate, previews into a SurfaceTexture and focuses, reporting each step to
 * its observers on the camera handler. No device camera is used, so no frames are drawn.
 */
package com.tencent.qqcamerakit.capture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import com.tencent.qqcamerakit.common.Observer;

import java.util.ArrayList;
import java.util.List;

public class CameraProxy {
    public static final int EVENT_OPEN = 1;
    public static final int EVENT_SIZE_SELECTED = 2;
    public static final int EVENT_PREVIEW = 3;

    public enum CameraType {
        Camera1,
        Camera2
    }

    public interface CustomFpsStrategy {
        int[] selectFpsRange(List<int[]> fpsRanges, int defaultValue);
    }

    public interface CameraAutoFocusCallBack {
        void onAutoFocusCallback(boolean success);
    }

    private static volatile CustomFpsStrategy sFpsStrategy;

    private final Handler mHandler;
    private final List<Observer> mObservers = new ArrayList<>();
    private CameraSize mSize;
    private int mFps;
    private int[] mFpsRange;
    private boolean mFixedFpsMode;
    private int mCameraId = -1;
    private boolean mPreviewing;
    private SurfaceTexture mPreviewTexture;

    public CameraProxy(Context context, Handler handler) {
        mHandler = handler;
    }

    public static void setCustomFpsStrategy(CustomFpsStrategy strategy) {
        sFpsStrategy = strategy;
    }

    public CameraType getCurrentCameraType() {
        return CameraType.Camera1;
    }

    public synchronized void registerNotify(Observer observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void unRegisterNotify(Observer observer) {
        mObservers.remove(observer);
    }

    public void setFixedFpsMode(boolean fixed) {
        mFixedFpsMode = fixed;
    }

    public synchronized void setParams(CameraSize size, int fps) {
        mSize = size;
        mFps = fps;
        CustomFpsStrategy strategy = sFpsStrategy;
        mFpsRange = strategy != null ? strategy.selectFpsRange(null, fps) : new int[]{fps, fps};
        if (mCameraId >= 0) {
            post(EVENT_SIZE_SELECTED, 0, null, size);
        }
    }

    public synchronized void openCamera(int cameraId) {
        mCameraId = cameraId;
        post(EVENT_OPEN, 0, null);
        if (mSize != null) {
            post(EVENT_SIZE_SELECTED, 0, null, mSize);
        }
    }

    public synchronized void startPreview(SurfaceTexture surfaceTexture, CameraPreviewCallBack callBack) {
        if (mCameraId < 0) {
            post(EVENT_PREVIEW, -1, "camera not open");
            return;
        }
        mPreviewTexture = surfaceTexture;
        mPreviewing = true;
        post(EVENT_PREVIEW, 0, null);
    }

    public synchronized void stopPreview(boolean sync) {
        mPreviewing = false;
        mPreviewTexture = null;
    }

    public synchronized void closeCamera(boolean sync) {
        stopPreview(sync);
        mCameraId = -1;
    }

    /**
     * Focuses on the touched point (x, y) of a screen of screenWidth x screenHeight shown at the
     * given orientation; the matrix maps the screen to the camera's focus space.
     */
    public void requestCameraFocus(Matrix screenToCamera, final CameraAutoFocusCallBack callBack, int orientation,
            int screenWidth, int screenHeight, int x, int y) {
        final boolean open;
        synchronized (this) {
            open = mCameraId >= 0;
        }
        if (callBack != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onAutoFocusCallback(open);
                }
            });
        }
    }

    public synchronized boolean isPreviewing() {
        return mPreviewing;
    }

    public synchronized int[] getFpsRange() {
        return mFpsRange;
    }

    private void post(final int event, final int errorCode, final String errorMsg, final Object... args) {
        final List<Observer> observers = new ArrayList<>(mObservers);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Observer observer : observers) {
                    observer.notify(event, errorCode, errorMsg, args);
                }
            }
        });
    }
}
