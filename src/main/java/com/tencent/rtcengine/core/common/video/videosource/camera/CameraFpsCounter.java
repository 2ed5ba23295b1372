/*
 * Estimates a frame rate from repeated fpsCount calls, one per frame, and refreshes the reported
 * value about every 500 ms.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

public class CameraFpsCounter {
    private static final int FPS_COUNT_INTERVAL_MS = 500; // 500ms时间计算一次
    private int mFrameCount = 0;
    private long mFpsTsMs = -1;
    private int mLastFps = 0; // 上次统计的帧率

    public int fpsCount() {
        long currentTimeMs = System.currentTimeMillis(); // 当前时间戳
        if (mFpsTsMs == -1) {
            mFpsTsMs = currentTimeMs;
        } else {
            if (currentTimeMs - mFpsTsMs >= FPS_COUNT_INTERVAL_MS) {
                // The first call only opens the window, and the call that closes it is not
                // counted. For example, 14 counted calls over 500 ms give (int)(14 / 0.5) = 28.
                mLastFps = (int) (mFrameCount / ((currentTimeMs - mFpsTsMs) / 1000.f)); // 实时帧率
                mFpsTsMs = currentTimeMs;
                mFrameCount = 0;
                return mLastFps;
            } else {
                ++mFrameCount;
            }
        }
        return mLastFps;
    }

    public int getLastFps() {
        return mLastFps;
    }
}
