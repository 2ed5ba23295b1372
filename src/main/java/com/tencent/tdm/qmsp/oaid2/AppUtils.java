/*
 * Finds the running Application through a hidden framework method and caches it. Also reads the
 * app's package name, falling back to that cached Application.
 */
package com.tencent.tdm.qmsp.oaid2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppUtils {
    public static Context cachedApplication;

    /**
     * Synchronized on the class so that concurrent first calls load only once. A null result is
     * not cached, so the next call retries the lookup.
     */
    public static Context getApplication() {
        synchronized (AppUtils.class) {
            Context context = cachedApplication;
            if (context != null) {
                return context;
            }
            Context application = loadApplication();
            cachedApplication = application;
            return application;
        }
    }

    // Reads the current Application through the hidden ActivityThread API.
    public static Context loadApplication() {
        try {
            Method declaredMethod = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication", new Class[0]);
            return (Context) declaredMethod.invoke(null, new Object[0]);
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | NoSuchMethodException | SecurityException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prefers ApplicationInfo.packageName and asks the cached Application only when that is
     * missing or empty. Any exception, including one from a null Application, leaves the result as
     * "".
     */
    public static String getPackageName3(Context context) {
        if (context == null) {
            return "";
        }
        String str = "";
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            str = applicationInfo != null && !TextUtils.isEmpty(applicationInfo.packageName) ? applicationInfo.packageName
                    : AppUtils.getApplication().getPackageName();
        } catch (Exception e) {
        }
        return str;
    }
}
