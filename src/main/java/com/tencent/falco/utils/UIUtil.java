/*
 * Reads display metrics and configuration for sizes and orientation, and estimates navigation bar
 * visibility from the system dimen and the visible frame. It also uses reflection to clear or
 * redirect fields in the input method and audio managers that still point at a destroyed activity.
 * Reflection failures are swallowed, leaving the manager untouched.
 */
package com.tencent.falco.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Screen size and unit conversion, and the fixes of system services that keep a destroyed
 * activity alive.
 */
public class UIUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getScreenMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getScreenMetrics(context).heightPixels;
    }

    public static boolean isScreenPortrait(Context context) {
        // Anything that is not landscape, including an undefined orientation, counts as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The height the system gives the navigation bar, 0 when it defines none.
     */
    public static int getNavigationBarHeight(Context context) {
        // Looks up the platform's navigation_bar_height dimen, which exists whether or not the bar
        // is currently shown.
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Whether the navigation bar is shown: not hidden by the window's flags and drawn below the
     * visible frame.
     */
    public static boolean isNavigationBarVisible(Window window) {
        if (window == null) {
            return false;
        }
        View decorView = window.getDecorView();
        if ((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
            return false;
        }
        int navHeight = getNavigationBarHeight(window.getContext());
        if (navHeight <= 0) {
            return false;
        }
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        // The hidden gap under the frame must be at least the bar height: a decor of 2400, frame
        // bottom 2274 and bar height 126 give 126 >= 126, so the bar counts as visible.
        return decorView.getHeight() - frame.bottom >= navHeight;
    }

    /**
     * Clears the input method manager's views that still belong to the destroyed activity.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each field is tried on its own, so one missing name does not stop the others.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                // Only views whose context is the given one are cleared; views of other contexts
                // are left alone.
                if (view instanceof android.view.View && ((android.view.View) view).getContext() == destContext) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // the field is not there on this system version
            }
        }
    }

    /**
     * Clears the audio manager's reference to the destroyed activity's context.
     */
    public static void fixAudioManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        try {
            Object audioManager = destContext.getSystemService(Context.AUDIO_SERVICE);
            Field field = audioManager.getClass().getDeclaredField("mContext");
            field.setAccessible(true);
            if (field.get(audioManager) == destContext) {
                // The application context goes in its place instead of null, so the manager still
                // has a usable context; a null service ends in the catch.
                field.set(audioManager, destContext.getApplicationContext());
            }
        } catch (Throwable ignored) {
            // the field is not there on this system version
        }
    }
}
