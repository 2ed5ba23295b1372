/*
 * Draws a span's text at a fixed pixel size, using a resized copy of the line's paint. It shifts
 * the text so the centre of its glyphs sits midway between the line's top and bottom.
 */
package com.tencent.qqlive.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * <code> sp = new SpannableStringBuilder("fxsf");
 int textsize = 10;
 eSpan = new VerticalCenterSpan(textsize);// textsize为要放大字的大小，单位像素
 sp.setSpan(eSpan, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
 textView.setText(sp);
 * </code>
 */
public class VerticalCenterSpan extends ReplacementSpan {

    private float fontSizePx;

    public VerticalCenterSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence subText = text.subSequence(start, end);
        Paint textPaint = getCustomTextPaint(paint);
        // The width comes from the resized paint. fm is not changed, so the line height is still
        // set by the surrounding text.
        return (int) textPaint.measureText(subText.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence subText = text.subSequence(start, end);
        Paint textPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // The shift is the glyph centre, y+(ascent+descent)/2, minus the line centre. For example,
        // y=40, ascent=-30, descent=8, top=0 and bottom=50 give 29-25=4, so the baseline is drawn
        // at 36.
        canvas.drawText(subText.toString(), x, y - ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2), textPaint);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(fontSizePx);
        return textPaint;
    }
}
