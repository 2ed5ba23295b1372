/*
 * Static UI helpers over the application context from UtilsConfig, plus window and view changes on
 * a given Activity or View.
 */
package com.tencent.qqlive.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 屏幕尺寸、资源尺寸与系统栏显示
 */
public class AppUIUtils {

    /**
     * Every helper below goes through this, so a null application context makes them throw.
     */
    private static Context getContext() {
        return UtilsConfig.getAppContext();
    }

    public static int getDimen(int resId) {
        // getDimensionPixelSize rounds the dimension to whole pixels.
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /** 含系统栏的屏幕真实高度 */
    public static int getScreenRealHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager, fall back to the metrics height.
        if (windowManager == null) {
            return getScreenHeight();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics fills in the full display size.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** 竖屏时的屏幕宽度（宽高中较小者） */
    public static int getVerticalScreenWidth() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        boolean landscape = getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        // In landscape, e.g. 2340x1080, the smaller side 1080 is the portrait width; in portrait
        // widthPixels already is it.
        return landscape ? Math.min(metrics.widthPixels, metrics.heightPixels) : metrics.widthPixels;
    }

    public static void hideSystemBars(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The LAYOUT flags keep content laid out as if the bars were hidden, so it does not jump;
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void showSystemBars(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this also clears the layout flags that hideSystemBars
        // set.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void updateLayout(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without params gets new ones; an equal size returns early, so no needless layout
        // pass is requested.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else if (params.width == width && params.height == height) {
            return;
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
