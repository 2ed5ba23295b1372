/*
 * Draws a row of three white dots that pulse with an endlessly repeating linear animation while
 * the view is attached. The constructor calls parseStyle and then init, which caches the radius
 * and spacing from getRadius and getItemDivider; onMeasure and onDraw read only those cached
 * values. These hooks run inside this constructor, before a subclass's own field initializers have
 * run. A subclass that changes its sizes later must therefore call init again.
 */
package com.tencent.bbg.danmu.chat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中的小球动画：一排小球，当前的一个放大并随时间依次移动。
 * 子类通过 getRadius / getItemDivider / parseStyle 决定球的大小和间距。
 */
public class MetaballView extends View {
    private static final int BALL_COUNT = 3;
    private static final long DURATION_MS = 900L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int divider;
    /**
     * Animation fraction from 0 to 1, written by the update listener; it keeps its last value
     * while the view is detached.
     */
    private float phase;
    private ValueAnimator animator;

    public MetaballView(Context context) {
        this(context, null);
    }

    public MetaballView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaballView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        parseStyle(context, attrs, defStyleAttr);
        init();
    }

    /** 球的半径（px） */
    protected int getRadius() {
        return dp(6f);
    }

    /** 球之间的间距（px） */
    protected int getItemDivider() {
        return dp(10f);
    }

    /** 读取子类的自定义属性 */
    protected void parseStyle(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    /** 按当前尺寸重新计算 */
    public void init() {
        // Negative sizes from a subclass clamp to 0, and a zero radius makes onDraw draw nothing.
        radius = Math.max(0, getRadius());
        divider = Math.max(0, getItemDivider());
        // Required because onMeasure reads the cached radius and divider, so a later init with new
        // sizes also resizes the view.
        requestLayout();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the default 6 dp radius and 10 dp spacing become 12 and 20 px, so with no
        // padding the width is 3*24 + 2*20 = 112 and the height is 24.
        int width = BALL_COUNT * radius * 2 + (BALL_COUNT - 1) * divider + getPaddingLeft() + getPaddingRight();
        int height = radius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0) {
            return;
        }
        float cy = getPaddingTop() + radius;
        // The ball at the moving position is drawn full size, the others at two thirds.
        float active = phase * BALL_COUNT;
        for (int i = 0; i < BALL_COUNT; i++) {
            float cx = getPaddingLeft() + radius + i * (radius * 2f + divider);
            // active runs from 0 to 3. At phase 0.5 it is 1.5, so dots 1 and 2 are 0.5 away and
            // get 5/6 of the radius, while dot 0 clamps to distance 1 and gets two thirds.
            float distance = Math.min(Math.abs(active - i), 1f);
            float r = radius * (1f - distance / 3f);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on every attach, because detach cancels the previous one and
        // drops the reference.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame stores the fraction and invalidates, which makes onDraw run with the new
        // phase.
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
