/*
 * Builds rounded solid-color backgrounds and starts, stops or inspects frame animations that may
 * be nested inside layered drawables. startAnimation, stopAnimation and hasBegun all walk a
 * drawable the same way: an AnimationDrawable is acted on directly, a LayerDrawable is searched
 * layer by layer, and any other type is ignored.
 */
package com.tencent.qqlive.module.danmaku.utils;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

public class DrawableUtils {


    /**
     * 创建指定圆角的纯色drawable
     */
    public static Drawable createCornerDrawable(int backgroundColor, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(backgroundColor);
        return shape;
    }

    /**
     * 创建指定圆角的纯色drawable，主色解析失败时使用备用色
     */
    public static Drawable createCornerDrawable(String primaryColor, String secondaryColor, float radius) {

        // null marks that neither string parsed as a color; the method then returns null instead of
        // a drawable.
        Integer color;
        try {
            // Color.parseColor throws on null or unrecognised text, so each attempt sits in a try;
            // e.g. primary "blue-ish" fails, secondary "#FF0000" succeeds and the result is a red
            // drawable.
            color = Color.parseColor(primaryColor);
        } catch (Exception e) {
            try {
                color = Color.parseColor(secondaryColor);
            } catch (Exception e1) {
                color = null;
            }
        }
        if (color != null) {
            return createCornerDrawable(color, radius);
        }
        return null;
    }

    public static void startAnimation(Drawable drawable) {
        DrawableUtils.traverseAnimationDrawable(drawable, new DrawableUtils.IAnimationDrawableVisitor() {
            @Override
            public void onAnimationDrawableVisit(AnimationDrawable animationDrawable) {
                animationDrawable.start();
            }
        });
    }

    public static void stopAnimation(Drawable drawable) {
        DrawableUtils.traverseAnimationDrawable(drawable, new DrawableUtils.IAnimationDrawableVisitor() {
            @Override
            public void onAnimationDrawableVisit(AnimationDrawable animationDrawable) {
                animationDrawable.stop();
                // Rewinding to frame 0 after stopping lets hasBegun report false again, unless the
                // animation has only one frame, because frame 0 is then also the last frame.
                animationDrawable.selectDrawable(0);
            }
        });
    }

    /**
     * 是否已经开始执行（正在运行，或已停在最后一帧）
     */
    public static boolean hasBegun(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            // A stopped animation still showing its final frame counts as begun, so a one-shot
            // animation that has already played is not mistaken for one that never started.
            if (animationDrawable.isRunning() || drawable.getCurrent() == animationDrawable.getFrame(animationDrawable.getNumberOfFrames() - 1)) {
                return true;
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            // Any single layer that has begun makes the whole LayerDrawable count as begun; e.g. a
            // static background layer plus a finished AnimationDrawable layer gives true.
            for (int i = 0; i < numberOfLayers; ++i) {
                if (hasBegun(layerDrawable.getDrawable(i))) {
                    return true;
                }
            }
        }
        return false;
    }


    public interface IAnimationDrawableVisitor {
        void onAnimationDrawableVisit(AnimationDrawable animationDrawable);
    }

    /**
     * Depth-first visit of every AnimationDrawable reachable through nested LayerDrawables; null
     * and other drawable types are skipped without calling the visitor.
     */
    private static void traverseAnimationDrawable(Drawable drawable, IAnimationDrawableVisitor animationDrawableVisitor) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawableVisitor.onAnimationDrawableVisit(animationDrawable);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < numberOfLayers; ++i) {
                traverseAnimationDrawable(layerDrawable.getDrawable(i), animationDrawableVisitor);
            }
        }
    }
}
