/*
 * Image view that clips its drawing to the largest circle centred in the view, so any image shows
 * as a round avatar.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像: 按视图内切圆裁剪
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Kept as a field and reset each frame, so drawing allocates no new path.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clipPath.reset();
        // The radius is half the shorter side, so a 100x60 view clips to a circle of radius 30
        // centred at (50, 30).
        clipPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // Save and restore keep the circular clip from affecting anything drawn after the image.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
