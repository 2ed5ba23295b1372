/*
 * Builds rounded, solid-color GradientDrawables from an int or from a color string with one
 * fallback string. It also walks a drawable tree to start, stop or inspect AnimationDrawables.
 * traverseAnimationDrawable recurses through LayerDrawable layers and hands each AnimationDrawable
 * it reaches to the visitor that startAnimation or stopAnimation supplies. hasBegun repeats the
 * same recursion on its own. Drawables of any other type are ignored.
 */
package com.tencent.qqlive.utils;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

public class DrawableUtils {

    /**
     * 创建圆角drawable
     *
     * @param color        颜色
     * @param cornerRadius 圆角
     * @return
     */
    public static Drawable createCornerDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        // One radius applies to all four corners.
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    public static Drawable createCornerDrawable(String colorHexCode, String failColorCode, float cornerRadius) {
        // A null value marks failure, so every parsed color, opaque white included, yields a
        // drawable.
        Integer color = null;
        try {
            // A code that Color.parseColor rejects falls back to failColorCode; if that fails too,
            // color stays null and no drawable is returned.
            color = Color.parseColor(colorHexCode);
        } catch (Exception e) {
            try {
                color = Color.parseColor(failColorCode);
            } catch (Exception ex) {
                // Nothing.
            }
        }

        if (color != null) {
            return createCornerDrawable(color, cornerRadius);
        } else {
            return null;
        }
    }

    /**
     * 遍历开始动画
     *
     * @param drawable
     */
    public static void startAnimation(Drawable drawable) {
        traverseAnimationDrawable(drawable, new IAnimationDrawableVisitor() {
            @Override
            public void onAnimationDrawableVisit(final AnimationDrawable animationDrawable) {
                animationDrawable.start();
            }
        });
    }

    /**
     * 遍历停止动画
     *
     * @param drawable
     */
    public static void stopAnimation(Drawable drawable) {
        traverseAnimationDrawable(drawable, new IAnimationDrawableVisitor() {
            @Override
            public void onAnimationDrawableVisit(AnimationDrawable animationDrawable) {
                animationDrawable.stop();
                // Selecting frame 0 after stop resets the visible frame, so a later hasBegun sees
                // neither a running animation nor the last frame, unless the animation has only
                // one frame.
                animationDrawable.selectDrawable(0);
            }
        });
    }

    /**
     * 判断Drawable是否开始播放动画(缘于AnimationDrawable自身调用stop()，开场动画一旦停止就获取不到getCurrent()了，需要特别判断)
     *
     * @param drawable
     * @return
     */
    public static boolean hasBegun(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) drawable;
            // Showing the last frame also counts as begun, which covers a one-shot animation that
            // ran to its end and stopped; with 5 frames, the current drawable is compared with
            // getFrame(4).
            return animDrawable.isRunning() || drawable.getCurrent() == animDrawable.getFrame(animDrawable.getNumberOfFrames() - 1);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < layerCount; i++) {
                // One layer that has begun is enough: layers are checked in index order and the
                // loop returns at the first hit.
                if (hasBegun(layerDrawable.getDrawable(i))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private static void traverseAnimationDrawable(Drawable drawable, IAnimationDrawableVisitor animationDrawableVisitor) {
        if (drawable instanceof  AnimationDrawable) {
            animationDrawableVisitor.onAnimationDrawableVisit((AnimationDrawable) drawable);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            for (int i =0; i < layerCount; i++) {
                traverseAnimationDrawable(layerDrawable.getDrawable(i), animationDrawableVisitor);
            }
        }
    }

    public interface IAnimationDrawableVisitor {
        void onAnimationDrawableVisit(AnimationDrawable animationDrawable);
    }

}
