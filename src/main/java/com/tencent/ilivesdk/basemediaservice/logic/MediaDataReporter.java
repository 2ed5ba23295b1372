/*
 * Logs real-time live events and measures the process's CPU use during a capture.
 * startMediaInfoCapture records the starting CPU and wall-clock times and schedules a sample every
 * 5 s on the main looper. Each sample keeps the peak rate over its interval. reportAVCpuInfo logs
 * the average since the start along with that peak, then marks the capture as reported. Methods
 * that touch the counters are synchronized because samples run on the main thread while callers
 * may be on other threads.
 */
package com.tencent.ilivesdk.basemediaservice.logic;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import com.tencent.falco.base.libapi.log.LiveLogger;

/**
 * Reports of a live's media: real-time events (network lost or back, engine errors) and the
 * process's CPU use while the stream runs, sampled from the start of the capture.
 */
public class MediaDataReporter {
    private static final String TAG = "MediaDataReporter";
    /**
     * With a 5 s interval, the peak is the highest average over any 5 s window, not an instant
     * spike.
     */
    private static final long SAMPLE_INTERVAL_MS = 5000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no capture is pending a report; reportAVCpuInfo checks this and sets it back to -1.
     */
    private long mCaptureStartCpuMs = -1;
    private long mCaptureStartRealMs;
    private long mLastCpuMs;
    private long mLastRealMs;
    private int mSampleCount;
    private float mMaxCpuRate;

    /**
     * Reschedules itself after each sample, so sampling continues until removeCallbacks is called.
     */
    private final Runnable mSampleTask = new Runnable() {
        @Override
        public void run() {
            sample();
            mHandler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };

    /**
     * A real-time report of one event of the live.
     */
    public void reportRTR(String event, String msg) {
        LiveLogger.onlineLog().i("RTR", TAG, event + ":" + msg);
    }

    public synchronized void startMediaInfoCapture() {
        // Removing the pending task first keeps a second start from running two sampling chains at
        // once.
        mHandler.removeCallbacks(mSampleTask);
        mCaptureStartCpuMs = Process.getElapsedCpuTime();
        mCaptureStartRealMs = SystemClock.elapsedRealtime();
        mLastCpuMs = mCaptureStartCpuMs;
        mLastRealMs = mCaptureStartRealMs;
        mSampleCount = 0;
        mMaxCpuRate = 0;
        mHandler.postDelayed(mSampleTask, SAMPLE_INTERVAL_MS);
    }

    /**
     * Stops sampling but keeps the start times, so a later reportAVCpuInfo still reports the run
     * up to the cancel.
     */
    public synchronized void cancelMediaInfoCapture() {
        mHandler.removeCallbacks(mSampleTask);
    }

    /**
     * Reports the average and peak CPU use (share of one core) since the capture started; nothing
     * when no capture has run.
     */
    public synchronized void reportAVCpuInfo() {
        if (mCaptureStartCpuMs < 0) {
            return;
        }
        long realMs = SystemClock.elapsedRealtime() - mCaptureStartRealMs;
        long cpuMs = Process.getElapsedCpuTime() - mCaptureStartCpuMs;
        // CPU ms over wall-clock ms: 2500 ms of CPU over 5000 ms real gives 0.5. A zero duration
        // reports 0 instead of dividing by zero.
        float average = realMs > 0 ? (float) cpuMs / realMs : 0;
        LiveLogger.onlineLog().i("AVCpuInfo", TAG,
                "average:" + average + ", max:" + mMaxCpuRate + ", samples:" + mSampleCount + ", durationMs:" + realMs);
        // Each capture is reported only once; a second call without a new start logs nothing.
        mCaptureStartCpuMs = -1;
    }

    private synchronized void sample() {
        long cpuMs = Process.getElapsedCpuTime();
        long realMs = SystemClock.elapsedRealtime();
        // Skips the rate when no wall-clock time has passed, which avoids a division by zero, but
        // still moves the baseline forward.
        if (realMs > mLastRealMs) {
            mMaxCpuRate = Math.max(mMaxCpuRate, (float) (cpuMs - mLastCpuMs) / (realMs - mLastRealMs));
        }
        mLastCpuMs = cpuMs;
        mLastRealMs = realMs;
        mSampleCount++;
    }
}
