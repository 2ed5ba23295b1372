/*
 * Holds a sampling rate as an integer fraction over 10000, built from a percentage, so the sampler
 * can decide hits with integer comparisons only.
 */
package com.tencent.qqlive.module.videoreport.utils.sampler;

import androidx.annotation.Nullable;

import com.tencent.qqlive.module.videoreport.Log;

public class SamplingRate {
    private static final String TAG = "SamplingRate";
    // 分子
    public final int numerator;
    // 分母
    public final int denominator;
    public final float originValue;

    public SamplingRate(int numerator, int denominator, float originValue) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.originValue = originValue;
    }

    @Nullable
    public static SamplingRate create(float sampleRate) {
        if (sampleRate < 0 || sampleRate > 100) {
            Log.e(TAG, "sampling rate must be >= 0 and <= 100, current rate = " + sampleRate);
            return null;
        }
        // Percent times 100 over 10000 keeps the fraction equal to percent/100; for example, 12.5
        // gives 1250/10000, and the cast truncates anything below 0.01 to 0.
        int numerator = (int) (sampleRate * 100); // 多乘以100，实现保留4位小数的精度
        return new SamplingRate(numerator, 10000, sampleRate);
    }

    @Override
    public String toString() {
        return "SamplingRate{" +
                originValue +
                '}';
    }
}
