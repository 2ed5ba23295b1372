/*
 * Wraps ValueAnimator's factory methods. Each one logs its arguments through UtilsDebug and then
 * returns the animator built by the matching ValueAnimator call, unchanged.
 */
package com.tencent.qqlive.utils;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

/**
 * ofFloat 动画打印
 */
public class ValueAnimatorUtils {
    public static ValueAnimator ofInt(int... values) {
        // Concatenating a varargs array logs the array's identity string, not its elements.
        UtilsDebug.message("ValueAnimatorUtils", "ofFloat values："+values);
        return ValueAnimator.ofInt(values);
    }

    public static ValueAnimator ofObject(TypeEvaluator evaluator, Object... values) {
        UtilsDebug.message("ValueAnimatorUtils", "evaluator"+evaluator+" ofFloat values："+values);
        return ValueAnimator.ofObject(evaluator, values);
    }

    public static ValueAnimator ofFloat(float... values) {
        UtilsDebug.message("ValueAnimatorUtils", " ofFloat values："+values);
        return ValueAnimator.ofFloat(values);
    }
}
