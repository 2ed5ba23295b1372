/*
 * Decides whether one event falls inside a sampling rate by drawing a uniform integer below the
 * denominator and comparing it with the numerator, with shortcuts for rates that are effectively
 * zero or at least one.
 */
package com.tencent.qqlive.module.videoreport.utils.sampler;

import android.os.Build;

import com.tencent.qqlive.module.videoreport.Log;
import com.tencent.qqlive.module.videoreport.inner.VideoReportInner;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class SamplingUtils {
    private static final String TAG = "SamplingUtils";

    private static Random sRandom;

    /**
     * 是否命中采样
     * @param samplingRate 自定义采样率
     */
    public static boolean isSamplingByRate(SamplingRate samplingRate) {
        // A missing rate, such as the null that create returns for out-of-range input, means
        // sample everything.
        if (samplingRate == null) {
            return true;
        }
        return isSamplingByRate(samplingRate.numerator, samplingRate.denominator);
    }

    /**
     * 是否命中采样
     * @param numerator 分子
     * @param denominator 分母
     */
    public static boolean isSamplingByRate(int numerator, int denominator) {
        // Rates under 1/10000 never hit, so 0/10000 from a 0 percent rate returns false without
        // drawing.
        if (numerator * 10000 < denominator) {
            // sampleRate < 0.0001
            if (VideoReportInner.getInstance().isDebugMode()) {
                Log.d(TAG, "sampleRate (" + numerator + "/" + denominator + ") < 0.0001, skip sample directly!");
            }
            return false;
        }
        if (numerator >= denominator) {
            // sampleRate >= 1, 100%采样
            if (VideoReportInner.getInstance().isDebugMode()) {
                Log.d(TAG, "sampleRate: (" + numerator + "/" + denominator + ") >= 1, do sample directly!");
            }
            return true;
        }
        // The draw lies in 0..denominator-1, so random+1 spans 1..denominator and exactly
        // numerator outcomes hit; for example, 1250/10000 hits on draws 0..1249, a 12.5% chance.
        int random = getRandomByBound(denominator);
        boolean sampled = random + 1 <= numerator;
        if (sampled) {
            if (VideoReportInner.getInstance().isDebugMode()) {
                Log.d(TAG, "this sampling hits for samplingRate: (" + numerator + "/" + denominator + ")!");
            }
            return true;
        }
        return false;
    }

    private static int getRandomByBound(final int bound) {
        // Below Lollipop, a single shared Random is created lazily and reused across calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ThreadLocalRandom.current().nextInt(bound);
        } else {
            if (null == sRandom) {
                sRandom = new Random();
            }
            return sRandom.nextInt(bound);
        }
    }
}
