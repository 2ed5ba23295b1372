/*
 * Holds one process-wide Context in a static field. setsContext writes it, getContext reads it,
 * and getContext returns null until it is set.
 */
package com.tencent.ilive.effect.light.render.config;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextConfig {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    public static void setsContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}
