/*
 * Wraps ObjectAnimator factories and Animator.start with UtilsDebug logging. When a factory
 * receives a null target, it records a debug message carrying the current stack trace and a
 * warning, then still builds the animator with that null target. start repeats this null-target
 * check for ObjectAnimator instances.
 */
package com.tencent.qqlive.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Log;

public class ObjectAnimatorUtils {
    private static final String TAG = "ObjectAnimatorUtils";

    public static ObjectAnimator ofInt(Object target, String propertyName, int... values) {
        UtilsDebug.message(TAG, "ofInt target:" + target + " propertyName:" + propertyName + "  " + values);
        if (target == null) {
            // The Exception only captures the calling stack for the log and is never thrown, so a
            // null target does not fail at this point.
            Exception e = new Exception();
            UtilsDebug.addDebugMsg("target is null" + Log.getStackTraceString(e));
            UtilsDebug.warning(TAG, "target is null", e);
        }
        return ObjectAnimator.ofInt(target, propertyName, values);
    }

    public static ValueAnimator ofFloat(float... values) {
        UtilsDebug.message(TAG, "ofFloat  " + values);
        // This has no target to check, because the float-only overload is ValueAnimator's static
        // factory reached through ObjectAnimator, and it returns a plain ValueAnimator.
        return ObjectAnimator.ofFloat(values);
    }

    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        UtilsDebug.message(TAG, "ofFloat target:" + target + " propertyName:" + propertyName + "  " + values);
        if (target == null) {
            Exception e = new Exception();
            UtilsDebug.addDebugMsg("target is null" + Log.getStackTraceString(e));
            UtilsDebug.warning(TAG, "target is null", e);
        }
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }

    public static ObjectAnimator ofPropertyValuesHolder(Object target, PropertyValuesHolder... values) {
        UtilsDebug.message(TAG, "ofFloat target:" + target + " PropertyValuesHolder:" + values);
        if (target == null) {
            Exception e = new Exception();
            UtilsDebug.addDebugMsg("target is null" + Log.getStackTraceString(e));
            UtilsDebug.warning(TAG, "target is null", e);
        }
        return ObjectAnimator.ofPropertyValuesHolder(target, values);
    }

    public static void start(Animator animator) {
        UtilsDebug.message(TAG, "start animator" + animator);
        // Only ObjectAnimator exposes getTarget, so other Animator types skip the check. A null
        // animator fails instanceof and then throws NullPointerException at start().
        if (animator instanceof ObjectAnimator) {
            Object target = ((ObjectAnimator) animator).getTarget();
            if (target == null) {
                Exception e = new Exception();
                UtilsDebug.addDebugMsg("start target is null" + Log.getStackTraceString(e));
                UtilsDebug.warning(TAG, "start target is null", e);
            }
        }
        animator.start();
    }

}
