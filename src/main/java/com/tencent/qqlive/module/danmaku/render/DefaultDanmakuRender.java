/*
 * Renders any danmaku: View danmaku through their View, all others as one line of text from
 * data.toString. Measure and draw each build a fresh TextPaint from the window config, so both use
 * the current text size.
 */
package com.tencent.qqlive.module.danmaku.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import com.tencent.qqlive.module.danmaku.data.BaseDanmaku;
import com.tencent.qqlive.module.danmaku.data.ViewDanmaku;
import com.tencent.qqlive.module.danmaku.inject.DanmakuContext;
import com.tencent.qqlive.module.danmaku.util.DrawUtils;

/**
 * 默认渲染器：View弹幕画它的View，其余弹幕按窗口字号画数据的文字，带一层描边便于在画面上看清
 */
public class DefaultDanmakuRender extends BaseDanmakuRender {

    @Override
    public boolean accept(BaseDanmaku danmaku) {
        // Accepts everything, so it can serve as a fallback.
        return true;
    }

    @Override
    public void measure(DanmakuContext context, BaseDanmaku danmaku) {
        if (danmaku instanceof ViewDanmaku) {
            View view = ((ViewDanmaku) danmaku).getView();
            if (view != null) {
                // UNSPECIFIED lets the View take its natural size; the layout call then gives it
                // bounds so that draw can render it.
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(spec, spec);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                danmaku.setSize(view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            return;
        }
        TextPaint paint = DrawUtils.createTextPaint(DanmakuContext.getWindowConfig());
        // Height is the shared line height rather than the glyph height, so text rows stack
        // evenly.
        danmaku.setSize(paint.measureText(getText(danmaku)), context.getDefaultLineHeight());
    }

    @Override
    public void draw(DanmakuContext context, Canvas canvas, BaseDanmaku danmaku) {
        if (danmaku instanceof ViewDanmaku) {
            View view = ((ViewDanmaku) danmaku).getView();
            if (view != null) {
                int count = canvas.save();
                // Translated so the View, laid out at 0,0, appears at the danmaku position; the
                // restore undoes this for the next danmaku.
                canvas.translate(danmaku.getLeft(), danmaku.getTop());
                view.draw(canvas);
                canvas.restoreToCount(count);
            }
            return;
        }
        TextPaint paint = DrawUtils.createTextPaint(DanmakuContext.getWindowConfig());
        String text = getText(danmaku);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centers the glyph box in the row. Ascent is negative, so with height 50, ascent -40 and
        // descent 10 the baseline is top + 40 and the glyphs span top to top + 50.
        float baseline = danmaku.getTop() + (danmaku.getHeight() - metrics.descent - metrics.ascent) / 2;
        // The outline is drawn first so the fill covers its inner half.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLACK);
        canvas.drawText(text, danmaku.getLeft(), baseline, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getDanmakuUIConfig(danmaku.getType()).getTextColor());
        canvas.drawText(text, danmaku.getLeft(), baseline, paint);
    }

    private String getText(BaseDanmaku danmaku) {
        Object data = danmaku.getData();
        return data == null ? "" : data.toString();
    }
}
