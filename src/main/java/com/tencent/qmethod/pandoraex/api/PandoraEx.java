/*
 * Keeps the application context for the pandoraex classes and passes foreground and background
 * switches to BackgroundUtil.
 */
package com.tencent.qmethod.pandoraex.api;

import android.content.Context;

import com.tencent.qmethod.pandoraex.core.BackgroundUtil;

/**
 * PandoraEx entry: the application context it works with, and the app's foreground and background
 * switches (the background time decides how long cached values stay usable).
 */
public class PandoraEx {

    private static volatile Context sApplicationContext;

    public static void setApplicationContext(Context context) {
        // Storing the application context rather than the given one avoids holding an Activity.
        // Passing null clears the stored value.
        sApplicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static void onApplicationForeground() {
        // Entering the foreground clears the recorded background time.
        BackgroundUtil.clearBackgroundTime();
    }

    public static void onApplicationBackground() {
        // Entering the background records the time.
        BackgroundUtil.setBackgroundTime();
    }
}
