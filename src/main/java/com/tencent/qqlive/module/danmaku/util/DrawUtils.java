/*
 * Converts sp and dp to px with the application's display metrics, builds the text paint for the
 * window text size and derives the default line height from that paint.
 */
package com.tencent.qqlive.module.danmaku.util;

import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

import com.tencent.qqlive.module.danmaku.inject.WindowConfig;
import com.tencent.qqlive.module.danmaku.utils.AndroidUtils;

/**
 * 弹幕绘制的尺寸计算
 */
public class DrawUtils {
    /**
     * 行与行之间的留白，单位dp
     */
    private static final float LINE_SPACE_DP = 4f;

    public static float spToPx(float sp) {
        // Needs DanmakuConfig.init to have run, since the metrics come from the stored application
        // context.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                AndroidUtils.getCurrentApplication().getResources().getDisplayMetrics());
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                AndroidUtils.getCurrentApplication().getResources().getDisplayMetrics());
    }

    public static TextPaint createTextPaint(WindowConfig config) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(spToPx(config.getTextSize()));
        return paint;
    }

    /**
     * 默认行高：按窗口字号的字体高度加上行间留白
     */
    public static float getDefaultLineHeight(WindowConfig config) {
        Paint.FontMetrics metrics = createTextPaint(config).getFontMetrics();
        // Example: ascent -15, descent 4 and density 2 give 19 + 8 = 27 px.
        return metrics.descent - metrics.ascent + dpToPx(LINE_SPACE_DP);
    }
}
