/*
 * Reads color resources and parses color strings with Color.parseColor, falling back to a default
 * when the string is empty or rejected, and does bit arithmetic on packed ARGB ints. Parse
 * failures are logged under TAG and never thrown. The one-argument getColor reads from
 * UtilsConfig.getAppContext(), so that context must already be available.
 */
package com.tencent.qqlive.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ColorRes;

/**
 * color utility
 */
public class ColorUtils {
    public static int INVALID = Integer.MAX_VALUE;
    private static final String TAG = "ColorUtils";

    public static int getColor(@ColorRes int colorId) {
        return UtilsConfig.getAppContext().getResources().getColor(colorId);
    }

    public static int getColor(@ColorRes int colorId, Context context) {
        return context.getResources().getColor(colorId);
    }

    /**
     * 校验字符串格式是否是解析颜色值格式
     *
     * @param color 颜色值
     * @return 格式是否正确
     */
    public static boolean isValid(String color) {
        boolean isValid = false;
        try {
            if (!TextUtils.isEmpty(color)) {
                // Only the parse's success matters here and its result is discarded; whitespace is
                // trimmed first, so " #FF0000 " counts as valid.
                Color.parseColor(color.trim());
                isValid = true;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return isValid;
    }

    /**
     * 解析颜色值
     *
     * @param color 颜色值
     * @return 解析失败返回值为0
     */
    public static int parseColor(String color) {
        return parseColor(color, 0);
    }


    /**
     * 解析颜色值
     *
     * @param color 颜色值
     * @param defaultValue 颜色值解析失败时，返回备选值
     * @return 当为空字符串时，返回备选值；
     */
    public static int parseColor(String color, int defaultValue) {
        int result = defaultValue;
        try {
            if (!TextUtils.isEmpty(color)) {
                result = Color.parseColor(color.trim());
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 解析颜色值
     *
     * @param color 颜色值
     * @param fallbackColor 颜色值解析失败时，使用的备选颜色值
     * @return 都解析失败时返回0
     */
    public static int parseColor(String color, String fallbackColor) {
        int result = parseColor(color, 0);
        // The fallback is tried whenever the first result is 0. That covers a failed parse and
        // also a string that parses to fully transparent black, such as "#00000000".
        if (result == Color.TRANSPARENT && !TextUtils.isEmpty(fallbackColor)) {
            result = parseColor(fallbackColor, 0);
        }
        return result;
    }

    /**
     * 解析颜色值
     *
     * @param color 颜色值
     * @param defaultAlpha 颜色alpha值
     * @param defaultValue 颜色值解析失败时，返回备选值
     * @return 当为空字符串时，返回备选值；
     */
    public static int parseColor(String color, float defaultAlpha, int defaultValue) {
        int result = defaultValue;
        result = parseColor(color, result);
        // The parsed alpha is replaced, not combined. For example, "#FF112233" with defaultAlpha
        // 0.5 gives alpha (int) 127.5 = 127 over channels 0x11, 0x22, 0x33.
        return Color.argb((int) (defaultAlpha * 255), result >> 16 & 0xFF, result >> 8 & 0xFF, result & 0xFF);
    }

    /**
     * @param alpha 0~1f
     * @param color color正常需要为0xffffffff格式的int，但是不排除有传递正常色值格式的情况，传入的色值
     *              第一位数字会被直接消除
     * @return 带alpha的colorInt
     */
    public static int getColorWithAlpha(float alpha, int color) {
        // Alpha is scaled to 0..255 and clamped, so 1.5 gives 255 and -0.2 gives 0. The addition
        // cannot carry because the two parts share no bits: alpha 0.5 on 0xFF336699 gives
        // 0x7F336699.
        int wantAlpha = Math.max(0, (int) (alpha * 255));
        wantAlpha = Math.min(255, wantAlpha);
        return (wantAlpha << 24) + (color & 0x00FFFFFF);
    }

    public static int[] getRGB(int color) {
        int[] rgb = {0, 0, 0};
        // Alpha bits are masked off: 0x80336699 gives [0x33, 0x66, 0x99].
        rgb[0] = (color & 0xFF0000) >> 16;
        rgb[1] = (color & 0xFF00) >> 8;
        rgb[2] = (color & 0xFF);
        return rgb;
    }
}
