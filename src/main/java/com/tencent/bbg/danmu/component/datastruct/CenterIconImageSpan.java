/*
 * Image span that centres its drawable on the middle of the text rather than on the baseline.
 * getSize widens the line metrics when the icon is taller than the font and reports the drawable's
 * right edge as the span width. draw then shifts the canvas so the icon's middle meets the text's
 * midpoint. Width and height come from the drawable's bounds, so those must be set before the span
 * is used.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 与文字垂直居中对齐的图标 span(用于昵称前的标签图)
 */
public class CenterIconImageSpan extends ImageSpan {

    public CenterIconImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.height();
            // With ascent -30 and descent 10 (font height 40) and a 60 px icon, top is -30 - 10 =
            // -40 and descent is -40 + 60 = 20, so the line grows 10 px above and below; a shorter
            // icon leaves the metrics unchanged.
            int top = pfm.ascent - Math.max(0, (drawableHeight - fontHeight) / 2);
            fm.ascent = top;
            fm.top = top;
            fm.descent = top + Math.max(drawableHeight, fontHeight);
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline. With ascent -30, descent 10 and a 20 px icon, the icon starts 20
        // above the baseline, so its middle sits 10 above it, at the text midpoint.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
