/*
 * An ImageSpan that, when its vertical alignment equals ALINE_CENTER, draws the drawable itself at
 * a vertical offset computed from the line bottom, the drawable height and the font descent. Any
 * other alignment is drawn by ImageSpan unchanged. Every constructor only passes its arguments on
 * to the matching ImageSpan constructor, so drawable loading and the stored mVerticalAlignment
 * come from the superclass.
 */
package com.tencent.qqlive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

public class CenterTextViewImageSpan extends ImageSpan {


    /**
     * Compared with mVerticalAlignment in draw; pass it as the verticalAlignment argument of a
     * constructor to select the centered path.
     */
    public static final int ALINE_CENTER = 2;

    public CenterTextViewImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenterTextViewImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public CenterTextViewImageSpan(Drawable d) {
        super(d);
    }

    public CenterTextViewImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public CenterTextViewImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public CenterTextViewImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public CenterTextViewImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public CenterTextViewImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public CenterTextViewImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    public CenterTextViewImageSpan(Context context, @DrawableRes int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // Every other value, including the default of the constructors without an alignment
        // argument, is drawn by ImageSpan.draw.
        if (mVerticalAlignment != ALINE_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }else{
            Drawable b = getDrawable();
            // With no drawable, nothing is painted for this span.
            if (b == null) {
                return;
            }

            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Vertical offset from the line bottom, the drawable's intrinsic height and the font
            // descent, halved. For example bottom 60, height 40, descent 10 gives (60 - 40 + 10) /
            // 2 = 15.
            int transY = (bottom - b.getIntrinsicHeight() + fm.descent) / 2;

            // Saving before the translate and restoring after keeps the shift local, so text and
            // spans drawn later on the same canvas keep their positions.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
