/*
 * Lazily finds and caches the process's Application context by calling
 * ActivityThread.currentApplication through reflection. It also derives a package name, and uses
 * that cached context as a fallback when the given context's ApplicationInfo has no name.
 */
package com.tencent.qmsp.oaid2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppContextHolder {

    public static Context appContext = null;

    /**
     * Locking on the class means that concurrent first calls run the reflective lookup only once.
     * If the lookup yields null, the field stays null and the next call tries again.
     */
    public static Context getAppContext() {
        synchronized (AppContextHolder.class) {
            if (appContext == null) {
                appContext = fetchCurrentApplication();
            }
            return appContext;
        }
    }

    public static Context fetchCurrentApplication() {
        Context context = null;
        try {
            Class<?> actThreadCls = Class.forName("android.app.ActivityThread");

            Method method = actThreadCls.getDeclaredMethod("currentApplication");

            // currentApplication is static, so the invoke target is null. Any of the caught
            // reflection failures is printed, and null is returned.
            context = (Context) method.invoke(null);
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | NoSuchMethodException | SecurityException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return context;
    }

    /**
     * Returns "" for a null context or when anything throws. For example, if ApplicationInfo is
     * null and getAppContext() also returns null, the resulting NullPointerException is swallowed
     * and "" comes back.
     */
    public static String getPackageName2(Context context) {
        if (context == null) {
            return "";
        }
        String packageName = "";
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info != null && !TextUtils.isEmpty(info.packageName)) {
                packageName = info.packageName;
            } else {
                packageName = getAppContext().getPackageName();
            }
        } catch (Exception e) {
        }
        return packageName;
    }


}
