/*
 * Draws a load progress bar as a filled rectangle whose width is the visible fraction of the
 * measured width. Callers set an integer progress, which is clamped to 0..max. The one-argument
 * setter changes the fraction at once, while the two-argument setter animates it through a float
 * property that sends each frame into setVisualProgress. When an animated fraction reaches 1, a
 * 200 ms fade-out starts and then hides the view. finish hides the view itself only when the
 * fraction is already 1 and no fade is running.
 */
package com.tencent.okweb.framework.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.tencent.okweb.utils.OkWebLog;

public class WebLoadProgressBar extends View {
    private static final String TAG = "WebLoadProgressBar";
    private Paint mPaint;
    /**
     * Fraction of the width to fill, from 0 to 1, kept apart from mProgress so it can lag behind
     * it during an animation.
     */
    private float mVisualProgress;
    private int mWidth;
    private int mHeight;
    private Rect mRect = new Rect();
    private static final int MAX_LEVEL = 10000;
    private int mMax = MAX_LEVEL;

    private int mProgress;

    public WebLoadProgressBar(Context context) {
        this(context, null, 0);
    }

    public WebLoadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //自定义的进度条
    public WebLoadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setColor(Color.rgb(5, 211, 128));//绿色
        mPaint.setStyle(Paint.Style.FILL);
        setBackgroundColor(Color.argb(0, 0, 0, 0));//透明
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a fraction of 0.25 on a 400 px wide view fills a rectangle 100 px wide and
        // mHeight tall from the left edge.
        int realWidth = (int) (mVisualProgress * mWidth);
        mRect.set(0, 0, realWidth, mHeight);
        canvas.drawRect(mRect, mPaint);
    }

    public int getProgress() {
        return mProgress;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // A negative maximum is clamped to zero, and a changed maximum does not recompute the
        // fraction until the next setProgress.
        if (max < 0) {
            max = 0;
        }
        if (max != mMax) {
            mMax = max;
        }
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // With mMax at 10000, 12000 becomes 10000 and -5 becomes 0 before the comparison.
        progress = constrain(progress, 0, mMax);
        if (progress == mProgress) {
            // No change from before, so abort.
            return;
        }
        mProgress = progress;
        // The fraction is set at once without animation, so this path never starts the fade-out.
        // For example, 2500 of 10000 fills a quarter of the bar.
        mVisualProgress = mProgress / (float) mMax;
        invalidate();
    }

    //设置进度
    public void setProgress(int progress, int duration) {
        progress = constrain(progress, 0, mMax);
        if (progress == mProgress) {
            // No change from before, so abort.
            return;
        }
        mProgress = progress;
        doRefreshProgress(progress, duration);
        invalidate();
    }

    public void finish() {
        // The float comparison uses a small tolerance rather than equality. isAnimEnd is false
        // only while a fade is running, and in that case the fade's end listener hides the view.
        if (Math.abs(1 - mVisualProgress) < 0.000001f) {
            OkWebLog.i(TAG, "finish: end");
            if (isAnimEnd) {
                setVisibility(GONE);
            }
        }
    }

    private void doRefreshProgress(int progress, int duration) {
        // A zero maximum gives a target of 0 so the division is avoided. The animator starts from
        // the current fraction, which it reads through the property's get.
        float target = mMax > 0 ? (float) progress / mMax : 0;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, VISUAL_PROGRESS, target);
        animator.setDuration(duration);
        animator.start();
    }

    private void setVisualProgress(float progress) {
        mVisualProgress = progress;
        invalidate();
        // Every animation frame passes through here, so the fade starts once the animated value
        // reaches 1 within the tolerance.
        if (Math.abs(1 - progress) < 0.000001f) {
            OkWebLog.i(TAG, "setVisualProgress: end, start end anim");
            ObjectAnimator alphaAnimator = createAlphaAnimation();
            alphaAnimator.start();
        }
    }

    private ObjectAnimator createAlphaAnimation() {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        alphaAnimator.setDuration(200);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        alphaAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(final Animator animation) {
                isAnimEnd = false;
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Marks the fade as done so that later finish calls can hide the view themselves.
                isAnimEnd = true;
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        return alphaAnimator;
    }

    private boolean isAnimEnd = true;

    public void setProgressBarColor(int color) {
        if (mPaint == null) {
            return;
        }
        mPaint.setColor(color);
        invalidate();
    }

    private int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    /**
     * The animator drives the bar through this property object, so no reflective setter named
     * after the string is needed.
     */
    private final FloatProperty<WebLoadProgressBar> VISUAL_PROGRESS =
            new FloatProperty<WebLoadProgressBar>("visual_progress") {

                @Override
                public void setValue(final WebLoadProgressBar object, final float value) {
                    object.setVisualProgress(value);
                    object.mVisualProgress = value;
                }

                @Override
                public Float get(WebLoadProgressBar object) {
                    return object.mVisualProgress;
                }
            };

    public abstract class FloatProperty<T> extends Property<T, Float> {

        public FloatProperty(String name) {
            super(Float.class, name);
        }

        @Override
        public final void set(T object, Float value) {
            setValue(object, value);
        }

        public abstract void setValue(T object, float value);
    }

}
